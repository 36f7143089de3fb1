/*
 * Declares only a constructor, so the see-now channels' sun row computes its day length exactly as
 * SunMoonHolder does.
 */
package com.obraren.weather.holder.moon;

import android.view.View;

import androidx.annotation.NonNull;

/** The sun-and-moon row of the "see now" channels, a variant of {@link SunMoonHolder}. */
public class SunMoonSeeNowWeatherHolder extends SunMoonHolder {

    public SunMoonSeeNowWeatherHolder(@NonNull View itemView) {
        super(itemView);
    }
}
