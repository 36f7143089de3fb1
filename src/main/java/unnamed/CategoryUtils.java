/*
 * A null scene and an empty scene both map to null; any other scene passes through unchanged.
 */
package unnamed;

import android.text.TextUtils;

/**
 * The report category of a widget scene.
 */
public class CategoryUtils {

    /** The scene itself; none for an empty scene. */
    public static String getCategory(String scene) {
        return TextUtils.isEmpty(scene) ? null : scene;
    }
}
