/*
 * Declares only a constructor that passes the item view up, so this entrance row keeps all of
 * Weather40DayMainEntranceHolder's behaviour.
 */
package com.obraren.weather.holder._40days;

import android.view.View;

import androidx.annotation.NonNull;

import com.obraren.weather.fortydays.holder.Weather40DayMainEntranceHolder;

/** The 40-day entrance of the "see now" and "hello" channels, a variant of {@link Weather40DayMainEntranceHolder}. */
public class Weather40DaySeeNowWeatherHolder extends Weather40DayMainEntranceHolder {

    public Weather40DaySeeNowWeatherHolder(@NonNull View itemView) {
        super(itemView);
    }
}
