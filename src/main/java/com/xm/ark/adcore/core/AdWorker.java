/*
 * Gives a page one ad position. The constructor builds a single loader, and that loader's events
 * reach the page through the inner Events adapter. load clears the ready flag and starts the
 * loader; ready becomes true only when the loader reports an ad, and show refuses until then. The
 * page must call setAdListener before load to hear the result, and destroy drops the listener and
 * the loader's resources.
 */
package com.xm.ark.adcore.core;

import android.app.Activity;
import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.base.common.ad.SceneAdRequest;

import unnamed.AdListener;
import unnamed.NativeExpressBannerAd;

/**
 * What a page holds to load and show the ad of one ad position in its banner container.
 * With no position configuration from an ad server here, the position is served by the GDT express banner
 * source, with the position id as its placement id.
 */
public class AdWorker {
    private final SceneAdRequest request;
    private final AdWorkerParams params;
    private final AdLoader loader;
    private AdListener listener;
    private boolean ready;

    public AdWorker(Context context, SceneAdRequest request, AdWorkerParams params) {
        this.request = request;
        this.params = params;
        // A fresh config item carries only the placement id. The loader's style, mute setting,
        // priority, weight and configured price are therefore all 0, and its bid token is null.
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        // A null request leaves the placement id null as well.
        item.adId = request != null ? request.getAdProductId() : null;
        // The item's id also serves as the scene ad id. No next loader is set, so a failure of
        // this single source goes straight to onAdFailed.
        loader = new NativeExpressBannerAd(context, new AdSource("GDT"), item, new Events(), params, item.adId);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads the position's ad; the listener hears onAdLoaded or onAdFailed. */
    public void load() {
        // Cleared first, so a reload can't be shown until its own onAdLoaded arrives.
        ready = false;
        loader.load();
    }

    /** Whether an ad is loaded and can be shown. */
    public boolean isReady() {
        return ready;
    }

    /** Shows the loaded ad in the banner container; without one the listener hears onAdShowFailed. */
    public void show(Activity activity) {
        // Showing without a loaded ad reports onAdShowFailed, with the placement id in the
        // message, and the loader is not called.
        if (!ready) {
            if (listener != null) {
                listener.onAdShowFailed(new ErrorInfo("ad not loaded: " + request.getAdProductId()));
            }
            return;
        }
        loader.show(activity);
    }

    public AdWorkerParams getParams() {
        return params;
    }

    public void destroy() {
        ready = false;
        // With the listener dropped, any events the loader still sends after destroy are not
        // passed on.
        listener = null;
        loader.destroy();
    }

    /** Hands the loader's events on to the page's listener. */
    private class Events implements IAdListener {
        @Override
        public void onAdLoaded() {
            // ready is set before the page hears the event, so isReady is already true inside the
            // page's onAdLoaded.
            ready = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        }

        @Override
        public void onAdFailed(String msg) {
            // ready stays as load cleared it, so a show after a failure reports onAdShowFailed.
            if (listener != null) {
                listener.onAdFailed(msg);
            }
        }

        @Override
        public void onAdShowed() {
            if (listener != null) {
                listener.onAdShowed();
            }
        }

        @Override
        public void onAdClicked() {
        }

        @Override
        public void onAdClosed() {
            if (listener != null) {
                listener.onAdClosed();
            }
        }

        @Override
        public void onVideoFinish() {
        }

        @Override
        public void onRewardFinish() {
        }
    }
}
