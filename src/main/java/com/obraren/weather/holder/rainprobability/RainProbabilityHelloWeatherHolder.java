/*
 * Declares only a constructor, so the hello channels derive their rain chance exactly as
 * RainProbabilityHolder does.
 */
package com.obraren.weather.holder.rainprobability;

import android.view.View;

import androidx.annotation.NonNull;

/** The rain-chance row of the "hello" channels, a variant of {@link RainProbabilityHolder}. */
public class RainProbabilityHelloWeatherHolder extends RainProbabilityHolder {

    public RainProbabilityHelloWeatherHolder(@NonNull View itemView) {
        super(itemView);
    }
}
