/*
 * Loads one feed ad through the KsAdSDK load manager and shows its view inside the banner
 * container from the worker params. loadAd builds a one-ad scene, sized to the container width
 * when it is known, and runs loadFeedAd through executeLoad. A successful callback keeps the first
 * ad and mutes its video. It then installs an interaction listener that reports click, show and
 * dislike to adListener as clicked, showed and closed. Empty results and errors go to loadNext and
 * then loadFailStat. doShow attaches the feed view only if it has no parent yet.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手信息流承接类
 */
public class KsFeedAdLoader extends BaseFeedAdLoader {

    public KsFeedAd feedAd;
    public KsFeedAd.AdInteractionListener adInteractionListener;

    public KsFeedAdLoader(Context ctx, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(ctx, source, positionConfigItem, adListener, adWorkerParams, sceneAdId);
    }

    /**
     * The loaded ad and its interaction listener are stored in fields so that doShow can reuse
     * them later.
     */
    private void loadFeedAd(KsScene.Builder builder) {
        KsAdSDK.getLoadManager().loadConfigFeedAd(builder.build(), new KsLoadManager.FeedAdListener() {

            @Override
            public void onError(int code, String msg) {
                String errorMsg = StringResolver.decode("") + code + StringResolver.decode("") + msg;

                loadNext();

                String failMsg = code + StringResolver.decode("") + msg;
                loadFailStat(failMsg);
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                StringResolver.decode("");
                // Success needs a non-null, non-empty list whose first element is also non-null.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    feedAd = list.get(0);
                    // The video starts with its sound off.
                    feedAd.setVideoSoundEnable(false);

                    adInteractionListener = new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            String clickText = StringResolver.decode("");
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow() {
                            String showText = StringResolver.decode("");
                            if (adListener != null) {
                                adListener.onAdShowed();
                            }
                        }

                        @Override
                        public void onDislikeClicked() {
                            // A dislike is reported as a close, so the host treats it like the ad
                            // being dismissed.
                            String dislikeText = StringResolver.decode("");
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        }

                        // Download tip dialog events are not forwarded.
                        @Override
                        public void onDownloadTipsDialogShow() {

                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {

                        }
                    };
                    // The listener is set once here and again in doShow just before the view is
                    // added.
                    feedAd.setAdInteractionListener(adInteractionListener);

                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    // A list that fails the check is treated like an SDK error, moving to the next
                    // source before logging.
                    loadNext();

                    String failMsg = StringResolver.decode("");
                    loadFailStat(failMsg);
                }
            }

        });
    }

    @Override
    public void loadAd() {
        KsScene.Builder builder = createSceneBuilder();
        builder.adNum(1);
        if (params != null && params.getBannerContainer() != null) {
            int expressViewWidth = params.getBannerContainer().getWidth();
            // A container width of 0, as before layout, leaves the scene's own default width.
            if (expressViewWidth != 0) {
                builder.width(expressViewWidth);
            }
        }
        executeLoad(() -> loadFeedAd(builder));
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    @Override
    public void doShow(Activity activity) {

        // The parent check stops the same view from being added twice, which ViewGroup.addView
        // would reject.
        if (feedAd != null && activity != null && feedAd.getFeedView(activity).getParent() == null) {
            if (params != null && params.getBannerContainer() != null) {
                feedAd.setAdInteractionListener(adInteractionListener);
                params.getBannerContainer().addView(feedAd.getFeedView(activity));
            }
        }
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        // getDeclaredField looks only at the runtime class, not its superclasses. It throws if the
        // field is missing or if feedAd is still null.
        Field f = feedAd.getClass().getDeclaredField(StringResolver.decode(""));
        f.setAccessible(true);
        AdInfo mInfo = (AdInfo) f.get(feedAd);
        return mInfo;
    }
}
