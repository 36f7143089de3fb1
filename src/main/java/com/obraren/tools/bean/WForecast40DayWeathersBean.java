/*
 * Holds the day list directly as a public field, reusing the 15-day entry type for each day.
 */
package com.obraren.tools.bean;

import com.obraren.weather.model.bean.Forecast15DayBean;

import java.util.List;

/** The 40-day forecast of a city: one entry a day. */
public class WForecast40DayWeathersBean {
    public List<Forecast15DayBean> forecast40DayWeathers;
}
