/*
 * Logs at debug level under the tag Moss; a null message becomes the text null.
 */
package unnamed;

import android.util.Log;

/** The daily-news pages' log. */
public final class MossLog {

    private MossLog() {
    }

    public static void log(String message) {
        Log.d("Moss", String.valueOf(message));
    }
}
