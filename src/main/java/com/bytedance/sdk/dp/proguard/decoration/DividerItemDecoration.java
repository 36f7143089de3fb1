/*
 * Grid spacing that insets every cell by the width on its right and bottom; nothing is drawn, so
 * the gap shows whatever lies behind the cells.
 */
package com.bytedance.sdk.dp.proguard.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between the cells of a grid: a divider width (px, 1 by default) on the right and bottom
 * of each cell.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int width;

    public DividerItemDecoration(Context context) {
        // The short constructor gives a 1-pixel gap, in raw pixels rather than dp.
        this(context, 0, 1);
    }

    public DividerItemDecoration(Context context, int color, int width) {
        this.width = width;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, width, width);
    }
}
