/*
 * Shows an air quality detail page: a RecyclerView fed by AirQualityAdapter with page data fetched
 * for the current location, under an action bar tinted by the real-time AQI. lazyFetchData runs
 * setup in a fixed order: bindViews finds the bar views, initView builds the list and the
 * back-to-top bar, and initData starts the fetch, sets the title and attaches listeners.
 * Visibility hints, onPause and an event-bus channel resume or pause the adapter. Becoming visible
 * again reloads data only when the default location has changed. A touch listener shows the
 * back-to-top bar once the last item, a MurphyNewsHolder, is fully in view after scrolling has
 * settled.
 */
package com.obraren.weather;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.obraren.common.view.CommonActionBar;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.adapter.AirQualityAdapter;
import com.obraren.weather.holder.MurphyNewsHolder;

import unnamed.StringResolver;
import unnamed.AppState;
import unnamed.SceneAdPathListener;
import unnamed.DefaultLocation;
import unnamed.EventTracker;
import unnamed.DateFormatter;
import unnamed.AqiIconResolver;
import unnamed.EventBus3;
import unnamed.EventReporter;
import unnamed.WeatherApi;

/**
 * 空气质量详情页
 */
public class AirQualityFragment extends LayoutBaseFragment implements SceneAdPathListener {

    public CommonActionBar actionBar;
    public ImageView backButton;

    public RecyclerView recyclerView;
    public NewsLinearLayoutManager layoutManager;
    public AirQualityAdapter adapter;

    public RelativeLayout backLayout;
    public TextView backText;
    /**
     * Only ever set to true, in the item touch listener, when the back-to-top bar is shown.
     */
    public boolean backLayoutShown;
    /**
     * Becomes true on the first idle scroll state and stays true; it gates the back-to-top check
     * in the touch listener.
     */
    public boolean scrollIdle = false;
    /**
     * Running sum of vertical scroll deltas, reset to zero whenever the list reaches its top.
     */
    public int scrollOffset;
    public String activityEntrance = StringResolver.decode("");
    /**
     * Mirrors the last visibility hint; the event-bus observer resumes the adapter only while this
     * is true.
     */
    public boolean userVisible = false;
    /**
     * Set in initView, so setUserVisibleHint refreshes the location only after the views exist.
     */
    public boolean initialized = false;
    public View titleUnderLine;

    // Set from the arguments by AirQualityFragment$$ARouter$$Autowired, the injector ARouter finds by name.
    public String title;
    public String location;
    /**
     * Read once in bindViews, so setShowBackButton must be called before lazyFetchData to have any
     * effect.
     */
    public boolean showBackButton = false;

    static {
        StringResolver.decode("");
    }

    @Override
    public void lazyFetchData() {
        super.lazyFetchData();
        // Order matters: initView needs actionBar from bindViews, and initData needs adapter,
        // backText and recyclerView from initView.
        bindViews();
        initView();
        initData();

        // The observer is tied to this fragment's lifecycle; a matching message resumes the
        // adapter only while userVisible is true, and any other message pauses it.
        EventBus3.observe(StringResolver.decode(""),
                this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        handleChange(s);
                    }

                    private void handleChange(String s) {
                        if (adapter == null) {
                            return;
                        }
                        if (StringResolver.decode("").equals(s) && userVisible) {
                            adapter.resume();
                        } else {
                            adapter.pause();
                        }
                    }
                });

        EventReporter.report(StringResolver.decode(""), StringResolver.decode(""), StringResolver.decode(""), StringResolver.decode(""), AppState.inAppLabel);
    }

    /**
     * Unboxes the Boolean, so passing null throws NullPointerException.
     */
    public void setShowBackButton(Boolean showBackButton) {
        this.showBackButton = showBackButton;
    }

    @Override
    public int getLayoutId() {
        return R.layout.weather_air_quality_activity;
    }

    public final void bindViews() {
        actionBar = rootView.findViewById(R.id.actionbar);
        backButton = rootView.findViewById(R.id.back_button);
        titleUnderLine = rootView.findViewById(R.id.title_bar_under_line);
        titleUnderLine.setVisibility(View.GONE);
        if (showBackButton) {
            backButton.setVisibility(View.VISIBLE);
        } else {
            backButton.setVisibility(View.GONE);
        }
    }

    public final void initView() {
        initialized = true;
        actionBar.initStyle();
        actionBar.setUnderLineVisibility(View.GONE);
        actionBar.setTitleColor(StringResolver.decode(""));
        ImageView backButton = actionBar.getBackButton();
        // Works on the action bar's own back button, not the backButton field; the cast assumes
        // its parent is a RelativeLayout, and the margins are raw pixels.
        backButton.setPadding(0, 0, 0, 0);
        backButton.setImageResource(R.drawable.ic_arrow_white);
        RelativeLayout.LayoutParams marginLayoutParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        marginLayoutParams.leftMargin = 10;
        marginLayoutParams.bottomMargin = 10;
        backButton.setLayoutParams(marginLayoutParams);

        recyclerView = rootView.findViewById(R.id.air_quality_recycler_view);
        // The adapter starts with the current activityEntrance; onSceneAdPath pushes later values
        // to it.
        adapter = new AirQualityAdapter(activityEntrance, getChildFragmentManager());
        layoutManager = new NewsLinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        backLayout = rootView.findViewById(R.id.rl_back);
        backText = rootView.findViewById(R.id.tv_back);

        adjustStatusBarHeight();
    }

    public final void initData() {
        loadData();
        // loadData is asynchronous, so the title is set before the page data arrives.
        actionBar.setTitle(title);
        bindListeners();
    }

    public final void loadData() {
        // The loading dialog is hidden on both success and failure; a null bean leaves the list
        // unchanged.
        showLoadingDialog();
        WeatherApi.getInstance().fetchPageData(location, StringResolver.decode(""), new IResponse<WPageDataBean>() {
            @Override
            public void onSuccess(WPageDataBean bean) {
                hideLoadingDialog();
                if (bean != null) {
                    updatePageData(bean);
                }
            }

            @Override
            public void onFailure(String code, String des) {
                hideLoadingDialog();
            }
        });
    }

    public final void bindListeners() {
        backText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Jumps to the top, restores the title and hides only backText; backLayout stays
                // visible.
                recyclerView.scrollToPosition(0);
                actionBar.setTitle(title);

                EventTracker.track(StringResolver.decode(""));

                backText.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        actionBar.setBackButtonOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                // 详情页最后一个Item
                int lastItem = recyclerView.getLayoutManager().getItemCount() - 1;
                View lastView = recyclerView.getLayoutManager().findViewByPosition(lastItem);

                if (lastView == null) {
                    return false;
                }

                RecyclerView.ViewHolder viewHolder = rv.getChildViewHolder(lastView);
                // Only a MurphyNewsHolder as the last item can trigger the back-to-top bar.
                if (!(viewHolder instanceof MurphyNewsHolder)) {
                    return false;
                }

                MurphyNewsHolder newsHolder = (MurphyNewsHolder) rv.getChildViewHolder(lastView);

                // When scrolling has settled and the last item is fully visible, the parent is
                // barred from intercepting while the touch lies inside the news holder, so the
                // holder keeps its own gestures.
                if (scrollIdle && layoutManager.findLastCompletelyVisibleItemPosition() == lastItem) {
                    rv.requestDisallowInterceptTouchEvent(newsHolder.containsTouch(e.getRawX(), e.getRawY()));
                    backText.setVisibility(View.VISIBLE);
                    backLayout.setVisibility(View.VISIBLE);
                    actionBar.setTitle(StringResolver.decode(""));
                    backLayoutShown = true;
                }
                // Returns false so the RecyclerView still handles the touch itself.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollIdle = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // At the top the offset resets before dy is added; for example, with an offset of
                // 300 and a scroll of dy = -300 that reaches the top, it becomes 0 and then -300.
                if (!recyclerView.canScrollVertically(-1)) {
                    scrollOffset = 0;
                }
                scrollOffset += dy;
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // On every attach, replaces any injected title and location with the shared default
        // location's values.
        title = DefaultLocation.INSTANCE.getTitle();
        location = DefaultLocation.INSTANCE.getLocation();
    }

    @Override
    public void onPause() {
        super.onPause();
        StringResolver.decode("");
        String str = StringResolver.decode("") + title;

        // The adapter is null if the fragment pauses before lazyFetchData has run.
        if (adapter != null) {
            adapter.pause();
        }

        userVisible = false;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        if (adapter != null) {
            // Rebinds all rows each time the page becomes visible again.
            adapter.notifyDataSetChanged();
        }
    }

    public final void updatePageData(WPageDataBean dataBean) {
        // The action bar background follows the real-time AQI; dataBean.realTimeWeather must be
        // non-null.
        int drawableId = AqiIconResolver.getBackgroundResource(dataBean.realTimeWeather.getAqiInt());
        actionBar.setActionBarBackgroundResource(drawableId);
        adapter.setData(dataBean, title);
    }

    public void adjustStatusBarHeight() {
        // Posted so it runs after layout, when backLayout has layout params; it adds to the
        // current height rather than replacing it, so it must run only once per view.
        backLayout.post(new Runnable() {
            @Override
            public void run() {
                int statusBarHeight = BarUtils.getStatusBarHeight();
                ViewGroup.LayoutParams marginLayoutParams = backLayout.getLayoutParams();
                marginLayoutParams.height += statusBarHeight;
                DateFormatter.update();
                backLayout.setLayoutParams(marginLayoutParams);
            }
        });
    }

    @Override
    public void onSceneAdPath(SceneAdPath scenePath, boolean isFullPaging) {
        StringResolver.decode("");
        String str = StringResolver.decode("") +
                isFullPaging +
                StringResolver.decode("") +
                (scenePath != null ? scenePath.toString() : "");

        // With a non-null path, the entrance is copied to the field and to the adapter when the !=
        // check passes; the adapter must already exist here.
        if (scenePath != null && scenePath.getActivityEntrance() != StringResolver.decode("")) {
            activityEntrance = scenePath.getActivityEntrance();
            adapter.setActivityEntrance(activityEntrance);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Hints that arrive before initView are ignored, including the update to userVisible.
        if (adapter != null) {
            StringResolver.decode("");
            String message = StringResolver.decode("") + title + StringResolver.decode("") + isVisibleToUser;
            userVisible = isVisibleToUser;
            if (isVisibleToUser) {
                if (initialized) {
                    // When shouldSkipRefresh returns true, the method returns before the adapter
                    // is resumed.
                    if (shouldSkipRefresh()) {
                        return;
                    }

                    // 判断当前位置是否改变，改变了就加载数据
                    String lastLocation = location;

                    title = DefaultLocation.INSTANCE.getTitle();
                    location = DefaultLocation.INSTANCE.getLocation();

                    actionBar.setTitle(title);

                    // A changed default location triggers a new fetch; the same location keeps the
                    // current list. lastLocation must be non-null.
                    if (!lastLocation.equals(location)) {
                        loadData();
                    }
                }

                adapter.resume();
            } else {
                adapter.pause();
            }
        }
    }
}
