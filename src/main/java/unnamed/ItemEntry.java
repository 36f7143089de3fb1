package unnamed;

/** One entry of a named item group. */
public class ItemEntry {
}
