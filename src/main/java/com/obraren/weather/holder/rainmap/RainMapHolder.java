/*
 * Binds the rain row from a whole page's data: the city name and the 24-hour forecast's one-line
 * summary.
 */
package com.obraren.weather.holder.rainmap;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.R;

/** The rain row: the city and the coming hours' rain summary. */
public class RainMapHolder extends RecyclerView.ViewHolder {

    public final TextView cityText;
    public final TextView rainText;

    public RainMapHolder(@NonNull View itemView) {
        super(itemView);
        cityText = itemView.findViewById(R.id.tv_city_name);
        rainText = itemView.findViewById(R.id.tv_rain_desc);
    }

    public void bindData(String cityName, String pageKey, int pageIndex, WPageDataBean pageData) {
        cityText.setText(cityName);
        // A missing page, or a page without a 24-hour forecast, clears the text so a recycled row
        // doesn't keep an earlier summary.
        rainText.setText(pageData == null || pageData.forecast24HourWeather == null ? ""
                : pageData.forecast24HourWeather.forecastKeypoint);
    }
}
