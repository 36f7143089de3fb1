/*
 * Reads the saved fix through the app-wide context and returns null when none is saved.
 */
package unnamed

import com.obraren.location.bean.LocationModel

/** The current location: the last fix that [LocationHelper] saved. */
object LocationHolder {
    fun getLocation(): LocationModel? = LocationHelper.getSavedLocation(AppContextHolder.getInstance().context)
}
