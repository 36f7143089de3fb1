/*
 * Adds two entry points to the header. refreshViews redraws the stored real-time weather and
 * warnings through render. bindData feeds the page's 24-hour forecast and 15-day list to the
 * inherited setters.
 */
package com.obraren.weather.holder.realtime;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.holder.WeatherHeaderHolder;

/** The default real-time header: shows its data on {@link #refreshViews()} and the page's summary rows on bindData. */
public class New2WeatherHeaderHolder extends WeatherHeaderHolder {

    public final FragmentManager fragmentManager;

    public New2WeatherHeaderHolder(@NonNull View itemView, FragmentManager fragmentManager, Context context) {
        super(itemView);
        // Kept so RealtimeSnowWeatherHolder can pass it on in its one-argument setEarlyWarnings.
        this.fragmentManager = fragmentManager;
    }

    public void refreshViews() {
        render();
    }

    public void bindData(String cityName, String pageKey, int pageIndex, WPageDataBean pageData) {
        // pageData must be non-null. A null 24-hour forecast clears the summary, and a null 15-day
        // wrapper passes null, which clears the range.
        setForecast24Hour(pageData.forecast24HourWeather);
        setForecast15Days(pageData.forecast15DayWeathers == null ? null
                : pageData.forecast15DayWeathers.getForecast15DayWeathers());
    }
}
