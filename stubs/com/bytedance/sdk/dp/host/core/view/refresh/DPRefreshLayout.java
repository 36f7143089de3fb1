package com.bytedance.sdk.dp.host.core.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the content SDK's refresh layout: around one content view, a pull down past the
 * pull-to-refresh height (content at its top) refreshes, a pull up past the load height (content
 * at its end) loads more; each shows its header or footer view until it is turned off.
 */
public class DPRefreshLayout extends FrameLayout {

    private View refreshView;
    private View loadView;
    private int refreshHeight;
    private int pullToRefreshHeight;
    private int refreshOffset;
    private int loadHeight;
    private int loadToRefreshHeight;
    private int loadOffset;
    private boolean refreshEnable = true;
    private boolean loadEnable = true;
    private boolean refreshing;
    private boolean loading;
    private boolean canSecondFloor;
    private float downY;
    private OnRefreshListener refreshListener;
    private OnLoadListener loadListener;

    public DPRefreshLayout(Context context) {
        super(context);
    }

    public DPRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != refreshView && child != loadView) {
                return child;
            }
        }
        return null;
    }

    public void setRefreshView(View view) {
        if (refreshView != null) removeView(refreshView);
        refreshView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, refreshHeight > 0 ? refreshHeight : LayoutParams.WRAP_CONTENT, Gravity.TOP));
        view.setTranslationY(refreshOffset);
        view.setVisibility(refreshing ? VISIBLE : GONE);
    }

    public void setLoadView(View view) {
        if (loadView != null) removeView(loadView);
        loadView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, loadHeight > 0 ? loadHeight : LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        view.setTranslationY(-loadOffset);
        view.setVisibility(loading ? VISIBLE : GONE);
    }

    public void setRefreshHeight(int height) {
        refreshHeight = height;
    }

    public void setPullToRefreshHeight(int height) {
        pullToRefreshHeight = height;
    }

    public void setRefreshOffset(int offset) {
        refreshOffset = offset;
    }

    public void setLoadHeight(int height) {
        loadHeight = height;
    }

    public void setLoadToRefreshHeight(int height) {
        loadToRefreshHeight = height;
    }

    public void setLoadOffset(int offset) {
        loadOffset = offset;
    }

    public void setIsCanSecondFloor(boolean can) {
        canSecondFloor = can;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        loadListener = listener;
    }

    public void setRefreshEnable(boolean enable) {
        refreshEnable = enable;
    }

    public void setLoadEnable(boolean enable) {
        loadEnable = enable;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        if (refreshView != null) refreshView.setVisibility(refreshing ? VISIBLE : GONE);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        if (loadView != null) loadView.setVisibility(loading ? VISIBLE : GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            View content = content();
            boolean top = content == null || !content.canScrollVertically(-1);
            boolean end = content == null || !content.canScrollVertically(1);
            return (dy > 0 && top && refreshEnable && !refreshing) || (dy < 0 && end && loadEnable && !loading);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return true;
        }
        if (action == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            if (dy >= pullToRefreshHeight && refreshEnable && !refreshing) {
                setRefreshing(true);
                if (refreshListener != null) refreshListener.onRefresh();
            } else if (-dy >= loadToRefreshHeight && loadEnable && !loading) {
                setLoading(true);
                if (loadListener != null) loadListener.onLoad();
            }
        }
        return action == MotionEvent.ACTION_MOVE || super.onTouchEvent(ev);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadListener {
        void onLoad();
    }
}
