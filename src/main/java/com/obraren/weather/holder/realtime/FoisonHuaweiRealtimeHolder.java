/*
 * Lets the foison header take the city and page key once through setCityInfo, then later receive
 * only the real-time weather. The one-argument setRealTimeWeather forwards the stored values to
 * WeatherHeaderHolder's three-argument form.
 */
package com.obraren.weather.holder.realtime;

import android.view.View;

import androidx.annotation.NonNull;

import com.obraren.weather.holder.WeatherHeaderHolder;
import com.obraren.weather.model.bean.RealTimeWeatherBean;

/** The real-time header of the "foison" channels: the city is given first, then the weather now. */
public class FoisonHuaweiRealtimeHolder extends WeatherHeaderHolder {

    public String cityName;
    public String pageKey;

    public FoisonHuaweiRealtimeHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setCityInfo(String cityName, String pageKey) {
        this.cityName = cityName;
        this.pageKey = pageKey;
    }

    public void setRealTimeWeather(RealTimeWeatherBean realTimeWeather) {
        // setCityInfo should run first; until it does, the stored city name passed on is null.
        setRealTimeWeather(realTimeWeather, pageKey, cityName);
    }
}
