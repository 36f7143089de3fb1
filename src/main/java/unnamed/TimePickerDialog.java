/*
 * Builds its whole view in code: an hour picker whose range depends on isPm, a 0-59 minute picker
 * and an OK button. The button closes the dialog and then passes both values, padded to two
 * digits, to the listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.obraren.weather.R;

import java.util.Locale;

/**
 * Picks a reminder time: an hour of the morning (0-11) or of the evening (12-23) and a minute. The chosen time is
 * handed over as two-digit texts, hour first.
 */
public class TimePickerDialog extends Dialog {

    public interface OnTimeSelectedListener {
        void onTimeSelected(String[] value);
    }

    public TimePickerDialog(Context context, boolean isPm, OnTimeSelectedListener listener) {
        super(context);
        NumberPicker hour = new NumberPicker(context);
        // Giving the pickers ids lets their state be saved and restored with the view hierarchy.
        hour.setId(R.id.time_picker_hour);
        // isPm true gives 12-23 and false gives 0-11, so the hour is always in 24-hour form.
        hour.setMinValue(isPm ? 12 : 0);
        hour.setMaxValue(isPm ? 23 : 11);
        NumberPicker minute = new NumberPicker(context);
        minute.setId(R.id.time_picker_minute);
        minute.setMinValue(0);
        minute.setMaxValue(59);
        Button confirm = new Button(context);
        confirm.setId(R.id.time_picker_confirm);
        confirm.setText(android.R.string.ok);
        // Dismiss runs first, so the listener is called while the dialog is already closing; the
        // values read are the pickers' current ones.
        confirm.setOnClickListener(v -> {
            dismiss();
            // For example, hour 7 and minute 5 give {"07", "05"}.
            listener.onTimeSelected(new String[] {twoDigits(hour.getValue()), twoDigits(minute.getValue())});
        });
        // The default horizontal orientation puts the two pickers side by side.
        LinearLayout pickers = new LinearLayout(context);
        pickers.addView(hour);
        pickers.addView(minute);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(pickers);
        content.addView(confirm);
        setContentView(content);
    }

    private static String twoDigits(int value) {
        // Locale.ROOT keeps ASCII digits whatever the device locale is.
        return String.format(Locale.ROOT, "%02d", value);
    }
}
