/*
 * Each method makes one StatHelper.track call with a fixed parameter key: value for events, and
 * tab or page under the fixed event names tab_click and page_view.
 */
package unnamed;

/**
 * The wallpaper home's statistics: events with a value, tab clicks and page views, tracked through {@link StatHelper}.
 */
public final class Tracker {
    private Tracker() {
    }

    public static void trackEvent(String event, String value) {
        StatHelper.track(event, "value", value);
    }

    public static void trackTabClick(String tab) {
        StatHelper.track("tab_click", "tab", tab);
    }

    public static void trackPageView(String page) {
        StatHelper.track("page_view", "page", page);
    }
}
