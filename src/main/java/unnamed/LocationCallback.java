/*
 * Three outcomes; only onError carries detail, as a message string.
 */
package unnamed;

import com.obraren.location.bean.LocationModel;

/** The answer of {@link LocationProvider}: a fix, no fix, or an error. */
public interface LocationCallback {
    void onSuccess(LocationModel location);

    void onFailure();

    void onError(String message);
}
