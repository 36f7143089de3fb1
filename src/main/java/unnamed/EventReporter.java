/*
 * Builds a JSON property object from a flat string array and passes it to the analytics SDK under
 * the event name.
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/**
 * Reports an event with properties through the analytics SDK: the first string is the event name, the
 * following strings are property name and value pairs (an odd one at the end is dropped).
 */
public final class EventReporter {

    private EventReporter() {
    }

    public static void report(String... params) {
        // A null or empty call tracks nothing.
        if (params == null || params.length == 0) {
            return;
        }
        JSONObject properties = new JSONObject();
        try {
            // Pairs start at index 1. For ("e", "a", "1", "b"), the event is "e", the properties
            // are {"a":"1"}, and "b" is dropped.
            for (int i = 1; i + 1 < params.length; i += 2) {
                // A null value is sent as an empty string, not left out.
                properties.put(params[i], params[i + 1] == null ? "" : params[i + 1]);
            }
        } catch (Exception ignored) {
            // JSONObject.put refuses only a null name, which then is skipped with the rest
        }
        // The event is tracked even when no properties were built.
        SensorsDataAPI.sharedInstance().track(params[0], properties);
    }

    /**
     * Same as report.
     */
    public static void track(String... params) {
        report(params);
    }
}
