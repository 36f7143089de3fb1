/*
 * Declares only a constructor, so the hello channels' rain row binds exactly as RainMapHolder
 * does.
 */
package com.obraren.weather.holder.rainmap;

import android.view.View;

import androidx.annotation.NonNull;

/** The rain row of the "hello" channels, a variant of {@link RainMapHolder}. */
public class RainMapHelloWeatherHolder extends RainMapHolder {

    public RainMapHelloWeatherHolder(@NonNull View itemView) {
        super(itemView);
    }
}
