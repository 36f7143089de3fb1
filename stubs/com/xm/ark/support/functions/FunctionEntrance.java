package com.xm.ark.support.functions;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the ad SDK's function entrance (its own feedback and privacy-policy pages). Those pages live in the
 * SDK, which is not here: the calls are logged and open nothing.
 */
public final class FunctionEntrance {

    private static final String TAG = "FunctionEntrance";

    private FunctionEntrance() {
    }

    public static void launchUserFeedBackActivity(Activity activity) {
        Log.i(TAG, "user feedback page asked for by " + activity);
    }

    public static void launchPolicyPage(Activity activity) {
        Log.i(TAG, "policy page asked for by " + activity);
    }
}
