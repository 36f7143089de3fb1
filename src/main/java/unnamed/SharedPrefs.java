/*
 * Every call fetches the same private preferences file from the application context and reads or
 * writes one key. Reads fall back to defaults (empty string, 0, 0L or false), and writes use
 * apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

/**
 * The app's key-value settings, kept in one SharedPreferences file of the application context.
 */
public final class SharedPrefs {

    public static final String FILE_NAME = "app_shared_prefs";

    private SharedPrefs() {
    }

    private static SharedPreferences prefs() {
        // The file is fetched on every call rather than cached; within one process the platform
        // returns the same SharedPreferences object for a given file name.
        return Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    @NonNull
    public static String getString(String key) {
        // The extra null check keeps the NonNull promise whatever the stored value turns out to
        // be.
        String value = prefs().getString(key, "");
        return value == null ? "" : value;
    }

    public static void putString(String key, String value) {
        // apply updates memory at once, so this process reads the new value straight away, while
        // the disk write happens in the background.
        prefs().edit().putString(key, value).apply();
    }

    public static int getInt(String key) {
        // A missing key reads 0, exactly like a stored 0.
        return prefs().getInt(key, 0);
    }

    public static long getLong(String key) {
        return getLong(key, 0L);
    }

    public static long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    /**
     * Shorthand for getBoolean with a false default.
     */
    public static boolean readBoolean(String key) {
        return getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
