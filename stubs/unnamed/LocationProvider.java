package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.obraren.location.bean.LocationModel;

/**
 * Stand-in for the location SDK (a device, not available here). It hands back the location that a test sets
 * with {@link #setLocation}, or that the start command gives as JSON of a LocationModel in the system property
 * {@value #PROPERTY}; with neither, a locate fails. Answers come on the main thread.
 */
public final class LocationProvider {

    public static final String PROPERTY = "app.location";

    private static volatile LocationModel location;
    private static volatile String error;

    private final Activity activity;

    private LocationProvider(Activity activity) {
        this.activity = activity;
    }

    public static LocationProvider with(Activity activity) {
        return new LocationProvider(activity);
    }

    /** The location the next locates give; null for none. */
    public static void setLocation(LocationModel model) {
        location = model;
        error = null;
    }

    /** Makes the next locates fail with this error message. */
    public static void setError(String message) {
        error = message;
    }

    static LocationModel current() {
        if (location != null) {
            return location;
        }
        String json = System.getProperty(PROPERTY);
        return json == null || json.isEmpty() ? null : JSON.parseObject(json, LocationModel.class);
    }

    static String currentError() {
        return error;
    }

    public void start(LocationCallback callback) {
        final LocationModel model = current();
        final String message = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (message != null) {
                callback.onError(message);
            } else if (model == null) {
                callback.onFailure();
            } else {
                callback.onSuccess(model);
            }
        });
    }
}
