/*
 * Holds one SharedPreferences reference, set at construction and exposed as a final public field.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * The preferences the ad identifiers are kept in.
 */
public class AdPrefsHolder {
    public final SharedPreferences preferences;

    public AdPrefsHolder(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
