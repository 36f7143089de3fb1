/*
 * Builds a vertical LinearLayout holding a title and a description TextView. It fills them from
 * the ad's material and registers the container with the ad so the network can count it.
 * Subclasses add more rows with addText, which appends each one below the existing rows.
 */
package com.xm.ark.adcore.ad.view.style;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xm.ark.adcore.ad.data.NativeAd;

/**
 * The plain native style: title and description in a vertical container.
 */
public class BaseNativeAdRender implements INativeAdRender {
    protected final LinearLayout adContainer;
    protected final TextView titleTV;
    protected final TextView descTV;

    public BaseNativeAdRender(Context context) {
        adContainer = new LinearLayout(context);
        adContainer.setOrientation(LinearLayout.VERTICAL);
        titleTV = addText(context);
        descTV = addText(context);
    }

    /**
     * Each call appends, so the order of calls is the order on screen. Subclasses call it after
     * super's constructor, so the two base rows come first.
     */
    protected final TextView addText(Context context) {
        TextView textView = new TextView(context);
        adContainer.addView(textView);
        return textView;
    }

    @Override
    public void setNativeDate(NativeAd<?> nativeAd) {
        titleTV.setText(nativeAd.getTitle());
        descTV.setText(nativeAd.getDescription());
        // Registration comes after the texts are set, so the container is already filled when the
        // ad receives it.
        nativeAd.registerView(adContainer);
    }

    @Override
    public ViewGroup getAdContainer() {
        return adContainer;
    }
}
