/*
 * Loads related news and keyword link pairs for a news detail view, and mixes ad placeholders into
 * the related list. attachView registers an event listener, and loadRelatedNews either shows the
 * related list at once or parks the response and posts message 11 with a 500 ms delay. An
 * AdLoadedEvent whose code id matches relatedAdCodeId, or that timeout, reaches handleMessage,
 * which interleaves and shows the parked response. The ad counters and the awaiting flags live on
 * the presenter and are never reset here, so each interleaveAds call continues the spacing of the
 * one before. onDestroy unregisters the listener and drops any queued message.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.utils.LG;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsDetailPresenter extends BasePresenter<NewsDetailView> implements Destroyable, MessageHandler.Callback {

    public DetailRequest params;
    // 当前的广告信息
    public CardDataProvider adInfo;
    /**
     * Copied from the news params in setParams; while it is null no event matches, so a parked
     * response is shown only when the timeout fires.
     */
    public String relatedAdCodeId;
    /**
     * Response held while waiting for the first ad; handleMessage shows it and sets this back to
     * null.
     */
    public RelatedNewsHolder pendingRelated;
    /**
     * Each awaiting flag flips to false once, when its ad slot is reached, whether or not an ad
     * was inserted.
     */
    public boolean awaitingFirstAd = true;
    public boolean awaitingSecondAd = true;
    /**
     * Blocks a second related request while one is in flight or parked; it is cleared on failure,
     * on immediate display, or by message 11.
     */
    public boolean requestingRelated = false;
    /**
     * News items counted since the last inserted ad; addAdItem resets it to 0.
     */
    public int itemsSinceAd = 0;
    /**
     * Index of the last entry in the combined item-and-ad sequence across all calls; starting at
     * -1 makes the first item index 0.
     */
    public int lastAdPosition = -1;
    /**
     * Bound to the main looper with this presenter as callback, so message 11 is handled in
     * handleMessage.
     */
    public MessageHandler handler = new MessageHandler(Looper.getMainLooper(), this);

    // 监听广告加载成功用于刷新相关推荐
    public EventSubscriber listener = new EventSubscriber() {
        @Override
        public void onEvent(BusEvent event) {
            if (event instanceof AdLoadedEvent) {
                AdLoadedEvent adLoadedEvent = (AdLoadedEvent) event;
                // Dropping the queued timeout before sending a new message 11 means handleMessage
                // runs at once instead of after the delay; unregister(this) removes the same
                // object held in listener.
                if (relatedAdCodeId != null && relatedAdCodeId.equals(adLoadedEvent.getAdCodeId())) {
                    handler.removeMessages(11);
                    EventBus2.getInstance().unregister(this);
                    handler.sendEmptyMessage(11);
                }
            }
        }

    };

    public void setParams(DetailRequest params) {
        this.params = params;
        if (params != null && params.newsParams != null) {
            relatedAdCodeId = params.newsParams.mRelatedAdCodeId;
        }
    }

    public void setAdInfo(CardDataProvider adInfo) {
        this.adInfo = adInfo;
    }

    public void loadRelatedNews() {
        if (params == null || params.newsParams == null || params.newsItem == null) {
            return;
        }
        if (requestingRelated) {
            return;
        }
        requestingRelated = true;
        long timestamp = params.timestamp;
        // A params timestamp of 0 falls back to the news item's own timestamp when it has one.
        if (timestamp == 0 && params.newsItem.hasTimestamp()) {
            timestamp = params.newsItem.getTimestamp();
        }
        NewsRepository.getInstance().fetchRelatedNews(params.itemId,
                params.newsItem.getTimestamp(), params.newsItem.getCategory(), timestamp,
                new ApiCallback<RelatedNewsResponse>() {
                    @Override
                    public void onApiSuccess(RelatedNewsResponse response) {
                        LG.d("NewsDetailPresenter", "NewsRelated.onApiSuccess: " + response.getItems().size());
                        // 第一条推荐，采用延迟策略
                        if (awaitingFirstAd && !AdPolicy.getInstance().shouldInsertAd(adInfo, 0)) {
                            pendingRelated = new RelatedNewsHolder(response);
                            // 等待广告返回
                            handler.sendEmptyMessageDelayed(11, 500L);
                            return;
                        } else {
                            // 不需要等待广告，立即显示
                            EventBus2.getInstance().unregister(listener);
                            requestingRelated = false;
                            if (view != null) {
                                view.showRelatedNews(interleaveAds(response.getItems()));
                            }
                        }
                    }

                    @Override
                    public void onApiFailure(int errCode, String message, @Nullable RelatedNewsResponse response) {
                        LG.d("NewsDetailPresenter", "NewsRelated.onApiFailure: " + errCode + ", " + message);
                        requestingRelated = false;
                        // 空数据
                        if (view != null) {
                            // Failure passes null so the view can show its empty state.
                            view.showRelatedNews(null);
                        }
                    }
                });
    }

    public void loadKeywordPairs() {
        if (AppSettings.getInstance().getLoadMode() != 1) {
            return;
        }
        if (params == null || params.newsItem == null) {
            return;
        }
        NewsRepository.getInstance().fetchKeywordPairs(params.itemId, params.newsItem.getTimestamp(), new ApiCallback<KeywordResponse>() {
            @Override
            public void onApiSuccess(KeywordResponse response) {

                if (response == null) {
                    return;
                }

                List<String> titles = response.getKeys();
                List<String> urls = response.getValues();

                if (titles == null || urls == null) {
                    return;
                }
                List<KeywordPair> relations = new ArrayList<>();
                // Titles and urls are paired by index up to the shorter list, so 3 titles and 2
                // urls give 2 pairs.
                for (int i = 0; i < titles.size() && i < urls.size(); ++i) {
                    relations.add(new KeywordPair(titles.get(i), urls.get(i)));
                }
                if (view != null) {
                    view.showKeywordPairs(relations);
                }


            }

            @Override
            public void onApiFailure(int errCode, String message, @Nullable KeywordResponse response) {
                if (view != null) {
                    view.showKeywordPairs(null);
                }
            }
        });
    }

    public final List<Object> interleaveAds(List<NewsItem> items) {
        if (items == null) {
            return null;
        }
        // Non-video params always get ads; video params get them only when the video label setting
        // is on. Otherwise the items are copied with the counters left unchanged.
        boolean needInterleaveAd = !params.isVideo() || AppSettings.getInstance().isShowVideoLabel();
        if (!needInterleaveAd) {
            List<Object> itemList = new ArrayList<>();
            for (NewsItem newsItem : items) {
                itemList.add(newsItem);
            }
            return itemList;
        }
        int pos1 = AppSettings.getInstance().getIconSize();
        int pos2 = AppSettings.getInstance().getIconSizeSelected();
        int pos3 = AppSettings.getInstance().getIconSizeLarge();
        // Video news items take their three thresholds from the divider settings instead of the
        // icon size settings.
        if (params != null && params.newsItem != null && params.newsItem.isVideo()) {
            pos1 = AppSettings.getInstance().getDividerWidth();
            pos2 = AppSettings.getInstance().getDividerHeight();
            pos3 = AppSettings.getInstance().getDividerSpacing();
        }
        List<Object> itemList = new ArrayList<>();
        int adIndex = 0;
        // pos1 sets the first slot, pos3 − 1 the gap to the second, and pos2 − 1 each later gap.
        // With pos1=3, pos3=5 and pos2=4 from a fresh state, ads go before the 3rd, 7th and 10th
        // news items. When the policy declines the third branch, the counter is not reset, so the
        // next item tries again.
        for (NewsItem newsItem : items) {
            itemsSinceAd++;
            lastAdPosition++;
            if (awaitingFirstAd && itemsSinceAd >= pos1) {
                awaitingFirstAd = false;
                // 加入广告
                if (AdPolicy.getInstance().shouldInsertAd(adInfo, adIndex)) {
                    addAdItem(itemList);
                    adIndex++;
                    lastAdPosition++;
                } else {
                    reportAdFillFail(pos1, pos2, pos3);
                }
            } else if (!awaitingFirstAd && awaitingSecondAd && itemsSinceAd >= pos3 - 1) {
                awaitingSecondAd = false;
                // 加入广告
                if (AdPolicy.getInstance().shouldInsertAd(adInfo, adIndex)) {
                    addAdItem(itemList);
                    adIndex++;
                    lastAdPosition++;
                } else {
                    reportAdFillFail(pos1, pos2, pos3);
                }
            } else if (!awaitingFirstAd && !awaitingSecondAd && itemsSinceAd >= pos2 - 1) {
                // 加入广告
                if (AdPolicy.getInstance().shouldInsertAd(adInfo, adIndex)) {
                    addAdItem(itemList);
                    adIndex++;
                    lastAdPosition++;
                } else {
                    reportAdFillFail(pos1, pos2, pos3);
                }
            }
            itemList.add(newsItem);
        }
        return itemList;
    }


    /**
     * Resetting the counter here is what starts each new gap; AdModel is only a placeholder entry.
     */
    public final void addAdItem(List<Object> dataList) {
        itemsSinceAd = 0;
        dataList.add(new AdModel());
    }

    /**
     * The fill failure always goes to AdReporter. The listener gets it, with the three thresholds
     * under their map keys, only when both it and adInfo are present.
     */
    public final void reportAdFillFail(int pos1, int pos2, int pos3) {
        AdReporter.getInstance().reportAdFillFail(adInfo, pos1, pos2, pos3, lastAdPosition);
        if (params != null && params.newsParams != null && params.newsParams.mAdListener != null
                && adInfo != null) {
            Map<String, Object> extra = new HashMap<>();
            extra.put("ad_id", adInfo.getAdId());
            extra.put("ad_first_pos", pos1);
            extra.put("ad_follow_sep", pos2);
            extra.put("ad_follow_pos", pos3);
            params.newsParams.mAdListener.onDPAdFillFail(extra);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus2.getInstance().unregister(listener);
        // Clearing with null also drops a pending message 11, so a parked response is never shown
        // after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void attachView(NewsDetailView view) {
        super.attachView(view);
        EventBus2.getInstance().register(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        // Message 11 comes from either the timeout or the ad event. Removing any queued copy stops
        // a second display, and requestingRelated is reset even when nothing is parked.
        if (msg.what == 11) {
            handler.removeMessages(11);
            requestingRelated = false;
            // 显示推荐，之前延迟的情况
            if (view != null && pendingRelated != null) {
                LG.d("NewsDetailPresenter", "NewsRelated.onApiSuccess: first ad come");
                view.showRelatedNews(interleaveAds(pendingRelated.response.getItems()));
                pendingRelated = null;
            }
        }
    }

    public static class RelatedNewsHolder {

        public RelatedNewsResponse response;

        public RelatedNewsHolder(RelatedNewsResponse response) {
            this.response = response;
        }
    }
}
