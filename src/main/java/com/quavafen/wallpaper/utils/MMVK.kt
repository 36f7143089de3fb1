/*
 * Stores booleans in a private SharedPreferences file named FILE_NAME, fetched from the
 * application on every access. The companion's calls forward to the single shared instance.
 */
package com.quavafen.wallpaper.utils

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/**
 * The wallpaper module's key-value store, kept in its own SharedPreferences file.
 * One shared [instance]; the companion's calls go to it.
 */
class MMVK private constructor() {

    /**
     * A getter rather than a stored value: each access asks the application for the file, so Utils
     * must be initialised before the first use.
     */
    private val prefs: SharedPreferences
        get() = Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun hasKey(key: String): Boolean = prefs.contains(key)

    fun putBoolean(key: String, value: Boolean) {
        // apply writes to disk in the background, while the new value is readable at once within
        // this process.
        prefs.edit().putBoolean(key, value).apply()
    }

    /**
     * A missing key reads as false; hasKey tells it apart from a stored false.
     */
    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    companion object {
        const val FILE_NAME = "mmvk"

        @JvmField
        val instance = MMVK()

        fun putBoolean(key: String, value: Boolean) = instance.putBoolean(key, value)

        fun getBoolean(key: String): Boolean = instance.getBoolean(key)
    }
}
