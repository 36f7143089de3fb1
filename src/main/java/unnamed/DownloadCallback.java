/*
 * Receives one int event code per call. The meaning of each code is set by the caller.
 */
package unnamed;

/**
 * Told by {@link WallpaperAdController#showAdWithCallback} which event the download goes on with.
 */
public interface DownloadCallback {
    void onResult(int event);
}
