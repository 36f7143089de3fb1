/*
 * Holds one city row's name label, found once by ID, and writes the given city name into it.
 */
package com.obraren.weather.fragment.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.R;

/** The city row of a city's weather list. */
public class CityLocationHolder extends RecyclerView.ViewHolder {

    public final TextView cityText;

    public CityLocationHolder(@NonNull View itemView) {
        super(itemView);
        cityText = itemView.findViewById(R.id.tv_city_name);
    }

    /**
     * Takes the name first, then the page key: the reverse of the 40-day entrance holder's
     * setCityInfo.
     */
    public void setCityInfo(String cityName, String pageKey) {
        cityText.setText(cityName);
    }
}
