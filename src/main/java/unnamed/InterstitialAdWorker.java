/*
 * Adapts a UnifiedInterstitialAD full-screen ad to the AbstractAdWorker contract. loadAd creates
 * the SDK ad object with a new inner listener and starts the request; doShow displays it, destroy
 * releases it, and the win and loss notices pass bidding results to it. The inner listener turns
 * SDK events into calls on the inherited IAdListener: loaded, shown, clicked, video finished,
 * reward finished and closed. On success it first stores price and extra info; on failure it moves
 * to the next source and records the failure. Static helpers give the inner classes access to the
 * worker's inherited fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.utils.FieldHelp;

import org.json.JSONObject;

public class InterstitialAdWorker extends AbstractAdWorker {

    /**
     * Set only by loadAd, and replaced on each load that has an activity; it stays null before
     * that, and doShow, destroy, sendLossNotice and sendWinNotice skip the SDK call while it is
     * null.
     */
    public UnifiedInterstitialAD interstitialAD;

    /**
     * Forwards the error text to the inherited loadFailStat; onNoAD builds that text from the SDK
     * error code and message.
     */
    public static void reportLoadFailure(InterstitialAdWorker worker, String error){
        worker.loadFailStat(error);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Delegates to the inherited loadNext so the inner listener can fall back to the next ad
     * source.
     */
    public static void loadNextAd(InterstitialAdWorker worker){
        worker.loadNext();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Each getAdListenerFor accessor returns the same inherited adListener field; callbacks use
     * one accessor for the null check and another for the call, and both read that one field.
     */
    public static IAdListener getAdListenerForVideo(InterstitialAdWorker worker) {
        IAdListener adListener = worker.adListener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return adListener;
    }

    public static IAdListener getAdListenerForClose(InterstitialAdWorker worker) {
        IAdListener adListener = worker.adListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adListener;
    }

    public static IAdListener getAdListenerForExposure(InterstitialAdWorker worker) {
        IAdListener adListener = worker.adListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adListener;
    }

    public static IAdListener getAdListenerForClickCheck(InterstitialAdWorker worker) {
        IAdListener adListener = worker.adListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adListener;
    }

    public static IAdListener getAdListenerForLoaded(InterstitialAdWorker worker) {
        IAdListener adListener = worker.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adListener;
    }

    public static IAdListener getAdListenerForClick(InterstitialAdWorker worker) {
        IAdListener adListener = worker.adListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adListener;
    }

    public static IAdListener getAdListenerForLoadedCheck(InterstitialAdWorker worker) {
        IAdListener adListener = worker.adListener;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return adListener;
    }

    public static IAdListener getAdListenerForRewardCheck(InterstitialAdWorker worker) {
        IAdListener adListener = worker.adListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adListener;
    }

    public static IAdListener getAdListenerForReward(InterstitialAdWorker worker) {
        IAdListener adListener = worker.adListener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return adListener;
    }

    /**
     * Writes the flag onto the worker and returns the value it was given; onADReceive is the only
     * caller here and passes true.
     */
    public static boolean setLoadSucceed(InterstitialAdWorker worker, boolean loadSucceed) {
        worker.loadSucceed = loadSucceed;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return loadSucceed;
    }

    public static IAdListener getAdListenerForShow(InterstitialAdWorker worker) {
        IAdListener adListener = worker.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adListener;
    }

    public static IAdListener getAdListenerForVideoFinish(InterstitialAdWorker worker) {
        IAdListener adListener = worker.adListener;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return adListener;
    }

    /**
     * Reads the field on each call, so onADReceive gets whichever SDK object loadAd stored most
     * recently.
     */
    public static UnifiedInterstitialAD getInterstitialAD(InterstitialAdWorker worker) {
        UnifiedInterstitialAD ad = worker.interstitialAD;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return ad;
    }

    /**
     * A non-static inner class, so InterstitialAdWorker.this is the worker whose loadAd created
     * it; each load gets a fresh instance.
     */
    public class UnifiedInterstitialADListenerImpl implements UnifiedInterstitialADListener {
        @Override
        public void onNoAD(AdError adError) {
            // The load result is reported before the worker falls back to the next source and
            // records the failure.
            reportLoadResult("", 0, 3);
            String message = StringResolver.reverse("") + adError.getErrorMsg();

            loadNextAd(InterstitialAdWorker.this);
            // The failure text joins the SDK error code and error message into one string.
            reportLoadFailure(InterstitialAdWorker.this, adError.getErrorCode() + StringResolver.reverse("") + adError.getErrorMsg());
            for (int i = 0; i < 10; i++) {}
        }

        @Override
        public void onADReceive() {
            String tag = StringResolver.reverse("");
            // eCPM, its level and the extra info are stored before loadSucceed is set and
            // onAdLoaded fires, so they are already in place when the listener learns of the load.
            updateEcpm(getInterstitialAD(InterstitialAdWorker.this).getECPM(), getInterstitialAD(InterstitialAdWorker.this).getECPMLevel());
            setExtraInfo(getInterstitialAD(InterstitialAdWorker.this).getExtraInfo());

            setLoadSucceed(InterstitialAdWorker.this, true);
            // The null check and the call use different accessors, but both read adListener.
            if (getAdListenerForLoadedCheck(InterstitialAdWorker.this) != null) {
                getAdListenerForLoaded(InterstitialAdWorker.this).onAdLoaded();
            }

            // The media listener is attached only after a successful receive; of its callbacks,
            // only onVideoComplete reaches the worker's listener, as onVideoFinish.
            getInterstitialAD(InterstitialAdWorker.this).setMediaListener(new UnifiedInterstitialMediaListener() {
                @Override
                public void onVideoInit() {
                    String tag = StringResolver.reverse("");
                    for (int i = 0; i < 10; i++) {}
                }

                @Override
                public void onVideoLoading() {
                    String tag = StringResolver.reverse("");
                    for (int i = 0; i < 10; i++) {}
                }

                @Override
                public void onVideoReady(long l) {
                    String tag = StringResolver.reverse("") + l;
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }

                @Override
                public void onVideoStart() {
                    String tag = StringResolver.reverse("");
                    for (int i = 0; i < 10; i++) {}
                }

                @Override
                public void onVideoPause() {
                    String tag = StringResolver.reverse("");
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                @Override
                public void onVideoComplete() {
                    String tag = StringResolver.reverse("");
                    if (getAdListenerForVideo(InterstitialAdWorker.this) != null) {
                        getAdListenerForVideoFinish(InterstitialAdWorker.this).onVideoFinish();
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                @Override
                public void onVideoError(AdError adError) {
                    // adError may be null here; the ternary avoids dereferencing it and yields an
                    // empty string in that case.
                    String error = (adError != null ? StringResolver.reverse("") + adError.getErrorMsg() + StringResolver.reverse("") + adError.getErrorCode() : "");
                    String message = StringResolver.reverse("") + error;
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                @Override
                public void onVideoPageOpen() {
                    String tag = StringResolver.reverse("");
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                @Override
                public void onVideoPageClose() {
                    String tag = StringResolver.reverse("");
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            });
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        @Override
        public void onADExposure() {
            String tag = StringResolver.reverse("");
            // The SDK's exposure event is reported to the listener as onAdShowed.
            if (getAdListenerForExposure(InterstitialAdWorker.this) != null) {
                getAdListenerForShow(InterstitialAdWorker.this).onAdShowed();
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void onADClicked() {
            String tag = StringResolver.reverse("");
            if (getAdListenerForClickCheck(InterstitialAdWorker.this) != null) {
                getAdListenerForClick(InterstitialAdWorker.this).onAdClicked();
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        @Override
        public void onADClosed() {
            String tag = StringResolver.reverse("");
            // A close is reported as onRewardFinish and then onAdClosed, in that order, both under
            // a single null check.
            if (getAdListenerForRewardCheck(InterstitialAdWorker.this) != null) {
                getAdListenerForReward(InterstitialAdWorker.this).onRewardFinish();
                getAdListenerForClose(InterstitialAdWorker.this).onAdClosed();
            }
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        /**
         * This callback, onADOpened, the two render callbacks and onVideoCached pass nothing to
         * the listener.
         */
        @Override
        public void onADLeftApplication() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void onADOpened() {
            String tag = StringResolver.reverse("");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        @Override
        public void onRenderFail() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        @Override
        public void onRenderSuccess() {
            for (int i = 0; i < 10; i++) {}
        }

        @Override
        public void onVideoCached() {
            String tag = StringResolver.reverse("");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }
    }

    public InterstitialAdWorker(Context context, final AdSource adSource,
                                final PositionConfigBean.PositionConfigItem sdkPositionConfig, IAdListener adListener,
                                AdWorkerParams adWorkerParams, String sceneAdId) {
        // No SDK object exists until loadAd runs.
        super(context, adSource, sdkPositionConfig, adListener, adWorkerParams, sceneAdId);
    }

    @Override
    public boolean isVideo() {
        for (int i = 0; i < 10; i++) {}
        return true;
    }

    @Override
    public void loadAd() {
        // The SDK constructor needs an Activity; without one the load fails at once, without
        // contacting the SDK.
        if (activity == null) {
            String error = StringResolver.reverse("");

            // Falls back to the next source before recording the failure, the same order onNoAD
            // uses.
            loadNext();
            loadFailStat(error);

            // Only when ActivationService reports debug mode does a toast show the scene id and
            // the error text.
            if (ActivationService.getInstance().isDebug()) {
                Toast.makeText(context, StringResolver.reverse("") + sceneAdId + " " + error, Toast.LENGTH_SHORT).show();
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        UnifiedInterstitialADListener interstitialADListener = new UnifiedInterstitialADListenerImpl();
        // TextUtils.isEmpty treats both null and "" as empty, so a missing bid token selects the
        // plain constructor; otherwise the token goes to the five-argument form with null as its
        // fourth argument.
        if (TextUtils.isEmpty(bidToken)) {
            interstitialAD = new UnifiedInterstitialAD(activity, positionId, interstitialADListener);
        } else {
            interstitialAD = new UnifiedInterstitialAD(activity, positionId, interstitialADListener, null, bidToken);
        }
        // The result does not come back from this call; it arrives through the listener, as
        // onADReceive on success or onNoAD on failure.
        interstitialAD.loadFullScreenAD();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void doShow(Activity activity) {
        // Before any load, or after a load that stopped for want of an activity, this does
        // nothing.
        if (interstitialAD != null) {
            interstitialAD.showFullScreenAD(activity);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void destroy() {
        // The parent's cleanup runs first; the SDK object is then destroyed, but the field still
        // holds its reference.
        super.destroy();
        if (interstitialAD != null) {
            interstitialAD.destroy();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void sendLossNotice(String loseAdType, int compareCpm) {
        if (interstitialAD != null) {
            String message = StringResolver.reverse("") + getSource().getSourceType()
                    + StringResolver.reverse("") + positionId
                    + StringResolver.reverse("")
                    + loseAdType + StringResolver.reverse("") + compareCpm;
            // Passes compareCpm, the constant 1 and loseAdType, in that order, to the SDK's loss
            // notification.
            interstitialAD.sendLossNotification(compareCpm, 1, loseAdType);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void sendWinNotice() {
        if (interstitialAD != null) {
            // Sends the inherited winPrice to the SDK.
            interstitialAD.sendWinNotification(winPrice);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Reaches into the SDK object's fields by reflection with FieldHelp.getField. The first field
     * is read from the grandparent class of interstitialAD's runtime class, then three more are
     * followed in turn on each object's own class, and the last is read on the superclass of the
     * fourth object's class and cast to JSONObject. It throws if interstitialAD is null, if any
     * step yields null (at the next getClass), or if the final value is not a JSONObject.
     */
    public JSONObject getSdkInfoJson() throws Throwable {
        Object baseAd = FieldHelp.getField(interstitialAD, interstitialAD.getClass().getSuperclass().getSuperclass(), StringResolver.reverse(""));

        Object adParams = FieldHelp.getField(baseAd, baseAd.getClass(), StringResolver.reverse(""));

        Object aDParams2 = FieldHelp.getField(adParams, adParams.getClass(), StringResolver.reverse(""));

        Object aDParams3 = FieldHelp.getField(aDParams2, aDParams2.getClass(), StringResolver.reverse(""));

        JSONObject adData = (JSONObject) FieldHelp.getField(aDParams3, aDParams3.getClass().getSuperclass(), StringResolver.reverse(""));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return adData;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        // Always reports eCPM support, which fits onADReceive passing the SDK's eCPM to
        // updateEcpm.
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return true;
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        // Any Throwable from the reflective walk goes straight to the caller.
        JSONObject sdkInfo = getSdkInfoJson();
        for (int i = 0; i < 10; i++) {}
        return sdkInfo;
    }
}
