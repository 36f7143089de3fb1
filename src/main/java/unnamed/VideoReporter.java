/*
 * Sends one ReportEvent per card click with the channel, the component position and the first
 * video's group id. A null first video is sent as group 0, and extra is handed to
 * ReportEvent.create.
 */
package unnamed;

import java.util.Map;

/**
 * Reports of the video cards.
 */
public class VideoReporter {

    /** A card opened the draw player; first is the first video it plays, if any. */
    public static void reportCardClick(String channelId, int componentPosition, String scene, FeedItem first,
                                       Map<String, Object> extra) {
        ReportEvent.create("video_card", "click_video_card", scene, extra)
                .putString("channel_id", channelId)
                .putInt("component_position", componentPosition)
                .putLong("group_id", first == null ? 0 : first.getGroupId())
                .send();
    }
}
