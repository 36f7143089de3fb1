/* Stand-in for the KuaiShou ad SDK (see KsAdSDK): loads feed ads. */
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class KsLoadManager {
    KsLoadManager() {
    }

    /**
     * Unlike the KuaiShou SDK, no ads are fetched here; scene.adNum ads are built locally.
     */
    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (scene.posId <= 0) {
                listener.onError(40003, "no placement id");
                return;
            }
            List<KsFeedAd> ads = new ArrayList<>();
            if (!KsAdSDK.noFill) {
                for (int i = 0; i < scene.adNum; i++) {
                    ads.add(new KsFeedAd(scene));
                }
            }
            listener.onFeedAdLoad(ads);
        });
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }
}
