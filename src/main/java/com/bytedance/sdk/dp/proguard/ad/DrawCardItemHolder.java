/*
 * Ad card page of the draw feed; it adds nothing of its own and hands all four constructor
 * arguments unchanged to DrawAdHolder.
 */
package com.bytedance.sdk.dp.proguard.ad;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import unnamed.CardDataProvider;
import unnamed.DrawAdHolder;

/**
 * The page of a DrawCardItem: an ad card page.
 */
public class DrawCardItemHolder extends DrawAdHolder {

    public DrawCardItemHolder(int offset, CardDataProvider adRequest, DrawAdapter.DrawAdapterHost host, DPWidgetDrawParams drawParams) {
        super(offset, adRequest, host, drawParams);
    }
}
