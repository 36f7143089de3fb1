/*
 * Scales and fades each page linearly with its distance from the centre, capped at one page width.
 */
package com.obraren.greatweather.page.adatper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Gallery look for a pager of cards: the page in the middle is full size, its neighbours shrink and fade.
 */
public class GalleryTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.6f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Clamped at 1: position 0 gives scale 1 and alpha 1, ±0.5 gives 0.925 and 0.8, and
        // anything past ±1 stays at 0.85 and 0.6.
        float offset = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * offset);
    }
}
