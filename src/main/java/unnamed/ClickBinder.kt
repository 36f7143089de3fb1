/*
 * A null view is ignored. On a click the action runs first, so if the action throws, the click is
 * not tracked.
 */
package unnamed

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Binds a click action to a view and reports the click to the analytics SDK.
 */
object ClickBinder {

    @JvmStatic
    fun clickWithTrack(view: View?, action: () -> Unit) {
        view?.setOnClickListener {
            action()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
