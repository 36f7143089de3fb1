/*
 * Serves a vertical pager feed: each item gets an integer view type, and the matching holder is
 * built from the adapter's shared configuration fields. getItemViewType and createHolder must use
 * the same type codes, and any code createHolder does not recognise becomes a video holder. Every
 * list passed in through setData, addData or insertData first goes through filterBlockedItems,
 * which drops feed items whose user id equals blockedUserId. removeItem records each removed
 * item's kind and index in pendingTypes, and getTotalCount counts those records. Only one holder
 * is selected at a time; it is tracked in holder, and selectHolder and replaceData move it through
 * its select and unselect callbacks.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.host.core.view.BasePagerAdapter;
import com.bytedance.sdk.dp.utils.LG;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.CardDataProvider;
import unnamed.DetailAction;
import unnamed.DrawAdHolder;
import unnamed.DrawAdItem;
import unnamed.DrawAdItemHolder;
import unnamed.DrawCardItem;
import unnamed.DrawHolder;
import unnamed.DrawItemRecord;
import unnamed.DrawLiveHolder;
import unnamed.FeatureFlags;
import unnamed.FeedItem;
import unnamed.PlayerConfig;
import unnamed.UserInfo;

public class DrawAdapter extends BasePagerAdapter {

    public DPWidgetDrawParams drawParams;
    public String categoryName;
    public String blockedUserId;
    public int currentPosition;
    public int offset = 0;
    public Map<String, Object> extraParams;
    public String seriesTitle;
    public int preloadCount = 0;
    /**
     * -1 means no page is selected yet, so the first selectHolder call for any position, including
     * 0, goes through.
     */
    public int selectedPosition = -1;

    public DrawAdapterHost callback;
    public CardDataProvider loadCallback;
    public CardDataProvider pageCallback;
    public CardDataProvider playCallback;
    public CardDataProvider statusCallback;

    /**
     * The currently selected holder, or null; selectHolder, replaceData, pauseCurrent and
     * releaseCurrentHolder all act on it.
     */
    public DrawHolder holder;

    /**
     * One record per item taken out through removeItem; nothing in this adapter clears it, so
     * getTotalCount keeps counting removed items.
     */
    public List<DrawItemRecord> pendingTypes = new ArrayList<>();

    public DrawAdapter(Context context, Map<String, Object> params) {
        super(context);
        this.extraParams = params;
    }


    @Override
    public int getItemViewType(int position) {
        Object o = getItem(position);
        if (o instanceof DrawAdItem) {
            return 2000;
        } else if (o instanceof DrawCardItem) {
            return 2001;
        } else if (o instanceof FeedItem) {
            FeedItem feedItem = (FeedItem) o;
            if (feedItem.isAd()) {
                return FeatureFlags.isNativeAd(drawParams == null ? null : drawParams.mAdCodeId, drawParams == null ? null : drawParams.mNativeAdCodeId) ? 2003 : 2002;
            } else if (feedItem.isLive()) {
                return 1001;
            }
        }
        return 1000;
    }

    @Override
    public Object removeItem(int location) {
        Object o = super.removeItem(location);
        if (o instanceof FeedItem) {
            FeedItem item = (FeedItem) o;
            if (item.isAd()) {
                pendingTypes.add(DrawItemRecord.ofAd(location));
            } else if (item.isLive()) {
                pendingTypes.add(DrawItemRecord.ofLive(location));
            } else if (item.isVideo()) {
                pendingTypes.add(DrawItemRecord.ofVideo(location));
            }
        } else if (o instanceof DrawCardItem) {
            pendingTypes.add(DrawItemRecord.ofAd(location));
        } else if (o instanceof DrawAdItem) {
            pendingTypes.add(DrawItemRecord.ofAd(location));
        }
        return o;
    }

    public void releaseCurrentHolder() {
        if (holder != null) {
            holder.release();
        }
    }

    /**
     * The old holder gets prepareUnselect(true) before detach runs and the data is swapped. It
     * gets onUnselected only after that. Resetting selectedPosition to -1 lets the next
     * selectHolder call run even for the same index as before.
     */
    public void replaceData(List<Object> data, Runnable detach) {
        if (holder != null) {
            holder.prepareUnselect(true);
        }
        if (detach != null) {
            detach.run();
        }
        setData(data);
        selectedPosition = -1;
        if (holder != null) {
            holder.onUnselected();
            holder = null;
        }
    }

    @Override
    public void setData(List list) {
        list = filterBlockedItems(list);
        super.setData(list);
    }

    /**
     * Shown items plus removed records; for example, 8 items left after 2 removals gives 10.
     */
    public int getTotalCount() {
        return getCount() + pendingTypes.size();
    }

    @Override
    public void addData(List list) {
        list = filterBlockedItems(list);
        super.addData(list);
    }

    @Override
    public void insertData(int location, List list) {
        list = filterBlockedItems(list);
        super.insertData(location, list);
    }

    public void setCallback(DrawAdapterHost callback) {
        this.callback = callback;
    }

    public void setAdCallbacks(CardDataProvider playCallback, CardDataProvider statusCallback, CardDataProvider pageCallback, CardDataProvider loadCallback) {
        this.playCallback = playCallback;
        this.pageCallback = pageCallback;
        this.loadCallback = loadCallback;
        this.statusCallback = statusCallback;
    }

    public void setPreloadCount(int preloadCount) {
        this.preloadCount = preloadCount;
    }


    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Each holder copies these configuration values when it is built, so setOffset, setDrawParams,
     * setCurrentPosition and similar setters only affect holders created after the call. Ad and
     * card holders get playCallback; only the video holder also receives the status, page and load
     * callbacks and preloadCount.
     */
    public DrawHolder createHolder(ViewGroup parent, int type, int position) {
        if (type == 2000) {
            return new DrawAdItemHolder(offset, playCallback, callback, drawParams);
        } else if (type == 2001) {
            return new DrawCardItemHolder(offset, playCallback, callback, drawParams);
        } else if (type == 2002) {
            return new DrawAdHolder(offset, playCallback, callback, drawParams);
        } else if (type == 2003) {
            return new DrawNativeAdHolder(offset, playCallback, callback, drawParams);
        } else if (type == 1001) {
            return new DrawLiveHolder(offset, callback, drawParams, currentPosition, categoryName, seriesTitle, extraParams);
        }

        return new DrawVideoHolder(offset, preloadCount, callback, drawParams, currentPosition, categoryName, seriesTitle, playCallback, statusCallback, extraParams, pageCallback, loadCallback);
    }

    @Override
    public BasePagerAdapter.PageHolder onCreateHolder(ViewGroup parent, int type, int position) {
        return createHolder(parent, type, position);
    }


    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setDrawParams(DPWidgetDrawParams drawParams) {
        this.drawParams = drawParams;
    }


    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setSeriesTitle(String seriesTitle) {
        this.seriesTitle = seriesTitle;
    }

    /**
     * Does nothing when the position equals selectedPosition. selectedPosition is updated before
     * the same-instance check, so a holder that is already selected and reported for a new
     * position stays selected and gets no second onSelected. When isNeedPause is set, the holder
     * is paused right after onSelected.
     */
    public void selectHolder(int position, DrawHolder holder, boolean isNeedPause) {
        if (position != selectedPosition) {
            selectedPosition = position;
            if (this.holder == holder) {
                return; // 同一实例，不切换
            }
            if (this.holder != null) {
                this.holder.prepareUnselect(false);
                this.holder.onUnselected();
                this.holder = null;
            }
            this.holder = holder;
            if (this.holder != null) {
                this.holder.onSelected();
                if (isNeedPause) {
                    holder.pause();
                    LG.i("DrawAdapter2", "DrawAdapter2 onPageSelected holder pause, pos = " + position + " , holder = " + holder + " ,isNeedPause = " + isNeedPause);
                }
            }
        }
    }

    @Override
    public void bindHolder(BasePagerAdapter.PageHolder holder, Object item, int position, boolean isNeedPause) {
        bindDrawHolder((DrawHolder) holder, item, position, isNeedPause);
    }

    public void bindDrawHolder(DrawHolder holder, Object item, int position, boolean isNeedPause) {
        holder.bindData(item, position, isNeedPause);
    }


    /**
     * Returns null to mean drop. Only a FeedItem whose user id equals blockedUserId is dropped;
     * while blockedUserId is empty, every object passes unchanged.
     */
    public final Object filterBlocked(Object object) {
        if (!TextUtils.isEmpty(blockedUserId) && object instanceof FeedItem) {
            FeedItem item = (FeedItem) object;
            UserInfo user = item.getUser();
            if (user != null && TextUtils.equals(user.getUserId(), blockedUserId)) {
                LG.d("DrawAdapter2", "userId = " + user.getUserId() + " isBlocked = " + user.isBlocked());
                return null;
            }
        }
        return object;
    }

    /**
     * With no blocked id the caller's list is returned as is, which may be null. Otherwise a new
     * list is always returned: it is empty for null or empty input, and null elements are dropped
     * because filterBlocked hands them back as null.
     */
    public final List<Object> filterBlockedItems(List<Object> items) {
        if (TextUtils.isEmpty(blockedUserId)) {
            return items;
        }
        List<Object> tmp = new ArrayList<>();
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); ++i) {
                Object o = items.get(i);
                o = filterBlocked(o);
                if (o != null) {
                    tmp.add(o);
                }
            }
        }
        return tmp;
    }

    public void setUserId(String blockedUserId) {
        this.blockedUserId = blockedUserId;
    }

    public void pauseCurrent() {
        if (holder != null) {
            holder.pause();
            LG.i("DrawAdapter2", "onUserInvisible holder pause");
        }
    }

    /**
     * Keeps the non-null items at indices below limit, then reports the range from limit to the
     * old end as removed. Example: total 10, limit 4 keeps indices 0 to 3 and notifies 6 removed
     * from index 4. When the list is empty, or limit is at least total - 1, nothing changes and 0
     * is returned.
     */
    public int trimBefore(int limit) {
        int total = getCount();
        int removed = 0;
        if (total > 0 && limit < total - 1) {
            List<Object> items = new ArrayList<>();
            for (int i = 0; i < total && i < limit; ++i) {
                Object o = getItem(i);
                if (o != null) {
                    items.add(o);
                }
            }
            dataList.clear();
            dataList.addAll(items);
            removed = total - limit; // 区间[limit,total)都要删除
            notifyRangeRemoved(limit, removed);
        }
        return Math.max(removed, 0);
    }

    /**
     * Sends the current data back through replaceData, so the block filter runs again and the
     * current selection is cleared.
     */
    public void reloadCurrent() {
        replaceData(getData(), null);
    }

    /**
     * Host contract passed to every holder constructor; holders use it to read context, player
     * configuration and position, and to report clicks, loading and refresh state.
     */
    public interface DrawAdapterHost {

        Context getContext();

        PlayerConfig getPlayerConfig();

        int getCurrentPosition();

        void setLoadingMore(boolean isLoadingMore);

        void onDetailAction(DetailAction action);

        void onCommentClick(View view, FeedItem item);

        void onShareClick(View view, FeedItem item);

        String getSceneName();

        long getTimestamp();

        void onAdClick(View view, FeedItem item);

        void onDataChanged();

        void onItemAdded(Object item);

        int getSourceType();

        void setRefreshing(boolean active);

        String getItemId(FeedItem item);

    }


}
