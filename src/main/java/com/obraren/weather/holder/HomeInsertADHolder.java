/*
 * Inflates and binds the home page's insert-ad row on top of GreatHomeInsertADHolder; bindAd
 * copies the bean's ad position into the inherited adPosition field.
 */
package com.obraren.weather.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obraren.greatweather.page.holder.GreatHomeInsertADHolder;
import com.obraren.weather.R;
import com.obraren.weather.model.bean.ADModuleBean;

/** The city list's insert-ad row: the home page's ad slot, with the ad position the adapter binds. */
public class HomeInsertADHolder extends GreatHomeInsertADHolder {

    public HomeInsertADHolder(View itemView) {
        super(itemView);
    }

    public static HomeInsertADHolder create(ViewGroup parent) {
        // attachToRoot is false so RecyclerView attaches the row itself, while the parent still
        // resolves the layout's root params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spring_great_home_holder_insert_ad, parent, false);
        return new HomeInsertADHolder(view);
    }

    public void bindAd(ADModuleBean bean, String adSource) {
        this.adPosition = bean.adPosition;
    }
}
