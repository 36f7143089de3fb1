package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.x, with the members the app calls. It holds one content view;
 * pulling that content down past the header height, while it is scrolled to its top, starts a refresh and tells the
 * listener; the content stays pulled down until the refresh is finished. Load-more is only kept as a flag.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private final int touchSlop;
    private final int headerHeight;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = Math.round(60 * getResources().getDisplayMetrics().density);
    }

    /** Enables or disables load-more. */
    public void setEnableLoadMore(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    /** Sets the refresh listener. */
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    /** Finishes the refresh: the content goes back up. */
    public void finishRefresh() {
        // The content snaps back at once here, where SmartRefreshLayout animates it back up.
        refreshing = false;
        setOffset(0);
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void setOffset(float offset) {
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                View content = content();
                boolean atTop = content == null || !content.canScrollVertically(-1);
                if (!refreshing && atTop && ev.getY() - downY > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!refreshing) {
                    dragging = true;
                    setOffset(Math.max(0, (ev.getY() - downY) / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                View content = content();
                float offset = content == null ? 0 : content.getTranslationY();
                boolean start = dragging && ev.getActionMasked() == MotionEvent.ACTION_UP && offset >= headerHeight;
                dragging = false;
                if (start) {
                    refreshing = true;
                    setOffset(headerHeight);
                    if (refreshListener != null) {
                        refreshListener.onRefresh(this);
                    }
                } else if (!refreshing) {
                    setOffset(0);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
