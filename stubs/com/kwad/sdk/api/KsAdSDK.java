/*
 * Stand-in for the KuaiShou (kwad) ad SDK, which can't be had here. Its loads give one plain feed ad
 * per request, or none when asked to (noFill) or when the scene has no placement id (0).
 * Callbacks come on the main thread.
 */
package com.kwad.sdk.api;

public class KsAdSDK {
    public static volatile boolean noFill;
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
