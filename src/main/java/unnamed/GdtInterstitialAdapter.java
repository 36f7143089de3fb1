/*
 * Wraps the GDT unified interstitial ad from the com.qq.e SDK as one ad source inside the
 * mediation worker it extends. loadAd builds the SDK ad with a listener that reports clicks,
 * closes and exposures to the inherited adListener, records eCPM and marks success when an ad
 * arrives, and moves to the next source with a failure stat when none is returned. Show, destroy
 * and the bidding notices each check the single interstitialAd field and skip their SDK call until
 * loadAd has created it. Advertiser details are read out of the SDK object by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.utils.FieldHelp;

import org.json.JSONObject;

public class GdtInterstitialAdapter extends AbstractAdWorker {

    /**
     * Created in loadAd and replaced on each call; null until then.
     */
    public UnifiedInterstitialAD interstitialAd;

    public GdtInterstitialAdapter(Context context, AdSource adsource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context, adsource, positionConfigItem, adListener, adWorkerParams, sceneAdId);

    }

    @Override
    public void destroy() {
        // The base class is torn down first, then the SDK ad is released if one was ever created.
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        long aSecond = 64 * 1024 * 1024;
        if (aSecond > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void doShow(final Activity activity) {
        if (interstitialAd != null) {
            // Video options are applied again just before show, using whatever mutedConfig holds
            // at that moment.
            applyVideoOption();
            interstitialAd.show(activity);
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        // Returns the JSON that getAdInfoJson digs out of the SDK object; any failure along that
        // chain reaches the caller through throws Throwable.
        JSONObject adSourceJson = getAdInfoJson();
        for (int i = 0; i < 10; i++) {
        }
        return adSourceJson;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        String brand = Build.BRAND;
        if (brand.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        // eCPM calculation is reported as supported on every device.
        return true;
    }

    @Override
    public void loadAd() {

        // Without an activity no SDK ad can be built, so the load fails at once: loadNext moves on
        // to the next source before the failure stat is recorded, and when the activation config
        // reports debug mode a toast also shows the scene ad id.
        if (activity == null) {
            String log = StringResolver.resolve("");
            loadNext();
            loadFailStat(log);
            if (ActivationService.getConfig().isDebug()) {
                Toast.makeText(context, StringResolver.resolve("") + sceneAdId + " " + log, Toast.LENGTH_SHORT).show();
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }

        UnifiedInterstitialADListener _listener = new UnifiedInterstitialADListener() {
            @Override
            public void onADClicked() {
                String log = StringResolver.resolve("");
                // Callbacks forward to adListener only when it is non-null.
                if (adListener != null)
                    adListener.onAdClicked();
                for (int i = 0; i < 10; i++) {
                }
            }

            @Override
            public void onADClosed() {
                String log = StringResolver.resolve("");
                if (adListener != null)
                    adListener.onAdClosed();
                long aSecond = 64 * 1024 * 1024;
                if (aSecond > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onADExposure() {
                //广告展现
                String log = StringResolver.resolve("");
                if (adListener != null)
                    adListener.onAdShowed();

                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onADLeftApplication() {
                long aSecond = 64 * 1024 * 1024;
                if (aSecond > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onADOpened() {
                long aSecond = 64 * 1024 * 1024;
                if (aSecond > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onADReceive() {//广告加载完成
                String log = StringResolver.resolve("");
                // Price data is stored before loadSucceed is set and onAdLoaded fires, so anything
                // reacting to the load already sees the new eCPM, level and extra info.
                updateEcpm(interstitialAd.getECPM(), interstitialAd.getECPMLevel());
                setExtraInfo(interstitialAd.getExtraInfo());
                loadSucceed = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long aSecond = 64 * 1024 * 1024;
                if (aSecond > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                String log = StringResolver.resolve("") + adError.getErrorMsg();
                // On no fill the load result is reported, the chain advances to the next source,
                // and the error code and message are recorded as the failure stat.
                reportLoadResult("", 0, 3);
                loadNext();
                loadFailStat(adError.getErrorCode() + StringResolver.resolve("") + adError.getErrorMsg());
                String brand = Build.BRAND;
                if (brand.equals("noah")) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
            }

            @Override
            public void onRenderFail() {
                String brand = Build.BRAND;
                if (brand.equals("noah")) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
            }

            @Override
            public void onRenderSuccess() {
                String brand = Build.BRAND;
                if (brand.equals("noah")) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
            }

            @Override
            public void onVideoCached() {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        };

        // An empty or null bidToken selects the plain constructor; otherwise the bidding
        // constructor receives the token, with null for its fourth argument.
        if (TextUtils.isEmpty(bidToken)) {
            interstitialAd = new UnifiedInterstitialAD(activity, positionId, _listener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity, positionId, _listener, null, bidToken);
        }

        // Options are set on the new ad before loadAD is called.
        applyVideoOption();
        interstitialAd.loadAD();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void sendLossNotice(final String price, int type) {
        if (interstitialAd != null) {
            String log = StringResolver.resolve("") + getSource().getSourceType() + StringResolver.resolve("") + positionId + StringResolver.resolve("") + price + StringResolver.resolve("") + type;
            // Passes the loss type, a fixed 1 and the price string to the SDK, only when an ad
            // exists.
            interstitialAd.sendLossNotification(type, 1, price);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void sendWinNotice() {
        // The ad is held as its LiteAbstractAD supertype, through which sendWinNotification is
        // called with the inherited winPrice.
        LiteAbstractAD interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.sendWinNotification(winPrice);
        }
        String brand = Build.BRAND;
        if (brand.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    public final void applyVideoOption() {
        // 0 keeps the SDK's own setting, 1 mutes, anything else plays with sound
        if (interstitialAd != null && mutedConfig != 0) {
            // Worked case: mutedConfig 2 makes mute false, so auto-play and the detail page both
            // get sound; one option object sets both.
            boolean mute = (mutedConfig == 1);
            VideoOption option = new VideoOption.Builder()
                    .setAutoPlayMuted(mute)
                    .setDetailPageMuted(mute)
                    .build();
            interstitialAd.setVideoOption(option);
        }
        for (int i = 0; i < 10; i++) {
        }
    }


    public JSONObject getAdInfoJson() throws Throwable {
        // Walks seven fields deep by reflection, starting from the class two levels above the ad's
        // runtime class and, for the last hop, the superclass of the object found; each step looks
        // up its field name through StringResolver. A null at any hop throws NullPointerException
        // on getClass, and a final value that is not a JSONObject throws ClassCastException, both
        // leaving through throws Throwable.
        Object gdtAdapter = FieldHelp.getField(interstitialAd, interstitialAd.getClass().getSuperclass().getSuperclass(), StringResolver.resolve(""));
        Object udpManager = FieldHelp.getField(gdtAdapter, gdtAdapter.getClass(), StringResolver.resolve(""));
        Object nativeUdp = FieldHelp.getField(udpManager, udpManager.getClass(), StringResolver.resolve(""));
        Object udpManagerImpl = FieldHelp.getField(nativeUdp, nativeUdp.getClass(), StringResolver.resolve(""));
        Object mProxyNUM = FieldHelp.getField(udpManagerImpl, udpManagerImpl.getClass(), StringResolver.resolve(""));
        Object adapterNUM = FieldHelp.getField(mProxyNUM, mProxyNUM.getClass(), StringResolver.resolve(""));
        Object uda = FieldHelp.getField(adapterNUM, adapterNUM.getClass().getSuperclass(), StringResolver.resolve(""));
        JSONObject jSONDecl = (JSONObject) uda;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return jSONDecl;
    }


}
