/*
 * Passes the caller's tag and message straight to Log.d.
 */
package unnamed;

import android.util.Log;

/**
 * Debug log of the growth (red package) hooks.
 */
public class LogUtils {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
