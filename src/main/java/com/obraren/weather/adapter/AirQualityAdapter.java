/*
 * Keeps a copy of the page's day list and derives every position from it. Position 0 is the
 * current reading, the last position is the news row, and each position in between maps to a day.
 * The now row gets the title and the current AQI, and day rows reuse the day-forecast holder with
 * an AQI line. The last bound news holder is kept so that pause and resume can reach its view.
 */
package com.obraren.weather.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.R;
import com.obraren.weather.fragment.adapter.DayWeatherAdapterStyle1.DayHolder;
import com.obraren.weather.holder.MurphyNewsHolder;
import com.obraren.weather.model.bean.Forecast15DayBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AqiIconResolver;

/**
 * The air-quality page's list: the air quality now in the city, then the air quality of each day ahead, then
 * the news row. The news feed pauses and resumes with the page.
 */
public class AirQualityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_NOW = 0;
    private static final int TYPE_DAY = 1;
    private static final int TYPE_NEWS = 2;

    private String activityEntrance;
    private final FragmentManager fragmentManager;
    private WPageDataBean pageData;
    private String title;
    /**
     * Filled by copying from the page data in setData, so later changes to that source list show
     * only after setData is called again.
     */
    private final List<Forecast15DayBean> days = new ArrayList<>();
    private MurphyNewsHolder newsHolder;

    public AirQualityAdapter(String activityEntrance, FragmentManager fragmentManager) {
        this.activityEntrance = activityEntrance;
        this.fragmentManager = fragmentManager;
    }

    public void setData(WPageDataBean pageData, String title) {
        this.pageData = pageData;
        this.title = title;
        days.clear();
        // Both the wrapper and its list may be null; then there are no day rows, but the now and
        // news rows still show.
        if (pageData.forecast15DayWeathers != null && pageData.forecast15DayWeathers.getForecast15DayWeathers() != null) {
            days.addAll(pageData.forecast15DayWeathers.getForecast15DayWeathers());
        }
        notifyDataSetChanged();
    }

    public void setActivityEntrance(String activityEntrance) {
        this.activityEntrance = activityEntrance;
    }

    public void pause() {
        if (newsHolder != null && newsHolder.newsView != null) {
            newsHolder.newsView.onPause();
        }
    }

    public void resume() {
        if (newsHolder != null && newsHolder.newsView != null) {
            newsHolder.newsView.onResume();
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 days give 5 rows, with 0 the now row, 1 to 3 the days and 4 the news row. No
        // page data gives an empty list.
        return pageData == null ? 0 : days.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_NOW;
        }
        // With no days the count is 2, so position 1 is the news row.
        return position == getItemCount() - 1 ? TYPE_NEWS : TYPE_DAY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_NOW) {
            return new NowHolder(inflater.inflate(R.layout.weather_air_quality_now_item, parent, false));
        }
        if (viewType == TYPE_NEWS) {
            return new MurphyNewsHolder(inflater.inflate(R.layout.murphy_news_holder_layout, parent, false),
                    fragmentManager);
        }
        // Every other type is a day row, built by the day-forecast holder's own factory.
        return DayHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A missing current reading shows as 0.
        if (holder instanceof NowHolder) {
            ((NowHolder) holder).bind(title, pageData.realTimeWeather == null ? 0 : pageData.realTimeWeather.getAqiInt());
        } else if (holder instanceof MurphyNewsHolder) {
            // Remembered so that pause and resume act on the news view; a later bind of a news row
            // replaces it.
            newsHolder = (MurphyNewsHolder) holder;
            newsHolder.loadNews();
        } else {
            // Subtracting one skips the now row, so position 1 is days index 0.
            Forecast15DayBean day = days.get(position - 1);
            // A day without an AQI gets an empty line; otherwise its average fills the day_aqi
            // string.
            String aqi = day.aqi == null ? "" : holder.itemView.getContext().getString(R.string.day_aqi, day.aqi.avg);
            ((DayHolder) holder).bind(day, aqi, false);
        }
    }

    static class NowHolder extends RecyclerView.ViewHolder {
        private final TextView titleText;
        private final ImageView iconView;
        private final TextView valueText;

        NowHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_aqi_title);
            iconView = itemView.findViewById(R.id.iv_aqi_icon);
            valueText = itemView.findViewById(R.id.tv_aqi_value);
        }

        void bind(String title, int aqi) {
            titleText.setText(title);
            // The icon is looked up from the same number as the text, so a missing reading shows
            // the icon for 0.
            iconView.setImageResource(AqiIconResolver.getIconRes(String.valueOf(aqi), true));
            valueText.setText(String.valueOf(aqi));
        }
    }
}
