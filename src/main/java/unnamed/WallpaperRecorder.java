/*
 * Keeps two running counts in SharedPrefs, one per wallpaper kind, behind one shared instance.
 * Each record call reads the stored value and writes it back one higher.
 */
package unnamed;

/**
 * Counts the reminders shown after a picture (static) or a video (dynamic) wallpaper, kept across starts.
 */
public final class WallpaperRecorder {
    static final String KEY_STATIC = "wallpaper_recorder_static";
    static final String KEY_DYNAMIC = "wallpaper_recorder_dynamic";
    private static final WallpaperRecorder INSTANCE = new WallpaperRecorder();

    private WallpaperRecorder() {
    }

    public static WallpaperRecorder getInstance() {
        return INSTANCE;
    }

    /**
     * A stored 4 becomes 5; the static and dynamic counts never touch each other's key.
     */
    public void recordStatic() {
        SharedPrefs.putLong(KEY_STATIC, SharedPrefs.getLong(KEY_STATIC) + 1);
    }

    public void recordDynamic() {
        SharedPrefs.putLong(KEY_DYNAMIC, SharedPrefs.getLong(KEY_DYNAMIC) + 1);
    }
}
