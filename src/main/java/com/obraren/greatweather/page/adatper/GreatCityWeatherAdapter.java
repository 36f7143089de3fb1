/*
 * Builds the ordered list of row types for one city page in setData and maps each type to a holder
 * and its part of the page data. itemTypes drives the count, the view types and the order. It
 * stays empty until the first non-null pageData, so nothing binds before it. News rows are tracked
 * while attached, and their loading waits for onPageShown.
 */
package com.obraren.greatweather.page.adatper;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.page.holder.GreatCityAirQualityHolder;
import com.obraren.weather.R;
import com.obraren.weather.holder.CommonEmptyHolder;
import com.obraren.weather.holder.MurphyNewsHolder;
import com.obraren.weather.holder.WeatherHeaderHolder;
import com.obraren.weather.holder._15days.Weather15DayHolder;
import com.obraren.weather.holder._24hours.Weather24HourHolder;
import com.obraren.weather.holder.lifeindex.WeatherLivingMjHolder;
import com.obraren.weather.model.bean.Forecast15DayBean;
import com.obraren.weather.model.bean.WeatherPageDataBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivationService;

/**
 * The list of one city page of the weather tab, the great-style sibling of CityWeatherAdapter: the same row
 * types (0 weather now, 1 next 24 hours, 3 days ahead, 8 air quality, 4 life indices, 6 news at the bottom),
 * filled from a {@link WeatherPageDataBean}. The news row loads while the page is shown.
 */
public class GreatCityWeatherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public String adSource;
    /**
     * The last non-null data given to setData; every bind reads from it.
     */
    public WeatherPageDataBean pageData;
    /**
     * Row types in display order, its size being the item count; getItemTypes hands out this same
     * list, so a change made outside needs a notify call.
     */
    public List<Integer> itemTypes = new ArrayList<>();
    public FragmentManager fragmentManager;
    public String pageKey;
    public String cityName;
    public int pageIndex;
    /**
     * True between onPageShown and onPageHidden; a news row loads on bind only while it holds.
     */
    public boolean pageShown;
    /**
     * News holders currently attached to the window, added and removed by the attach and detach
     * callbacks.
     */
    public final List<MurphyNewsHolder> newsHolders = new ArrayList<>();

    public GreatCityWeatherAdapter(String adSource, Context context, int pageIndex) {
        this.adSource = adSource;
        this.context = context;
        this.pageIndex = pageIndex;
    }

    public void setData(FragmentManager manager, WeatherPageDataBean pageData, String cityName, String pageKey,
                        int pageIndex) {
        this.fragmentManager = manager;
        this.cityName = cityName;
        this.pageKey = pageKey;
        this.pageIndex = pageIndex;
        // A null pageData keeps the previous rows and data, though the name, key and index above
        // are already replaced.
        if (pageData == null) {
            return;
        }
        this.pageData = pageData;
        itemTypes.clear();
        // Type 0 is always first. With 24-hour and 15-day data and an app id the list is [0, 1, 3,
        // 8, 4, 6]; with neither forecast and no app id it is just [0].
        itemTypes.add(0);
        if (pageData.forecast24HourWeather != null) {
            itemTypes.add(1);
        }
        // Days ahead, air quality and life indices all need a non-empty 15-day list, which also
        // lets the air-quality bind index into it.
        if (pageData.forecast15DayWeathers != null && !pageData.forecast15DayWeathers.isEmpty()) {
            itemTypes.add(3);
            itemTypes.add(8);
            itemTypes.add(4);
        }
        // The news feed shows only when the content SDK has an app id.
        if (!TextUtils.isEmpty(ActivationService.getInstance().getBaiduAppId())) {
            itemTypes.add(6);
        }
        notifyDataSetChanged();
    }

    public List<Integer> getItemTypes() {
        return itemTypes;
    }

    @Override
    public int getItemCount() {
        return itemTypes.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemTypes.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            return new WeatherHeaderHolder(inflater.inflate(R.layout.weather_header_holder_layout_new2, parent, false));
        } else if (viewType == 1) {
            return new Weather24HourHolder(inflater.inflate(R.layout.weather_24hour_holder_layout, parent, false));
        } else if (viewType == 3) {
            return new Weather15DayHolder(inflater.inflate(R.layout.weather_15day_holder_layout, parent, false));
        } else if (viewType == 4) {
            return new WeatherLivingMjHolder(inflater.inflate(R.layout.weather_living_holder_layout_mj, parent, false));
        } else if (viewType == 8) {
            return new GreatCityAirQualityHolder(inflater.inflate(R.layout.weather_air_quality_item_day15_holder, parent, false));
        } else if (viewType == 6) {
            return new MurphyNewsHolder(inflater.inflate(R.layout.murphy_news_holder_layout, parent, false), fragmentManager);
        }
        // Any type not handled above gets a bare View with nothing in it.
        return new CommonEmptyHolder(new View(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders are told apart by class, not by position; each reads its own part of pageData.
        if (holder instanceof WeatherHeaderHolder) {
            WeatherHeaderHolder header = (WeatherHeaderHolder) holder;
            header.setRealTimeWeather(pageData.realTimeWeather, pageKey, cityName);
            header.setForecast24Hour(pageData.forecast24HourWeather);
            header.setForecast15Days(pageData.forecast15DayWeathers);
        } else if (holder instanceof Weather24HourHolder && pageData.realTimeWeather != null) {
            Weather24HourHolder hours = (Weather24HourHolder) holder;
            hours.setForecast24Hour(cityName, pageData.forecast24HourWeather.getForecast24HourWeathers(),
                    pageData.realTimeWeather.getSunriseTime(), pageData.realTimeWeather.getSunsetTime());
            hours.setRealTimeWeather(pageData.realTimeWeather, pageKey, cityName);
        } else if (holder instanceof Weather15DayHolder) {
            ((Weather15DayHolder) holder).setForecast15Days(pageData.forecast15DayWeathers, pageKey, cityName);
        } else if (holder instanceof WeatherLivingMjHolder) {
            WeatherLivingMjHolder living = (WeatherLivingMjHolder) holder;
            living.setCityInfo(cityName, pageKey);
            living.setLivingData(pageData.forecast15DayWeathers, pageData.realTimeWeather);
        } else if (holder instanceof GreatCityAirQualityHolder) {
            // the day list starts with yesterday: today is its second day
            Forecast15DayBean today = pageData.forecast15DayWeathers.get(Math.min(1, pageData.forecast15DayWeathers.size() - 1));
            // The Math.min above keeps the index in range: a one-day list uses index 0, a longer
            // one index 1. A day without aqi leaves the holder unbound.
            if (today.aqi != null) {
                ((GreatCityAirQualityHolder) holder).bindData(today);
            }
        } else if (holder instanceof MurphyNewsHolder && pageShown) {
            ((MurphyNewsHolder) holder).loadNews();
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Listing attached holders lets onPageShown reach a news row that was bound while the page
        // was hidden.
        if (holder instanceof MurphyNewsHolder) {
            newsHolders.add((MurphyNewsHolder) holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // remove does nothing for holders never listed, so every holder type can pass through
        // here.
        newsHolders.remove(holder);
    }

    public void onPageShown() {
        pageShown = true;
        // Loads every listed news row, again each time the page is shown; rows bound afterwards
        // load in onBindViewHolder, since pageShown is now true.
        for (MurphyNewsHolder holder : newsHolders) {
            holder.loadNews();
        }
    }

    public void onPageHidden() {
        // Only clears the flag: news already loading goes on, and attached rows stay listed.
        pageShown = false;
    }
}
