package com.sensorsdata.analytics.android.sdk.aop.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/** Stand-in for the Sensors SDK's broadcast hook: records each received broadcast's action. */
public final class PushAutoTrackHelper {

    private PushAutoTrackHelper() {
    }

    public static void onBroadcastReceiver(BroadcastReceiver receiver, Context context, Intent intent) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("action", intent == null ? "" : String.valueOf(intent.getAction()));
        } catch (Exception ignored) {
        }
        SensorsDataAPI.sharedInstance().track("$AppReceiveBroadcast", properties);
    }
}
