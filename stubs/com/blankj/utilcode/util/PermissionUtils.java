/** Stand-in for utilcode's PermissionUtils: requestDrawOverlays() asks for the draw-over-apps permission. */
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class PermissionUtils {

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    /** Granted -> onGranted; otherwise opens the permission's settings page and answers onDenied. */
    public static void requestDrawOverlays(SimpleCallback callback) {
        Context app = Utils.getApp();
        if (Settings.canDrawOverlays(app)) {
            callback.onGranted();
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + app.getPackageName()));
        app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        callback.onDenied();
    }
}
