/*
 * Converts a dp size to whole pixels with the system display density, rounding to the nearest
 * pixel: 10 dp at density 2.75 gives 27.5, then 28.
 */
package unnamed;

import android.content.res.Resources;

/**
 * Turns dp into pixels with the screen's density.
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
