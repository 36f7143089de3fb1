package unnamed;

/** A segment that a chunk reader hands back. */
public class Segment {
}
