package com.bytedance.sdk.dp.host.core.view.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Stand-in for the content SDK's scroll layout with a pinned tab bar: a vertical scroll view
 * that tells its listener the total scroll.
 */
public class DPTabPinnedLayout extends ScrollView {

    public interface OnScrollListener {
        void onScrolled(int totalScrollY);
    }

    private OnScrollListener listener;

    public DPTabPinnedLayout(Context context) {
        super(context);
    }

    public DPTabPinnedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrolled(t);
        }
    }
}
