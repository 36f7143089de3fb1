/*
 * Holds an immutable pair of page kind and feed position. It is made only through the three
 * factories.
 */
package unnamed;

/**
 * The record of a page removed from the draw feed: its kind and where it was.
 */
public class DrawItemRecord {

    /**
     * The codes match FeedItem.cellType: 0 video, 1 live room, 2 ad.
     */
    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_LIVE = 1;
    public static final int TYPE_AD = 2;

    public final int type;
    public final int position;

    /**
     * Private, so every record goes through ofAd, ofLive or ofVideo and always has one of the
     * three types.
     */
    private DrawItemRecord(int type, int position) {
        this.type = type;
        this.position = position;
    }

    public static DrawItemRecord ofAd(int position) {
        return new DrawItemRecord(TYPE_AD, position);
    }

    public static DrawItemRecord ofLive(int position) {
        return new DrawItemRecord(TYPE_LIVE, position);
    }

    public static DrawItemRecord ofVideo(int position) {
        return new DrawItemRecord(TYPE_VIDEO, position);
    }
}
