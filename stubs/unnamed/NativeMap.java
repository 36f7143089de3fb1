package unnamed;

/**
 * Stand-in for the Baidu map's native bindings (not available here): there is no native map to
 * free, and binding a callback or an overlay to a live handle succeeds.
 */
public final class NativeMap {
    private NativeMap() {
    }

    public static void destroy(long handle) {
    }

    public static boolean bindCallback(long handle, MapCallback callback) {
        return handle != 0 && callback != null;
    }

    public static boolean bindOverlay(long handle, MapOverlay overlay) {
        return handle != 0 && overlay != null;
    }
}
