/*
 * Shows life indices as grid cells, each bound from one LifeIndicesBean's index and value. setData
 * replaces the whole list and rebinds every cell.
 */
package com.obraren.greatweather.page.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.R;
import com.obraren.weather.model.bean.LifeIndicesBean;

import java.util.ArrayList;
import java.util.List;

/** The cells of the life-index grid: each index's title and advice. */
public class GreatWeatherLivingAdapter extends RecyclerView.Adapter<GreatWeatherLivingAdapter.ItemHolder> {

    /**
     * Holds its own list of the last data, so later changes to the caller's list don't reach the
     * grid; direct edits here need a notify call.
     */
    public final List<LifeIndicesBean> items = new ArrayList<>();

    public GreatWeatherLivingAdapter(String activityEntrance, String activityId) {
    }

    public void setData(List<LifeIndicesBean> data) {
        items.clear();
        // Null data empties the grid rather than keeping the old cells.
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.great_weather_living_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        LifeIndicesBean item = items.get(position);
        holder.titleText.setText(item.index);
        holder.valueText.setText(item.value);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final TextView valueText;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            // The item layout must contain tv_index and tv_value, otherwise these are null and
            // binding throws.
            titleText = itemView.findViewById(R.id.tv_index);
            valueText = itemView.findViewById(R.id.tv_value);
        }
    }
}
