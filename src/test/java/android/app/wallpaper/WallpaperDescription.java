package android.app.wallpaper;

/**
 * Test support: an API 36 platform type that Robolectric's ShadowWallpaperManager names in its methods, missing
 * from the SDK 35 android-all the tests run on (SDK 36 needs Java 21). Without it the shadow can't be read.
 */
public final class WallpaperDescription {
}
