/*
 * An immutable BusEvent whose constructor sets the FeedItem to insert once.
 */
package unnamed;

/**
 * A video to add to the feeds that show none.
 */
public class ItemInsertEvent extends BusEvent {

    private final FeedItem feedItem;

    public ItemInsertEvent(FeedItem feedItem) {
        this.feedItem = feedItem;
    }

    public FeedItem getFeedItem() {
        return feedItem;
    }
}
