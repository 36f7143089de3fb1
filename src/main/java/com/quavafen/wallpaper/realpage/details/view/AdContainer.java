/*
 * A FrameLayout with only the XML constructor, so it is created from a layout rather than from a
 * context alone.
 */
package com.quavafen.wallpaper.realpage.details.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * The slot of the wallpaper page that holds its ad.
 */
public class AdContainer extends FrameLayout {
    public AdContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
