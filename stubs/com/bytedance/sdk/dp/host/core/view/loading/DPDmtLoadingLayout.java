package com.bytedance.sdk.dp.host.core.view.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Stand-in for the content SDK's loading view: a centred spinner.
 */
public class DPDmtLoadingLayout extends FrameLayout {

    public DPDmtLoadingLayout(Context context) {
        this(context, null);
    }

    public DPDmtLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
