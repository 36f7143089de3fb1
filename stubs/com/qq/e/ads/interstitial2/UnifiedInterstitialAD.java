/*
 * Stand-in for the GDT ad SDK (see com.qq.e.comm.StandIn): an interstitial. It loads one plain ad,
 * or none, and shows it as a dialog: a tap on its text is a click, dismissing it is the close.
 * The full-screen form plays a video of no length, which completes as soon as it starts.
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.StandIn;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    private final UnifiedInterstitialADListener listener;
    public final String token;
    private VideoOption videoOption;
    private UnifiedInterstitialMediaListener mediaListener;
    private boolean loaded;
    private Dialog dialog;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener,
                                 Map<String, String> extra, String token) {
        super(posId);
        this.listener = listener;
        this.token = token;
    }

    /**
     * Unlike GDT, no ad is fetched here: after a post, whether there is a fill and its price come
     * from StandIn.
     */
    public void loadAD() {
        StandIn.post(() -> {
            AdError error = StandIn.noAdError(posId);
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            fill();
            loaded = true;
            listener.onADReceive();
            listener.onRenderSuccess();
        });
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }

    public VideoOption getVideoOption() {
        return videoOption;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /**
     * GDT renders its own ad page; this stub shows a plain Dialog with the placement id and
     * reports opened and exposure at once.
     */
    public void show(Activity activity) {
        if (!loaded || activity == null) {
            return;
        }
        TextView content = new TextView(activity);
        content.setText(posId);
        content.setOnClickListener(v -> listener.onADClicked());
        dialog = new Dialog(activity);
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> listener.onADClosed());
        dialog.show();
        listener.onADOpened();
        listener.onADExposure();
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
        if (dialog != null && mediaListener != null) {
            mediaListener.onVideoStart();
            StandIn.post(mediaListener::onVideoComplete);
        }
    }

    public void destroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
        loaded = false;
    }
}
