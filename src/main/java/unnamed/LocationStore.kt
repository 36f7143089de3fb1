/*
 * Delegates to LocationHolder without needing an instance; returns null when no fix is saved.
 */
package unnamed

import com.obraren.location.bean.LocationModel

/** The stored location, read by the city pages: the last fix that [LocationHelper] saved. */
class LocationStore {
    companion object {
        fun getLocation(): LocationModel? = LocationHolder.getLocation()
    }
}
