/*
 * getExternalCacheDir returns null when shared storage is unavailable, so callers get the internal
 * cache folder instead of null.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/** The app's cache folder: the external one when there is one, else the internal one. */
public final class CacheDirs {
    private CacheDirs() {
    }

    public static File getCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }
}
