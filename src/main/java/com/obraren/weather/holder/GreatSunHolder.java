/*
 * Binds the sun row from the real-time weather. The sunrise and sunset strings are shown as they
 * are, and are also turned into minutes of the day to place the sun on its arc.
 */
package com.obraren.weather.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.databinding.GreatWeatherSunBinding;
import com.obraren.weather.holder.moon.SunMoonHolder;
import com.obraren.weather.model.bean.RealTimeWeatherBean;

import java.util.Calendar;

/** The sun row: sunrise and sunset times, and the sun's place on its arc now. */
public class GreatSunHolder extends RecyclerView.ViewHolder {

    public final GreatWeatherSunBinding binding;

    public GreatSunHolder(@NonNull View itemView) {
        super(itemView);
        binding = GreatWeatherSunBinding.bind(itemView);
    }

    public void setRealTimeWeather(RealTimeWeatherBean realTimeWeather) {
        binding.tvSunrise.setText(realTimeWeather.getSunriseTime());
        binding.tvSunset.setText(realTimeWeather.getSunsetTime());
        int sunrise = SunMoonHolder.minuteOfDay(realTimeWeather.getSunriseTime());
        int sunset = SunMoonHolder.minuteOfDay(realTimeWeather.getSunsetTime());
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // Progress is the share of daylight already gone, clamped to 0..1. For example, sunrise
        // 360, sunset 1080 and now 720 give 0.5. A negative sunrise, or a sunset not after
        // sunrise, gives 0.
        binding.sunRiseView.setProgress(sunrise < 0 || sunset <= sunrise ? 0f
                : Math.max(0f, Math.min(1f, (minute - sunrise) / (float) (sunset - sunrise))));
    }
}
