/*
 * Binds a two-day summary and a rotating reminder line. setForecast15Days fills the two day
 * columns. The reminder list, its current index and the attached flag are shared state that
 * showReminder reads. onAttached and onDetached start and stop the timed rotation, which posts
 * nextReminder on the row's view.
 */
package com.obraren.weather.fragment.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.R;
import com.obraren.weather.model.bean.Forecast15DayBean;

import java.util.List;

import unnamed.AqiIconResolver;

/**
 * Today and tomorrow side by side, with the page's weather reminders below them, turning every
 * {@link #REMINDER_INTERVAL} ms while the row is in view.
 */
public class TwodayWeatherHolder extends RecyclerView.ViewHolder {

    public static final long REMINDER_INTERVAL = 3000;

    public final TextView todayTemperature;
    public final ImageView todayIcon;
    public final TextView todaySkycon;
    public final TextView tomorrowTemperature;
    public final ImageView tomorrowIcon;
    public final TextView tomorrowSkycon;
    public final TextView reminderText;
    public List<String> reminders;
    public int reminderIndex;
    public boolean attached;

    private final Runnable nextReminder = new Runnable() {
        @Override
        public void run() {
            // Each tick moves one step on; showReminder wraps the index around the list.
            showReminder(reminderIndex + 1);
        }
    };

    public TwodayWeatherHolder(@NonNull View itemView) {
        super(itemView);
        todayTemperature = itemView.findViewById(R.id.tv_today_temperature);
        todayIcon = itemView.findViewById(R.id.iv_today_weather);
        todaySkycon = itemView.findViewById(R.id.tv_today_skycon);
        tomorrowTemperature = itemView.findViewById(R.id.tv_tomorrow_temperature);
        tomorrowIcon = itemView.findViewById(R.id.iv_tomorrow_weather);
        tomorrowSkycon = itemView.findViewById(R.id.tv_tomorrow_skycon);
        reminderText = itemView.findViewById(R.id.tv_reminder);
    }

    /** The day list starts with yesterday: today and tomorrow are its second and third days. */
    public void setForecast15Days(List<Forecast15DayBean> days) {
        // Fewer than three days leaves both columns as they were, since index 2 would be out of
        // range.
        if (days == null || days.size() < 3) {
            return;
        }
        showDay(days.get(1), todayTemperature, todayIcon, todaySkycon);
        showDay(days.get(2), tomorrowTemperature, tomorrowIcon, tomorrowSkycon);
    }

    private void showDay(Forecast15DayBean day, TextView temperature, ImageView icon, TextView skycon) {
        if (day.temperature != null) {
            temperature.setText(itemView.getContext().getString(R.string.temperature_range_format,
                    day.temperature.min, day.temperature.max));
        }
        icon.setImageResource(AqiIconResolver.iconRes(day.skyconValue));
        skycon.setText(day.skyconDesc);
    }

    public void setWeatherReminders(List<String> reminders) {
        this.reminders = reminders;
        // A new list always starts again from its first reminder.
        showReminder(0);
    }

    public void onAttached() {
        attached = true;
        // Resumes at the reminder shown before detaching rather than at the start.
        showReminder(reminderIndex);
    }

    public void onDetached() {
        attached = false;
        // Removing the pending tick stops the rotation while the row is off screen.
        itemView.removeCallbacks(nextReminder);
    }

    private void showReminder(int index) {
        // Any pending tick is cancelled first, so at most one is ever queued, whichever call got
        // here.
        itemView.removeCallbacks(nextReminder);
        if (reminders == null || reminders.isEmpty()) {
            reminderText.setVisibility(View.GONE);
            return;
        }
        // Example: with three reminders at index 2, the tick asks for 3, and 3 % 3 gives 0, back
        // to the first reminder.
        reminderIndex = index % reminders.size();
        reminderText.setVisibility(View.VISIBLE);
        reminderText.setText(reminders.get(reminderIndex));
        // A single reminder, or a detached row, shows its text without scheduling the next tick.
        if (attached && reminders.size() > 1) {
            itemView.postDelayed(nextReminder, REMINDER_INTERVAL);
        }
    }
}
