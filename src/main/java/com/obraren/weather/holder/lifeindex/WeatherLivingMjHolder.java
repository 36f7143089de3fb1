/*
 * Wraps a GreatWeatherLivingHolder2 around this row's view and feeds it the forecast days.
 * setCityInfo must run before setLivingData: the grid is created only in setCityInfo, and
 * setLivingData does nothing while the grid is null.
 */
package com.obraren.weather.holder.lifeindex;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.page.holder.GreatWeatherLivingHolder2;
import com.obraren.weather.model.bean.Forecast15DayBean;
import com.obraren.weather.model.bean.RealTimeWeatherBean;

import java.util.List;

/**
 * The life-index row: the {@link GreatWeatherLivingHolder2} grid over this row's view, showing today and
 * following the day picked in the 15-day rows. The page key is its ad scene's entrance.
 */
public class WeatherLivingMjHolder extends RecyclerView.ViewHolder {

    public GreatWeatherLivingHolder2 living;

    public WeatherLivingMjHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setCityInfo(String cityName, String pageKey) {
        if (living == null) {
            // The grid is built once per holder, so later calls keep the first page key; a null
            // key becomes an empty string.
            living = new GreatWeatherLivingHolder2(itemView, pageKey == null ? "" : pageKey, null, false);
        }
    }

    /** The day list starts with yesterday: today is its second day. */
    public void setLivingData(List<Forecast15DayBean> days, RealTimeWeatherBean realTimeWeather) {
        if (living != null && days != null) {
            // Math.min picks index 1, today, when the list has two or more days, and index 0 when
            // it has only one.
            living.setWeatherDatas(days, Math.min(1, days.size() - 1));
        }
    }
}
