package com.bytedance.sdk.dp.host.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * Stand-in for the content SDK's LinearLayout whose listener decides whether it takes the touch
 * away from its children.
 */
public class DPInterceptLinearLayout extends LinearLayout {

    private OnInterceptListener listener;

    public DPInterceptLinearLayout(Context context) {
        super(context);
    }

    public DPInterceptLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnInterceptListener(OnInterceptListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (listener != null && listener.isIntercept()) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public interface OnInterceptListener {
        boolean isIntercept();
    }
}
