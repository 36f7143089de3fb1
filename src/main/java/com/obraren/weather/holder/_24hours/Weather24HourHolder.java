/*
 * Draws the hourly row in two steps. setForecast24Hour writes sunrise and sunset, then rebuilds
 * one inflated column per hour. setRealTimeWeather fills only the current temperature. The two
 * setters touch different views, so they can run in either order. timeOf cuts the clock time out
 * of each hour's date-time string.
 */
package com.obraren.weather.holder._24hours;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.R;
import com.obraren.weather.model.bean.Forecast24HourWeatherBean;
import com.obraren.weather.model.bean.RealTimeWeatherBean;

import java.util.List;

import unnamed.AqiIconResolver;

/** The next 24 hours, one column an hour (time, icon, temperature), with the day's sunrise and sunset. */
public class Weather24HourHolder extends RecyclerView.ViewHolder {

    public final TextView nowTemperatureText;
    public final TextView sunriseText;
    public final TextView sunsetText;
    public final LinearLayout hoursLayout;

    public Weather24HourHolder(@NonNull View itemView) {
        super(itemView);
        nowTemperatureText = itemView.findViewById(R.id.tv_now_temperature);
        sunriseText = itemView.findViewById(R.id.tv_sunrise);
        sunsetText = itemView.findViewById(R.id.tv_sunset);
        hoursLayout = itemView.findViewById(R.id.ll_hours);
    }

    public void setForecast24Hour(String cityName, List<Forecast24HourWeatherBean.HourWeatherBean> hours,
                                  String sunriseTime, String sunsetTime) {
        // Sunrise and sunset are set before the null check, so they update even when there are no
        // hours.
        sunriseText.setText(sunriseTime);
        sunsetText.setText(sunsetTime);
        // Old columns are removed first so a rebind doesn't append; with null hours the row is
        // left without columns.
        hoursLayout.removeAllViews();
        if (hours == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        for (Forecast24HourWeatherBean.HourWeatherBean hour : hours) {
            // Each column shows the hour's timeOf value, the icon AqiIconResolver picks from its
            // sky value, and its temperature formatted through temperature_format.
            View column = inflater.inflate(R.layout.weather_24hour_item, hoursLayout, false);
            ((TextView) column.findViewById(R.id.tv_hour_time)).setText(timeOf(hour.dateTime));
            ((ImageView) column.findViewById(R.id.iv_hour_weather)).setImageResource(AqiIconResolver.iconRes(hour.skyconValue));
            ((TextView) column.findViewById(R.id.tv_hour_temperature)).setText(
                    itemView.getContext().getString(R.string.temperature_format, hour.temperature));
            hoursLayout.addView(column);
        }
    }

    public void setRealTimeWeather(RealTimeWeatherBean realTimeWeather, String pageKey, String cityName) {
        // realTimeWeather must be non-null here; its int temperature is the only format argument.
        nowTemperatureText.setText(itemView.getContext().getString(R.string.temperature_format,
                realTimeWeather.temperature));
    }

    /** "HH:mm" of a "yyyy-MM-dd HH:mm" or "yyyy-MM-ddTHH:mm..." date-time. */
    private static String timeOf(String dateTime) {
        // A null string, or one shorter than 16 characters, is returned as given, so an unexpected
        // shape is shown raw instead of failing in substring.
        if (dateTime == null || dateTime.length() < 16) {
            return dateTime;
        }
        // In a string shaped yyyy-MM-dd HH:mm, index 10 is the space or T and indexes 11 to 15
        // hold HH:mm.
        return dateTime.substring(11, 16);
    }
}
