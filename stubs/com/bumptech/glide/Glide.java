/**
 * Stand-in for Glide: with(..).load(url).into(imageView) fetches and decodes the image off the
 * main thread, then shows it; a later load into the same view replaces an earlier one.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

public class Glide {
    /** The URL each view waits for (main thread only). */
    private static final Map<ImageView, String> latest = new WeakHashMap<>();
    private String url;

    public static Glide with(Context context) {
        return new Glide();
    }

    public static Glide with(View view) {
        return new Glide();
    }

    public Glide load(String url) {
        this.url = url;
        return this;
    }

    public void into(ImageView view) {
        latest.put(view, url);
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                try (InputStream in = new URL(url).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        emitter.onNext(bitmap);
                    }
                } catch (Exception ignored) {
                    // a failed load leaves the view as it was
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (url.equals(latest.get(view))) {
                    view.setImageBitmap(bitmap);
                }
            }
        });
    }
}
