/*
 * Fetches and shows a city's forecast rows, with load as the single entry point for fetching. The
 * constructor, setAreaCode and resume all call load, which skips the request while paused, when
 * there is no code, or when that code was already requested. loadedCode, areaCode and paused are
 * the shared state behind that choice. A response for a code that is no longer current is dropped.
 * Binding picks the extra text by style, marks the selected row and lets a tap move the mark.
 */
package com.obraren.weather.fragment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.bean.WForecast40DayWeathersBean;
import com.obraren.weather.R;
import com.obraren.weather.model.bean.Forecast15DayBean;
import com.obraren.weather.model.bean.WeatherTrend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DateFormatter;
import unnamed.WeatherApi;

/**
 * The 15-day list of a city, one row a day (weekday, date, sky, temperature range and, by style, the air
 * quality or the rain of the day). It loads the days of its area code itself, again when the code changes;
 * while the page is paused a change waits until it resumes. Style 3 is the rain list: the rain comes from the
 * trend the page hands over.
 */
public class DayWeatherAdapterStyle1 extends RecyclerView.Adapter<DayWeatherAdapterStyle1.DayHolder> {

    public static final int DAYS = 15;
    public static final int STYLE_RAIN = 3;

    private final String activityEntrance;
    private final String activitySource;
    private final FragmentManager fragmentManager;
    private final Activity activity;
    private final int style;
    private String cityName;
    private String areaCode;
    private String loadedCode;
    private boolean paused;
    private int selectedPosition = -1;
    private final List<Forecast15DayBean> days = new ArrayList<>();
    /**
     * Keyed by date string, so a rain entry shows only on a row whose date is exactly equal. A
     * later entry with a duplicate date replaces the earlier one.
     */
    private final Map<String, WeatherTrend.Day> rainByDate = new HashMap<>();
    private Runnable onLoadedListener;

    public DayWeatherAdapterStyle1(String activityEntrance, String activitySource, FragmentManager fragmentManager,
                                   Activity activity, String cityName, String areaCode, int style) {
        this.activityEntrance = activityEntrance;
        this.activitySource = activitySource;
        this.fragmentManager = fragmentManager;
        this.activity = activity;
        this.cityName = cityName;
        this.areaCode = areaCode;
        this.style = style;
        load();
    }

    private void load() {
        // Example: with area A already requested, a second call does nothing. After setAreaCode(B)
        // the codes differ, so B is fetched. While paused nothing is fetched, and resume calls
        // this again.
        if (paused || areaCode == null || areaCode.equals(loadedCode)) {
            return;
        }
        final String code = areaCode;
        // Recorded before the request goes out, so calls made while it is in flight do not start a
        // second fetch for the same code.
        loadedCode = code;
        WeatherApi.getInstance().fetchForecastData(code, DAYS, new IResponse<WForecast40DayWeathersBean>() {
            @Override
            public void onSuccess(WForecast40DayWeathersBean bean) {
                // The code captured for this request is compared with the current one. If the area
                // changed in the meantime, this result is dropped and the listener is not run,
                // leaving the newer request to report.
                if (!code.equals(areaCode)) {
                    return;
                }
                // A null bean or day list clears the rows rather than keeping the previous city's
                // days.
                days.clear();
                if (bean != null && bean.forecast40DayWeathers != null) {
                    days.addAll(bean.forecast40DayWeathers);
                }
                notifyDataSetChanged();
                loaded();
            }

            @Override
            public void onFailure(String code1, String msg) {
                if (code.equals(areaCode)) {
                    // Forgetting the code lets a later resume or setAreaCode with the same code
                    // try again.
                    loadedCode = null;
                    loaded();
                }
            }
        });
    }

    private void loaded() {
        if (onLoadedListener != null) {
            onLoadedListener.run();
        }
    }

    /** Runs each time a load of the days has ended, with or without them. */
    public void setOnLoadedListener(Runnable listener) {
        onLoadedListener = listener;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void updateCityName(String cityName) {
        setCityName(cityName);
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        // Setting the same code again fetches nothing unless the last fetch for it failed.
        this.areaCode = areaCode;
        load();
    }

    public void updateCityCode(String cityCode) {
        setAreaCode(cityCode);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds all rows so that both the old and the new marked row update.
        notifyDataSetChanged();
    }

    /** The rain of the days, shown on the rows of the same date. */
    public void setTrend(WeatherTrend trend) {
        rainByDate.clear();
        if (trend != null && trend.days != null) {
            for (WeatherTrend.Day day : trend.days) {
                rainByDate.put(day.date, day);
            }
        }
        notifyDataSetChanged();
    }

    public void pause() {
        // Only blocks new fetches; a request already sent still delivers its days.
        paused = true;
    }

    public void resume() {
        paused = false;
        load();
    }

    public void onInvisible() {
        pause();
    }

    public void onVisible() {
        resume();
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
        String extra;
        // Style 3 looks up the rain in the trend map by the row's date and fills day_rain with the
        // probability, then the precipitation. Other styles show the day's AQI average. In both
        // cases a missing value gives an empty line.
        if (style == STYLE_RAIN) {
            WeatherTrend.Day rain = rainByDate.get(day.date);
            extra = rain == null ? "" : holder.itemView.getContext().getString(R.string.day_rain,
                    rain.probability, rain.precipitation);
        } else {
            extra = day.aqi == null ? "" : holder.itemView.getContext().getString(R.string.day_aqi, day.aqi.avg);
        }
        holder.bind(day, extra, position == selectedPosition);
        // The position is read at tap time, not at bind time, so it stays correct after rows move.
        // If the row is no longer bound, it gives minus one, which marks nothing.
        holder.itemView.setOnClickListener(v -> setSelectedPosition(holder.getBindingAdapterPosition()));
    }

    /** One day row; the 40-day and air-quality lists show their days the same way. */
    public static class DayHolder extends RecyclerView.ViewHolder {
        private final TextView weekText;
        private final TextView dayText;
        private final TextView skyconText;
        private final TextView temperatureText;
        private final TextView extraText;

        public DayHolder(@NonNull View itemView) {
            super(itemView);
            weekText = itemView.findViewById(R.id.tv_Week);
            dayText = itemView.findViewById(R.id.tv_Day);
            skyconText = itemView.findViewById(R.id.tv_skyconDesc);
            temperatureText = itemView.findViewById(R.id.tv_temperature);
            extraText = itemView.findViewById(R.id.tv_extra);
        }

        public static DayHolder create(ViewGroup parent) {
            return new DayHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.weather_day_item_style1, parent, false));
        }

        /**
         * Every field is set on each call, including an empty extra line and a cleared background,
         * so a recycled row keeps nothing from its previous day. Resource 0 removes the
         * background.
         */
        public void bind(Forecast15DayBean day, String extra, boolean selected) {
            weekText.setText(DateFormatter.formatWeek(day.date));
            dayText.setText(DateFormatter.formatDay(day.date));
            skyconText.setText(day.skyconDesc);
            temperatureText.setText(day.temperature == null ? "" : itemView.getContext()
                    .getString(R.string.day_temperature_range, day.temperature.min, day.temperature.max));
            extraText.setText(extra);
            itemView.setBackgroundResource(selected ? R.drawable.tab_item_bg : 0);
        }
    }
}
