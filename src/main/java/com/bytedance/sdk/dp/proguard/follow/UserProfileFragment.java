/*
 * Shows a user profile screen with two tabs, favorite videos and followed accounts, under a
 * scrolling header whose title bar appears once the header has scrolled out of view. The two page
 * fragments and their tab items are built first, and the view pager adapter and tab strip then
 * find them by position: 0 is favorites and 1 is follows. Counts come from the view model's live
 * data and are then shifted in place by like and follow events from the event bus, and each change
 * rewrites the tab titles. Stay time is measured from onResume to onPause and reported under the
 * scene's category name.
 */
package com.bytedance.sdk.dp.proguard.follow;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bytedance.sdk.dp.DPWidgetUserProfileParam;
import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.host.core.base.BaseViewModelFragment;
import com.bytedance.sdk.dp.host.core.buhomepage.viewmodel.DPHomePageViewModel;
import com.bytedance.sdk.dp.host.core.view.scroll.DPTabPinnedLayout;
import com.bytedance.sdk.dp.host.core.view.tab.NewsPagerSlidingTab;
import com.bytedance.sdk.dp.host.core.view.tab.NewsViewPager;
import com.bytedance.sdk.dp.proguard.event.UserActionEvent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import unnamed.BusEvent;
import unnamed.ScreenUtils;
import unnamed.EventBus2;
import unnamed.EventSubscriber;
import unnamed.TabItem;
import unnamed.ReportParams;
import unnamed.ProfileRefreshEvent;
import unnamed.UserCountInfo;
import unnamed.ProfileReporter;
import unnamed.CategoryUtils;
import unnamed.PageFragment;

public class UserProfileFragment extends BaseViewModelFragment<DPHomePageViewModel, DPWidgetUserProfileParam> {

    /**
     * Both lists are filled once in initViews and kept index-aligned, with favorites first and
     * follows second; tabFragmentProvider and updateTabTitles rely on that order.
     */
    private final ArrayList<PageFragment> pages = new ArrayList<>();
    private final ArrayList<TabItem> tabs = new ArrayList<>();

    private NewsPagerSlidingTab tabLayout;
    private NewsViewPager viewPager;
    private View headerLayout;
    private FrameLayout titleBarLayout;

    /**
     * Cached counts shown in the tab titles, set from view model data and then moved by one on
     * each bus event; a negative value leaves the previous title text in place.
     */
    private int favoriteVideoCount = 0;
    private int focusCount = 0;

    /**
     * -1 means no resume is active; onPause reports only while this is positive and then resets
     * it, so a second pause without a resume reports nothing.
     */
    private long pageStartTime = -1;
    private String sceneName;
    private Context context;
    /**
     * Read when the pages are built and when the enter event is reported, so it must be set
     * through setSource before those run.
     */
    private String source = null;

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_frag_home_page;
    }

    @Override
    public void initViews(View root) {
        // Captured first because initTabs reads strings through it right away, and updateTabTitles
        // uses it later.
        context = root.getContext();
        // Pages and tabs must exist before setupViewPager, which hands tabs to the adapter only
        // when the list is non-empty.
        initPages();
        initTabs();

        titleBarLayout = (FrameLayout) findViewById(R.id.ttdp_user_home_page_title_bar);
        FrameLayout backLayout = (FrameLayout) findViewById(R.id.ttdp_back_image_layout);
        headerLayout = findViewById(R.id.ttdp_header_layout);
        DPTabPinnedLayout scrollLayout = (DPTabPinnedLayout) findViewById(R.id.ttdp_scroller_layout);
        // The title bar appears once the scroll distance reaches the header's measured height;
        // with a 600px header, 599 keeps it hidden and 600 shows it.
        scrollLayout.setScrollListener(new DPTabPinnedLayout.OnScrollListener() {
            @Override
            public void onScrolled(int totalScrollY) {
                int headerHeight = headerLayout.getMeasuredHeight();
                if (totalScrollY >= headerHeight) {
                    titleBarLayout.setVisibility(View.VISIBLE);
                } else {
                    titleBarLayout.setVisibility(View.GONE);
                }
            }
        });

        ImageView backImageView = (ImageView) findViewById(R.id.ttdp_back);
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Both back buttons close the page the same way.
                finishPage();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ImageView backWhiteLayout = (ImageView) findViewById(R.id.ttdp_back_in_title_bar);
        backWhiteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finishPage();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tabLayout = (NewsPagerSlidingTab) findViewById(R.id.ttdp_pager_sliding_tab);
        setupTabStyle();
        viewPager = (NewsViewPager) findViewById(R.id.ttdp_user_home_page_view_pager);
        setupViewPager();
        // Bound after setupViewPager has set the adapter, so the strip sees the pages.
        tabLayout.setViewPager(viewPager);
        // INVISIBLE rather than GONE keeps the space the back buttons take in the layout.
        backLayout.setVisibility(widgetParams.mHideCloseIcon ? View.INVISIBLE : View.VISIBLE);
        backWhiteLayout.setVisibility(widgetParams.mHideCloseIcon ? View.INVISIBLE : View.VISIBLE);
    }

    private void setupTabStyle() {
        tabLayout.setTextSize(ScreenUtils.spToPx(14.0f));
        tabLayout.setTabTextColorNormal(getResources().getColor(R.color.ttdp_white_80));
        tabLayout.setTabTextColorSelected(getResources().getColor(R.color.ttdp_white_e6));
        tabLayout.setRoundCornor(true);
        tabLayout.setEnableIndicatorAnim(false);
        tabLayout.setEnableScroll(false);

        tabLayout.setThreShold(2);
        tabLayout.setBottomDividerColor(getResources().getColor(R.color.ttdp_transparent_color));
        tabLayout.setTabContainerGravity(Gravity.CENTER);

        tabLayout.setIndicatorColor(Color.parseColor("#FACE15"));
        tabLayout.setIndicatorHeight(ScreenUtils.dpToPx(2.0f));

        // Indicator width depends on the measured tab width, so set it once before the first draw
        tabLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Half the measured strip width, so a 720px strip gets a 360px indicator; the
                // listener removes itself so this runs once, and returning false skips that one
                // frame.
                tabLayout.setIndicatorWidth(tabLayout.getMeasuredWidth() / 2f);
                tabLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });
    }

    private void initPages() {
        // Each page is prepared before its params are set; both pages get the same scene, size,
        // listener and luck-view flag, and only the page type differs.
        FavoriteVideoPresenter favoritePresenter = new FavoriteVideoPresenter(true, source);
        favoritePresenter.prepare();
        favoritePresenter.setParams(DPWidgetUserProfileParam.get()
                .pageType(DPWidgetUserProfileParam.PageType.USER_FAVORITE_VIDEO_PAGE)
                .scene(widgetParams.mScene)
                .width(widgetParams.mWidth)
                .height(widgetParams.mHeight)
                .listener(widgetParams.mIDPDrawListener)
                .setDisableLuckView(widgetParams.mDisableLuckView), commonParams);
        pages.add(favoritePresenter);

        FollowFragment focusPresenter = new FollowFragment(true, source);
        focusPresenter.prepare();
        focusPresenter.setParams(DPWidgetUserProfileParam.get()
                .pageType(DPWidgetUserProfileParam.PageType.USER_FOCUS_PAGE)
                .scene(widgetParams.mScene)
                .width(widgetParams.mWidth)
                .height(widgetParams.mHeight)
                .listener(widgetParams.mIDPDrawListener)
                .setDisableLuckView(widgetParams.mDisableLuckView), commonParams);
        pages.add(focusPresenter);
    }

    private void initTabs() {
        // Titles start with an empty count argument and are filled in by updateTabTitles once
        // counts arrive.
        tabs.add(new TabItem(
                new NewsPagerSlidingTab.Tab("favouriteVideo",
                        context.getResources().getString(R.string.ttdp_home_page_my_favorite_video_count, ""))));
        tabs.add(new TabItem(
                new NewsPagerSlidingTab.Tab("followList",
                        context.getResources().getString(R.string.ttdp_home_page_my_focus_count, ""))));
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // If the host activity is already destroyed or finishing, it is finished and
        // super.onCreate is skipped, so base setup never runs; the destroyed check needs API 17 or
        // newer, where isDestroyed exists.
        Activity validActivity = getHostActivity();
        if (validActivity != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && validActivity.isDestroyed()) {
                validActivity.finish();
                return;
            }
            if (validActivity.isFinishing()) {
                validActivity.finish();
                return;
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // elapsedRealtime keeps counting through sleep and ignores wall-clock changes, so the stay
        // time stays correct.
        pageStartTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onPause() {
        super.onPause();
        // sceneName stays null until observeData runs; for example, a resume at 10000 ms and a
        // pause at 13500 ms report 3500 ms.
        if (sceneName != null && pageStartTime > 0) {
            long playTime = SystemClock.elapsedRealtime() - pageStartTime;
            ReportParams.reportStay(sceneName, "me_tab",
                    widgetParams.mScene, playTime, commonParams);
            pageStartTime = -1;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Registered before the base setup runs and unregistered in onDestroyView, so events
        // arrive only while the view exists.
        EventBus2.getInstance().register(eventListener);
        super.onViewCreated(view, savedInstanceState);
        // TextUtils.equals accepts null, so an unset source simply counts as not coming from the
        // draw fragment.
        boolean fromDrawFragment = TextUtils.equals(source, "fromDrawFragment");
        ProfileReporter.reportEnter(widgetParams, fromDrawFragment, "me_tab", commonParams);
    }

    @Override
    public void observeData() {
        viewModel.userCountData.observe(getLifecycleOwner(), new Observer<UserCountInfo>() {
            @Override
            public void onChanged(@Nullable UserCountInfo countInfo) {
                // A null value keeps the cached counts, but the titles are still rewritten.
                if (countInfo != null) {
                    favoriteVideoCount = countInfo.getFavoriteVideoCount();
                    focusCount = countInfo.getFollowCount();
                }
                updateTabTitles();
            }
        });
        // The observer is attached before loading so the loaded counts reach it; if the scene has
        // no category, a fixed fallback name is used for stay reports.
        viewModel.loadData();
        sceneName = CategoryUtils.getCategory(widgetParams.mScene);
        if (TextUtils.isEmpty(sceneName)) {
            sceneName = "hotsoon_video_detail_draw";
        }
    }

    private void setupViewPager() {
        com.bytedance.sdk.dp.host.core.view.tab.TabFragmentAdapter adapter;
        // The child fragment manager of whichever fragment type hosts this page is used; framework
        // fragments below API 17 have no child manager, so their own manager is used instead.
        if (isSupportFragment()) {
            adapter = new com.bytedance.sdk.dp.host.core.view.tab.TabFragmentAdapter(getHostActivity(),
                    supportFragment.getChildFragmentManager(), tabFragmentProvider);
        } else {
            FragmentManager fm = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? appFragment.getChildFragmentManager()
                    : appFragment.getFragmentManager();
            adapter = new com.bytedance.sdk.dp.host.core.view.tab.TabFragmentAdapter(getHostActivity(), fm, tabFragmentProvider);
        }
        viewPager.setAdapter(adapter);
        if (!tabs.isEmpty()) {
            // 设置预加载页面数，等于页面数就不会销毁
            viewPager.setOffscreenPageLimit(tabs.size());
            adapter.setTabs(tabs);
            adapter.notifyDataSetChanged();
        }
    }

    private void updateTabTitles() {
        // Negative counts are skipped; the two get calls assume both tabs were added in initTabs.
        if (favoriteVideoCount >= 0) {
            tabs.get(0).getTab()
                    .setText(context.getResources()
                            .getString(R.string.ttdp_home_page_my_favorite_video_count, String.valueOf(favoriteVideoCount)));
        }
        if (focusCount >= 0) {
            tabs.get(1).getTab()
                    .setText(context.getResources()
                            .getString(R.string.ttdp_home_page_my_focus_count, String.valueOf(focusCount)));
        }
    }

    private final com.bytedance.sdk.dp.host.core.view.tab.TabFragmentAdapter.FragmentProvider tabFragmentProvider = new com.bytedance.sdk.dp.host.core.view.tab.TabFragmentAdapter.FragmentProvider() {
        @Override
        public PageFragment getFragment(boolean includeRec, int position) {
            return pages.get(position);
        }
    };

    private final EventSubscriber eventListener = new EventSubscriber() {
        @Override
        public void onEvent(BusEvent event) {
            // Like, unlike, follow and unfollow each shift a count by one and rewrite the titles
            // without a reload; any other action only rewrites the titles.
            if (event instanceof UserActionEvent) {
                UserActionEvent followChangeEvent = (UserActionEvent) event;
                switch (followChangeEvent.getAction()) {
                    case LIKE:
                        favoriteVideoCount++;
                        break;
                    case UN_LIKE:
                        favoriteVideoCount--;
                        break;
                    case FOLLOW:
                        focusCount++;
                        break;
                    case UN_FOLLOW:
                        focusCount--;
                        break;
                }
                updateTabTitles();
            } else if (event instanceof ProfileRefreshEvent) {
                // The bus can deliver this event when no view model is set, so the reload is
                // guarded.
                if (viewModel != null) {
                    viewModel.loadData();
                }
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the registration made in onViewCreated, so a recreated view registers only one
        // live subscriber.
        EventBus2.getInstance().unregister(eventListener);
    }
}
