package unnamed;

/**
 * The placeholder a card shows when it has no video left.
 */
public class EmptyItem {
}
