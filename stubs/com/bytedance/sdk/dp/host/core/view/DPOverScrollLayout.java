package com.bytedance.sdk.dp.host.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the content SDK's over-scroll layout: a leftward drag once its content cannot scroll
 * further right pulls the content (half the finger's way) and is reported as a negative distance,
 * with isFinished on release, when the content springs back.
 */
public class DPOverScrollLayout extends FrameLayout {

    private OverScrollListener overScrollListener;
    private float downX;

    public DPOverScrollLayout(Context context) {
        super(context);
    }

    public DPOverScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollListener(OverScrollListener listener) {
        overScrollListener = listener;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private static boolean canScrollRight(View view) {
        if (view.canScrollHorizontally(1)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollRight(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean atEnd() {
        View content = content();
        return content == null || !canScrollRight(content);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getX() < downX && atEnd();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int distance = (int) Math.min(0, (ev.getX() - downX) / 2);
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (content != null) content.setTranslationX(distance);
                if (overScrollListener != null) overScrollListener.onOverScroll(distance, false);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) content.setTranslationX(0);
                if (overScrollListener != null) overScrollListener.onOverScroll(distance, true);
                return true;
        }
        return super.onTouchEvent(ev);
    }

    public interface OverScrollListener {
        void onOverScroll(int distance, boolean isFinished);
    }
}
