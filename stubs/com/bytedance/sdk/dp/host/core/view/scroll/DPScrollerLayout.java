package com.bytedance.sdk.dp.host.core.view.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * Stand-in for the content SDK's nested scroller of the author page: a vertical scroll view that
 * reports each scroll and whether its end is reached.
 */
public class DPScrollerLayout extends ScrollView {

    public interface OnVerticalScrollChangeListener {
        void onScrollChange(View v, int scrollY, int oldScrollY, int distance);
    }

    private OnVerticalScrollChangeListener listener;

    public DPScrollerLayout(Context context) {
        super(context);
    }

    public DPScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnVerticalScrollChangeListener(OnVerticalScrollChangeListener listener) {
        this.listener = listener;
    }

    /** Lays the content out again after it changed size. */
    public void checkLayoutChange() {
        requestLayout();
    }

    public boolean isScrollBottom() {
        return !canScrollVertically(1);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollChange(this, t, oldt, t - oldt);
        }
    }
}
