/*
 * Fills the sun row from the real-time weather. The raw sunrise and sunset strings are shown as
 * given. Both are also parsed by minuteOfDay into minutes since midnight, and their difference is
 * shown as hours and minutes.
 */
package com.obraren.weather.holder.moon;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.R;
import com.obraren.weather.model.bean.RealTimeWeatherBean;

/** Sunrise, sunset and the length of the day between them; the channels' sun-and-moon rows are its variants. */
public class SunMoonHolder extends RecyclerView.ViewHolder {

    public final TextView sunriseText;
    public final TextView sunsetText;
    public final TextView dayLengthText;

    public SunMoonHolder(@NonNull View itemView) {
        super(itemView);
        sunriseText = itemView.findViewById(R.id.tv_sunrise);
        sunsetText = itemView.findViewById(R.id.tv_sunset);
        dayLengthText = itemView.findViewById(R.id.tv_day_length);
    }

    public void setRealTimeWeather(RealTimeWeatherBean realTimeWeather, String cityName) {
        sunriseText.setText(realTimeWeather.getSunriseTime());
        sunsetText.setText(realTimeWeather.getSunsetTime());
        int sunrise = minuteOfDay(realTimeWeather.getSunriseTime());
        int sunset = minuteOfDay(realTimeWeather.getSunsetTime());
        // An unparsable sunrise, or a sunset earlier than sunrise (which includes an unparsable
        // sunset's -1), blanks the day length rather than showing a negative span.
        if (sunrise < 0 || sunset < sunrise) {
            dayLengthText.setText("");
            return;
        }
        // For sunrise 06:12 and sunset 18:45, the values 372 and 1125 give 753 minutes, shown as
        // 12 and 33 through day_length_format.
        int length = sunset - sunrise;
        dayLengthText.setText(itemView.getContext().getString(R.string.day_length_format, length / 60, length % 60));
    }

    /** The minute of the day of an "HH:mm" time, -1 if it isn't one. */
    public static int minuteOfDay(String time) {
        if (time == null) {
            return -1;
        }
        // Only the first two colon-separated parts are read, so 06:12:30 still gives 372.
        String[] parts = time.trim().split(":");
        try {
            // A string with no colon gives -1, and so does any part that isn't an integer.
            return parts.length < 2 ? -1 : Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
