package unnamed;

/** A page that a chunk reader hands back. */
public class Page {
}
