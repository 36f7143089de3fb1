/*
 * Declares only a constructor, so the see-now channels' rain row binds exactly as RainMapHolder
 * does.
 */
package com.obraren.weather.holder.rainmap;

import android.view.View;

import androidx.annotation.NonNull;

/** The rain row of the "see now" channels, a variant of {@link RainMapHolder}. */
public class RainMapSeeNowWeatherHolder extends RainMapHolder {

    public RainMapSeeNowWeatherHolder(@NonNull View itemView) {
        super(itemView);
    }
}
