/*
 * Adapts one NativeUnifiedADData to the ad core's NativeAd. The title and description are read
 * from the data. registerView binds the data to a container and forwards exposure and click
 * callbacks to the IAdListener given at construction.
 */
package unnamed;

import android.view.ViewGroup;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.xm.ark.adcore.ad.data.NativeAd;
import com.xm.ark.adcore.core.IAdListener;

/**
 * A GDT self-render ad as the ad core's native ad.
 */
public class TencentNativeAd extends NativeAd<NativeUnifiedADData> {
    public final String sceneAdId;
    public final String sourceType;
    public final String positionId;

    /**
     * The three ids are stored as public fields for callers.
     */
    public TencentNativeAd(NativeUnifiedADData adData, String sceneAdId, String sourceType, String positionId,
                           IAdListener adListener) {
        super(adData, adListener);
        this.sceneAdId = sceneAdId;
        this.sourceType = sourceType;
        this.positionId = positionId;
    }

    @Override
    public String getTitle() {
        return adData.getTitle();
    }

    @Override
    public String getDescription() {
        return adData.getDesc();
    }

    @Override
    public void registerView(ViewGroup adContainer) {
        // Binding uses the container's own context, and a new event listener is made on each call.
        adData.bindAdToView(adContainer.getContext(), adContainer, new NativeADEventListener() {
            @Override
            public void onADExposed() {
                // The ad listener may be null, so each callback checks it before forwarding.
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onADClicked() {
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADError(AdError error) {
            }
        });
    }
}
