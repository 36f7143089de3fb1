/*
 * Reads an app dimension resource as a float in pixels, falling back to a caller's value when the
 * id is unknown.
 */
package unnamed;

import android.content.res.Resources;

import com.blankj.utilcode.util.Utils;

/** Reads dimension resources of the app, in pixels. */
public final class DimensionHelper {

    private DimensionHelper() {
    }

    /** The dimension {@code resId} in pixels, or {@code defaultValue} where the app has no such resource. */
    public static float getDimension(int resId, float defaultValue) {
        try {
            // The value is scaled by the display metrics but not rounded: 16dp at density 2 gives
            // 32.0f.
            return Utils.getApp().getResources().getDimension(resId);
        } catch (Resources.NotFoundException e) {
            return defaultValue;
        }
    }
}
