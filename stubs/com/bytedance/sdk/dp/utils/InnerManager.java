package com.bytedance.sdk.dp.utils;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the content SDK's context holder: the application context, taken from the
 * running application when the SDK was not given one.
 */
public class InnerManager {

    private static Context sContext;

    public static void setContext(Context context) {
        sContext = context == null ? null : context.getApplicationContext();
    }

    public static Context getContext() {
        if (sContext != null) {
            return sContext;
        }
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
