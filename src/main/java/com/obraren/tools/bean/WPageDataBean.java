/*
 * Plain public-field holder with no logic; any field stays null when the data it was filled from
 * lacks that part.
 */
package com.obraren.tools.bean;

import com.obraren.weather.model.bean.Forecast15DayBean;
import com.obraren.weather.model.bean.Forecast24HourWeatherBean;
import com.obraren.weather.model.bean.RealTimeWeatherBean;

import java.util.List;

/**
 * A city's weather page in the form the city list and air-quality pages read: the weather now, the next
 * 24 hours, the days ahead (wrapped), warnings and reminders.
 */
public class WPageDataBean {
    public RealTimeWeatherBean realTimeWeather;
    public Forecast24HourWeatherBean forecast24HourWeather;
    public Forecast15DayWeathersBean forecast15DayWeathers;
    public List<EarlyWarningBean> earlyWarningWeathers;
    public List<String> weatherReminders;

    /**
     * The day list sits inside this wrapper, so readers check the wrapper and then its list for
     * null, as AirQualityAdapter.setData does.
     */
    public static class Forecast15DayWeathersBean {
        public List<Forecast15DayBean> forecast15DayWeathers;

        public List<Forecast15DayBean> getForecast15DayWeathers() {
            return forecast15DayWeathers;
        }
    }

    public static class EarlyWarningBean {
        public String title;
        public String level;
        public String desc;
    }
}
