/*
 * Holds the hours' summary and hourly entries. RainProbabilityHolder reads the entries through the
 * getter, while Weather24HourHolder receives the entry list directly.
 */
package com.obraren.weather.model.bean;

import java.util.List;

/** The next 24 hours: a one-line summary and the hourly entries. */
public class Forecast24HourWeatherBean {
    public String forecastKeypoint;
    public List<HourWeatherBean> forecast24HourWeathers;

    public List<HourWeatherBean> getForecast24HourWeathers() {
        return forecast24HourWeathers;
    }

    public static class HourWeatherBean {
        public String dateTime;
        public String skyconValue;
        public int temperature;
    }
}
