/*
 * Maps AQI numbers and skycon strings to drawable resource ids, with 0 meaning no icon. level
 * turns an AQI into an index from 0 to 5 that both level arrays share, so each array must keep six
 * entries in band order. getIconRes sends AQI text to the level icons and everything else to
 * iconRes, and getIconResId is the same as iconRes.
 */
package unnamed;

import android.text.TextUtils;

import com.obraren.weather.R;

import java.util.Locale;

/**
 * Icons for the weather pages: an AQI value's level icon and background, and a sky condition's (skycon,
 * e.g. CLEAR_DAY, LIGHT_RAIN) weather icon. Levels follow the AQI bands 0-50, 51-100, 101-150, 151-200,
 * 201-300 and above 300.
 */
public final class AqiIconResolver {

    private static final int[] LEVEL_ICONS = {R.drawable.aqi_icon_level1, R.drawable.aqi_icon_level2,
            R.drawable.aqi_icon_level3, R.drawable.aqi_icon_level4, R.drawable.aqi_icon_level5,
            R.drawable.aqi_icon_level6};
    private static final int[] LEVEL_BACKGROUNDS = {R.drawable.aqi_bg_level1, R.drawable.aqi_bg_level2,
            R.drawable.aqi_bg_level3, R.drawable.aqi_bg_level4, R.drawable.aqi_bg_level5,
            R.drawable.aqi_bg_level6};

    private AqiIconResolver() {
    }

    /** The AQI band of a value, 0 (good) to 5 (hazardous). */
    private static int level(int aqi) {
        // Band edges are inclusive upper bounds: 50 gives 0, 51 gives 1, 300 gives 4 and 301 gives
        // 5. Negative values fall into 0, so the array index is always in range.
        if (aqi <= 50) {
            return 0;
        } else if (aqi <= 100) {
            return 1;
        } else if (aqi <= 150) {
            return 2;
        } else if (aqi <= 200) {
            return 3;
        } else if (aqi <= 300) {
            return 4;
        }
        return 5;
    }

    /** The icon of a value: an AQI number's level icon when isAqi, else the weather icon of a skycon; 0 if unreadable. */
    public static int getIconRes(String value, boolean isAqi) {
        if (!isAqi) {
            return iconRes(value);
        }
        try {
            // Null, blank or non-numeric text throws and yields 0. For example, " 120 " trims to
            // 120, which is level 2 and the third icon, while "abc" gives 0.
            return LEVEL_ICONS[level(Integer.parseInt(value.trim()))];
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The weather icon of a skycon, 0 for an empty or unknown one. */
    public static int iconRes(String skycon) {
        if (TextUtils.isEmpty(skycon)) {
            return 0;
        }
        // Upper-casing with Locale.US keeps matching independent of the device language, so
        // "clear_day" matches as well.
        String s = skycon.toUpperCase(Locale.US);
        if (s.startsWith("CLEAR_DAY")) {
            return R.drawable.weather_ic_clear_day;
        } else if (s.startsWith("CLEAR_NIGHT")) {
            return R.drawable.weather_ic_clear_night;
        } else if (s.startsWith("PARTLY_CLOUDY_DAY")) {
            return R.drawable.weather_ic_partly_cloudy_day;
        } else if (s.startsWith("PARTLY_CLOUDY_NIGHT")) {
            return R.drawable.weather_ic_partly_cloudy_night;
        } else if (s.startsWith("CLOUDY")) {
            return R.drawable.weather_ic_cloudy;
        } else if (s.contains("RAIN")) {
            // Every skycon containing RAIN lands here: LIGHT_RAIN gets the plain rain icon,
            // HEAVY_RAIN the heavy one. A value containing both RAIN and SNOW is caught here first
            // and never reaches the snow branch.
            return s.startsWith("HEAVY") || s.startsWith("STORM") ? R.drawable.weather_ic_heavy_rain
                    : R.drawable.weather_ic_rain;
        } else if (s.contains("SNOW")) {
            return R.drawable.weather_ic_snow;
        } else if (s.startsWith("FOG")) {
            return R.drawable.weather_ic_fog;
        } else if (s.contains("HAZE")) {
            return R.drawable.weather_ic_haze;
        } else if (s.startsWith("DUST") || s.startsWith("SAND")) {
            return R.drawable.weather_ic_dust;
        } else if (s.startsWith("WIND")) {
            return R.drawable.weather_ic_wind;
        }
        return 0;
    }

    public static int getIconResId(String skycon) {
        return iconRes(skycon);
    }

    /** The page background of an AQI value's level. */
    public static int getBackgroundResource(int aqi) {
        // No parsing happens here: the int goes straight to level, so any int, negatives included,
        // gives a valid background.
        return LEVEL_BACKGROUNDS[level(aqi)];
    }
}
