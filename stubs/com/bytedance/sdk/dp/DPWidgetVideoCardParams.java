package com.bytedance.sdk.dp;

import android.app.Activity;

import java.util.Map;

/**
 * Stand-in for the content SDK's video-card widget parameters and their listeners.
 */
public class DPWidgetVideoCardParams {

    public String mScene;
    public String mVideoCardInnerAdCodeId;
    public String mVideoCardInnerNativeAdCodeId;
    public CardListener mListener;
    public AdListener mAdListener;
    public float mReportTopPadding;
    public boolean mDisableLuckView;
    public int mComponentPosition;
    public boolean mIsHideTitle;
    public int mCardHeight;
    public Activity mActivity;
    public DislikeListener mDislikeListener;

    /** The card's events for the app. */
    public abstract static class CardListener {
        public void onDPLSwipeEnter() {
        }

        public void onDPItemClick(Map<String, Object> map) {
        }

        public void onDPClientShow(Map<String, Object> map) {
        }
    }

    /** The events of the ads inside the card (no ad network here). */
    public interface AdListener {
    }

    /** The reason picked in the card's dislike menu. */
    public interface DislikeListener {
        void onSelected(String reason);
    }
}
