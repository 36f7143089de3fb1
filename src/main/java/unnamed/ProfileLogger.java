/*
 * Builds one enter report for each shown tab and sends it straight away.
 */
package unnamed;

import com.bytedance.sdk.dp.DPWidgetUserProfileParam;

import java.util.Map;

/**
 * The show report of a "me" page tab.
 */
public class ProfileLogger {

    public static void logShow(Object param, boolean fromDraw, String page, Map<String, Object> extra) {
        // The scene is read only from a DPWidgetUserProfileParam; any other object, or null, gives
        // a null tag.
        String scene = param instanceof DPWidgetUserProfileParam ? ((DPWidgetUserProfileParam) param).mScene : null;
        // For example, page "likes" opened from draw gives the event "enter_likes" on page "draw".
        ReportEvent.create(scene, "enter_" + page, fromDraw ? "draw" : "profile", extra).send();
    }
}
