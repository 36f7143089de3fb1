/*
 * Forwards content logs to Android's Log at debug and error level, under the caller's tag.
 */
package com.xm.ark.content.base;

import android.util.Log;

public class ContentLog {
    /** A developer's trace. */
    public static void developD(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
