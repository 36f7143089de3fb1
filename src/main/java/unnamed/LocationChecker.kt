/*
 * Returns true when either GPS or network location is enabled. If no LocationManager is available,
 * it returns false instead of throwing.
 */
package unnamed

import android.content.Context
import android.location.LocationManager

/** Whether the location service is on: GPS or network location. */
object LocationChecker {
    fun check(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
