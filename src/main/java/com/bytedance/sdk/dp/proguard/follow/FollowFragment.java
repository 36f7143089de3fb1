/*
 * Shows the accounts the user follows in a paged RecyclerView backed by DPHomePageViewModel.
 * initViews builds the list, adapter, scroll pager and error text, and observeData then subscribes
 * to followData, asks for the first page and sizes the content view. Each result either shows the
 * error hint or appends rows, and it records in hasMore whether more pages exist, which the scroll
 * listener and footer both read. Follow and user-removal events from EventBus2 change rows in
 * place while the listener is registered, from onViewCreated until onDestroy.
 */
package com.bytedance.sdk.dp.proguard.follow;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bytedance.sdk.dp.DPWidgetUserProfileParam;
import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.host.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.host.core.base.BaseViewModel;
import com.bytedance.sdk.dp.host.core.base.BaseVMFragment;
import com.bytedance.sdk.dp.host.core.buhomepage.viewmodel.DPHomePageViewModel;
import com.bytedance.sdk.dp.host.core.view.loading.DPDmtLoadingLayout;
import com.bytedance.sdk.dp.proguard.report.FollowReporter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.BusEvent;
import unnamed.ScreenUtils;
import unnamed.UserCache;
import unnamed.EventBus2;
import unnamed.UserRemoveEvent;
import unnamed.EventSubscriber;
import unnamed.FollowEvent;
import unnamed.ProfileLogger;
import unnamed.UserInfo;
import unnamed.ImageLoadHelper;
import unnamed.FeatureFlags;

public class FollowFragment extends BaseVMFragment<DPHomePageViewModel, DPWidgetUserProfileParam> {
    /**
     * Set only by the two-argument constructor. When true it turns on the adapter's draw entry,
     * allows the clickable footer link for the draw source, and stops applyCoverSize from
     * resizing.
     */
    public boolean refreshPending = false;
    /**
     * Compared with "fromDrawFragment" to choose between closing the page and launching
     * DPDrawPlayActivity. The no-argument constructor leaves it null, which takes the launch path.
     */
    public String sourceTag = null;
    public RecyclerView recyclerView;
    public DPDmtLoadingLayout loadingLayout;
    public FrameLayout errorHintLayout;
    /**
     * Holds false until a result carries a Boolean extra, so the footer shows a no-more hint
     * before the first page arrives. A result without a Boolean extra keeps the previous value.
     */
    public boolean hasMore;
    public com.bytedance.sdk.dp.proguard.userlist.FollowUserAdapter adapter;
    /**
     * Only suppresses the show log in onViewCreated, so setHidden has to be called before the view
     * is created.
     */
    public boolean hidden = false;
    // Keeps the list in sync with follow changes made on other pages.
    public final EventSubscriber eventListener = new EventSubscriber() {
        @Override
        public void onEvent(BusEvent event) {
            if (event instanceof FollowEvent) {
                FollowEvent followEvent = (FollowEvent) event;
                UserInfo userInfo = followEvent.getUser();
                String userId = followEvent.getUserId();
                boolean isFollow = !followEvent.isUnfollow();

                // -1 stands for "not in the list"; the scan stops at the first row whose id
                // matches.
                int index = -1;
                if (adapter == null) {
                    return;
                }

                List<UserInfo> list = adapter.getItems();
                for (int i = 0, len = list.size(); i < len; i++) {
                    if (TextUtils.equals(userId, list.get(i).getUserId())) {
                        index = i;
                        break;
                    }
                }

                // A follow for a user not yet listed goes to the top, and the list scrolls to
                // position 0 so the row can be seen. If the event carried no UserInfo, the user is
                // looked up by id in UserCache.
                if (index == -1 && isFollow) {
                    if (userInfo == null) {
                        userInfo = UserCache.getInstance().getUser(userId);
                    }
                    adapter.insertFirst(userInfo);
                    recyclerView.smoothScrollToPosition(0);
                    FollowReporter reporter = FollowReporter.obtain();
                    reporter.setAction(FollowReporter.Action.FOLLOW);
                    reporter.send();
                    return;
                }

                // A listed user first has the event's follow state copied onto the item and the
                // row rebound. An unfollow then removes the row, so only followed users remain.
                // Example: an unfollow at index 3 rebinds row 3, removes it, and rows 4 onward
                // each shift up by one.
                if (index != -1) {
                    UserInfo item = list.get(index);
                    FeatureFlags.applyFollowState(item, followEvent);
                    adapter.update(index);

                    if (isFollow) {
                        FollowReporter reporter = FollowReporter.obtain();
                        reporter.setAction(FollowReporter.Action.FOLLOW);
                        reporter.send();
                    } else {
                        FollowReporter reporter = FollowReporter.obtain();
                        reporter.setAction(FollowReporter.Action.UN_FOLLOW);
                        reporter.send();
                        adapter.removeAt(index);
                    }
                }
            } else if (event instanceof UserRemoveEvent) {
                UserRemoveEvent unfollowEvent = (UserRemoveEvent) event;
                // Acts only on a successful removal with a non-empty id, and drops every row with
                // that id, not just the first. Example: matches at positions 1 and 4 are removed
                // as 4, then 1.
                if (unfollowEvent.success && !TextUtils.isEmpty(unfollowEvent.userId)) {
                    List<UserInfo> list = adapter.getItems();
                    if (!list.isEmpty()) {
                        int size = list.size();
                        ArrayList<Integer> removeList = new ArrayList<>();
                        // Every matching position is collected in ascending order, then the rows
                        // are removed from the last one, so the earlier indices stay valid.
                        for (int i = 0; i < size; i++) {
                            if (TextUtils.equals(list.get(i).getUserId(), unfollowEvent.userId)) {
                                removeList.add(i);
                            }
                        }
                        for (int k = removeList.size() - 1; k >= 0; k--) {
                            adapter.removeAt(removeList.get(k));
                        }
                    }
                }
            }
        }
    };

    /**
     * Leaves refreshPending false and sourceTag null.
     */
    public FollowFragment() {

    }

    public FollowFragment(boolean isRefreshPending, String sourceTag) {
        this.refreshPending = isRefreshPending;
        this.sourceTag = sourceTag;
    }

    @Override
    public Object getLayoutRes() {
        // The layout must hold the recycler, loading and network-error views that initViews looks
        // up by id.
        return R.layout.ttdp_frag_basic_recycler_view;
    }

    @Override
    public void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // INVISIBLE hides the loading view but keeps its space in the layout, unlike GONE.
        loadingLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void observeData() {
        viewModel.followData.observe(getLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object dpResponse) {
                handleData((BaseViewModel.Result<List<UserInfo>>) dpResponse);
            }

            // Null results are ignored. Otherwise the view either switches to the error hint and
            // returns, or makes the list visible and appends the page.
            public void handleData(@Nullable BaseViewModel.Result<List<UserInfo>> response) {
                if (response == null) {
                    return;
                }
                // The error hint replaces the list only when a load failed and no rows are shown
                // yet. A failure after earlier pages keeps the list visible and goes on to
                // addData.
                if (response.getStatus() == BaseViewModel.Status.FAILED
                        && adapter != null && adapter.isDataEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                    errorHintLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    if (recyclerView.getVisibility() != View.VISIBLE) {
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    if (errorHintLayout.getVisibility() != View.GONE) {
                        errorHintLayout.setVisibility(View.GONE);
                    }
                }

                List<UserInfo> list = response.getData();
                Object extra = response.getExtra();
                if (extra instanceof Boolean) {
                    // The extra of a result is how the view model reports whether another page
                    // exists.
                    hasMore = (boolean) extra;
                }
                adapter.addData(list);
            }
        });
        // true asks for the first page. The scroll listener passes false for later pages, and the
        // error link passes true again to retry.
        viewModel.loadData(true);
        applyCoverSize();
    }

    /**
     * Makes the no-more hint a link from character offset 7 to the end of the string, leaving the
     * first seven characters plain. It is used only by the footer when refreshPending is set and
     * sourceTag is the draw source.
     */
    public final void buildNoMoreText(TextView tv) {
        String text = context.getResources().getString(R.string.ttdp_no_more_follow_hint2);
        SpannableString spannableString = new SpannableString(text);
        int length = spannableString.length();
        spannableString.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                if (TextUtils.equals(sourceTag, "fromDrawFragment")) {
                    // From the draw fragment the link just closes this page. Otherwise it opens
                    // DPDrawPlayActivity with the scene, draw listener and luck-view flag taken
                    // from widgetParam.
                    closePage();
                } else {
                    DPDrawPlayActivity.launch(null, null,
                            null, ((DPWidgetUserProfileParam) widgetParam).mScene,
                            ((DPWidgetUserProfileParam) widgetParam).mIDPDrawListener, null, ((DPWidgetUserProfileParam) widgetParam).mDisableLuckView);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The link is drawn white with no underline, overriding the default link style.
                ds.setUnderlineText(false);
                ds.setColor(context.getResources().getColor(R.color.ttdp_white_color));
            }
        }, 7, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setHidden() {
        this.hidden = true;
    }

    @Override
    public void initViews(View rootView) {
        recyclerView = (RecyclerView) findViewById(R.id.ttdp_favorite_video_recycler_view);
        loadingLayout = (DPDmtLoadingLayout) findViewById(R.id.ttdp_loading_layout);
        errorHintLayout = (FrameLayout) findViewById(R.id.ttdp_network_error_hint);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(rootView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        // With change animations off, adapter.update(index) rebinds a row without the change
        // animation.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        // Pauses image loading while scrolling and loads the next page at the end of the list.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // On reaching rest, image loading resumes. If the last visible position is the
                // adapter's last position and hasMore is true, the next page is requested.
                // Example: with getItemCount() at 21, the load runs only when position 20 is
                // visible at rest. Dragging or settling pauses image loading.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoadHelper.resume(context);
                    LinearLayoutManager layoutManagerTemp = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManagerTemp != null) {
                        if (layoutManagerTemp.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                            if (hasMore) {
                                viewModel.loadData(false);
                            }
                        }
                    }
                } else {
                    ImageLoadHelper.pause(context);
                }
            }
        });

        adapter = new com.bytedance.sdk.dp.proguard.userlist.FollowUserAdapter(viewModel, widgetParam, commonParams) {
            @Override
            public void bindUserHolder(com.bytedance.sdk.dp.proguard.userlist.BaseUserAdapter.UserHolder tempStatus) {
                super.bindUserHolder(tempStatus);
                // The extra view on each user row is shown only when the page was opened from the
                // draw fragment.
                if (TextUtils.equals(sourceTag, "fromDrawFragment")){
                    tempStatus.extraView.setVisibility(View.VISIBLE);
                }else{
                    tempStatus.extraView.setVisibility(View.GONE);
                }
            }

            @Override
            public void bindFooterHolder(com.bytedance.sdk.dp.proguard.userlist.BaseUserAdapter.FooterHolder viewHolder) {
                // The footer has three states. With more pages it shows the load-more text. At the
                // end it shows the clickable link and icon only for a refreshPending draw source,
                // and otherwise plain text with no icon.
                if (!hasMore) {
                    if (refreshPending && TextUtils.equals(sourceTag, "fromDrawFragment")) {
                        buildNoMoreText(viewHolder.hintText);
                        viewHolder.iconView.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.hintText.setText(R.string.ttdp_no_more_video_hint1);
                        viewHolder.iconView.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.hintText.setText(R.string.ttdp_author_loadmore_yes);
                    viewHolder.iconView.setVisibility(View.GONE);
                }
            }
        };
        // The entry button follows the same rule as the footer link: close the page for the draw
        // source, or launch the draw activity.
        adapter.setEntryClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(TextUtils.equals(sourceTag,"fromDrawFragment")){
                    closePage();
                }else{
                    DPDrawPlayActivity.launch(null, null,
                            null, ((DPWidgetUserProfileParam) widgetParam).mScene,
                            ((DPWidgetUserProfileParam) widgetParam).mIDPDrawListener, null, ((DPWidgetUserProfileParam) widgetParam).mDisableLuckView);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The draw entry is enabled only for instances built with refreshPending true.
        if (refreshPending) {
            adapter.enableDrawEntry();
        }
        recyclerView.setAdapter(adapter);
        // Runs after errorHintLayout is found, because it writes into that layout's first child.
        buildNetworkErrorText();
    }

    public final void buildNetworkErrorText() {
        String text = context.getResources().getString(R.string.ttdp_network_error_hint);
        SpannableString spannableString = new SpannableString(text);
        int length = spannableString.length();

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                // Tapping the error link retries the first page. Once a page arrives, handleData
                // hides the hint again.
                viewModel.loadData(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(context.getResources().getColor(R.color.ttdp_white_color));
            }
        };
        // Only the text from character offset 5 to the end is clickable.
        spannableString.setSpan(clickableSpan, 5, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Expects the error frame's first child to be a TextView.
        TextView tvError = (TextView) errorHintLayout.getChildAt(0);
        tvError.setText(spannableString);
        tvError.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroy. Follow events are seen only between these two
        // calls.
        EventBus2.getInstance().register(eventListener);
        super.onViewCreated(view, savedInstanceState);
        if (!hidden) {
            // Logs the "my_follow" page view, passing whether the page came from the draw
            // fragment, unless setHidden was called.
            ProfileLogger.logShow(widgetParam, TextUtils.equals(sourceTag, "fromDrawFragment"), "my_follow", commonParams);
        }
    }

    // Applies the width and height given in the widget param, in dp.
    public final void applyCoverSize() {
        int width = ((DPWidgetUserProfileParam) widgetParam).mWidth;
        int height = ((DPWidgetUserProfileParam) widgetParam).mHeight;
        // Resizes only when refreshPending is false and both sizes are positive. Example: a width
        // of 300 and height of 400 are each converted from dp with dp2px. New params are created
        // if the content view has none.
        if (!refreshPending && width > 0 && height > 0) {
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(ScreenUtils.dp2px(width), ScreenUtils.dp2px(height));
            } else {
                params.width = ScreenUtils.dp2px(width);
                params.height = ScreenUtils.dp2px(height);
            }
            contentView.setLayoutParams(params);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events from reaching the list after the fragment is destroyed.
        EventBus2.getInstance().unregister(eventListener);
    }
}
