/*
 * Forwards the set-mode sheet's show, click and selection events to StatHelper, passing null as
 * the last argument of both dialog calls; the class holds no state.
 */
package unnamed;

/**
 * The set-mode sheet's statistics, tracked through {@link StatHelper}.
 */
public final class StatsHelper {
    private StatsHelper() {
    }

    public static void trackShow(String event, int type, String categoryName, Object id, String title) {
        StatHelper.trackDialogShow(event, type, categoryName, id, title, null);
    }

    public static void trackClick(String event, String action, int type, String categoryName, Object id, String title) {
        StatHelper.trackDialogClick(event, action, type, categoryName, id, title, null);
    }

    public static void trackSelection(String event) {
        StatHelper.trackEvent(event);
    }
}
