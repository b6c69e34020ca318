package wallpaper;

import android.app.Application;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.InputStream;

import stark.common.basic.utils.RxUtil;

/**
 * Sets the image at a Uri as the system wallpaper in the background and tells the callback on the
 * main thread whether it worked.
 */
public class SetWallpaperTask implements RxUtil.Callback<Boolean> {
    private final Uri uri;
    private final WallpaperCallback callback;

    public SetWallpaperTask(Uri uri, WallpaperCallback callback) {
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        boolean success = false;
        Application app = Utils.getApp();
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            // Decoding first turns a file that is no picture into a failure instead of a blank wallpaper.
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            // An id of 0 means the system did not take it (setting a wallpaper not allowed).
            success = bitmap != null
                    && WallpaperManager.getInstance(app).setBitmap(bitmap, null, true) != 0;
        } catch (Exception e) {
            Log.e("SetWallpaperTask", "cannot set " + uri, e);
        }
        emitter.onNext(success);
        emitter.onComplete();
    }

    @Override
    public void accept(Boolean success) {
        callback.onResult(success);
    }
}
