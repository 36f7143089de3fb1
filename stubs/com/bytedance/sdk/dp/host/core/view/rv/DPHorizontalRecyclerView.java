package com.bytedance.sdk.dp.host.core.view.rv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the content SDK's horizontal list: a RecyclerView.
 */
public class DPHorizontalRecyclerView extends RecyclerView {

    public DPHorizontalRecyclerView(Context context) {
        super(context);
    }

    public DPHorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
