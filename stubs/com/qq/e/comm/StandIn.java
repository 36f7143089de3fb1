/*
 * Stand-in for the GDT (Tencent) ad SDK, which can't be had here: what the stand-in ads of com.qq.e.*
 * fill with. Each load gives one plain ad at this price, or no ad when asked to (noFill) or when the
 * caller gives no placement id. Callbacks come on the main thread, as the SDK's do.
 */
package com.qq.e.comm;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

public final class StandIn {
    public static volatile boolean noFill;
    public static volatile int ecpm;
    public static volatile String ecpmLevel;

    private StandIn() {
    }

    /** The error of a load of {@code posId}, or null when it fills. */
    public static AdError noAdError(String posId) {
        if (TextUtils.isEmpty(posId)) {
            return new AdError(4001, "no placement id");
        }
        return noFill ? new AdError(5004, "no ad for " + posId) : null;
    }

    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
