/*
 * Stand-in for CameraX's camera filter (androidx.camera:camera-core is not served here; the camera is a
 * device): picks the cameras that a use case may open.
 */
package androidx.camera.core;

import java.util.List;

public interface CameraFilter {
    /**
     * Takes and returns lists of plain objects, whereas CameraX's filter works on lists of
     * CameraInfo.
     */
    List<Object> filter(List<Object> cameraInfos);
}
