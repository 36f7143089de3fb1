/*
 * Builds the home-page interstitial-ad row for a RecyclerView. create inflates the row's layout,
 * and setupContainer finds the ad container and gives the row full width and zero height.
 */
package com.obraren.greatweather.page.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.R;
import com.obraren.weather.holder.BaseInsertADHolder;

/**
 * 首页插屏广告样式
 */
public class GreatHomeInsertADHolder extends BaseInsertADHolder {

    public GreatHomeInsertADHolder(View itemView) {
        super(itemView);
    }

    public static GreatHomeInsertADHolder create(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spring_great_home_holder_insert_ad, parent, false);
        return new GreatHomeInsertADHolder(view);
    }

    @Override
    public void setupContainer() {
        adContainer = itemView.findViewById(R.id.ad_container);
        // Params that already exist are kept, so only the first call creates the zero-height ones.
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 0);
        }
        itemView.setLayoutParams(layoutParams);
    }
}
