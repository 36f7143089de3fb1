/*
 * Declares only a constructor, so the hello life-index row builds and feeds its grid exactly as
 * WeatherLivingMjHolder does.
 */
package com.obraren.weather.holder.lifeindex;

import android.view.View;

import androidx.annotation.NonNull;

/** The life-index row of the "hello" channels, a variant of {@link WeatherLivingMjHolder}. */
public class WeatherLivingMjHelloWeatherHolder extends WeatherLivingMjHolder {

    public WeatherLivingMjHelloWeatherHolder(@NonNull View itemView) {
        super(itemView);
    }
}
