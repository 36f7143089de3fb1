/*
 * Declares only a constructor, so the often channel's sun row computes its day length exactly as
 * SunMoonHolder does.
 */
package com.obraren.weather.holder.moon;

import android.view.View;

import androidx.annotation.NonNull;

/** The sun-and-moon row of the "often" channel, a variant of {@link SunMoonHolder}. */
public class SunMoonOftenWeatherHolder extends SunMoonHolder {

    public SunMoonOftenWeatherHolder(@NonNull View itemView) {
        super(itemView);
    }
}
