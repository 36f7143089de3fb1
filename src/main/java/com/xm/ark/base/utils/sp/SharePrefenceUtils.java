/*
 * Wraps one private SharedPreferences file, opened by name, with boolean get and put.
 */
package com.xm.ark.base.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

/** A named SharedPreferences file of the app. */
public class SharePrefenceUtils {
    private final SharedPreferences preferences;

    public SharePrefenceUtils(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply writes in the background without waiting. A read right after sees the new value in
        // memory, while the disk write may still be pending.
        preferences.edit().putBoolean(key, value).apply();
    }
}
