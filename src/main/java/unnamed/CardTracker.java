package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Reports of one content card (its channel and card scene): here, entering the draw player
 * from it.
 */
public class CardTracker {

    public final Context context;
    public final String channelId;
    public final String cardScene;
    public final Map<String, Object> extra;

    public CardTracker(Context context, String channelId, String cardScene, Map<String, Object> extra) {
        this.context = context;
        this.channelId = channelId;
        this.cardScene = cardScene;
        this.extra = extra;
    }

    public void reportEnter(String scene) {
        ReportEvent.create("video_card", "enter_draw", scene, extra)
                .putString("channel_id", channelId)
                .putString("card_scene", cardScene)
                .send();
    }
}
