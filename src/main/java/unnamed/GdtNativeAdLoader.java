/*
 * Loads one unified native ad through the com.qq.e SDK and adapts it to the host's ad worker.
 * loadAd builds a listener, picks the plain or bid-token constructor, and requests a single ad. On
 * success the first item is kept, its eCPM and extra info are recorded, and it is wrapped in a
 * TencentNativeAd before adListener hears of it. An empty result or no-ad error moves on through
 * loadNext. Later win or loss notices, resume, destroy and NativeAdStyle29 app-info filling all
 * act on that kept data object and do nothing while it is null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.view.style.INativeAdRender;
import com.xm.ark.adcore.ad.view.style.NativeAdStyle29;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.utils.FieldHelp;

import java.util.List;

import org.json.JSONObject;

/**
 * 广点通信息流Api加载处理类
 */
public class GdtNativeAdLoader extends AbstractAdWorker {

    public NativeUnifiedADData nativeUnifiedAdData;


    public GdtNativeAdLoader(Context ctx, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                             IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(ctx, source, positionConfigItem, adListener, adWorkerParams, sceneAdId);
    }

    @Override
    public void loadAd() {
        NativeADUnifiedListener listener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                // A null or empty list counts as a failed load, but unlike onNoAD it records no
                // failure stat.
                if (list == null || list.isEmpty()) {
                    loadNext();
                    return;
                }
                // loadData(1) asks for one ad, so only the first item is used.
                nativeUnifiedAdData = list.get(0);
                // The price and extra info are set before adListener.onAdLoaded, so they are
                // already in place when the listener runs.
                updateEcpm(nativeUnifiedAdData.getECPM(), nativeUnifiedAdData.getECPMLevel());
                setExtraInfo(nativeUnifiedAdData.getExtraInfo());
                //这里可以解析各种物料了，转为自己的NativeAd
                nativeAdData = new TencentNativeAd(nativeUnifiedAdData, sceneAdId, getSource().getSourceType(), positionId, adListener);
                loadSucceed = true;

                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                reportLoadResult("", 0, 3);
                String msg = StringResolver.decode("") + adError.getErrorCode() + StringResolver.decode("") + adError.getErrorMsg();
                // loadNext runs before loadFailStat, so the next source is already requested when
                // the failure is logged.
                loadNext();
                loadFailStat(adError.getErrorCode() + StringResolver.decode("") + adError.getErrorMsg());
            }
        };

        // TextUtils.isEmpty treats both null and "" as empty, so either value selects the
        // constructor without a bid token.
        NativeUnifiedAD mNativeUnifiedAD = TextUtils.isEmpty(bidToken) ? new NativeUnifiedAD(application, positionId, listener) :
                new NativeUnifiedAD(application, positionId, listener, bidToken);
        mNativeUnifiedAD.loadData(1);
    }


    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    @Override
    public boolean isSupportCache() {
        return true;
    }

    @Override
    public void doShow(Activity activity) {

        // The listener wrapper is only attached when wrapped data exists, but renderNativeView
        // runs in every case.
        if (nativeAdData != null) {
            nativeAdData.setAdListener(new AdListenerWrapper(adListener, null) {
                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                }
            });
        }
        renderNativeView();
    }

    @Override
    public void sendWinNotice() {
        if (nativeUnifiedAdData != null) {
            // winPrice comes from the base class and is sent only if an ad was actually loaded.
            nativeUnifiedAdData.sendWinNotification(winPrice);
        }
    }

    @Override
    public void sendLossNotice(String adnId, int price) {
        if (nativeUnifiedAdData != null) {
            String msg = StringResolver.decode("") + getSource().getSourceType()
                    + StringResolver.decode("") + positionId
                    + StringResolver.decode("")
                    + adnId + StringResolver.decode("") + price;
            // This reports the competitor's price and adnId to the SDK, passing a fixed second
            // argument of 1.
            nativeUnifiedAdData.sendLossNotification(price, 1, adnId);
        }
    }


    @Override
    public void destroy() {
        // The base cleanup runs first, and then the SDK ad object is released.
        super.destroy();
        if (nativeUnifiedAdData != null) {
            nativeUnifiedAdData.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (nativeUnifiedAdData != null) {
            nativeUnifiedAdData.resume();
        }
    }

    public JSONObject getAdExtraJson() throws Throwable {
        // Three private fields are read one after another by reflection, the last one from the
        // superclass of the second object's class. If nativeUnifiedAdData or any intermediate
        // value is null, or a field is missing, this throws.
        Object firstField = FieldHelp.getField(nativeUnifiedAdData, nativeUnifiedAdData.getClass(), StringResolver.decode(""));
        Object secondField = FieldHelp.getField(firstField, firstField.getClass(), StringResolver.decode(""));
        return (JSONObject) FieldHelp.getField(secondField, secondField.getClass().getSuperclass(), StringResolver.decode(""));
    }

    public void applyAppMiitInfo(NativeAdStyle29 nativeStyle29) {
        // Both the ad and its app info must be present, or the style is left untouched.
        if (nativeUnifiedAdData != null && nativeUnifiedAdData.getAppMiitInfo() != null) {
            nativeStyle29.setAdAppVersionName(nativeUnifiedAdData.getAppMiitInfo().getVersionName());
            nativeStyle29.setAdAppAuthorName(nativeUnifiedAdData.getAppMiitInfo().getAuthorName());
            nativeStyle29.setAdAppPrivacyAgreement(nativeUnifiedAdData.getAppMiitInfo().getPrivacyAgreement());
            nativeStyle29.setAdAppPermissions(nativeUnifiedAdData.getAppMiitInfo().getPermissionsUrl());
        }
    }

    @Override
    public INativeAdRender wrapperRender(INativeAdRender adRender) {
        // Only NativeAdStyle29 renders receive the app details, and every render is still passed
        // on to the base wrapper.
        if (adRender instanceof NativeAdStyle29) {
            applyAppMiitInfo((NativeAdStyle29) adRender);
        }
        return super.wrapperRender(adRender);
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        return getAdExtraJson();
    }
}
