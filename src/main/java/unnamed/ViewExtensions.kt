/*
 * Kotlin extensions for hiding a view, handling clicks and setting window layout flags, plus an
 * object that exposes two of them as static methods for Java callers.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.WindowManager

/** Hides the view (GONE). */
fun View.hide() {
    visibility = View.GONE
}

/** Runs the action on each click. */
fun View.onClick(action: () -> Unit) {
    // Each call replaces any click listener the view had before.
    setOnClickListener { action() }
}

/** Lays the activity out under the status bar (full screen) or not. */
fun Activity.setImmersive(immersive: Boolean) {
    if (immersive) {
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }
}

/** The view helpers above for callers that name them through an object. */
object ViewUtils {
    @JvmStatic
    fun hide(view: View?) {
        // A null view is ignored.
        view?.hide()
    }

    @JvmStatic
    fun setOnClick(view: View?, action: () -> Unit) {
        view?.onClick(action)
    }
}
