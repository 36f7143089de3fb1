/*
 * Every public method builds a flat list of keys and values and passes it to send. send turns the
 * pairs into a JSON object and hands it, with the event name, to the analytics SDK's shared
 * instance. init only touches that instance and sets the flag that isInitialized reports.
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/**
 * The app's statistics calls (activation, channel, wallpaper dialogs, flags). Each call is tracked as one
 * event of the analytics SDK: its first string is the event name, the rest become the event's properties.
 */
public final class StatHelper {

    public static final String EVENT_RETRY = "activation_retry";

    /**
     * volatile so that a flag set by init on one thread is seen by isInitialized on other threads.
     */
    private static volatile boolean initialized;

    private StatHelper() {
    }

    public static void init() {
        SensorsDataAPI.sharedInstance();
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    private static void send(String event, Object... keyValues) {
        JSONObject properties = new JSONObject();
        try {
            // Walks the list in pairs, with the key at i and its value at i+1; a trailing key
            // without a value is dropped. For example, send(e, "a", "x", "b") tracks {"a":"x"}.
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                // A null value is stored as an empty string, and a null key becomes the text
                // "null" through String.valueOf.
                properties.put(String.valueOf(keyValues[i]), keyValues[i + 1] == null ? "" : keyValues[i + 1]);
            }
        } catch (Exception ignored) {
            // org.json refuses only non-finite numbers, which these calls never pass
        }
        SensorsDataAPI.sharedInstance().track(event, properties);
    }

    public static void trackActivation(String event, String state) {
        send(event, "activation_state", state);
    }

    public static void trackChannel(String event, String state) {
        send(event, "channel_state", state);
    }

    public static void track(String event, String key, String value) {
        send(event, key, value);
    }

    public static void trackRetry() {
        // Tracked with an empty properties object.
        send(EVENT_RETRY);
    }

    public static void trackState(Object state, String event) {
        send(event, "state", String.valueOf(state));
    }

    public static void trackToggle(String event, boolean on) {
        // The boolean goes in as a JSON boolean, not as a string.
        send(event, "on", on);
    }

    public static void setFlag(String event, boolean value) {
        send(event, "flag", value);
    }

    public static void trackEvent(String event) {
        send(event);
    }

    public static void trackDialogShow(String event, Object type, String categoryName, Object id, String title,
                                       Object wpEntry) {
        // Objects pass through String.valueOf, so a null type, id or entry is sent as "null",
        // while send turns a null category or title into "".
        send(event, "type", String.valueOf(type), "category_name", categoryName, "id", String.valueOf(id),
                "title", title, "wp_entry", String.valueOf(wpEntry));
    }

    public static void trackDialogClick(String event, String action, Object type, String categoryName, Object id,
                                        String title, Object wpEntry) {
        send(event, "action", action, "type", String.valueOf(type), "category_name", categoryName,
                "id", String.valueOf(id), "title", title, "wp_entry", String.valueOf(wpEntry));
    }

    public static void trackFavorite(String event, String action, Object type, String categoryName, Object id,
                                     String title, Object wpEntry) {
        // Sends the same fields as a dialog click; only the event name tells the two apart.
        trackDialogClick(event, action, type, categoryName, id, title, wpEntry);
    }
}
