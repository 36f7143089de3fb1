/*
 * Declares only a constructor, so the see-now header is filled through WeatherHeaderHolder's
 * setters and render.
 */
package com.obraren.weather.holder.realtime;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.obraren.weather.holder.WeatherHeaderHolder;

/** The real-time header of the "see now" channels. */
public class RealtimeSeeNowWeatherHolder extends WeatherHeaderHolder {

    public RealtimeSeeNowWeatherHolder(@NonNull View itemView, Context context) {
        super(itemView);
    }
}
