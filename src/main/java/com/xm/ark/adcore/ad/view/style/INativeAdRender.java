/*
 * A render takes a native ad through setNativeDate and exposes the view to attach through
 * getAdContainer; the loader calls them in that order.
 */
package com.xm.ark.adcore.ad.view.style;

import android.view.ViewGroup;

import com.xm.ark.adcore.ad.data.NativeAd;

/**
 * Renders a native ad's material into a view of one style.
 */
public interface INativeAdRender {
    void setNativeDate(NativeAd<?> nativeAd);

    ViewGroup getAdContainer();
}
