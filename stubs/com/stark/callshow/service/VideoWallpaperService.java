/**
 * Stand-in for the stark call-show library's VideoWallpaperService, the live wallpaper that plays
 * the stored video. Playing video is the device's job, so this engine fills the surface with one colour.
 */
package com.stark.callshow.service;

import android.graphics.Canvas;
import android.graphics.Color;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

public class VideoWallpaperService extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new Engine() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                if (!visible) {
                    return;
                }
                SurfaceHolder holder = getSurfaceHolder();
                Canvas canvas = holder.lockCanvas();
                if (canvas != null) {
                    canvas.drawColor(Color.DKGRAY);
                    holder.unlockCanvasAndPost(canvas);
                }
            }
        };
    }
}
