/*
 * Binds the average daily air-quality index of a 15-day forecast entry to a card, and makes the
 * "more" area open the air-quality detail screen. The average sets the text label, the bar
 * position and the icon. The views are looked up once in the constructor, so bindData can run
 * again each time the holder is reused.
 */
package com.obraren.greatweather.page.holder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.greatweather.R;
import com.obraren.greatweather.page.activity.GreatAirQualityActivity;
import com.obraren.greatweather.page.view.CustomSeekBar;
import com.obraren.tools.holder.BaseHolder;
import com.obraren.weather.model.bean.Forecast15DayBean;

import unnamed.AqiIconResolver;
import unnamed.AqiTextFormatter;

/**
 * 空气质量holder
 */
public class GreatCityAirQualityHolder extends BaseHolder {

    public CustomSeekBar seekBar;
    public TextView titleText;
    public ImageView airQualityIcon;
    public LinearLayout moreLayout;

    public GreatCityAirQualityHolder(@NonNull View itemView) {
        super(itemView);

        seekBar = itemView.findViewById(R.id.seekbar);
        titleText = itemView.findViewById(R.id.tv_title_text_right);
        airQualityIcon = itemView.findViewById(R.id.iv_airQuality);
        moreLayout = itemView.findViewById(R.id.cl_More);
    }

    public void bindData(Forecast15DayBean mData) {

        // The same average AQI drives all three views, placed on a bar scaled 0 to 400, so a value
        // of 100 sits a quarter of the way along.
        int progress = (mData.aqi.avg);
        seekBar.setMax(400);
        titleText.setText(AqiTextFormatter.formatAqi(progress));
        seekBar.setProgress(progress);
        // The icon resolver takes the value as its decimal string form rather than as an int.
        airQualityIcon.setImageResource(AqiIconResolver.getIconRes(progress + "",true));

        // The listener is replaced on every bind; it reads nothing from the bound data, so each
        // replacement does the same thing.
        moreLayout.setOnClickListener(this::onMoreClick);
    }

    @SensorsDataInstrumented
    private void onMoreClick(View view){

        // The detail activity is started from the item view's context with no extras attached.
        Intent intent = new Intent(this.itemView.getContext(), GreatAirQualityActivity.class);
        this.itemView.getContext().startActivity(intent);
        // The click is reported to analytics after the activity start has been requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
