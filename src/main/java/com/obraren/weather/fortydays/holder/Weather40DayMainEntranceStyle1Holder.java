/*
 * Adds no views or behaviour of its own; its rows bind the city name exactly as the base entrance
 * holder does.
 */
package com.obraren.weather.fortydays.holder;

import android.view.View;

import androidx.annotation.NonNull;

/** The 40-day entrance of the default channels, a variant of {@link Weather40DayMainEntranceHolder}. */
public class Weather40DayMainEntranceStyle1Holder extends Weather40DayMainEntranceHolder {

    public Weather40DayMainEntranceStyle1Holder(@NonNull View itemView) {
        super(itemView);
    }
}
