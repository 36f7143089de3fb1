/*
 * Runs the ad lifecycle of one list row. setupContainer, called from the constructor, must set
 * adContainer and layoutParams. loadAd then creates a worker for adPosition, shows the ad once it
 * loads and opens the row to its content height once the ad is shown. destroyAd frees the worker,
 * empties the container and collapses the row.
 */
package com.obraren.weather.holder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

import unnamed.AdListenerAdapter;

/**
 * An insert-ad row of a weather list: the ad of its position, loaded into {@link #adContainer} when the row
 * comes into view and freed when it leaves. The row keeps zero height until an ad shows.
 */
public abstract class BaseInsertADHolder extends RecyclerView.ViewHolder {

    public ViewGroup adContainer;
    public RecyclerView.LayoutParams layoutParams;
    public String adPosition;
    public AdWorker adWorker;

    public BaseInsertADHolder(@NonNull View itemView) {
        super(itemView);
        // Runs before any field initializers of the subclass, so those fields are still unset
        // inside setupContainer.
        setupContainer();
    }

    /** Finds the ad container and gives the row its height before an ad shows; the constructor calls it. */
    public abstract void setupContainer();

    public void loadAd(String pageKey) {
        // An existing worker or an empty position makes this a no-op, so repeated calls while the
        // row stays in view never start a second load. Because destroyAd clears the worker, a new
        // load is allowed after it.
        if (adWorker != null || TextUtils.isEmpty(adPosition)) {
            return;
        }
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(adContainer);
        Context context = itemView.getContext();
        adWorker = new AdWorker(context, new SceneAdRequest(adPosition), params);
        adWorker.setAdListener(new AdListenerAdapter() {
            @Override
            public void onAdLoaded() {
                // The worker is checked again because destroyAd may have run before the load
                // finished. The ad is shown only when the row's context is an Activity.
                if (adWorker != null && context instanceof Activity) {
                    adWorker.show((Activity) context);
                }
            }

            @Override
            public void onAdShowed() {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                itemView.setLayoutParams(layoutParams);
            }

            @Override
            public void onAdClosed() {
                destroyAd();
            }
        });
        adWorker.load();
    }

    public void destroyAd() {
        if (adWorker != null) {
            adWorker.destroy();
            adWorker = null;
        }
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        layoutParams.height = 0;
        itemView.setLayoutParams(layoutParams);
    }
}
