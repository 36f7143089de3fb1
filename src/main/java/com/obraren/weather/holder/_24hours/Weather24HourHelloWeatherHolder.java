/*
 * Declares only a constructor, so the hello channels' hourly row behaves exactly as
 * Weather24HourHolder.
 */
package com.obraren.weather.holder._24hours;

import android.view.View;

import androidx.annotation.NonNull;

/** The next 24 hours of the "hello" channels, a variant of {@link Weather24HourHolder}. */
public class Weather24HourHelloWeatherHolder extends Weather24HourHolder {

    public Weather24HourHelloWeatherHolder(@NonNull View itemView) {
        super(itemView);
    }
}
