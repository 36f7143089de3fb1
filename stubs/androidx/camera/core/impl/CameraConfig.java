/*
 * Stand-in for CameraX's camera config (camera-core is not served here): options looked up by key, with a
 * value for a missing one.
 */
package androidx.camera.core.impl;

import androidx.camera.core.CameraFilter;

public interface CameraConfig {
    Option<CameraFilter> OPTION_CAMERA_FILTER = new Option<>("camerax.core.camera.cameraFilter");

    <T> T retrieveOption(Option<T> option, T valueIfMissing);

    /**
     * Holds only an id here; CameraX's config option is abstract and is created together with its
     * value class.
     */
    final class Option<T> {
        private final String id;

        public Option(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
