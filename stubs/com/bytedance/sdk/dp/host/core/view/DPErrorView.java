package com.bytedance.sdk.dp.host.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the content SDK's error view: a tip and a retry button, shown or hidden.
 */
public class DPErrorView extends LinearLayout {

    private final TextView tipView;
    private final TextView retryView;

    public DPErrorView(Context context) {
        this(context, null);
    }

    public DPErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        tipView = new TextView(context);
        retryView = new TextView(context);
        retryView.setText("重试");
        retryView.setGravity(Gravity.CENTER);
        addView(tipView);
        addView(retryView);
        setVisibility(GONE);
    }

    public void show(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }

    public void setTipText(String text) {
        tipView.setText(text);
    }

    public void setTipColor(int color) {
        tipView.setTextColor(color);
    }

    public void setBtnTvColor(int color) {
        retryView.setTextColor(color);
    }

    public void setBtnBackground(int resId) {
        retryView.setBackgroundResource(resId);
    }

    public void setRetryListener(OnClickListener listener) {
        retryView.setOnClickListener(listener);
    }

    public TextView getRetryView() {
        return retryView;
    }
}
