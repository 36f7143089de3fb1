/*
 * Static wrappers that each send one event with a single string property to the shared
 * SensorsDataAPI instance.
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/** The daily-news pages' reports to the analytics SDK: page views, events and clicks. */
public final class Analytics {

    private Analytics() {
    }

    public static void reportPage(int page) {
        // The page number is sent as text: page 3 becomes property page with the value "3".
        track("page_view", "page", String.valueOf(page));
    }

    public static void reportEvent(String event, String value) {
        track(event, "value", value);
    }

    public static void reportClick(String element) {
        track("click", "element", element);
    }

    private static void track(String event, String key, String value) {
        JSONObject properties = new JSONObject();
        try {
            // A JSONException here is ignored, and the event is still tracked with an empty
            // property object.
            properties.put(key, value);
        } catch (JSONException ignored) {
        }
        SensorsDataAPI.sharedInstance().track(event, properties);
    }
}
