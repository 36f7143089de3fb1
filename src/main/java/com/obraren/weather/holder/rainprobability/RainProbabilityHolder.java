/*
 * Fills the rain-chance row in two independent steps. setCityInfo writes the city, and
 * setForecast24Hour derives a percentage from the hourly sky values and formats it with
 * rain_probability_format.
 */
package com.obraren.weather.holder.rainprobability;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.R;
import com.obraren.weather.model.bean.Forecast24HourWeatherBean;

import java.util.List;
import java.util.Locale;

/** The chance of rain in the next 24 hours: the share of its hours whose sky condition is rain. */
public class RainProbabilityHolder extends RecyclerView.ViewHolder {

    public final TextView cityText;
    public final TextView probabilityText;

    public RainProbabilityHolder(@NonNull View itemView) {
        super(itemView);
        cityText = itemView.findViewById(R.id.tv_city_name);
        probabilityText = itemView.findViewById(R.id.tv_probability);
    }

    public void setCityInfo(String pageKey, String cityName) {
        cityText.setText(cityName);
    }

    public void setForecast24Hour(Forecast24HourWeatherBean forecast24Hour) {
        List<Forecast24HourWeatherBean.HourWeatherBean> hours =
                forecast24Hour == null ? null : forecast24Hour.getForecast24HourWeathers();
        // A null forecast, a null list and an empty list all clear the text, which also keeps the
        // division below from running with zero hours.
        if (hours == null || hours.isEmpty()) {
            probabilityText.setText("");
            return;
        }
        int rainy = 0;
        for (Forecast24HourWeatherBean.HourWeatherBean hour : hours) {
            // Upper-casing with Locale.US makes the match case-insensitive without locale rules
            // such as the Turkish dotless i. Any sky value containing rain, in any case, counts.
            if (hour.skyconValue != null && hour.skyconValue.toUpperCase(Locale.US).contains("RAIN")) {
                rainy++;
            }
        }
        // For example, 5 rainy hours out of 24 gives 5 * 100 / 24 = 20.83, which is rounded to 21.
        // Float division keeps the fraction until Math.round.
        probabilityText.setText(itemView.getContext().getString(R.string.rain_probability_format,
                Math.round(rainy * 100f / hours.size())));
    }
}
