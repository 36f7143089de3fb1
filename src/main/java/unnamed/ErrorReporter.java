/*
 * Logs the throwable, with its stack trace, at warn level. It rethrows nothing.
 */
package unnamed;

import android.util.Log;

/**
 * Reports errors that the code caught and went on from.
 */
public class ErrorReporter {
    public static void report(Throwable e) {
        Log.w("ErrorReporter", e);
    }
}
