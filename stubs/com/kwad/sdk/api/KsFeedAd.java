/*
 * Stand-in for the KuaiShou ad SDK (see KsAdSDK): one feed ad. Its view (one per ad) counts a show
 * when it enters a window; a tap on it is a click, and its dislike button is the dislike.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kwad.sdk.core.response.model.AdInfo;

public class KsFeedAd {
    public final KsScene scene;
    private final AdInfo adInfo;
    public boolean videoSoundEnable = true;
    private AdInteractionListener listener;
    private LinearLayout feedView;

    KsFeedAd(KsScene scene) {
        this.scene = scene;
        this.adInfo = new AdInfo(scene.posId);
    }

    public void setVideoSoundEnable(boolean enable) {
        videoSoundEnable = enable;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the KuaiShou SDK, which renders the ad's creative, this stub's view is two text
     * views, built once and then reused.
     */
    public View getFeedView(Context context) {
        if (feedView == null) {
            feedView = new LinearLayout(context);
            TextView content = new TextView(context);
            content.setText("ad " + adInfo.posId);
            content.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked();
            });
            feedView.addView(content);
            TextView dislike = new TextView(context);
            dislike.setText("x");
            dislike.setOnClickListener(v -> {
                if (listener != null) listener.onDislikeClicked();
            });
            feedView.addView(dislike);
            feedView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (listener != null) listener.onAdShow();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return feedView;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
