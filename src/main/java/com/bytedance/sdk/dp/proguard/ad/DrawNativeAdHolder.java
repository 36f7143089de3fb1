/*
 * Native-ad page of the draw feed; all behaviour comes from DrawAdHolder, and the constructor
 * passes its four arguments through unchanged.
 */
package com.bytedance.sdk.dp.proguard.ad;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import unnamed.CardDataProvider;
import unnamed.DrawAdHolder;

/**
 * An ad page of the draw feed for native ads.
 */
public class DrawNativeAdHolder extends DrawAdHolder {

    public DrawNativeAdHolder(int offset, CardDataProvider adRequest, DrawAdapter.DrawAdapterHost host, DPWidgetDrawParams drawParams) {
        super(offset, adRequest, host, drawParams);
    }
}
