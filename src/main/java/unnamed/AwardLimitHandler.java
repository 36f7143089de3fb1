/*
 * Stores today's date, formatted yyyy-MM-dd in the device's time zone, under KEY_LIMIT_DAY in
 * SharedPrefs. Locale.ROOT keeps the text the same whatever the user's locale.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Notes that the browse-for-reward award has reached its limit for the day. */
public final class AwardLimitHandler {

    public static final String KEY_LIMIT_DAY = "award_limit_day";

    private AwardLimitHandler() {
    }

    public static void handleLimit() {
        SharedPrefs.putString(KEY_LIMIT_DAY, new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()));
    }
}
