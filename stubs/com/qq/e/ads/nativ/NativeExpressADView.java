/*
 * Stand-in for the GDT ad SDK (see com.qq.e.comm.StandIn): an express ad view. Rendered, it shows the
 * placement id; in a window it counts a show; a tap on it is a click, and its close button closes it.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.pi.AdData;

import java.util.Map;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    public final ADSize adSize;
    public final VideoOption videoOption;
    public final LiteAbstractAD adData;
    public boolean destroyed;
    private boolean exposed;

    NativeExpressADView(Context context, String posId, ADSize adSize, VideoOption videoOption,
                        NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        this.adSize = adSize;
        this.videoOption = videoOption;
        this.adData = new LiteAbstractAD(posId) {
            {
                fill();
            }
        };
        setOnClickListener(v -> listener.onADClicked(this));
    }

    public AdData getBoundData() {
        return adData;
    }

    public Map<String, Object> getExtraInfo() {
        return adData.getExtraInfo();
    }

    public void render() {
        TextView content = new TextView(getContext());
        content.setText(String.valueOf(adData.getExtraInfo().get("pos_id")));
        addView(content);
        TextView close = new TextView(getContext());
        close.setText("x");
        close.setOnClickListener(v -> listener.onADClosed(this));
        addView(close);
        // Rendering always succeeds here and reports at once, inside render(); the GDT SDK renders
        // asynchronously and can call onRenderFail instead.
        listener.onRenderSuccess(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!exposed) {
            exposed = true;
            listener.onADExposure(this);
        }
    }

    public void sendWinNotification(int price) {
        adData.sendWinNotification(price);
    }

    public void sendLossNotification(int price, int reason, String adnId) {
        adData.sendLossNotification(price, reason, adnId);
    }

    public void destroy() {
        // Only a flag is set here, where the SDK's destroy releases the ad's resources.
        destroyed = true;
    }
}
