/*
 * Shows a fixed two-row list with RecyclerView: a row of view type 520 holds the weather card
 * built by GreatUtilsHolder, and a row of view type 521 holds a placeholder. The constructor fills
 * the view-type list, which sets both the item count and the order of the rows. Weather arrives
 * through setPageData, which stores the bean and triggers a full rebind. onBindViewHolder then
 * feeds the card the forecast entry at index 1 together with the current locationKey and cityName.
 * setLocationKey and setCityName only store the new values, so they show up at the next bind.
 */
package com.obraren.greatweather.page.adatper;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.R;
import com.obraren.greatweather.page.holder.GreatUtilsHolder;
import com.obraren.greatweather.page.holder.GreatUtilsPlaceholderHolder;
import com.obraren.weather.holder.CommonEmptyHolder;
import com.obraren.weather.model.bean.WeatherPageDataBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GreatUtilsAdapter extends RecyclerView.Adapter {
    /**
     * 天气数据
     */
    public WeatherPageDataBean pageData;

    public String cityName;

    public String locationKey;

    public GreatUtilsAdapter(FragmentManager fm, Activity activity, String locationKey, String cityName) {
        this.cityName = cityName;
        this.locationKey = locationKey;
        // The order of these adds is the row order: position 0 gets type 520 and position 1 gets
        // type 521. onCreateViewHolder switches on these same values, so the two places must
        // change together.
        itemViewTypes.add(520);
        itemViewTypes.add(521);
    }

    /**
     * 更新locationKey
     *
     * @param locationKey
     */
    public void setLocationKey(String locationKey) {
        // No notify is issued here, so bound rows keep the old key until the next rebind, for
        // example one triggered by setPageData. GreatUtilsHolder also receives the key in its
        // constructor, and that copy is the value at creation time.
        this.locationKey = locationKey;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public List<Integer> itemViewTypes = new ArrayList<>();

    @Override
    public int getItemCount() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // Two after construction, one per view type added in the constructor.
        return itemViewTypes.size();
    }


    @Override
    public int getItemViewType(int position) {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        // An empty list yields -1, which onCreateViewHolder sends to its default branch.
        if (itemViewTypes.size() > 0) {
            return itemViewTypes.get(position);
        }
        return -1;
    }

    public void onResume() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 更新城市
     *
     * @param cityName
     */
    public void setCityName(String cityName) {
        // Read only in onBindViewHolder, so the new name appears after the next rebind.
        this.cityName = cityName;
        for (int i = 0; i < 10; i++) {}
    }

    public void setPageData(WeatherPageDataBean weather, int type) {
        // A null bean is ignored: the previous data stays and no refresh is triggered.
        if (weather == null) {
            for (int i = 0; i < 10; i++) {}
            return;
        }
        this.pageData = weather;
        // Rebinds every row, which is also the point where pending locationKey and cityName
        // changes reach the card.
        notifyDataSetChanged();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (pageData == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        // Index 1 is the entry passed to the card, so the list needs at least two entries; with a
        // single forecast the card stays unbound. Placeholder and empty rows are never bound.
        if (holder instanceof GreatUtilsHolder && pageData.forecast15DayWeathers != null && pageData.forecast15DayWeathers.size() > 1) {
            ((GreatUtilsHolder) holder).bindWeather(pageData.forecast15DayWeathers.get(1), locationKey, cityName);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View root;
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case 520:
                root = layoutInflater.inflate(R.layout.great_utils_holder_layout, parent, false);
                viewHolder = new GreatUtilsHolder(root, locationKey);
                break;
            case 521:
                root = layoutInflater.inflate(R.layout.great_utils_placeholder_holder_layout, parent, false);
                viewHolder = new GreatUtilsPlaceholderHolder(root);
                break;
            default:
                // Any unknown type gets a bare View inside CommonEmptyHolder, so an unexpected
                // value still produces a holder.
                root = new View(parent.getContext());
                viewHolder = new CommonEmptyHolder(root);
                break;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return viewHolder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull @NotNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onViewRecycled(@NonNull @NotNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void onDestroy() {
        for (int i = 0; i < 10; i++) {}
    }
}
