package com.bytedance.sdk.dp.host.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the content SDK's author page error view: a tap-to-retry text.
 */
public class DPAuthorErrorView extends TextView {

    public DPAuthorErrorView(Context context) {
        this(context, null);
    }

    public DPAuthorErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("加载失败，点击重试");
    }
}
