package com.bytedance.sdk.dp.host.core.view.refresh;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Stand-in for the content SDK's load-more footer: a small spinner.
 */
public class DPDmtLoadView extends FrameLayout {

    public DPDmtLoadView(Context context) {
        super(context);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
