package tv.danmaku.ijk.media.player;

/**
 * Stand-in for ijkplayer's native player (tv.danmaku.ijk), which is not served: the static calls the wallpaper
 * page makes. Loading the native libraries records the loader; profiling records whether a profile is running.
 */
public final class IjkMediaPlayer {
    private static boolean librariesLoaded;
    private static String profile;

    private IjkMediaPlayer() {
    }

    public static void loadLibrariesOnce(IjkLibLoader loader) {
        if (!librariesLoaded) {
            librariesLoaded = true;
            // A null loader loads nothing here; ijkplayer instead falls back to loading with
            // System.loadLibrary.
            if (loader != null) {
                loader.loadLibrary("ijkffmpeg");
                loader.loadLibrary("ijksdl");
                loader.loadLibrary("ijkplayer");
            }
        }
    }

    public static void native_profileBegin(String libName) {
        profile = libName;
    }

    public static void native_profileEnd() {
        profile = null;
    }
}
