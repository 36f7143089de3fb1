/*
 * Holds one forecast day as public fields, with nested types for the temperature range, the
 * average AQI and a life index's description.
 */
package com.obraren.weather.model.bean;

/**
 * One day of the forecast as the weather server sends it: date, sky condition, temperature range,
 * air quality and the day's life indices.
 */
public class Forecast15DayBean {
    public String date;
    public String skyconValue;
    public String skyconDesc;
    public boolean isSelect;
    /**
     * May be null; WeatherHeaderHolder.setForecast15Days clears today's range in that case.
     */
    public TemperatureBean temperature;
    public AqiBean aqi;
    public LifeIndexBean carWashing;
    public LifeIndexBean coldRisk;
    public LifeIndexBean comfort;
    public LifeIndexBean dressing;
    public LifeIndexBean ultraviolet;

    public static class TemperatureBean {
        public int min;
        public int max;
    }

    public static class AqiBean {
        public int avg;
    }

    public static class LifeIndexBean {
        public String desc;
    }
}
