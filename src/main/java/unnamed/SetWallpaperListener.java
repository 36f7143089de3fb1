/*
 * A single-method callback carrying one result flag: true on success, false otherwise.
 */
package unnamed;

/**
 * Whether the wallpaper service took the wallpaper.
 */
public interface SetWallpaperListener {
    void onResult(boolean success);
}
