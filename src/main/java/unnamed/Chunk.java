package unnamed;

/** A chunk that a chunk reader hands back. */
public class Chunk {
}
