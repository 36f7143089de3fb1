/*
 * Shows an author's profile page: a header with avatar, cover, description, follow button and
 * counts, a horizontal strip of mixes, and a vertical video list that can switch to a
 * blocked-author layout. The presenter built in createAuthorPresenter loads the author, mixes and
 * videos, and results come back through the view callbacks, which fill the adapters and toggle the
 * loading, error and footer views. isMixMode is shared state, set by loaded videos and by a
 * successful block or unblock. It decides which adapter and span layout the list uses, whether
 * scrolling pages in more videos, and which menu entries and follow actions are allowed.
 * bindSourceData and bindParams must run before the view and presenter are created, and a block is
 * published on the event bus only when the page turns invisible.
 */
package com.bytedance.sdk.dp.proguard.author;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.host.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.host.core.privacy.DPPrivacySettingActivity;
import com.bytedance.sdk.dp.host.core.view.DPAuthorErrorView;
import com.bytedance.sdk.dp.host.core.view.DPAuthorHoverView;
import com.bytedance.sdk.dp.host.core.view.DPAuthorTipView;
import com.bytedance.sdk.dp.host.core.view.DPOverScrollLayout;
import com.bytedance.sdk.dp.host.core.view.loading.DPDmtLoadingLayout;
import com.bytedance.sdk.dp.host.core.view.scroll.DPScrollerLayout;
import com.bytedance.sdk.dp.proguard.menu.MenuActionListeners;
import com.bytedance.sdk.dp.proguard.menu.MenuDialog;
import com.bytedance.sdk.dp.proguard.decoration.DividerItemDecoration;
import com.bytedance.sdk.dp.proguard.adapter.MixAdapter;
import com.bytedance.sdk.dp.proguard.holder.ItemViewHolder;
import com.bytedance.sdk.dp.proguard.image.ImageLoader;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.LG;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ApiCallback;
import unnamed.AuthorApi;
import unnamed.AuthorBlockEvent;
import unnamed.AuthorInfo;
import unnamed.AuthorItem;
import unnamed.AuthorMixTitleBinder;
import unnamed.AuthorParams;
import unnamed.AuthorPresenter;
import unnamed.AuthorPresenterImpl;
import unnamed.AuthorReporter;
import unnamed.AuthorUpdateEvent;
import unnamed.AuthorVideoAdapter;
import unnamed.AuthorVideoBinder;
import unnamed.AuthorView;
import unnamed.AutoScrollHelper;
import unnamed.BaseBinder;
import unnamed.BaseMvpFragment;
import unnamed.BasePresenter;
import unnamed.BinderFactory;
import unnamed.BlockResponse;
import unnamed.BusEvent;
import unnamed.EventBus2;
import unnamed.EventSubscriber;
import unnamed.FeatureFlags;
import unnamed.FollowCallback;
import unnamed.FollowManager;
import unnamed.FollowStateCache;
import unnamed.ImageRequest;
import unnamed.NewsItem;
import unnamed.ReportEvent;
import unnamed.ReportParams;
import unnamed.ScreenUtils;
import unnamed.StringUtils2;
import unnamed.ToastUtils;

public class AuthorFragment extends BaseMvpFragment implements AuthorView {
    private LinearLayout headerLayout;
    private DPOverScrollLayout overScrollLayout;
    private DPScrollerLayout scrollerLayout;
    private RecyclerView mixRecyclerView;
    private RecyclerView recyclerView;
    private ImageView coverView;
    private TextView descView;
    private TextView descMoreView;

    /**
     * The item the page was opened from; when null, follow requests send group id 0 and the event
     * listener skips its source-item branch.
     */
    @Nullable
    private NewsItem sourceItem;
    private AuthorInfo authorInfo;
    private String authorId;
    private AuthorParams params;
    private String sourceId;
    private String enterFrom;
    private Map<String, Object> extraParams;
    private BlockedListAdapter authorAdapter;
    private AuthorVideoAdapter listAdapter;
    private MixAdapter drawAdapter;

    /**
     * Cover Y after its first layout; the scroll parallax offsets the cover from this base.
     */
    private float baseCoverY;
    /**
     * True when the author is treated as blocked. It is set from loaded videos or from a
     * successful block or unblock call.
     */
    private boolean isMixMode = false;
    /**
     * True until onVideosLoaded first runs; the error view's retry sets it again.
     */
    private boolean isFirstLoad = true;
    private int pageType = 1;
    /**
     * -1 means no stay interval is open; otherwise it holds the elapsedRealtime of the last
     * resume.
     */
    private long loadStartTime = -1;
    /**
     * Tracks row exposure on the video list; attached in initListAdapter and paused and resumed
     * with the fragment.
     */
    private final AutoScrollHelper exposureHelper = new AutoScrollHelper();

    private ImageView avatarView;
    private ImageView closeView;
    private ImageView menuView;
    private DPAuthorHoverView hoverView;

    private TextView nameView;
    private TextView followButton;
    private TextView worksCountView;
    private DPAuthorTipView likeTipView;
    private DPAuthorTipView fansTipView;
    private DPAuthorTipView followTipView;

    private DPDmtLoadingLayout loadingLayout;
    private DPAuthorErrorView errorView;

    private TextView footerStatusView;

    private View dividerView;

    /**
     * Set on a successful block and cleared on a successful unblock.
     */
    private Runnable pendingTask = null;

    /**
     * authorId is copied from authorInfo here, so authorInfo must not be null. initView and
     * createAuthorPresenter read these fields, so this must run before either.
     */
    public void bindSourceData(@Nullable NewsItem sourceItem, @NonNull AuthorInfo authorInfo) {
        this.sourceItem = sourceItem;
        this.authorInfo = authorInfo;
        this.authorId = authorInfo.getId();
    }

    /**
     * Must run before initView and loadData, which dereference params through isFollowHidden and
     * params.scene. pageType is taken from params, replacing the default of 1.
     */
    public void bindParams(AuthorParams params, String sourceId, String enterFrom, Map<String, Object> extraParams) {
        this.params = params;
        this.sourceId = sourceId;
        this.enterFrom = enterFrom;
        this.extraParams = extraParams;
        this.pageType = params.pageType;
    }

    @Override
    public Object getLayoutRes() {
        return R.layout.ttdp_frag_author2;
    }

    @Override
    public void updateWorksCount(int numberOfWorks) {
        if (worksCountView != null) {
            worksCountView.setText(getResources().getString(
                    R.string.ttdp_author_works_count, String.valueOf(numberOfWorks)));
        }
        if (hoverView != null) {
            hoverView.setWorksCount(numberOfWorks);
        }
    }

    @Override
    public void showLoadMoreState(boolean hasMore) {
        footerStatusView.setText(hasMore
                ? getResources().getString(R.string.ttdp_author_loadmore_yes)
                : getResources().getString(R.string.ttdp_author_loadmore_no));
        footerStatusView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVideosLoaded(int type, List<?> actionList) {
        if (isFirstLoad) {
            if (actionList == null || actionList.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
            } else {
                checkMixMode(actionList);
                // The page is copied into an ArrayList<Object> because bindListData and the
                // adapter take a list of Object.
                bindListData(new ArrayList<>(actionList));
            }
        } else if (actionList != null && !actionList.isEmpty()) {
            checkMixMode(actionList);
            bindListData(new ArrayList<>(actionList));
        }
        // The scroller has to re-measure after the list content or visibility changes.
        scrollerLayout.checkLayoutChange();
        isFirstLoad = false;
    }

    @Override
    public void onMixesLoaded(int hasMix, List actionList) {
        if (hasMix == 0 && (actionList != null && !actionList.isEmpty())) {
            drawAdapter.addData(actionList);
            mixRecyclerView.setVisibility(View.VISIBLE);
        } else {
            if (drawAdapter.getItemCount() > 0) return;
            mixRecyclerView.setVisibility(View.GONE);
        }
    }

    // The mode is on as soon as one video's author is marked blocked
    private void checkMixMode(@NonNull List<?> actionList) {
        for (Object actionResult: actionList) {
            if (actionResult instanceof NewsItem) {
                NewsItem actionInfo = (NewsItem) actionResult;
                if (actionInfo.getAuthor() == null || !actionInfo.getAuthor().isBlocked()) continue;
                isMixMode = true;
                return;
            }
        }
        // Reached when no NewsItem has a blocked author, so a page without one clears a mode set
        // by an earlier page; non-NewsItem entries are skipped.
        isMixMode = false;
    }

    /**
     * Data always goes to listAdapter, even in the blocked mode, so switching back restores the
     * videos already loaded; a null list only re-lays out, as after a block change. In the blocked
     * mode the list shows authorAdapter with each item spanning all 3 columns. Otherwise it shows
     * listAdapter with each item spanning 1 of 3 columns, giving three videos per row, plus the
     * divider and the mix strip.
     */
    private void bindListData(List<Object> actionList) {
        if (actionList != null) {
            listAdapter.addData(actionList);
        }
        if (isMixMode) {
            loadingLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            footerStatusView.setVisibility(View.GONE);

            // The adapter is swapped only when it differs, so appending a page does not reset the
            // list; the layout manager, however, is recreated on each call.
            if (recyclerView.getAdapter() != authorAdapter) {
                recyclerView.setAdapter(authorAdapter);
            }
            recyclerView.setLayoutManager(createGridLayoutManager(3));

            dividerView.setVisibility(View.GONE);
            mixRecyclerView.setVisibility(View.GONE);
        } else {
            loadingLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            footerStatusView.setVisibility(View.GONE);

            if (recyclerView.getAdapter() != listAdapter) {
                recyclerView.setAdapter(listAdapter);
            }
            recyclerView.setLayoutManager(createGridLayoutManager(1));

            dividerView.setVisibility(View.VISIBLE);
            mixRecyclerView.setVisibility(View.VISIBLE);

        }
        // Covers are fetched ahead of display so they are cached when rows bind; a null list
        // fetches nothing.
        preloadAvatars(actionList);
    }

    private void preloadAvatars(List<Object> actionList) {
        if (actionList != null) {
            for (Object item : actionList) {
                if (item instanceof NewsItem) {
                    NewsItem newsItem = (NewsItem) item;
                    // Items without a cover URL are skipped, and the fetch uses the application
                    // context instead of this fragment.
                    if (!TextUtils.isEmpty(newsItem.getCoverUrl())) {
                        ImageLoader.with(InnerManager.getContext()).load(newsItem.getCoverUrl()).fetch();
                    }
                }
            }
        }
    }

    @Override
    public void loadData() {
        super.loadData();

        ((AuthorPresenter) presenter).loadAuthor();
        ((AuthorPresenter) presenter).loadMixes();
        ((AuthorPresenter) presenter).loadVideos();
        AuthorReporter.reportEnter(sourceItem, pageType, params.scene, enterFrom, sourceId, extraParams);
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        exposureHelper.resume();
        loadStartTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        exposureHelper.pause();
        if (sourceId != null && loadStartTime > 0) {
            ReportParams.reportStay(sourceId, "profile", enterFrom, SystemClock.elapsedRealtime() - loadStartTime, extraParams);
            loadStartTime = -1;
        }
    }

    @Override
    public void initView(View root) {
        RelativeLayout titleLayout = (RelativeLayout) findView(R.id.ttdp_author2_title_layout);
        closeView = (ImageView) findView(R.id.ttdp_author2_title_close);
        menuView = (ImageView) findView(R.id.ttdp_author2_title_menu);
        hoverView = (DPAuthorHoverView) findView(R.id.ttdp_author2_title_hover);
        coverView = (ImageView) findView(R.id.ttdp_author2_title_cover);
        recyclerView = (RecyclerView) findView(R.id.ttdp_author2_recycler);
        overScrollLayout = (DPOverScrollLayout) findView(R.id.ttpd_author2_draw_mix_layout);
        mixRecyclerView = (RecyclerView) findView(R.id.ttdp_author2_recycler_mix);
        loadingLayout = (DPDmtLoadingLayout) findView(R.id.ttdp_author2_loading);
        errorView = (DPAuthorErrorView) findView(R.id.ttdp_author2_error);

        headerLayout = (LinearLayout) findView(R.id.ttdp_author2_header_layout);
        avatarView = (ImageView) findView(R.id.ttdp_author2_header_avatar);
        nameView = (TextView) findView(R.id.ttdp_author2_header_name);
        descView = (TextView) findView(R.id.ttdp_author2_header_desc);
        descMoreView = (TextView) findView(R.id.ttdp_author2_header_desc_more);
        followButton = (TextView) findView(R.id.ttdp_author2_header_btn_follow);
        worksCountView = (TextView) findView(R.id.ttdp_author2_header_works);
        likeTipView = (DPAuthorTipView) findView(R.id.ttdp_author2_header_tip_like);
        fansTipView = (DPAuthorTipView) findView(R.id.ttdp_author2_header_tip_fans);
        followTipView = (DPAuthorTipView) findView(R.id.ttdp_author2_header_tip_follow);
        scrollerLayout = (DPScrollerLayout) findView(R.id.ttdp_author2_scroller_layout);

        footerStatusView = (TextView) findView(R.id.ttdp_author2_footer_status);
        dividerView = findView(R.id.ttdp_divider);

        descMoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Expanding is one-way: the more link is removed and the line cap lifted to 100,
                // then the scroller re-measures because the header got taller.
                descMoreView.setVisibility(View.GONE);
                descView.setMaxLines(100);
                scrollerLayout.checkLayoutChange();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        followButton.setOnClickListener(followClickListener);
        footerStatusView.setVisibility(View.GONE);
        // The hover bar starts with its title and author hidden, and the scroll listener reveals
        // them.
        hoverView.showTitle(false);
        hoverView.showAuthor(false);
        hoverView.setListener(new DPAuthorHoverView.HoverListener() {
            @Override
            public void onMenu(View v) {
                moreMenuListener.onClick(v);
            }

            @Override
            public void onBack(View v) {
                if (getHostActivity() != null) {
                    getHostActivity().finish();
                }
            }

            @Override
            public void onFollow(View v) {
                followClickListener.onClick(v);
            }
        });

        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Retry hides everything but the loading layout and marks the next video delivery
                // as a first load, so an empty result shows the error view again. Only videos are
                // reloaded, not the author or the mixes.
                errorView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                mixRecyclerView.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.VISIBLE);
                isFirstLoad = true;
                ((AuthorPresenter) presenter).loadVideos();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (getHostActivity() != null) {
                    getHostActivity().finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        menuView.setOnClickListener(moreMenuListener);

        // The avatar is decoded at 45dp square in RGB_565 and circle-cropped, with a default head
        // image shown until it loads.
        ImageRequest imageRequest = ImageLoader.with(getHostActivity()).load(authorInfo.getAvatarUrl());
        imageRequest.config(Bitmap.Config.RGB_565);
        imageRequest.resize(ScreenUtils.dp2px(45f), ScreenUtils.dp2px(45f));
        imageRequest.placeholder(R.drawable.ttdp_head);
        imageRequest.circleCrop();
        imageRequest.into(avatarView);

        loadingLayout.setVisibility(View.VISIBLE);

        bindScrollListener();
        initListAdapter();
        initMixList();

        ImageRequest coverRequest = ImageLoader.with(getHostActivity()).load(authorInfo.getCoverUrl());
        coverRequest.config(Bitmap.Config.RGB_565);
        coverRequest.placeholder(R.drawable.ttdp_author_header_bg);
        // The cover is requested at half the screen width and half the cover height, for example
        // 540 px wide on a 1080 px screen, and centerCrop fills the view from that smaller bitmap.
        coverRequest.resize(ScreenUtils.getScreenWidth(getContext()) / 2, getResources().getDimensionPixelSize(R.dimen.ttdp_author2_cover_height) / 2);
        coverRequest.centerCrop();
        coverRequest.into(coverView);
        // The cover's Y is only valid after layout, so it is read in a posted task.
        coverView.post(new Runnable() {
            @Override
            public void run() {
                baseCoverY = coverView.getY();
            }
        });

        nameView.setText(authorInfo.getName());
        descView.setText(authorInfo.getDescription());
        // The line count is read after layout. The more link appears when the text has more than 4
        // lines, or exactly 4 with the last line ellipsized; with no layout yet it stays hidden.
        descView.post(new Runnable() {
            @Override
            public void run() {
                Layout layout = descView.getLayout();
                int ellipsisCount = 0;
                if (layout != null) {
                    int lines = layout.getLineCount();
                    if (lines > 4 || (lines == 4 && layout.getEllipsisCount(lines - 1) > 0)) {
                        ellipsisCount = 1;
                    }
                }
                descMoreView.setVisibility(ellipsisCount == 0 ? View.GONE : View.VISIBLE);
            }
        });
        // With an empty description the text view is removed, and the posted check finds no extra
        // lines, so the more link stays hidden too.
        if (TextUtils.isEmpty(authorInfo.getDescription())) {
            descView.setVisibility(View.GONE);
        }
        // Both use authorInfo and the views found above, so they run last.
        refreshFollowButton();
        bindHeaderStats();
    }

    private void bindScrollListener() {
        scrollerLayout.setOnVerticalScrollChangeListener(new DPScrollerLayout.OnVerticalScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollY, int oldScrollY, int distance) {
                // Scroll handling stops entirely in the blocked mode: no exposure tracking, no
                // paging, no hover changes and no cover parallax.
                if (isMixMode) return;
                exposureHelper.onScroll(recyclerView, 0, scrollY - oldScrollY);
                // Reaching the bottom asks the presenter for the next page of videos.
                if (scrollerLayout.isScrollBottom()) {
                    ((AuthorPresenter) presenter).loadVideos();
                }
                // The hover title appears after 100dp of scroll.
                hoverView.showTitle(scrollY > ScreenUtils.dp2px(100f));

                // The author row appears once the header has scrolled up under the hover bar; for
                // example, a header bottom of 600 px, a title of 120 px and works text of 40 px
                // give a threshold of 440 px.
                int hoverThreshold = headerLayout.getBottom() - hoverView.getTitleHeight() - worksCountView.getHeight();
                hoverView.showAuthor(scrollY > hoverThreshold);
                // the cover follows the scroll at half speed
                coverView.setY(baseCoverY - scrollY / 2f);
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return createAuthorPresenter();
    }

    @Override
    public void onFragmentDestroy() {
        // Unregisters the listener that initData registered, so events stop reaching a destroyed
        // page.
        super.onFragmentDestroy();
        EventBus2.getInstance().unregister(eventListener);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        EventBus2.getInstance().register(eventListener);
    }

    @Override
    public void onFragmentInvisible() {
        super.onFragmentInvisible();
        LG.i("DPAuthorFragment", "DPAuthorFragment onFragmentInvisible, Time = " + System.currentTimeMillis());
        // a block change is published only once the page is left
        if (pendingTask != null) {
            pendingTask.run();
        }
    }

    /**
     * Copies the bound fields into a new presenter, so bindSourceData and bindParams must run
     * before this.
     */
    public AuthorPresenter createAuthorPresenter() {
        AuthorPresenterImpl presenter = new AuthorPresenterImpl();
        presenter.setExtraParams(extraParams);
        presenter.setSourceId(sourceId);
        presenter.setAuthorId(authorId);
        presenter.setEnterFrom(enterFrom);
        presenter.setSourceItem(sourceItem);
        presenter.setAuthorInfo(authorInfo);
        return presenter;
    }

    /**
     * Hides dislike, report, share, copy link and save, and shows either block or unblock: in the
     * blocked mode block is hidden, otherwise unblock is.
     */
    private final View.OnClickListener moreMenuListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            MenuDialog menuDialog = MenuDialog.create(getHostActivity());
            menuDialog.setOnActionListener(new MenuActionListeners.OnActionListener() {
                @Override
                public void onAction(String action) {
                    switch (action) {
                        case "privacy_setting":
                            DPPrivacySettingActivity.start(sourceId, enterFrom);
                            break;
                        case "block":
                            // Blocking and unblocking go through a confirmation dialog. The API
                            // call is made only from its confirm click, and BlockCallback applies
                            // the result.
                            if (authorInfo != null) {
                                BlockAuthorDialog dialog = BlockAuthorDialog.create(view.getContext(), authorInfo, new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View v) {
                                        AuthorApi.blockAuthor(authorInfo.getId(), true, new BlockCallback(true));
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                                dialog.setBlock(true);
                                dialog.show();
                            }
                            break;
                        case "unblock":
                            if (authorInfo != null) {
                                BlockAuthorDialog dialog = BlockAuthorDialog.create(view.getContext(), authorInfo, new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View v) {
                                        AuthorApi.blockAuthor(authorInfo.getId(), false, new BlockCallback(false));
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                                dialog.setBlock(false);
                                dialog.show();
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
            menuDialog.setDislikeVisible(false);
            menuDialog.setReportVisible(false);
            menuDialog.setShareVisible(false);
            menuDialog.setCopyLinkVisible(false);
            menuDialog.setSaveVisible(false);
            if (isMixMode) {
                menuDialog.setBlockVisible(false);
            } else {
                menuDialog.setUnblockVisible(false);
            }
            menuDialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    private final View.OnClickListener followClickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            final Context context = view.getContext();
            // The checks run in order. A follow attempt in the blocked mode is refused with a
            // toast, FollowManager may intercept the action, and a request already in flight for
            // this author is ignored. Each early exit still records the click.
            final boolean authorFollowed = FeatureFlags.isFollowed(authorInfo);
            if (!authorFollowed && isMixMode) {
                ToastUtils.show(context, context.getResources().getString(R.string.ttdp_follow_when_author_blocked));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (FollowManager.getInstance().interceptFollow(getHostActivity(), !authorFollowed)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (FollowManager.getInstance().isRequesting(authorInfo.getId())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Unfollow asks for confirmation first, while follow applies immediately. Both update
            // the local flag and the button before the request is sent, and send sourceItem's
            // group id, or 0 when there is no source item.
            if (authorFollowed) {
                UnfollowDialog.create(getHostActivity(), authorInfo, new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View unfollowAuthorView) {
                        authorInfo.setFollowed(false);
                        refreshFollowButton();
                        FollowManager.getInstance().updateAuthor(authorInfo);
                        long gid = sourceItem == null ? 0 : sourceItem.getGroupId();
                        FollowManager.getInstance().unfollow(gid, authorInfo.getId(), 25, sourceId);

                        SensorsDataAutoTrackHelper.trackViewOnClick(unfollowAuthorView);
                    }
                }).show();
            } else {
                authorInfo.setFollowed(true);
                refreshFollowButton();
                FollowManager.getInstance().updateAuthor(authorInfo);
                long gid = sourceItem == null ? 0 : sourceItem.getGroupId();
                FollowManager.getInstance().follow(gid, authorInfo.getId(), 25, sourceId, new FollowCallback() {
                    @Override
                    public void onResult(int code) {
                        // Any non-zero result code shows the failure toast, if the host activity
                        // is still attached.
                        if (code != 0) {
                            Context context = getHostActivity();
                            if (context != null) {
                                ToastUtils.show(context, context.getResources().getString(R.string.ttdp_follow_failed_tips));
                            }
                        }
                    }
                });
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    /**
     * Clears the follow both locally and in FollowManager and drops the cached follow state;
     * called after blocking a followed author.
     */
    private void resetFollowState() {
        if (authorInfo == null) return;
        authorInfo.setFollowed(false);
        FollowManager.getInstance().updateAuthor(authorInfo);
        FollowStateCache.getInstance().remove(authorInfo.getId());
        refreshFollowButton();
    }

    private void refreshFollowButton() {
        // Called from initView, the follow listener, block handling and every author event, so
        // followButton and hoverView must already exist. The followed state uses the light
        // background and a resource colour; otherwise the text is opaque white.
        boolean isFollow = FeatureFlags.isFollowed(authorInfo);
        followButton.setBackgroundResource(isFollow
                ? R.drawable.ttdp_shape_author2_follow_yes
                : R.drawable.ttdp_shape_author2_follow);
        followButton.setText(isFollow ? "已关注" : "+关注");
        followButton.setTextColor(isFollow ? getResources().getColor(R.color.ttdp_white_e6) : 0xFFFFFFFF);

        // The hover bar gets the same hidden flag, so its follow control matches the header
        // button.
        followButton.setVisibility(isFollowHidden() ? View.GONE : View.VISIBLE);
        hoverView.bindAuthor(authorInfo, isFollowHidden());
    }

    private boolean isFollowHidden() {
        // Needs params bound; a missing drawParams means the follow button is shown.
        return params.drawParams != null && params.drawParams.mIsHideFollow;
    }

    private void bindHeaderStats() {
        // Each count is formatted by StringUtils2.formatCount with 2 as its second argument.
        likeTipView.setTip("获赞", StringUtils2.formatCount(authorInfo.getLikeCount(), 2));
        fansTipView.setTip("粉丝", StringUtils2.formatCount(authorInfo.getFansCount(), 2));
        followTipView.setTip("关注", StringUtils2.formatCount(authorInfo.getFollowCount(), 2));
    }

    /**
     * The parameter becomes the span size of every item on a 3-column grid: 3 gives one item per
     * row, and 1 gives three per row.
     */
    private GridLayoutManager createGridLayoutManager(final int viewType) {
        GridLayoutManager layoutManager = new GridLayoutManager(getHostActivity(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return viewType;
            }
        });
        return layoutManager;
    }

    private void initListAdapter() {
        listAdapter = new AuthorVideoAdapter(new BinderFactory() {
            @Nullable
            @Override
            public BaseBinder<?> createBinder(@Nullable Object data) {
                // Only NewsItem rows get a binder; any other data type gets none.
                if (data instanceof NewsItem) {
                    NewsItem newsItem = (NewsItem) data;
                    return new AuthorVideoBinder(newsItem, recyclerView);
                }
                return null;
            }
        });
        listAdapter.setOnItemClickListener(new MixAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, ItemViewHolder holder, int position) {
                // The position is recomputed from the item, and only the NewsItem entries are
                // handed to the player.
                position = listAdapter.indexOf(item);
                List<NewsItem> newsList = new ArrayList<>();
                for (Object obj : listAdapter.getData()) {
                    if (obj instanceof NewsItem) {
                        newsList.add((NewsItem) obj);
                    }
                }
                DPDrawPlayActivity.startAuthorDraw(newsList, authorId, params, position, sourceItem, extraParams);
            }

            @Override
            public boolean onItemLongClick(View view, Object item, ItemViewHolder holder, int position) {
                return false;
            }
        });
        // The blocked-mode adapter is created here but is attached only by bindListData.
        authorAdapter = new BlockedListAdapter();
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 0, 1));
        // Exposure reports carry the times a video row entered and left view; the visible and
        // invisible callbacks do nothing.
        exposureHelper.attach(recyclerView, new AutoScrollHelper.AutoScrollListener() {
            @Override
            public void onItemExposed(@Nullable NewsItem newsItem, long enterTime, long exitTime) {
                AuthorReporter.reportVideoShow(sourceId, newsItem, enterTime, exitTime, enterFrom, extraParams);
            }

            @Override
            public void onItemVisible(@Nullable Object data, int position) {
            }

            @Override
            public void onItemInvisible(@Nullable Object data, int position) {
            }
        });
    }

    private void initMixList() {
        drawAdapter = new MixAdapter(new BinderFactory() {
            @Nullable
            @Override
            public BaseBinder<?> createBinder(@Nullable Object data) {
                // Only AuthorItem entries get a binder in the mix strip.
                if (data instanceof AuthorItem) {
                    return new AuthorMixTitleBinder((AuthorItem) data);
                }
                return null;
            }
        });
        drawAdapter.setOnItemClickListener(new MixAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, ItemViewHolder holder, int position) {
                if (item instanceof AuthorItem) {
                    AuthorItem authorItem = (AuthorItem) item;
                    // Opening a mix passes its id, name and video count along with the page
                    // params.
                    DPDrawPlayActivity.startMixDraw(authorItem.getMixId(), authorItem.getMixName(), authorItem.getVideoCount(), params);
                }
            }

            @Override
            public boolean onItemLongClick(View view, Object item, ItemViewHolder holder, int position) {
                return false;
            }
        });
        mixRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mixRecyclerView.setAdapter(drawAdapter);
        // Scrolling the horizontal strip to its end loads the next page of mixes.
        mixRecyclerView.addOnScrollListener(new com.bytedance.sdk.dp.host.core.view.rv.LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                ((AuthorPresenter) presenter).loadMixes();
            }
        });
        overScrollLayout.setScrollListener(new DPOverScrollLayout.ScrollListener() {
            @Override
            public void onScroll(int dy, boolean isTop) {
                // An over-scroll with a negative dy of at least 20dp in size, while at the top,
                // also requests mixes.
                if (dy < 0 && Math.abs(dy) >= ScreenUtils.dp2px(20f) && isTop) {
                    ((AuthorPresenter) presenter).loadMixes();
                }
            }
        });
    }

    /**
     * Registered in initData and removed in onFragmentDestroy. Every AuthorUpdateEvent refreshes
     * the follow button, even one for an unrelated author.
     */
    private final EventSubscriber eventListener = new EventSubscriber() {
        @Override
        public void onEvent(BusEvent action) {
            if (action instanceof AuthorUpdateEvent) {
                AuthorUpdateEvent event = (AuthorUpdateEvent) action;
                // An event for the source item's author updates that item. An event for this page's
                // author updates authorInfo: it replaces the object when the event carries an author,
                // and otherwise changes the follow flag unless it is a block event.
                if (sourceItem != null && sourceItem.getAuthor() != null
                        && event.getAuthorId().equals(sourceItem.getAuthor().getId())) {
                    FeatureFlags.updateFollow(sourceItem, event);
                } else if (authorInfo != null && TextUtils.equals(authorInfo.getId(), event.getAuthorId())) {
                    if (event.getAuthor() != null) {
                        authorInfo = event.getAuthor();
                    } else if (!event.isBlockEvent()) {
                        authorInfo.setFollowed(!event.isUnfollow());
                    }
                }
                refreshFollowButton();
            }
        }
    };

    /**
     * Applies the result of a block or unblock request; isBlock records which of the two was sent.
     */
    private final class BlockCallback implements ApiCallback<BlockResponse> {

        private final boolean isBlock;

        private BlockCallback(boolean block) {
            this.isBlock = block;
        }

        @Override
        public void onApiFailure(int code, String message, @Nullable BlockResponse data) {
            Context context = getHostActivity();
            if (context != null) {
                ToastUtils.show(context, isBlock
                        ? context.getResources().getString(R.string.ttdp_block_author_failed)
                        : context.getResources().getString(R.string.ttdp_unblock_author_failed));
            }
        }

        @Override
        public void onApiSuccess(BlockResponse data) {
            // On success the mode is forced to match the request, and the list is re-laid out
            // without new data.
            isMixMode = isBlock;
            bindListData(null);
            Context context = getHostActivity();
            if (context != null) {
                ToastUtils.show(context, isBlock
                        ? context.getResources().getString(R.string.ttdp_block_author_success)
                        : context.getResources().getString(R.string.ttdp_unblock_author_success));
            }
            // A block keeps a task that posts AuthorBlockEvent later, from onFragmentInvisible,
            // and drops any follow, since following is refused while blocked. An unblock clears
            // the task, so a block followed by an unblock before leaving publishes nothing.
            if (isMixMode) {
                pendingTask = new Runnable() {
                    @Override
                    public void run() {
                        AuthorBlockEvent action = new AuthorBlockEvent();
                        action.blocked = isBlock;
                        action.authorId = authorId;
                        action.post();
                    }
                };
                if (isMixMode && FeatureFlags.isFollowed(authorInfo)) {
                    resetFollowState();
                }
            } else {
                pendingTask = null;
            }
            // The report action depends on whether a block or an unblock succeeded, and the report
            // carries the author id.
            ReportEvent reportEvent = ReportEvent.create(sourceId, isBlock ? "rt_blacklist" : "rt_cancel_blacklist", enterFrom, null);
            reportEvent.put("author_id", authorId);
            reportEvent.send();
        }
    }
}
