/*
 * An immutable BusEvent carrying the id of the liked item.
 */
package unnamed;

/**
 * Posted when the user liked an item.
 */
public class LikeEvent extends BusEvent {

    private final long itemId;

    public LikeEvent(long itemId) {
        this.itemId = itemId;
    }

    public long getItemId() {
        return itemId;
    }
}
