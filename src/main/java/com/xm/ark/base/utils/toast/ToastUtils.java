/*
 * Keeps one toast at a time in a static field. A call from another thread reposts itself to the
 * main thread, and there the previous toast is cancelled before the new one is made.
 */
package com.xm.ark.base.utils.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts, one at a time: a new one replaces the one still showing. Safe to call from any thread.
 */
public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static Toast current;

    private ToastUtils() {
    }

    public static void showSingleToast(final Context context, final String text) {
        if (context == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(() -> showSingleToast(context, text));
            return;
        }
        if (current != null) {
            current.cancel();
        }
        // The application context is used so that the toast held in the static field doesn't keep
        // a page alive.
        current = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        current.show();
    }
}
