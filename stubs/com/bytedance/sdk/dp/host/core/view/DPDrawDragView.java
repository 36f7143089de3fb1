package com.bytedance.sdk.dp.host.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the content SDK's drag-down panel: a downward drag that starts while its content is
 * at the top moves the panel; released past a quarter of its height it closes (listener),
 * otherwise it goes back.
 */
public class DPDrawDragView extends FrameLayout {

    private DragListener listener;
    private float downY;

    public DPDrawDragView(Context context) {
        super(context);
    }

    public DPDrawDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(DragListener listener) {
        this.listener = listener;
    }

    private boolean contentAtTop(View view) {
        if (view.canScrollVertically(-1)) {
            return false;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (!contentAtTop(group.getChildAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getRawY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return ev.getRawY() - downY > 0 && contentAtTop(this);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setTranslationY(Math.max(0, ev.getRawY() - downY));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean close = getTranslationY() > getHeight() / 4f;
                setTranslationY(0);
                if (close && listener != null) {
                    listener.onDragClose();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    public interface DragListener {
        void onDragClose();
    }
}
