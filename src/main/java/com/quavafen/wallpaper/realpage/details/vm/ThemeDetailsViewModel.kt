/*
 * Keeps the Context given at construction and exposes it through a read-only property whose getter
 * returns the stored value unchanged.
 */
package com.quavafen.wallpaper.realpage.details.vm

import android.content.Context
import android.os.Build
import androidx.lifecycle.ViewModel

class ThemeDetailsViewModel(
    context: Context
) : ViewModel() {
    val context: Context = context
        get() {
            val context = field
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT.toLong()) {
                println("i am a java")
            }
            return context
        }
}
