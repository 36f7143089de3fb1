/*
 * parse reads the first ten characters as yyyy-MM-dd, and every formatter builds on it. formatWeek
 * compares the parsed day's midnight with the cached today, formatDay prints month and day, and
 * format joins the two. today is set when the class loads and changes only through update, so the
 * relative names lag after midnight until update is called.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.obraren.weather.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Day labels of the forecast rows. A forecast date starts "yyyy-MM-dd" (a time may follow); days next to
 * today are named relative to the day kept by {@link #update()}, which the pages call as the clock moves on.
 */
public final class DateFormatter {

    private static long today = startOfDay(System.currentTimeMillis());

    private DateFormatter() {
    }

    /** Takes the current day as "today" for the relative names. */
    public static void update() {
        today = startOfDay(System.currentTimeMillis());
    }

    /** "Yesterday", "Today", "Tomorrow", or the short weekday name; "" for a date it can't read. */
    public static String formatWeek(String date) {
        Date day = parse(date);
        if (day == null) {
            return "";
        }
        // Rounding absorbs days of 23 or 25 hours around daylight-saving changes. The day after
        // today gives 1 and is named tomorrow; two days ahead gives 2 and falls through to the
        // weekday name.
        long diff = Math.round((startOfDay(day.getTime()) - today) / 86400000d);
        if (diff == -1) {
            return Utils.getApp().getString(R.string.date_yesterday);
        } else if (diff == 0) {
            return Utils.getApp().getString(R.string.date_today);
        } else if (diff == 1) {
            return Utils.getApp().getString(R.string.date_tomorrow);
        }
        // The weekday name follows the device locale, while the numeric parts use Locale.US.
        return new SimpleDateFormat("EEE", Locale.getDefault()).format(day);
    }

    /** Month and day, "MM/dd"; "" for a date it can't read. */
    public static String formatDay(String date) {
        Date day = parse(date);
        return day == null ? "" : new SimpleDateFormat("MM/dd", Locale.US).format(day);
    }

    /** A forecast row's label: the day name and the date. */
    public static String format(String date) {
        Date day = parse(date);
        return day == null ? "" : formatWeek(date) + " " + formatDay(date);
    }

    private static Date parse(String date) {
        // A string shorter than ten characters cannot hold yyyy-MM-dd, so it is rejected before
        // substring would throw.
        if (TextUtils.isEmpty(date) || date.length() < 10) {
            return null;
        }
        try {
            // A new format on every call means no format is shared between threads. The format is
            // lenient by default, so an out-of-range month such as 13 rolls into the next year
            // instead of failing.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date.substring(0, 10));
        } catch (ParseException e) {
            return null;
        }
    }

    private static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
