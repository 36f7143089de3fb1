/*
 * Base class for one source's loader. A subclass implements loadAd and doShow, sets loadSucceed
 * and nativeAdData when it gets an ad, and calls loadNext when it doesn't. The constructor copies
 * the placement id, bid token, mute setting and style out of the config item once, so later edits
 * to the item don't reach those fields. Priority, weight and the configured price are read from
 * the item on every call. Loaders are linked with setNextLoader, and when subclasses call loadNext
 * on failure, a load on the first loader moves down the chain one source at a time.
 */
package com.xm.ark.adcore.ad.loader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.xm.ark.adcore.ad.data.NativeAd;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.view.style.BaseNativeAdRender;
import com.xm.ark.adcore.ad.view.style.INativeAdRender;
import com.xm.ark.adcore.ad.view.style.NativeAdStyle29;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.util.Map;

/**
 * Loads and shows the ad of one source of an ad position. The loaders of a position form a chain:
 * when one gets no ad it hands over to the next, and the last one tells the page that nothing loaded.
 */
public abstract class AdLoader {
    private static final String TAG = "AdLoader";

    protected final Context context;
    /** The page, when the loader was made for one; interstitials need it. */
    protected final Activity activity;
    protected final Application application;
    protected final AdSource source;
    protected final PositionConfigBean.PositionConfigItem positionConfigItem;
    protected final IAdListener adListener;
    protected final AdWorkerParams params;
    protected final String sceneAdId;
    protected final String positionId;
    protected String bidToken;
    protected int mutedConfig;
    protected int adStyle;
    /** The price told to the network when this source wins the bidding. */
    protected int winPrice;
    protected boolean loadSucceed;
    protected NativeAd<?> nativeAdData;

    private double ecpm;
    private String ecpmLevel;
    private Map<String, Object> extraInfo;
    private AdLoader nextLoader;
    private String loadFailMessage;
    private int loadResultStatus;

    public AdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                    IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        this.context = context;
        // This is null when the context is not an Activity, such as an application context. show
        // receives its own Activity instead.
        this.activity = context instanceof Activity ? (Activity) context : null;
        // A null context leaves application null instead of throwing.
        this.application = context == null ? null : (Application) context.getApplicationContext();
        this.source = source;
        this.positionConfigItem = positionConfigItem;
        this.adListener = adListener;
        this.params = params;
        this.sceneAdId = sceneAdId;
        // Without a config item, the bid token, mute setting and style keep their defaults of
        // null, 0 and 0. A mute setting of 0 means the network's own sound setting applies.
        if (positionConfigItem != null) {
            positionId = positionConfigItem.adId;
            bidToken = positionConfigItem.bidToken;
            mutedConfig = positionConfigItem.muted;
            adStyle = positionConfigItem.adStyle;
        } else {
            // positionId is final, so this branch must assign it too, or the class would not
            // compile.
            positionId = null;
        }
    }

    /** Starts loading; the listener hears onAdLoaded, or onAdFailed once every source of the chain failed. */
    public void load() {
        // This is cleared before each attempt, so a reload doesn't report an earlier success while
        // the new load is in flight. getEcpmByProperty also reads it.
        loadSucceed = false;
        loadAd();
    }

    protected abstract void loadAd();

    public void show(Activity activity) {
        doShow(activity);
    }

    protected abstract void doShow(Activity activity);

    public void setNextLoader(AdLoader nextLoader) {
        this.nextLoader = nextLoader;
    }

    public AdLoader getNextLoader() {
        return nextLoader;
    }

    /** This source got no ad: the next source loads, or the page hears that the position failed. */
    protected void loadNext() {
        // Each loader hands over only to its own successor. In a chain A, B, C, a failure in A
        // loads B, and only C's failure reaches the listener.
        if (nextLoader != null) {
            nextLoader.load();
        } else if (adListener != null) {
            // The message is the source type and the placement id joined by a space, so a source
            // typed X with id 123 gives "X 123".
            adListener.onAdFailed(source.getSourceType() + " " + positionId);
        }
    }

    /** Records why this source failed to load. */
    protected void loadFailStat(String message) {
        loadFailMessage = message;
        Log.w(TAG, source.getSourceType() + " " + positionId + " load failed: " + message);
    }

    protected void reportLoadResult(String message, int price, int status) {
        loadResultStatus = status;
    }

    protected void updateEcpm(int ecpm, String ecpmLevel) {
        this.ecpm = ecpm;
        this.ecpmLevel = ecpmLevel;
    }

    protected void setExtraInfo(Map<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
    }

    /** Renders the loaded native ad in the page's banner container, in the position's style. */
    protected void renderNativeView() {
        // With no params, no container or no loaded native ad, the method returns without
        // rendering instead of failing.
        ViewGroup container = params != null ? params.getBannerContainer() : null;
        if (nativeAdData == null || container == null) {
            return;
        }
        // The render's views are created with the container's context rather than the loader's.
        Context ctx = container.getContext();
        // Style 29 picks the app-download render and any other style picks the plain one. A
        // subclass can then replace or fill the render in wrapperRender before any material is
        // set.
        INativeAdRender render = wrapperRender(adStyle == 29 ? new NativeAdStyle29(ctx) : new BaseNativeAdRender(ctx));
        render.setNativeDate(nativeAdData);
        // setNativeDate runs before addView, so the ad is registered with its network before the
        // view is attached. Views already in the container stay where they are.
        container.addView(render.getAdContainer());
    }

    /** Lets a source fill in what only it knows before the render shows the ad. */
    public INativeAdRender wrapperRender(INativeAdRender adRender) {
        return adRender;
    }

    public boolean isSupportCalculateECPM() {
        // A subclass returns true when its network gives a price per ad; only then does
        // getEcpmByProperty use that price.
        return false;
    }

    public boolean isSupportCache() {
        return false;
    }

    public boolean isVideo() {
        return false;
    }

    public Object getAdvertisersInformation() throws Throwable {
        return null;
    }

    public void setWinPrice(int winPrice) {
        this.winPrice = winPrice;
    }

    /** Tells the network that its ad won the bidding, at {@link #winPrice}. */
    public void sendWinNotice() {
    }

    /** Tells the network that its ad lost the bidding to {@code adnId}, which bid {@code price}. */
    public void sendLossNotice(String adnId, int price) {
    }

    public void onResume() {
    }

    public void destroy() {
    }

    public boolean isLoadSucceed() {
        return loadSucceed;
    }

    /** The price the ad network told for the loaded ad. */
    public double getEcpm() {
        return ecpm;
    }

    public String getEcpmLevel() {
        return ecpmLevel;
    }

    /** The price the loaders of a position are ordered by: the bid of a bidding source, else the configured one. */
    public double getEcpmByProperty() {
        // A bidding source that loaded uses the network's price; otherwise, or before loading, the
        // configured price is used. With 12.0 configured and a bid of 30, a successful load gives
        // 30.0, the same loader before loading gives 12.0, and a loader with no config item gives
        // 0.
        if (isSupportCalculateECPM() && loadSucceed) {
            return ecpm;
        }
        return positionConfigItem != null ? positionConfigItem.ecpm : 0;
    }

    public int getPriorityS() {
        return positionConfigItem != null ? positionConfigItem.priority : 0;
    }

    public int getWeightL() {
        return positionConfigItem != null ? positionConfigItem.weight : 0;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public String getLoadFailMessage() {
        return loadFailMessage;
    }

    public int getLoadResultStatus() {
        return loadResultStatus;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getSceneAdId() {
        return sceneAdId;
    }

    public AdSource getSource() {
        return source;
    }

    public NativeAd<?> getNativeAdData() {
        return nativeAdData;
    }
}
