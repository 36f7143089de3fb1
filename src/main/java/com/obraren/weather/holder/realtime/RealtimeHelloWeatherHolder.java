/*
 * Declares only a constructor passing the view and context up, so the hello header works exactly
 * as the see-now header.
 */
package com.obraren.weather.holder.realtime;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

/** The real-time header of the "hello" channels, a variant of {@link RealtimeSeeNowWeatherHolder}. */
public class RealtimeHelloWeatherHolder extends RealtimeSeeNowWeatherHolder {

    public RealtimeHelloWeatherHolder(@NonNull View itemView, Context context) {
        super(itemView, context);
    }
}
