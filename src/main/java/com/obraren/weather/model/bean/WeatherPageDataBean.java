/*
 * The payload that WeatherViewModel.requestWeather receives and stores in WeatherCache under the
 * area's ad code.
 */
package com.obraren.weather.model.bean;

import java.util.List;

/** A city's weather page: the weather now, the next 24 hours and the days ahead as one list. */
public class WeatherPageDataBean {
    public RealTimeWeatherBean realTimeWeather;
    public Forecast24HourWeatherBean forecast24HourWeather;
    public List<Forecast15DayBean> forecast15DayWeathers;
}
