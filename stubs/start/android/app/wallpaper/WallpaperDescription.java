package android.app.wallpaper;

/**
 * Stand-in for an Android 16 class that Robolectric 4.18.1's wallpaper shadow names in its
 * methods; android-all 15 lacks it, and without it WallpaperManager can't load on the host.
 */
public final class WallpaperDescription {
}
