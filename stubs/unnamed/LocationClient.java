package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.obraren.location.bean.LocationModel;

/**
 * Stand-in for the location SDK's client (a device, not available here): it answers with the location set on
 * {@link LocationProvider} (a test, or the start command's property); with none it times out.
 */
public final class LocationClient {

    private LocationClient() {
    }

    public static LocationClient from(Activity activity) {
        return new LocationClient();
    }

    public void locate(LocationListener listener) {
        final LocationModel model = LocationProvider.current();
        final String message = LocationProvider.currentError();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (message != null) {
                listener.onError(message);
            } else if (model == null) {
                listener.onTimeout();
            } else {
                listener.onLocated(model);
            }
        });
    }
}
