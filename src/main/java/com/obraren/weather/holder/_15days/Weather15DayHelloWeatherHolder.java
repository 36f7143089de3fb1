/*
 * Declares only a constructor, so the hello channels lay out their days exactly as
 * Weather15DayHolder does.
 */
package com.obraren.weather.holder._15days;

import android.view.View;

import androidx.annotation.NonNull;

/** The days ahead of the "hello" channels, a variant of {@link Weather15DayHolder}. */
public class Weather15DayHelloWeatherHolder extends Weather15DayHolder {

    public Weather15DayHelloWeatherHolder(@NonNull View itemView) {
        super(itemView);
    }
}
