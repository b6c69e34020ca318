package android.app.wallpaper;

/**
 * Stand-in for an SDK 36 class that the host's (Robolectric 4.18.1's) WallpaperManager shadow names
 * in its method signatures: on SDK 35, whose android-all lacks it, WallpaperManager cannot start
 * without it. Nothing on SDK 35 calls it.
 */
public final class WallpaperDescription {
}
