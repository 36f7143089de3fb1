/*
 * Each thread builds its own format on its first getDefault and then reuses it. Callers must not
 * hand the instance to another thread, and a change to it, such as its time zone, affects later
 * callers on the same thread.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** The date format of the app's activity and crash records: one per thread, as SimpleDateFormat isn't thread-safe. */
public final class DateFormats {
    private static final ThreadLocal<DateFormat> DEFAULT =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US));

    private DateFormats() {
    }

    public static DateFormat getDefault() {
        return DEFAULT.get();
    }
}
