/*
 * Shows a two-column list of video feed items, loaded page by page through a GridPresenter that
 * reports back through onDataLoaded. Card style 2 uses a staggered layout with side margins, and
 * any other style uses an even grid with dividers. The scene, the params and the ad request built
 * in onCreate are kept in sync between the presenter and the adapter by applyScene. Lifecycle
 * hooks attach and detach the network listener, the event bus subscribers, item exposure timing
 * and page stay timing. Clicking an item opens the player and remembers that item, so like and
 * replace events can update the list.
 */
package com.bytedance.sdk.dp.proguard.grid;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.core.LuckInfo;
import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.host.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.host.act.DPGlobalReceiver;
import com.bytedance.sdk.dp.host.core.view.DPErrorView;
import com.bytedance.sdk.dp.host.core.view.dislike.DPDislikeRelativeLayout;
import com.bytedance.sdk.dp.host.core.view.refresh.DPDmtRefreshView;
import com.bytedance.sdk.dp.host.core.view.refresh.DPRefreshLayout;
import com.bytedance.sdk.dp.host.core.view.rv.LoadMoreScrollListener;
import com.bytedance.sdk.dp.proguard.adapter.CardAdapterListener;
import com.bytedance.sdk.dp.proguard.decoration.DividerItemDecoration;
import com.bytedance.sdk.dp.proguard.holder.ItemHolder;
import com.bytedance.sdk.dp.proguard.image.ImageLoader;
import com.bytedance.sdk.dp.proguard.viewholder.CardViewHolder;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.NetworkUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AdManager;
import unnamed.AutoScrollHelper;
import unnamed.BaseFragment;
import unnamed.BasePresenter;
import unnamed.BusEvent;
import unnamed.CardDataProvider;
import unnamed.CardTracker;
import unnamed.DislikeManager;
import unnamed.EventBus2;
import unnamed.EventSubscriber;
import unnamed.FeedItem;
import unnamed.GridAdapter;
import unnamed.GridContract;
import unnamed.GridPresenter;
import unnamed.ItemReplaceEvent;
import unnamed.LikeEvent;
import unnamed.NetworkListener;
import unnamed.ParamsEvent;
import unnamed.ReportParams;
import unnamed.SceneHelper;
import unnamed.ScreenUtils;
import unnamed.StatsReporter;
import unnamed.StringUtils2;
import unnamed.ToastUtils;
import unnamed.UiHandler;

/**
 * 九宫格列表页面
 */
public class DPGridFragment extends BaseFragment implements GridContract, UiHandler.MessageCallback {
    private static final String TAG = "DPGridFragment";

    public GridAdapter mAdapter;
    public RecyclerView.LayoutManager mLayoutManager;
    public DPRefreshLayout mRefreshLayout;
    public DPErrorView mErrorView;
    public ProgressBar mProgressBar;
    public RecyclerView mRecyclerView;

    public DPWidgetGridParams mGridParams;

    /**
     * Started with a 1000 ms delay in onViewCreated, paused in onInvisible and resumed in
     * onShowClient; only its stay callback reports anything.
     */
    public final AutoScrollHelper mItemExposeHelper = new AutoScrollHelper();
    /**
     * Holds -1 while no visit is being timed; onVisible sets it to the elapsed realtime, and
     * onStop reports the stay and resets it.
     */
    public long startTime = -1L;
    public CardTracker mFeedTracker;
    /**
     * Runs on the main looper and routes messages to handleMessage; message 100 is queued 2000 ms
     * after the network drops and removed again if it returns first.
     */
    public UiHandler mUiHandler = new UiHandler(Looper.getMainLooper(), this);
    /**
     * Set only by applyScene, from the normalized params scene or the fallback "hotsoon_video"
     * when that comes out empty.
     */
    public String mScene;
    /**
     * Built by loadAd and shared by reference with the presenter and the adapter; applyScene
     * updates its scene in place.
     */
    public CardDataProvider mAdRequest;

    /**
     * The last clicked item and its holder; the LikeEvent handler rewrites this holder's like
     * label.
     */
    public FeedItem mSelectedItem;
    public ItemHolder mSelectedHolder;

    /**
     * A null view removes the item at once; otherwise the item is removed, reported and toasted
     * only when the user confirms in the dislike panel anchored to the view.
     */
    public GridAdapter.DislikeListener mDislikeListener = new GridAdapter.DislikeListener() {
        @Override
        public void onDislike(View view, final int position, final FeedItem item) {
            if (view == null) {
                mAdapter.removeAt(position);
                return;
            }
            DislikeManager.getInstance().show(getActivity(), view, new DPDislikeRelativeLayout.DislikeCallback() {
                @Override
                public void call() {
                    // The position is the one captured when the panel opened, so it assumes the
                    // list has not shifted while the panel was showing.
                    mAdapter.removeAt(position);
                    ReportParams.reportDislike(mScene, mGridParams.mScene, null, item, 1, 0,
                            "list");
                    ToastUtils.showToast(getActivity(), InnerManager.getContext().getResources()
                            .getString(R.string.ttdp_dislike_toast));
                }
            });
        }
    };

    public EventSubscriber mEventListener = new EventSubscriber() {
        @Override
        public void onEvent(BusEvent event) {
            if (event instanceof LikeEvent) {
                LikeEvent likeEvent = (LikeEvent) event;
                // Matches by item id against the remembered item only; the label is built from
                // mSelectedItem's own like count, not from data in the event.
                if (mSelectedItem != null && mSelectedHolder != null
                        && likeEvent.getItemId() == mSelectedItem.getItemId()) {
                    // 点赞
                    mSelectedHolder.setText(R.id.ttdp_grid_item_like,
                            StringUtils2.formatCount(mSelectedItem.getLikeCount(), 2) + "\u8d5e");
                }
            } else if (event instanceof ItemReplaceEvent) {
                ItemReplaceEvent replaceEvent = (ItemReplaceEvent) event;
                FeedItem oldItem = replaceEvent.getOldItem();
                FeedItem newItem = replaceEvent.getNewItem();
                // Without an old item there is nothing to locate, so the list is left untouched.
                if (oldItem == null) {
                    return;
                }
                if (mAdapter != null) {
                    int removeIndex = -1;
                    List<Object> items = mAdapter.getItems();
                    // Linear scan that skips entries that are not FeedItem and stops at the first
                    // id match.
                    for (int i = 0; i < items.size(); i++) {
                        Object object = items.get(i);
                        if (!(object instanceof FeedItem)) {
                            continue;
                        }
                        FeedItem item = (FeedItem) object;
                        if (oldItem.getItemId() == item.getItemId()) {
                            // 移除旧的数据
                            if (mGridParams.mCardStyle == 2) {
                                mAdapter.getItems().remove(i);
                                mAdapter.notifyItemRemoved(i);
                            } else {
                                mAdapter.removeAt(i);
                            }
                            removeIndex = i;
                            break;
                        }
                    }

                    // Only style 2 puts the replacement back, at the same index; for example, an
                    // old item at index 3 is removed and the new one is inserted at 3. Other
                    // styles just lose the old item.
                    if (removeIndex >= 0 && newItem != null) {
                        // 双列模式
                        if (mGridParams.mCardStyle == 2) {
                            mAdapter.insert(removeIndex, newItem);
                        }
                    }
                    // Runs even when no match was found, so every replace event forces a full
                    // rebind.
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * Only range-change notices reach this observer; it hides the progress bar once the adapter
     * has items and shows it while the adapter is empty.
     */
    public RecyclerView.AdapterDataObserver mEmptyObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // Skips the view updates once the host activity is gone or finishing.
            if (mAdapter == null || getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (mAdapter.getItemCount() > 0) {
                mProgressBar.setVisibility(View.GONE);
            } else {
                mProgressBar.setVisibility(View.VISIBLE);
            }
        }
    };

    public final NetworkListener mNetworkListener = new NetworkListener() {
        @Override
        public void onNetworkChanged(int previousNetworkType, int currentNetworkType) {
            // When offline, the error view fills the page only if the previous type was 0;
            // otherwise it stays hidden and a network error toast follows 2 s later through
            // message 100.
            if (!NetworkUtils.isActive(getContext())) {
                if (previousNetworkType != 0) {
                    mErrorView.show(false);
                } else {
                    mErrorView.show(true);
                }
                mUiHandler.sendEmptyMessageDelayed(100, 2000);
                return;
            } else {
                mUiHandler.removeMessages(100);
                mErrorView.show(false);
            }

            // Any connected type other than 1 gets the no-Wi-Fi tip, including the call made from
            // onResume.
            if (currentNetworkType != 1) {
                // 提醒没有处于wifi环境
                ToastUtils.showToast(getActivity(), getResources().getString(R.string.ttdp_str_no_wifi_tip));
            }
            // Reloads only on an actual type change while the list is empty; onResume passes the
            // same type twice, so this branch never fires from there.
            if (previousNetworkType != currentNetworkType && mAdapter != null && mAdapter.getItemCount() <= 0) {
                if (NetworkUtils.isActive(getContext())) {
                    ((GridPresenter) mPresenter).loadData(false);
                }
            }
        }
    };

    /**
     * Registered in onResume and unregistered in onPause; a ParamsEvent re-runs applyScene so the
     * presenter and the adapter pick up the new scene.
     */
    public final EventSubscriber pageListener = new EventSubscriber() {
        @Override
        public void onEvent(BusEvent event) {
            if (event instanceof ParamsEvent) {
                applyScene();
            }
        }
    };

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_frag_grid;
    }

    /**
     * Warms the image cache for each FeedItem that has a non-empty image URL; a null list does
     * nothing. It receives only the newly loaded batch.
     */
    public final void prefetchImages(List<Object> items) {
        if (items == null) {
            return;
        }
        for (Object obj : items) {
            if (obj instanceof FeedItem) {
                FeedItem item = (FeedItem) obj;
                if (!TextUtils.isEmpty(item.getImageUrl())) {
                    ImageLoader.getInstance(InnerManager.getContext()).load(item.getImageUrl()).preload();
                }
            }
        }
    }

    @Override
    public void backRefresh() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mPresenter != null) {
            ToastUtils.showToast(getActivity(), getResources().getString(R.string.ttdp_back_tip));
            ((GridPresenter) mPresenter).loadData(true);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Drops the subscriber that bindSelectedItem registered, the empty observer added in
        // onViewCreated, and ad work keyed by the same params hash that loadAd set on the request.
        EventBus2.getInstance().unregister(mEventListener);
        // 移除空布局监听
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mEmptyObserver);
        }
        if (mGridParams != null) {
            AdManager.getInstance().cancel(mGridParams.hashCode());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus2.getInstance().register(pageListener);
        if (mPresenter != null) {
            ((GridPresenter) mPresenter).setParams(mGridParams, mScene);
            ((GridPresenter) mPresenter).setAdRequest(mAdRequest);
        }
        int networkType = NetworkUtils.getNetworkType(getContext());
        // Passing the current type as both arguments applies the online or offline display without
        // counting as a network change.
        mNetworkListener.onNetworkChanged(networkType, networkType);
        ((GridPresenter) mPresenter).loadData(false);
    }

    public final void bindSelectedItem(FeedItem item, ItemHolder holder) {
        mSelectedItem = item;
        mSelectedHolder = holder;
        // mEventListener is registered from the first item click onward, so events from the player
        // that the click opens reach the list, and is unregistered in destroy.
        EventBus2.getInstance().register(mEventListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus2.getInstance().unregister(pageListener);
        DPGlobalReceiver.removeNetworkListener(mNetworkListener);
        if (mFeedTracker != null) {
            mFeedTracker.release();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Copies whatever params, scene and ad request are set at this moment; onResume and applyScene
     * push the current values again later.
     */
    public GridPresenter newPresenter() {
        GridPresenter presenter = new GridPresenter();
        presenter.setParams(mGridParams, mScene);
        presenter.setAdRequest(mAdRequest);
        return presenter;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Network changes are observed only while the page is visible; the listener is removed in
        // onPause and onStop.
        DPGlobalReceiver.addNetworkListener(mNetworkListener);
        if (mFeedTracker != null) {
            mFeedTracker.onPageShow(mGridParams.mScene);
        }
        if (NetworkUtils.isActive(getContext())) {
            // 列表为空时在这里主动加载数据
            if (mAdapter != null && mAdapter.getItemCount() <= 0) {
                if (mPresenter != null) {
                    ((GridPresenter) mPresenter).loadData(false);
                }
            }
        }
        if (mScene != null && mGridParams != null) {
            ReportParams
                    .reportCategoryClick(mScene, null, mGridParams.mScene, "click_category",
                            "", "others", null);
        }

        // Asks the staggered layout to recompute its column assignments, since items may have
        // changed while the page was hidden.
        if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            ((StaggeredGridLayoutManager) mLayoutManager).invalidateSpanAssignments();
        }

        // Starts the stay timer only when params exist, which matches the params check that onStop
        // makes before reporting.
        if (mGridParams != null) {
            startTime = SystemClock.elapsedRealtime();
        }
    }

    /**
     * Must be called before onCreate, which reads mGridParams.mCardStyle directly.
     */
    public void setGridParams(@NonNull DPWidgetGridParams params) {
        this.mGridParams = params;
    }


    /**
     * Builds the request at half the screen width; style 2 takes 22 off the width and sets height
     * to width times 1.61497326, truncated, so 1080 gives 540, then 518, then 836. Other styles
     * keep height 0.
     */
    public final void loadAd() {
        String codeId = mGridParams == null ? "" : mGridParams.mGridAdCodeId;
        int paramsHash = mGridParams == null ? 0 : mGridParams.hashCode();
        int width = ScreenUtils.round(ScreenUtils.getScreenWidth(InnerManager.getContext()) / 2f);
        int height = 0;
        if (mGridParams != null && mGridParams.mCardStyle == 2) {
            width = width - 22;
            height = (int) (width * 1.61497326f);
        }

        CardDataProvider adRequest = CardDataProvider.create(mGridParams != null ? mGridParams.mScene : "");
        adRequest.setCodeId(codeId);
        adRequest.setAdListener(null);
        adRequest.setParamsHash(paramsHash);
        adRequest.setScene(mScene);
        adRequest.setWidth(width);
        // 是否启用激励：Params 中没有禁用且激励回调不为空即启用
        adRequest.setLuckEnabled(!mGridParams.mDisableLuckView && LuckInfo.sCallback != null);
        adRequest.setHeight(height);

        // Stored before the request is made so the presenter, the adapter and applyScene all share
        // this request object.
        mAdRequest = adRequest;
        // 根据广告请求信息和广告回调触发广告请求
        AdManager.getInstance().requestAd(2, adRequest, mGridParams != null ? mGridParams.mAdListener : null);
        // 预加载广告
        AdManager.getInstance().preload(mAdRequest, 0);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        mItemExposeHelper.pause();
    }

    @Override
    public void onViewCreated(View rootView) {
        // 激励Luck
        if (!mGridParams.mDisableLuckView) {
            addLuckView(LuckInfo.createLuckView(getContext(), DPLuck.SCENE_GRID));
        }
        // 初始化界面
        mRefreshLayout = (DPRefreshLayout) findView(R.id.ttdp_grid_refresh);
        mRefreshLayout.setIsCanSecondFloor(false);
        // 下拉刷新
        mRefreshLayout.setRefreshEnable(mGridParams.mEnableRefresh);
        if (mGridParams.mEnableRefresh) {
            // Refresh geometry in dp: a 50 dp header, a 55 dp pull distance to trigger, and a 22
            // dp offset.
            mRefreshLayout.setRefreshHeight(ScreenUtils.dip2px(50));
            mRefreshLayout.setPullToRefreshHeight(ScreenUtils.dip2px(55));
            mRefreshLayout.setRefreshOffset(ScreenUtils.dip2px(22));
            mRefreshLayout.setRefreshView(new DPDmtRefreshView(getContext()));
            mRefreshLayout.setOnRefreshListener(new DPRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // While offline, a pull only shows a retry toast and stops both the refresh
                    // and the load spinners, so the header does not stay open.
                    if (!NetworkUtils.isActive(InnerManager.getContext())) {
                        ToastUtils.showToast(getActivity(),
                                getResources().getString(R.string.ttdp_str_refresh_error_retry));
                        mRefreshLayout.setRefreshing(false);
                        mRefreshLayout.setLoading(false);
                    } else {
                        ((GridPresenter) mPresenter).loadData(false);
                        StatsReporter.getInstance().reportRefresh(mGridParams, mScene);
                    }
                }
            });
        }
        // The layout's load callback asks for more with false, while the scroll listener below
        // passes true, so the presenter can tell the two triggers apart.
        mRefreshLayout.setOnLoadListener(new DPRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                ((GridPresenter) mPresenter).loadMore(false);
            }
        });
        FrameLayout.LayoutParams refreshParams = (FrameLayout.LayoutParams) mRefreshLayout.getLayoutParams();
        // Style 2 gets 10 dp side margins around the list, and other styles run edge to edge.
        if (mGridParams.mCardStyle == 2) {
            refreshParams.leftMargin = ScreenUtils.dip2px(10);
            refreshParams.rightMargin = ScreenUtils.dip2px(10);
        } else {
            refreshParams.leftMargin = ScreenUtils.dip2px(0);
            refreshParams.rightMargin = ScreenUtils.dip2px(0);
        }
        mRefreshLayout.setLayoutParams(refreshParams);
        mProgressBar = (ProgressBar) findView(R.id.ttdp_grid_progress);
        mErrorView = (DPErrorView) findView(R.id.ttdp_grid_error_view);
        mErrorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isActive(InnerManager.getContext())) {
                    mErrorView.show(false);
                    ((GridPresenter) mPresenter).loadData(false);
                } else {
                    ToastUtils.showToast(getActivity(),
                            getResources().getString(R.string.ttdp_str_no_network_tip));
                }
            }
        });
        mRecyclerView = (RecyclerView) findView(R.id.ttdp_grid_recycler_view);
        mAdapter = new GridAdapter(getContext(), mDislikeListener, mGridParams, mRecyclerView, mAdRequest,
                mScene);
        mRecyclerView.setAdapter(mAdapter);
        if (mGridParams.mCardStyle == 2) {
            // Two staggered columns with gap handling off and no move animation, so items do not
            // jump between columns while loading or removing.
            mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            ((StaggeredGridLayoutManager) mLayoutManager).setGapStrategy(
                    StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            if (mRecyclerView.getItemAnimator() != null) {
                mRecyclerView.getItemAnimator().setMoveDuration(0);
            }
        } else {
            // Other styles use an even two-column grid plus a divider decoration.
            mLayoutManager = new GridLayoutManager(getContext(), 2);
            mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        }
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                ((GridPresenter) mPresenter).loadMore(true);
            }

            @Override
            public void onScroll() {
                super.onScroll();
                if (mFeedTracker != null) {
                    mFeedTracker.onScrolled(mGridParams.mScene);
                }
            }

            @Override
            public int getLoadMoreThreshold() {
                // Returns 4 as the threshold LoadMoreScrollListener uses to decide when to call
                // onLoadMore.
                return 4;
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recomputes the staggered columns on every scroll state change so gaps left by
                // uneven heights get rebalanced.
                if (mLayoutManager instanceof StaggeredGridLayoutManager) {
                    ((StaggeredGridLayoutManager) mLayoutManager).invalidateSpanAssignments();
                }
            }
        });
        mAdapter.setItemEventListener(new CardAdapterListener.ItemEventListener() {
            @Override
            public void onItemClick(View view, Object data, CardViewHolder holder, int position) {
                // Clicks on entries that are not FeedItem are ignored.
                if (!(data instanceof FeedItem)) {
                    return;
                }
                FeedItem item = (FeedItem) data;
                LG.d(TAG, "click grid item, start author detail page");
                // Style 2 opens the player in double-feed mode and other styles in grid mode; both
                // receive the same draw ad ids, listeners, top padding and incentive flag.
                if (mGridParams.mCardStyle == 2) {
                    DPDrawPlayActivity.startFromDoubleFeed(
                            item,
                            mGridParams.mDrawAdCodeId,
                            mGridParams.mDrawNativeAdCodeId,
                            mGridParams.mScene,
                            mGridParams.mListener,
                            mGridParams.mAdListener,
                            mGridParams.mReportTopPadding,
                            mGridParams.mDisableLuckView
                    );
                } else {
                    DPDrawPlayActivity.startFromGrid(
                            item,
                            mGridParams.mDrawAdCodeId,
                            mGridParams.mDrawNativeAdCodeId,
                            mGridParams.mScene,
                            mGridParams.mListener,
                            mGridParams.mAdListener,
                            mGridParams.mReportTopPadding,
                            mGridParams.mDisableLuckView
                    );
                }
                // Runs after the player is launched, so like and replace events from the player
                // find this item and holder.
                bindSelectedItem(item, (ItemHolder) holder);
                // The payload carries only the item id under "group_id"; the global grid listener
                // is skipped when the params disable the incentive view.
                Map<String, Object> dpGridItemData = new HashMap<>();
                dpGridItemData.put("group_id", item.getItemId());
                if (mGridParams != null && mGridParams.mListener != null) {
                    mGridParams.mListener.onDPGridItemClick(dpGridItemData);
                }
                // 将Adapter 点击事件上传至外部
                // DPWidgetGridParams判空保护
                if (LuckInfo.sGridListener != null && (mGridParams == null || !mGridParams.mDisableLuckView)) {
                    LuckInfo.sGridListener.onDPGridItemClick(dpGridItemData);
                }
            }

            @Override
            public boolean onItemLongClick(View view, Object data, CardViewHolder holder, int position) {
                return false;
            }
        });
        // Paired with the unregister in destroy.
        mAdapter.registerAdapterDataObserver(mEmptyObserver);

        mItemExposeHelper.setDelay(1000);
        // 曝光埋点
        mItemExposeHelper.start(mRecyclerView, new AutoScrollHelper.AutoScrollListener() {
            @Override
            public void onItemExpose(@Nullable Object data, int position) {
            }

            @Override
            public void onItemShow(@Nullable Object data, int position) {
            }

            @Override
            public void onItemStay(@Nullable FeedItem feedItem, long stayStart, long stayEnd) {
                StatsReporter.getInstance()
                        .reportItemStay(mScene, feedItem, stayStart, stayEnd,
                                mGridParams == null ? "" : mGridParams.mScene);
            }
        });
    }

    /**
     * Normalizes the params scene and falls back to "hotsoon_video" when it comes out empty, then
     * pushes it to the ad request, presenter and adapter, skipping any that are not created yet.
     */
    public final void applyScene() {
        mScene = SceneHelper.normalizeScene(mGridParams == null ? "" : mGridParams.mScene);
        if (TextUtils.isEmpty(mScene)) {
            mScene = "hotsoon_video";
        }
        if (mAdRequest != null) {
            mAdRequest.setScene(mScene);
        }
        if (mPresenter != null) {
            ((GridPresenter) mPresenter).setParams(mGridParams, mScene);
            ((GridPresenter) mPresenter).setAdRequest(mAdRequest);
        }
        if (mAdapter != null) {
            mAdapter.updateParams(mGridParams, mScene, mAdRequest);
        }
    }

    @Override
    public void onShowClient() {
        super.onShowClient();
        // Resumes the exposure timing paused in onInvisible before telling the host that the page
        // is shown.
        mItemExposeHelper.resume();
        if (mGridParams != null && mGridParams.mListener != null) {
            mGridParams.mListener.onDPClientShow(null);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 1. 应用场景配置
        applyScene();
        // 2. 请求广告数据
        loadAd();
        // Style 2 is tracked as "video_double_feed" and any other style as "nine_block".
        String type = mGridParams.mCardStyle == 2 ? "video_double_feed" : "nine_block";
        // Created only once, so later onCreate calls keep the first tracker and its scene.
        if (mFeedTracker == null) {
            mFeedTracker = new CardTracker(context, mScene, type, null);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        DPGlobalReceiver.removeNetworkListener(mNetworkListener);
        if (mFeedTracker != null) {
            mFeedTracker.release();
        }
        if (mGridParams == null || mScene == null) {
            return;
        }
        // For example, with visible set at 10000 ms and a stop at 25000 ms, 15000 ms is reported;
        // only style 1 is labelled "grid", and all other styles are labelled "video_double_feed".
        if (startTime > 0) {
            long stayTime = SystemClock.elapsedRealtime() - startTime;
            ReportParams.reportStayTime(mScene, mGridParams.mCardStyle == 1 ? "grid" : "video_double_feed", mGridParams.mScene, stayTime, null);
            startTime = -1L;
        }
    }

    @Override
    public void onDataLoaded(int act, boolean refresh, boolean hasMore, List data) {
        // Codes -4 and -1 toast a retry hint only when the presenter also reports no more data.
        if ((act == -4 || act == -1) && !hasMore) {
            ToastUtils.showToast(getActivity(), getResources().getString(R.string.ttdp_str_network_error_retry));
        }
        if (refresh) {
            // 刷新完成
            if (mGridParams != null && mGridParams.mListener != null) {
                // A throwing host callback is logged and swallowed so the list update below still
                // runs.
                try {
                    mGridParams.mListener.onDPRefreshFinish();
                    LG.d(TAG, "onDPRefreshFinish");
                } catch (Throwable throwable) {
                    LG.e(TAG, "error occurred: IDPGridListener.onDPRefreshFinish()", throwable);
                }
            }
        }
        // Both spinners stop on every result, whether it succeeded, failed or came back empty.
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoading(false);
        // Empty or null data leaves the current list untouched, even on refresh; non-empty data on
        // refresh replaces the list and jumps back to the top.
        if (data != null && !data.isEmpty()) {
            if (refresh) {
                mAdapter.clearItems();
            }
            mAdapter.addItems(data);
            if (refresh) {
                mRecyclerView.scrollToPosition(0);
            }
        }
        if (mAdapter != null) {
            // The error view shows exactly when the adapter ends up empty, and the progress bar is
            // then hidden so it does not cover the error view.
            final boolean adapterItemEmpty = mAdapter.getItemCount() <= 0;
            mErrorView.show(adapterItemEmpty);
            if (adapterItemEmpty) {
                mProgressBar.setVisibility(View.GONE);
            }
        }
        prefetchImages(data);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
    }

    @Override
    public void refresh() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        ((GridPresenter) mPresenter).loadData(false);
    }

    @Override
    public void scrollToTop() {
        // Does nothing before onViewCreated has built the layout manager.
        if (mLayoutManager == null) {
            return;
        }
        mLayoutManager.scrollToPosition(0);
    }

    @Override
    public void handleMessage(Message msg) {
        // Message 100 is the delayed offline toast queued by the network listener.
        if (msg.what == 100) {
            ToastUtils.showTypedToast(getActivity(), getResources().getString(R.string.ttdp_str_network_error),
                    DPToastType.NETWORK_ERROR);
        }
    }
}
