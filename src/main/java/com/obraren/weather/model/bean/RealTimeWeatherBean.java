/*
 * Plain data bean whose getters return the raw fields. SunMoonHolder parses the sunrise and sunset
 * strings as HH:mm, and WeatherHeaderHolder formats the integer AQI.
 */
package com.obraren.weather.model.bean;

/** The weather now: sky condition, temperature, air quality and the day's sunrise and sunset. */
public class RealTimeWeatherBean {
    public String skyconType;
    public String skycon;
    public int temperature;
    public int aqi;
    public String sunriseTime;
    public String sunsetTime;

    public int getAqiInt() {
        return aqi;
    }

    public String getSunriseTime() {
        return sunriseTime;
    }

    public String getSunsetTime() {
        return sunsetTime;
    }
}
