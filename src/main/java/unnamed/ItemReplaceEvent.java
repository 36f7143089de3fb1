/*
 * An immutable BusEvent that pairs an old and a new FeedItem. Either may be null, and neither is
 * checked.
 */
package unnamed;

/**
 * A video taken out of the feeds (old item), with the one to put in its place, if any; with
 * neither, the feeds only check they are not left empty.
 */
public class ItemReplaceEvent extends BusEvent {

    private final FeedItem oldItem;
    private final FeedItem newItem;

    /**
     * With both items null, the event carries no video and only triggers the emptiness check.
     */
    public ItemReplaceEvent() {
        this(null, null);
    }

    public ItemReplaceEvent(FeedItem oldItem, FeedItem newItem) {
        this.oldItem = oldItem;
        this.newItem = newItem;
    }

    public FeedItem getOldItem() {
        return oldItem;
    }

    public FeedItem getNewItem() {
        return newItem;
    }
}
