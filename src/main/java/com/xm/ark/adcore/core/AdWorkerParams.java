/*
 * Carries the container that the ad is rendered into. The loader reads it when it renders, and a
 * null container means nothing is rendered.
 */
package com.xm.ark.adcore.core;

import android.view.ViewGroup;

/**
 * What the page gives the ad core for showing an ad.
 */
public class AdWorkerParams {
    private ViewGroup bannerContainer;

    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }
}
