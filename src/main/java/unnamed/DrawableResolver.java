/*
 * Picks a weather background drawable by searching the key for keywords, with a default for
 * anything else. The order of the checks decides keys that match more than one group.
 */
package unnamed;

import android.text.TextUtils;

import com.obraren.weather.R;

import java.util.Locale;

/**
 * The background picture for a weather key (a skycon code such as CLEAR_DAY, LIGHT_RAIN, HEAVY_SNOW, FOG).
 */
public final class DrawableResolver {

    private DrawableResolver() {
    }

    /**
     * Same result as getDrawableId.
     */
    public static int resolve(String key) {
        return getDrawableId(key);
    }

    public static int getDrawableId(String key) {
        if (TextUtils.isEmpty(key)) {
            // A null or empty key gets the default background.
            return R.drawable.weather_bg_default;
        }
        // Upper-casing lets "light_rain" match as well as "LIGHT_RAIN".
        String skycon = key.toUpperCase(Locale.ROOT);
        // Snow is checked before rain, so a key holding both, such as "RAIN_SNOW", gets the snow
        // picture.
        if (skycon.contains("SNOW") || skycon.contains("SLEET")) {
            return R.drawable.weather_bg_snow;
        }
        if (skycon.contains("RAIN") || skycon.contains("STORM")) {
            return R.drawable.weather_bg_rain;
        }
        // "FOG" is tested with HAZE, DUST and SAND, so "SAND" gets the fog picture too.
        if (skycon.contains("FOG") || skycon.contains("HAZE") || skycon.contains("DUST") || skycon.contains("SAND")) {
            return R.drawable.weather_bg_fog;
        }
        // "PARTLY_CLOUDY_DAY" and "CLOUDY" both reach this branch.
        if (skycon.contains("CLOUDY")) {
            return R.drawable.weather_bg_cloudy;
        }
        if (skycon.contains("CLEAR")) {
            return R.drawable.weather_bg_clear;
        }
        // Keys such as "WIND" match no keyword and fall back to the default.
        return R.drawable.weather_bg_default;
    }
}
