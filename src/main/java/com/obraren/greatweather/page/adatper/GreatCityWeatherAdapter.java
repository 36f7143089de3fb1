package com.obraren.greatweather.page.adatper;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.R;
import com.obraren.weather.holder.CommonEmptyHolder;
import com.obraren.weather.holder.MurphyNewsHolder;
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
    public WeatherPageDataBean pageData;
    public List<Integer> itemTypes = new ArrayList<>();
    public FragmentManager fragmentManager;
    public String pageKey;
    public String cityName;
    public int pageIndex;
    public boolean pageShown;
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
        if (pageData == null) {
            return;
        }
        this.pageData = pageData;
        itemTypes.clear();
        itemTypes.add(0);
        if (pageData.forecast24HourWeather != null) {
            itemTypes.add(1);
        }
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
        if (viewType == 6) {
            return new MurphyNewsHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.murphy_news_holder_layout, parent, false), fragmentManager);
        }
        return new CommonEmptyHolder(new View(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MurphyNewsHolder && pageShown) {
            ((MurphyNewsHolder) holder).loadNews();
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof MurphyNewsHolder) {
            newsHolders.add((MurphyNewsHolder) holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        newsHolders.remove(holder);
    }

    public void onPageShown() {
        pageShown = true;
        for (MurphyNewsHolder holder : newsHolders) {
            holder.loadNews();
        }
    }

    public void onPageHidden() {
        pageShown = false;
    }
}
