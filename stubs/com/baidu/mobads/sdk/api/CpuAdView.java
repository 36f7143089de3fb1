/*
 * Stand-in for the Baidu mobads SDK's content feed (news mixed with ads), which can't be had here.
 * requestData() fails without an app id or with a channel id of 0 or less; otherwise it shows one
 * news item and one ad item and counts one impression of each. A tap on an item is its click.
 * Callbacks come on the main thread.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

public class CpuAdView extends LinearLayout {
    private final String appSid;
    private final int channelId;
    private final CpuAdViewInternalStatusListener listener;
    public boolean paused;
    public boolean destroyed;

    public CpuAdView(Context context, String appSid, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        setOrientation(VERTICAL);
        this.appSid = appSid;
        this.channelId = channelId;
        this.listener = listener;
    }

    public void requestData() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(appSid) || channelId <= 0) {
                listener.loadDataError("no app id or channel");
                return;
            }
            removeAllViews();
            TextView news = new TextView(getContext());
            news.setText("news " + channelId);
            news.setOnClickListener(v -> listener.onContentClick());
            addView(news);
            TextView ad = new TextView(getContext());
            ad.setText("ad " + appSid);
            ad.setOnClickListener(v -> listener.onAdClick());
            addView(ad);
            listener.onContentImpression("1");
            listener.onAdImpression("1");
        });
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    public void onDestroy() {
        destroyed = true;
        removeAllViews();
    }

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String msg);

        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void onContentClick();

        void onContentImpression(String impressionContentNums);

        void onLpContentStatus(Map<String, Object> data);

        void onExitLp();
    }
}
