/*
 * Shows a city's day-by-day forecast from data the caller supplies; this adapter does no fetching
 * of its own. setForecastData copies the days into the adapter's own list and rebuilds every row.
 * Rows reuse DayHolder from the 15-day adapter, so both lists look the same. The AQI line is
 * formatted here before binding.
 */
package com.obraren.weather.fortydays.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WForecast40DayWeathersBean;
import com.obraren.weather.R;
import com.obraren.weather.fragment.adapter.DayWeatherAdapterStyle1.DayHolder;
import com.obraren.weather.model.bean.Forecast15DayBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The 40-day list of a city, one row a day (weekday, date, sky, temperature range, air quality), from the
 * forecast the page hands over; the row given with the forecast is marked.
 */
public class FortyDayWeatherAdapterStyle1 extends RecyclerView.Adapter<DayHolder> {

    private final String sceneCode;
    private final String sceneSource;
    private final FragmentManager fragmentManager;
    private final Activity activity;
    private String cityName;
    private String cityCode;
    /**
     * Minus one matches no list position, so by default no row is marked.
     */
    private int selectedPosition = -1;
    private final List<Forecast15DayBean> days = new ArrayList<>();

    public FortyDayWeatherAdapterStyle1(String sceneCode, String sceneSource, FragmentManager fragmentManager,
                                        Activity activity, String cityName, String cityCode) {
        this.sceneCode = sceneCode;
        this.sceneSource = sceneSource;
        this.fragmentManager = fragmentManager;
        this.activity = activity;
        this.cityName = cityName;
        this.cityCode = cityCode;
    }

    /**
     * The bean itself must not be null, because its list is read directly; a null day list just
     * empties the adapter. Copying the days means later changes to the bean's list stay out of the
     * rows until the next call.
     */
    public void setForecastData(WForecast40DayWeathersBean bean, int selectedPosition) {
        days.clear();
        if (bean.forecast40DayWeathers != null) {
            days.addAll(bean.forecast40DayWeathers);
        }
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /** Nothing on these rows plays or loads by itself, so showing and hiding the page changes nothing here. */
    public void onPageVisible() {
    }

    public void onPageInvisible() {
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    @NonNull
    @Override
    public DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return DayHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull DayHolder holder, int position) {
        Forecast15DayBean day = days.get(position);
        // A day without AQI data gets an empty line, which overwrites whatever a recycled row
        // showed before. For example, an avg of 42 becomes the day_aqi string filled with 42.
        String aqi = day.aqi == null ? "" : holder.itemView.getContext().getString(R.string.day_aqi, day.aqi.avg);
        holder.bind(day, aqi, position == selectedPosition);
    }
}
