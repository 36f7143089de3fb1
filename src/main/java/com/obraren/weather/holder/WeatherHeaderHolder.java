/*
 * Fills the header row from several setters that are called separately as each piece of page data
 * arrives. The real-time weather and the warning list are kept in fields. setRealTimeWeather and
 * setEarlyWarnings both redraw through render, so whichever arrives second still shows with the
 * first. The 24-hour summary and today's range go straight to their text views. Subclasses in the
 * realtime package reuse these setters and render.
 */
package com.obraren.weather.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.R;
import com.obraren.weather.model.bean.Forecast15DayBean;
import com.obraren.weather.model.bean.Forecast24HourWeatherBean;
import com.obraren.weather.model.bean.RealTimeWeatherBean;

import java.util.List;

import unnamed.AqiIconResolver;
import unnamed.AqiTextFormatter;

/**
 * The real-time header of a city's weather list: the city, the weather now with its icon and AQI, today's
 * temperature range, the next hours' summary and the first early warning (hidden when there is none).
 * The real-time holders of each channel are its variants.
 */
public class WeatherHeaderHolder extends RecyclerView.ViewHolder {

    public final TextView cityText;
    public final TextView temperatureText;
    public final TextView skyconText;
    public final ImageView weatherIcon;
    public final TextView aqiText;
    public final TextView rangeText;
    public final TextView keypointText;
    public final TextView warningText;
    /**
     * Holds the last real-time weather given. While it is null, render leaves the weather views as
     * they were.
     */
    public RealTimeWeatherBean realTimeWeather;
    public List<WPageDataBean.EarlyWarningBean> earlyWarnings;

    public WeatherHeaderHolder(@NonNull View itemView) {
        super(itemView);
        cityText = itemView.findViewById(R.id.tv_city_name);
        temperatureText = itemView.findViewById(R.id.tv_temperature);
        skyconText = itemView.findViewById(R.id.tv_skycon);
        weatherIcon = itemView.findViewById(R.id.iv_weather);
        aqiText = itemView.findViewById(R.id.tv_aqi);
        rangeText = itemView.findViewById(R.id.tv_today_range);
        keypointText = itemView.findViewById(R.id.tv_keypoint);
        warningText = itemView.findViewById(R.id.tv_warning);
    }

    public void setRealTimeWeather(RealTimeWeatherBean realTimeWeather, String pageKey, String cityName) {
        this.realTimeWeather = realTimeWeather;
        // The city name is written directly rather than stored, so render never touches cityText.
        cityText.setText(cityName);
        render();
    }

    public void setForecast24Hour(Forecast24HourWeatherBean forecast24Hour) {
        // A null forecast clears the summary instead of leaving the previous text.
        keypointText.setText(forecast24Hour == null ? "" : forecast24Hour.forecastKeypoint);
    }

    /** Today's range; the day list starts with yesterday, so today is its second day. */
    public void setForecast15Days(List<Forecast15DayBean> days) {
        // Index 1 must exist, so a list shorter than two days, or a today without a temperature,
        // clears the range. Otherwise, for example, min 3 and max 12 go to
        // temperature_range_format as two arguments.
        if (days == null || days.size() < 2 || days.get(1).temperature == null) {
            rangeText.setText("");
            return;
        }
        Forecast15DayBean.TemperatureBean temperature = days.get(1).temperature;
        rangeText.setText(itemView.getContext().getString(R.string.temperature_range_format,
                temperature.min, temperature.max));
    }

    public void setEarlyWarnings(FragmentManager fragmentManager, List<WPageDataBean.EarlyWarningBean> earlyWarnings) {
        // Storing the list lets a later render from setRealTimeWeather keep the warning state.
        this.earlyWarnings = earlyWarnings;
        render();
    }

    /**
     * Protected so subclasses can redraw from the stored fields, as
     * New2WeatherHeaderHolder.refreshViews does.
     */
    protected void render() {
        if (realTimeWeather != null) {
            temperatureText.setText(itemView.getContext().getString(R.string.temperature_format,
                    realTimeWeather.temperature));
            skyconText.setText(realTimeWeather.skycon);
            // AqiIconResolver picks the icon from the sky condition type, and AqiTextFormatter
            // formats the integer AQI.
            weatherIcon.setImageResource(AqiIconResolver.iconRes(realTimeWeather.skyconType));
            aqiText.setText(AqiTextFormatter.formatAqi(realTimeWeather.getAqiInt()));
        }
        // A null list and an empty list both hide the warning. Otherwise only the first warning's
        // title is shown, however many warnings there are.
        if (earlyWarnings == null || earlyWarnings.isEmpty()) {
            warningText.setVisibility(View.GONE);
        } else {
            warningText.setVisibility(View.VISIBLE);
            warningText.setText(earlyWarnings.get(0).title);
        }
    }
}
