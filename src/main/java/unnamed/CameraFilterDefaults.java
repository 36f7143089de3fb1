package unnamed;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraFilters;

/**
 * Default implementation of {@link CameraConfig}'s camera filter lookup.
 */
public final class CameraFilterDefaults {

    /**
     * Returns the default value of {@link CameraFilter}.
     *
     * @param _this An instance of CameraConfig for the default evaluation.
     */
    @NonNull
    public static CameraFilter $default$getCameraFilter(CameraConfig _this) {
        return _this.retrieveOption(CameraConfig.OPTION_CAMERA_FILTER, CameraFilters.ANY);
    }
}
