/* Stand-in for CameraX's stock camera filters (camera-core is not served here). */
package androidx.camera.core.impl;

import androidx.camera.core.CameraFilter;

public class CameraFilters {
    /** Keeps every camera. */
    public static final CameraFilter ANY = cameraInfos -> cameraInfos;
}
