/*
 * Plain data holder with no behaviour; the day list may hold any number of entries, each a date
 * string with its two figures.
 */
package com.obraren.weather.model.bean;

import java.util.List;

/** A city's rain trend for the days ahead: per day, the chance of rain and the expected amount. */
public class WeatherTrend {

    public List<Day> days;

    public static class Day {
        public String date;
        /** Chance of rain, in percent. */
        public int probability;
        /** Expected rain, in millimetres. */
        public double precipitation;
    }
}
