/*
 * Fills the air-quality card from the page's day list. The second day, taken as today, goes to the
 * inherited card binding. Every day with AQI data becomes an inflated line in daysLayout. The
 * heading shows only when a title is given.
 */
package com.obraren.weather.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obraren.greatweather.page.holder.GreatCityAirQualityHolder;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.R;
import com.obraren.weather.model.bean.Forecast15DayBean;

import java.util.List;

import unnamed.AqiIconResolver;
import unnamed.AqiTextFormatter;
import unnamed.DateFormatter;

/**
 * The air-quality card of the city list: today's AQI on the {@link GreatCityAirQualityHolder} card (whose
 * "more" opens the air-quality page), then one line a day ahead with its name, AQI icon and AQI text.
 */
public class AirQualityDay15Holder extends GreatCityAirQualityHolder {

    public final TextView headingText;
    public final LinearLayout daysLayout;

    public AirQualityDay15Holder(@NonNull View itemView) {
        super(itemView);
        headingText = itemView.findViewById(R.id.tv_title);
        daysLayout = itemView.findViewById(R.id.ll_days);
    }

    public void setForecast15Days(WPageDataBean.Forecast15DayWeathersBean forecast, String title) {
        headingText.setText(title);
        headingText.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        // Old lines are removed before any early return. Rebinding therefore never stacks rows,
        // and a missing forecast leaves the list empty.
        daysLayout.removeAllViews();
        if (forecast == null || forecast.getForecast15DayWeathers() == null) {
            return;
        }
        List<Forecast15DayBean> days = forecast.getForecast15DayWeathers();
        // The card keeps what it showed when there is no second day or that day lacks AQI data.
        if (days.size() > 1 && days.get(1).aqi != null) {
            bindData(days.get(1)); // the day list starts with yesterday
        }
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        for (Forecast15DayBean day : days) {
            if (day.aqi == null) {
                continue;
            }
            // Inflated against daysLayout without attaching, so the row gets that layout's params
            // and is added exactly once by addView.
            ViewGroup row = (ViewGroup) inflater.inflate(R.layout.weather_air_quality_day_item, daysLayout, false);
            ((TextView) row.findViewById(R.id.tv_day)).setText(DateFormatter.formatWeek(day.date));
            ((ImageView) row.findViewById(R.id.iv_aqi)).setImageResource(AqiIconResolver.getIconRes(String.valueOf(day.aqi.avg), true));
            ((TextView) row.findViewById(R.id.tv_aqi)).setText(AqiTextFormatter.formatAqi(day.aqi.avg));
            daysLayout.addView(row);
        }
    }
}
