/*
 * A typed front for ProfileLogger.logShow: it takes the SDK's profile param directly and passes
 * every argument through unchanged.
 */
package unnamed;

import com.bytedance.sdk.dp.DPWidgetUserProfileParam;

import java.util.Map;

/**
 * The enter report of the "me" page.
 */
public class ProfileReporter {

    public static void reportEnter(DPWidgetUserProfileParam param, boolean fromDraw, String page, Map<String, Object> extra) {
        ProfileLogger.logShow(param, fromDraw, page, extra);
    }
}
