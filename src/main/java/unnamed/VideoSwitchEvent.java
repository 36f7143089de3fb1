/*
 * Carries the FeedItem the player moved to, set once in the constructor and never replaced.
 */
package unnamed;

/**
 * The draw player moved to another video.
 */
public class VideoSwitchEvent extends BusEvent {

    private final FeedItem feedItem;

    public VideoSwitchEvent(FeedItem feedItem) {
        this.feedItem = feedItem;
    }

    public FeedItem getFeedItem() {
        return feedItem;
    }
}
