/*
 * Logs under the one tag Wallpaper: logEvent at info level and logEventValue at debug level.
 */
package unnamed;

import android.util.Log;

/**
 * The wallpaper page's log lines.
 */
public final class LogHelper {
    private static final String TAG = "Wallpaper";

    private LogHelper() {
    }

    public static void logEvent(String message) {
        Log.i(TAG, message);
    }

    public static void logEventValue(String message) {
        Log.d(TAG, message);
    }
}
