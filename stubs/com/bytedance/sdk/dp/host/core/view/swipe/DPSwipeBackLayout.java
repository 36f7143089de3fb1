package com.bytedance.sdk.dp.host.core.view.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the content SDK's swipe-back layout: with the gesture on, a rightward swipe that
 * starts at the left edge moves the content; released past a third of the width it swipes back
 * (listeners), otherwise it returns.
 */
public class DPSwipeBackLayout extends FrameLayout {

    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;

    private final List<SwipeListener> listeners = new ArrayList<>();
    private boolean enableGesture = true;
    private boolean enableShadow = true;
    private View contentView;
    private float downX;
    private boolean fromEdge;

    public DPSwipeBackLayout(Context context) {
        super(context);
    }

    public DPSwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    public void setEnableShadow(boolean enable) {
        enableShadow = enable;
    }

    public void setContentView(View view) {
        contentView = view;
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    private int edge() {
        return (int) (24 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableGesture || contentView == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            fromEdge = downX <= edge();
            if (fromEdge) {
                for (SwipeListener l : listeners) l.onEdgeTouch();
            }
            return false;
        }
        return fromEdge && ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getX() > downX;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enableGesture || contentView == null) {
            return super.onTouchEvent(ev);
        }
        float dx = Math.max(0, ev.getX() - downX);
        float percent = getWidth() == 0 ? 0 : dx / getWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                fromEdge = downX <= edge();
                return fromEdge;
            case MotionEvent.ACTION_MOVE:
                contentView.setTranslationX(dx);
                for (SwipeListener l : listeners) l.onScroll(STATE_DRAGGING, percent);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                contentView.setTranslationX(0);
                for (SwipeListener l : listeners) l.onStateChanged(STATE_IDLE);
                if (percent > 1 / 3f) {
                    for (SwipeListener l : listeners) l.onSwipeBack();
                }
                return true;
        }
        return false;
    }

    public interface SwipeListener {
        void onStateChanged(int state);

        void onSwipeBack();

        void onEdgeTouch();

        void onScroll(int state, float scrollPercent);
    }
}
