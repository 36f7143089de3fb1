/*
 * Thin static wrappers over StatHelper with no state of their own. Permission results go out under
 * a "result" parameter, dialog clicks pass all their fields through unchanged, and logShow and
 * logOpen both send a bare event.
 */
package unnamed;

/**
 * The wallpaper page's statistics, tracked through {@link StatHelper}.
 */
public final class WallpaperStats {
    private WallpaperStats() {
    }

    public static void logPermission(String event, String result) {
        StatHelper.track(event, "result", result);
    }

    public static void logWallpaperEvent(String event, String action, int type, String categoryName, Object id,
                                         String title, Object wpEntry) {
        StatHelper.trackDialogClick(event, action, type, categoryName, id, title, wpEntry);
    }

    public static void logShow(String event) {
        StatHelper.trackEvent(event);
    }

    public static void logOpen(String event) {
        StatHelper.trackEvent(event);
    }

    public static void logFlag(String event, boolean value) {
        StatHelper.setFlag(event, value);
    }
}
