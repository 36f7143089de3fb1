/*
 * Loads and shows a native express banner for the shared ad worker base. loadAd builds a listener
 * that forwards exposure, click and close events to adListener. On a load with results, the
 * listener stores the first returned view, records its eCPM and extra info, and marks the load
 * done; on an empty load or no fill it moves to the next source. doShow renders the stored view
 * inside a centred frame added to the banner container, and destroys the view when the frame is
 * removed. The same stored view receives bid win and loss notices and is read by reflection for
 * advertiser data.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.utils.FieldHelp;

import java.util.List;

import org.json.JSONObject;

/**
 * 描述：广点通的NativeExpress条幅
 */
public class NativeExpressBannerAd extends AbstractAdWorker {
    /**
     * Set only in onADLoaded, from the first view of the result list. doShow and the win and loss
     * notices skip their work when it is null.
     */
    public NativeExpressADView expressAdView;

    public NativeExpressBannerAd(
            Context ctx,
            AdSource source,
            PositionConfigBean.PositionConfigItem positionConfig,
            IAdListener adListener,
            AdWorkerParams adWorkerParams,
            String requestId) {
        super(ctx, source, positionConfig, adListener, adWorkerParams, requestId);
    }

    @Override
    public void loadAd() {
        NativeExpressAD.NativeExpressADListener listener = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADExposure(NativeExpressADView view) {
                TextHelper.decode("");
                if (adListener != null) {
                    adListener.onAdShowed();
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onRenderSuccess(NativeExpressADView view) {
                TextHelper.decode("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView view) {
                TextHelper.decode("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> views) {
                TextHelper.decode("");
                // A null or empty list counts as no fill and hands over to loadNext instead of
                // raising onAdLoaded.
                if (views != null && !views.isEmpty()) {
                    expressAdView = views.get(0);
                    AdData boundData = expressAdView.getBoundData();
                    if (boundData != null) {
                        // updateEcpm receives the price and its level only when the view has bound
                        // data.
                        updateEcpm(boundData.getECPM(), boundData.getECPMLevel());
                    }

                    setExtraInfo(expressAdView.getExtraInfo());

                    // The success flag is set before the listener is told that the ad loaded.
                    loadSucceed = true;
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    loadNext();
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                TextHelper.decode("");
                // A no-fill reports the load result, moves to the next source, then records the
                // error code joined to its message for failure statistics. adError must be
                // non-null here.
                reportLoadResult("", 0, 3);
                loadNext();
                loadFailStat(adError.getErrorCode() + TextHelper.decode("") + adError.getErrorMsg());
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onADClicked(NativeExpressADView view) {
                TextHelper.decode("");
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onADClosed(NativeExpressADView view) {
                TextHelper.decode("");
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView view) {
                TextHelper.decode("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        };

        Application app = application;
        // The activity is preferred, and the application is the fallback context.
        Context context = activity == null ? app : activity;
        // Width is in dp and defaults to 320. A container that has not been laid out yet has width
        // 0, so actW is not positive and 320 stays. For example, a 1080 px container with 30 px
        // padding on each side gives actW 1020 px, which px2dp turns into 340 dp at density 3.
        int width = 320;
        if (params != null && params.getBannerContainer() != null) {
            ViewGroup bannerContainer = params.getBannerContainer();
            int actW = bannerContainer.getWidth() - bannerContainer.getPaddingLeft() - bannerContainer.getPaddingRight();
            if (actW > 0) {
                width = SizeUtils.px2dp(actW);
            }
        }
        NativeExpressAD nativeExpressAD;
        // A null or empty bid token uses the plain constructor; otherwise the token is passed as
        // the last argument.
        if (TextUtils.isEmpty(bidToken)) {
            nativeExpressAD = new NativeExpressAD(context, new ADSize(width, -2), positionId, listener);
        } else {
            nativeExpressAD = new NativeExpressAD(context, new ADSize(width, -2), positionId, listener, bidToken);
        }

        // Video creatives play muted under the given auto-play policy.
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build());
        // Requests one ad, which matches onADLoaded keeping only the first view.
        nativeExpressAD.loadAD(1);
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void doShow(Activity act) {
        // A view that already has a parent is skipped, so repeated doShow calls add no second
        // frame. Nothing is shown before a load or without params.
        if (expressAdView != null && expressAdView.getParent() == null && params != null) {
            ViewGroup bannerContainer = params.getBannerContainer();
            if (bannerContainer != null) {
                expressAdView.render();
                // This local params hides the worker's params field for the rest of the block. The
                // frame fills the container's width with wrap-content height, and the ad view is
                // centred inside it at its own size.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                FrameLayout frameLayout = new FrameLayout(act);
                params.gravity = Gravity.CENTER;
                bannerContainer.addView(frameLayout, params);
                FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                adParams.gravity = Gravity.CENTER;

                frameLayout.addView(expressAdView, adParams);

                // 回调触发时销毁广告 view
                AdViewHelper.watchRemoval(frameLayout, expressAdView, () -> {
                    // Runs when AdViewHelper reports that the frame was removed, and destroys the
                    // stored ad view.
                    destroyExpressView();
                });
            }
        }
        for (int i = 0; i < 10; i++) {}
    }

    private void destroyExpressView() {
        if (expressAdView != null) {
            expressAdView.destroy();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void sendWinNotice() {
        if (expressAdView != null) {
            // winPrice comes from the base worker.
            expressAdView.sendWinNotification(winPrice);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void sendLossNotice(String type, int reason) {
        if (expressAdView != null) {
            String message = TextHelper.decode("") + getSource().getSourceType()
                    + TextHelper.decode("") + positionId
                    + TextHelper.decode("") + type + TextHelper.decode("") + reason;
            // The SDK call takes reason first and type last, the reverse order of this method's
            // parameters.
            expressAdView.sendLossNotification(reason, 1, type);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // Returns true whether or not an ad has loaded.
        return true;
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        // Any exception from the reflection walk passes straight to the caller.
        JSONObject info = extractAdvertiserInfo();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return info;
    }

    // 通过反射逐层读取广告对象内部的 JSON 数据
    public JSONObject extractAdvertiserInfo() throws Throwable {
        // Walks four fields, each named by a TextHelper.decode result. The first three are read
        // from each object's own class and the last from the holder's superclass, and the result
        // is cast to JSONObject. A null expressAdView, or a null value at any step, throws
        // NullPointerException on getClass.
        Object inner = FieldHelp.getField(expressAdView, expressAdView.getClass(), TextHelper.decode(""));
        Object nested = FieldHelp.getField(inner, inner.getClass(), TextHelper.decode(""));
        Object holder = FieldHelp.getField(nested, nested.getClass(), TextHelper.decode(""));
        JSONObject jsonObject = (JSONObject) FieldHelp.getField(holder, holder.getClass().getSuperclass(),
                TextHelper.decode(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return jsonObject;
    }
}
