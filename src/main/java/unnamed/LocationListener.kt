/*
 * onLocated always receives a non-null LocationModel; onTimeout carries nothing, and onError
 * carries a message.
 */
package unnamed

import com.obraren.location.bean.LocationModel

/** The answer of [LocationClient]: a fix, a timeout, or an error. */
interface LocationListener {
    fun onLocated(locationModel: LocationModel)

    fun onTimeout()

    fun onError(errorMsg: String)
}
