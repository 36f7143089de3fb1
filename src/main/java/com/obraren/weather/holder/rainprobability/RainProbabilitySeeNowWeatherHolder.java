/*
 * Declares only a constructor, so the see-now channels derive their rain chance exactly as
 * RainProbabilityHolder does.
 */
package com.obraren.weather.holder.rainprobability;

import android.view.View;

import androidx.annotation.NonNull;

/** The rain-chance row of the "see now" channels, a variant of {@link RainProbabilityHolder}. */
public class RainProbabilitySeeNowWeatherHolder extends RainProbabilityHolder {

    public RainProbabilitySeeNowWeatherHolder(@NonNull View itemView) {
        super(itemView);
    }
}
