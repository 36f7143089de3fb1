/*
 * Stores and reads one JSON string in SharedPrefs under a fixed key; each save replaces the
 * previous one.
 */
package unnamed;

/** The last main tab list that arrived, as JSON. */
public class TabCache {
    private static final String KEY_TABS = "main_tabs_json";

    public static void saveTabsJson(String json) {
        SharedPrefs.putString(KEY_TABS, json);
    }

    public static String getTabsJson() {
        return SharedPrefs.getString(KEY_TABS);
    }
}
