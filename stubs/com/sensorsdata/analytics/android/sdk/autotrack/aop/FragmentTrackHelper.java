package com.sensorsdata.analytics.android.sdk.autotrack.aop;

import android.os.Bundle;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/**
 * Stand-in for the Sensors SDK's fragment hooks: a fragment that resumes, or becomes visible or shown,
 * is recorded as a screen view with its class name. The other hooks record nothing.
 */
public final class FragmentTrackHelper {

    public static final String EVENT_VIEW_SCREEN = "$AppViewScreen";

    private FragmentTrackHelper() {
    }

    private static void trackScreen(Object fragment) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("$screen_name", fragment == null ? "" : fragment.getClass().getName());
        } catch (Exception ignored) {
        }
        SensorsDataAPI.sharedInstance().track(EVENT_VIEW_SCREEN, properties);
    }

    public static void onFragmentViewCreated(Object fragment, View rootView, Bundle savedInstanceState) {
    }

    public static void trackFragmentResume(Object fragment) {
        trackScreen(fragment);
    }

    public static void trackFragmentPause(Object fragment) {
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        if (isVisibleToUser) {
            trackScreen(fragment);
        }
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
        if (!hidden) {
            trackScreen(fragment);
        }
    }
}
