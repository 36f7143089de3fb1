package com.bytedance.sdk.dp.host.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the content SDK's author stat view: a count with its label ("12万 获赞").
 */
public class DPAuthorTipView extends TextView {

    public DPAuthorTipView(Context context) {
        super(context);
    }

    public DPAuthorTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTip(String label, String count) {
        setText(count + " " + label);
    }
}
