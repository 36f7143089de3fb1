/*
 * Declares only a constructor, so the hello channels' sun row computes its day length exactly as
 * SunMoonHolder does.
 */
package com.obraren.weather.holder.moon;

import android.view.View;

import androidx.annotation.NonNull;

/** The sun-and-moon row of the "hello" channels, a variant of {@link SunMoonHolder}. */
public class SunMoonHelloWeatherHolder extends SunMoonHolder {

    public SunMoonHelloWeatherHolder(@NonNull View itemView) {
        super(itemView);
    }
}
