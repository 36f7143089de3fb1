/*
 * Lazily creates one shared wrapper around a private preferences file, and exposes int reads and
 * writes on that file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.dp.utils.InnerManager;

/**
 * The content feed's own preferences file.
 */
public class PreferenceStore {

    /**
     * This field is volatile so that a thread seeing a non-null instance also sees its prefs field
     * set; the double-checked locking in getInstance depends on this.
     */
    private static volatile PreferenceStore instance;
    private final SharedPreferences prefs;

    private PreferenceStore() {
        // The file is opened once, on the first getInstance call, through whatever context
        // InnerManager returns at that moment.
        prefs = InnerManager.getContext().getSharedPreferences("ttdp_prefs", Context.MODE_PRIVATE);
    }

    public static PreferenceStore getInstance() {
        if (instance == null) {
            synchronized (PreferenceStore.class) {
                if (instance == null) {
                    instance = new PreferenceStore();
                }
            }
        }
        return instance;
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        // apply writes to disk in the background, but getInt sees the new value at once.
        prefs.edit().putInt(key, value).apply();
    }
}
