package com.sensorsdata.analytics.android.sdk;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Stand-in for the Sensors SDK's auto-track calls. Clicks and tab selections are recorded as events in
 * {@link SensorsDataAPI}; loadUrl2 loads the page in the WebView (no JS bridge is injected).
 */
public final class SensorsDataAutoTrackHelper {

    public static final String EVENT_CLICK = "$AppClick";

    private SensorsDataAutoTrackHelper() {
    }

    public static void trackViewOnClick(View view) {
        JSONObject properties = new JSONObject();
        try {
            if (view != null) {
                // Only the view's type and id are recorded here, where the Sensors SDK also
                // records properties such as the view's text and screen.
                properties.put("$element_type", view.getClass().getName());
                if (view.getId() != View.NO_ID) {
                    properties.put("$element_id", view.getResources().getResourceEntryName(view.getId()));
                }
            }
        } catch (Exception ignored) {
            // a view without a resource name keeps only its type
        }
        SensorsDataAPI.sharedInstance().track(EVENT_CLICK, properties);
    }

    public static void trackTabLayoutSelected(Object listener, Object tab) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("$element_type", tab == null ? "" : tab.getClass().getName());
        } catch (Exception ignored) {
        }
        SensorsDataAPI.sharedInstance().track(EVENT_CLICK, properties);
    }

    public static void loadUrl2(View webView, String url) {
        if (webView instanceof WebView) {
            ((WebView) webView).loadUrl(url);
        }
    }
}
