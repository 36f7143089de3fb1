/*
 * Binds the 40-day entrance row: it looks up the city label once and writes the city name into it.
 */
package com.obraren.weather.fortydays.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.R;

/** The 40-day forecast's entrance row: names the city whose 40 days it leads to. */
public class Weather40DayMainEntranceHolder extends RecyclerView.ViewHolder {

    public final TextView cityText;

    public Weather40DayMainEntranceHolder(@NonNull View itemView) {
        super(itemView);
        cityText = itemView.findViewById(R.id.tv_city_name);
    }

    /**
     * Only cityName reaches the view. The label keeps whatever it showed until this is called.
     */
    public void setCityInfo(String pageKey, String cityName) {
        cityText.setText(cityName);
    }
}
