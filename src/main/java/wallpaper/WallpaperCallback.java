package wallpaper;

/**
 * Hears how setting a wallpaper goes: onPrepare before the work starts, onResult when it is done.
 */
public interface WallpaperCallback {
    void onPrepare();

    void onResult(boolean success);
}
