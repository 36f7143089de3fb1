/*
 * Builds the days-ahead row by inflating one child row per forecast day into a LinearLayout. Each
 * child is handed to a new Weather15DayLinearItemHolder1 together with the day and its position in
 * the list.
 */
package com.obraren.weather.holder._15days;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.page.holder.Weather15DayLinearItemHolder1;
import com.obraren.weather.R;
import com.obraren.weather.model.bean.Forecast15DayBean;

import java.util.List;

/** The days ahead, one {@link Weather15DayLinearItemHolder1} row a day; a tap on a row posts its index. */
public class Weather15DayHolder extends RecyclerView.ViewHolder {

    public final LinearLayout daysLayout;

    public Weather15DayHolder(@NonNull View itemView) {
        super(itemView);
        daysLayout = itemView.findViewById(R.id.ll_days);
    }

    public void setForecast15Days(List<Forecast15DayBean> days, String pageKey, String cityName) {
        // Clearing first makes a rebind replace the old rows rather than append to them; a null
        // list leaves the container empty.
        daysLayout.removeAllViews();
        if (days == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        for (int i = 0; i < days.size(); i++) {
            View row = inflater.inflate(R.layout.great_weather_15day_linear_item1, daysLayout, false);
            // Each row gets its own item holder, kept nowhere here, which binds the day with its
            // list position i.
            new Weather15DayLinearItemHolder1(row).bind(days.get(i), i);
            daysLayout.addView(row);
        }
    }
}
