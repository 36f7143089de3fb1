package tv.danmaku.ijk.media.player;

/**
 * Stand-in for ijkplayer's loader of its native libraries (see {@link IjkMediaPlayer}).
 */
public interface IjkLibLoader {
    void loadLibrary(String libName);
}
