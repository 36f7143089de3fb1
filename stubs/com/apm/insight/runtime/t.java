package com.apm.insight.runtime;

import android.content.Context;

/**
 * Stand-in for the crash/APM SDK's runtime helper (the SDK can't be had). The app only creates it
 * for a context; it keeps that context's application context.
 */
public class t {
    private final Context context;

    public t(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }
}
