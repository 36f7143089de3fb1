package unnamed;

import com.blankj.utilcode.util.Utils;
import com.obraren.weather.R;

/** An AQI value as text: its band's name and the value, e.g. "Good 62". */
public final class AqiTextFormatter {

    private static final int[] BOUNDS = {50, 100, 150, 200, 300};

    private AqiTextFormatter() {
    }

    public static String formatAqi(int aqi) {
        int level = 0;
        while (level < BOUNDS.length && aqi > BOUNDS[level]) {
            level++;
        }
        return Utils.getApp().getResources().getStringArray(R.array.aqi_levels)[level] + " " + aqi;
    }
}
