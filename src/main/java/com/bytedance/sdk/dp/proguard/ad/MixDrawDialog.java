/*
 * Shows a bottom-sheet dialog that lists a series' episodes, with pull to refresh, load more, and
 * a swipe down to dismiss. Title, count, item list, current index, listener and the refresh and
 * load flags are read once, when onCreate runs initViews, so their setters must be called before
 * the dialog is first shown. setItems, insertItems and the footer handling use the adapter, which
 * exists only after creation. Load more can be triggered both by the refresh layout and by the
 * list's scroll listener, and each forwards to listener.onLoadMore. While refresh is disabled and
 * the list is at its top, the intercept layout passes touches to onTouchEvent, which drags the
 * content and dismisses past a threshold.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.host.core.view.DPInterceptLinearLayout;
import com.bytedance.sdk.dp.host.core.view.refresh.DPDmtLoadView;
import com.bytedance.sdk.dp.host.core.view.refresh.DPDmtRefreshView;
import com.bytedance.sdk.dp.host.core.view.refresh.DPRefreshLayout;
import com.bytedance.sdk.dp.host.core.view.rv.LoadMoreScrollListener;
import com.bytedance.sdk.dp.proguard.adapter.MixAdapter;
import com.bytedance.sdk.dp.proguard.holder.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseBinder;
import unnamed.BinderFactory;
import unnamed.FeedItem;
import unnamed.MixItemBinder;
import unnamed.ScreenUtils;

public class MixDrawDialog extends Dialog {

    public DPInterceptLinearLayout interceptLayout;
    public DPRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public MixAdapter adapter;

    public String seriesTitle;
    public int updateCount;
    public List<Object> items = new ArrayList<>();
    /**
     * Index in items of the episode to highlight and scroll near; -1 means none.
     */
    public int currentIndex = -1;
    public DialogListener listener;
    public boolean refreshEnabled = true;
    public boolean loadEnabled = true;
    public FooterItem footer;
    public View contentView;
    /**
     * Last touch Y seen during a drag; 0 means no anchor has been recorded yet.
     */
    public float touchStartY;

    public MixDrawDialog(@NonNull Context context) {
        super(context, R.style.ttdp_draw_share_dialog_style);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ttdp_draw_mix_dialog_layout);
        if (getWindow() != null) {
            try {
                // Any failure to set the animation is swallowed, so the dialog still opens without
                // it.
                getWindow().setWindowAnimations(R.style.ttdp_animation_share_style);
            } catch (Throwable ignored) {
            }
        }
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initViews();
    }

    @Override
    public void show() {
        // Window attributes are applied after super.show, once the window exists. Bottom gravity,
        // full width and height, and zero decor padding let the layout fill the screen.
        super.show();
        if (getWindow() != null) {
            try {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                getWindow().getDecorView().setPadding(0, 0, 0, 0);
                getWindow().setAttributes(params);
            } catch (Throwable ignored) {
            }
        }
    }

    public void initViews() {
        contentView = findViewById(R.id.ttdp_dialog_layout);
        interceptLayout = findViewById(R.id.ttdp_content_layout);
        // 列表在顶部且禁用刷新时拦截触摸，由 onTouchEvent 处理下滑关闭
        interceptLayout.setOnInterceptListener(new DPInterceptLinearLayout.OnInterceptListener() {
            @Override
            public boolean isIntercept() {
                return isAtTop();
            }
        });

        findViewById(R.id.ttdp_view_cancel1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.ttdp_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView tvSetting = findViewById(R.id.ttdp_draw_mix_dialog_title);
        // Built once from seriesTitle and updateCount; calling setSeriesTitle or setUpdateCount
        // after creation does not change the title.
        tvSetting.setText(String.format("%s·更新至%d集", seriesTitle, updateCount));

        refreshLayout = findViewById(R.id.ttdp_refresh_layout);
        refreshLayout.setRefreshHeight(ScreenUtils.dp2px(50.0f));
        refreshLayout.setPullToRefreshHeight(ScreenUtils.dp2px(55.0f));
        refreshLayout.setRefreshOffset(ScreenUtils.dp2px(22.0f));
        refreshLayout.setRefreshView(new DPDmtRefreshView(getContext()));
        refreshLayout.setOnRefreshListener(new DPRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (listener != null) {
                    listener.onRefresh();
                }
            }
        });
        refreshLayout.setLoadView(new DPDmtLoadView(getContext()));
        refreshLayout.setLoadHeight(ScreenUtils.dp2px(60.0f));
        refreshLayout.setLoadToRefreshHeight(ScreenUtils.dp2px(70.0f));
        refreshLayout.setLoadOffset(ScreenUtils.dp2px(10.0f));
        refreshLayout.setOnLoadListener(new DPRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                if (listener != null) {
                    listener.onLoadMore();
                }
            }
        });
        // Applies the flags captured before creation; setRefreshEnabled and setLoadEnabled update
        // the layout directly after that.
        refreshLayout.setRefreshEnable(refreshEnabled);
        refreshLayout.setLoadEnable(loadEnabled);

        recyclerView = findViewById(R.id.ttdp_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // A FeedItem binder is marked selected when its index in items equals currentIndex.
        // FooterItem gets a fixed layout with nothing to bind, and any other model gets no binder.
        adapter = new MixAdapter(new BinderFactory() {

            @Nullable
            @Override
            public BaseBinder createBinder(@Nullable Object model) {
                if (model instanceof FeedItem) {
                    MixItemBinder binder = new MixItemBinder((FeedItem) model);
                    if (currentIndex == items.indexOf(model)) {
                        binder.setSelected(true);
                    }
                    return binder;
                } else if (model instanceof FooterItem) {
                    return new BaseBinder<FooterItem>((FooterItem) model) {
                        @Override
                        public int getLayoutId() {
                            return R.layout.ttdp_draw_mix_dialog_footer_item_view;
                        }

                        @Override
                        public void bindView(ItemViewHolder holder) {

                        }
                    };
                }
                return null;
            }

        });
        // Load more reached by scrolling is gated on loadEnabled here; the refresh layout's own
        // load trigger is gated by setLoadEnable.
        recyclerView.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                if (loadEnabled && listener != null) {
                    listener.onLoadMore();
                }
            }
        });

        recyclerView.setAdapter(adapter);

        // Shows the list given to setItemList before creation.
        adapter.addData(items);
        adapter.setOnItemClickListener(new MixAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, Object f, ItemViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, Object model, ItemViewHolder holder, int position) {
                // Only episode rows react; a tap on the footer neither notifies the listener nor
                // dismisses.
                if (model instanceof FeedItem) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                    MixDrawDialog.this.dismiss();
                }
            }
        });

        // Scrolls to the row above the current one so the current episode is not flush with the
        // top; for example, currentIndex 5 scrolls to 4, and -1 or 0 scroll to 0.
        int scrollIndex = Math.max(0, currentIndex - 1);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPosition(scrollIndex);
        }
        // Runs after the initial data is added, so a footer added here sits after the items.
        updateFooter();
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Only handles touches while isAtTop holds; otherwise the event just goes to the
        // superclass.
        if (isAtTop()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // The first move only records an anchor. After that, dragging down by d pixels
                    // scrolls the content by -d, so it moves down and scrollY goes negative. A
                    // positive scrollY is clamped back to 0, so the sheet cannot be dragged above
                    // its resting place.
                    if (touchStartY > 0) {
                        float diff = event.getY() - touchStartY;
                        contentView.scrollBy(0, -(int) diff);
                        if (contentView.getScrollY() > 0) {
                            contentView.scrollTo(0, 0);
                        }
                    }
                    touchStartY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    // Dismisses when the drag passes a quarter of the layout height: with height
                    // 800, a drag more than 200 pixels down closes the dialog. In every case the
                    // content and the anchor are reset.
                    if (contentView.getScrollY() < -interceptLayout.getHeight() / 4) {
                        MixDrawDialog.this.dismiss();
                    }
                    contentView.scrollTo(0, 0);
                    touchStartY = 0;
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Swipe to dismiss therefore only works while pull to refresh is disabled and the list cannot
     * scroll further up.
     */
    public final boolean isAtTop() {
        return !refreshEnabled && recyclerView.getScrollY() <= 0 && !recyclerView.canScrollVertically(-1);
    }

    /**
     * The same footer instance is always reused so indexOf and removeItem can find it; it is added
     * only when it is absent, which avoids duplicates. Before creation only the footer object is
     * made, and initViews applies the state later.
     */
    public final void updateFooter() {
        if (footer == null) {
            footer = new FooterItem();
        }
        if (adapter != null) {
            if (!loadEnabled) {
                int index = adapter.indexOf(footer);
                if (index < 0) { // 关闭loadMore时显示footer
                    adapter.addItem(footer);
                }
            } else {
                adapter.removeItem(footer);
            }
        }
    }

    public void setSeriesTitle(String seriesTitle) {
        this.seriesTitle = seriesTitle;
    }

    public void setUpdateCount(int updateCount) {
        this.updateCount = updateCount;
    }

    /**
     * Replaces the list that is shown at creation and used for the selected-row check; it has no
     * effect on an adapter that already exists.
     */
    public void setItemList(List itemList) {
        items = itemList;
    }

    /**
     * Appends to the adapter, which must already exist after creation; null or empty lists are
     * ignored.
     */
    public void setItems(List itemList) {
        if (itemList != null && !itemList.isEmpty()) {
            adapter.addData(itemList);
        }
    }

    public void insertItems(int index, List items) {
        if (items != null && !items.isEmpty()) {
            adapter.insertData(index, items);
        }
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    /**
     * Also changes isAtTop, and so whether swipe to dismiss is active.
     */
    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
        if (refreshLayout != null) {
            refreshLayout.setRefreshEnable(refreshEnabled);
        }
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(refreshing);
        }
    }

    public void setLoadEnabled(boolean enabled) {
        // Acts only on a real change, so the footer is added or removed only once per switch.
        if (loadEnabled != enabled) {
            loadEnabled = enabled;
            if (refreshLayout != null) {
                refreshLayout.setLoadEnable(loadEnabled);
            }
            updateFooter();
        }
    }

    public void setLoading(boolean loading) {
        if (refreshLayout != null) {
            refreshLayout.setLoading(loading);
        }
    }

    public interface DialogListener {
        void onRefresh();

        void onLoadMore();

        void onItemClick(int position);
    }

    /**
     * Marker model for the footer row that is shown while load more is disabled.
     */
    public static class FooterItem {

    }
}
