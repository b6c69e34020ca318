/** Stand-in for utilcode's ToastUtils: short toasts only (a string resource or a text). */
package com.blankj.utilcode.util;

import android.widget.Toast;

public class ToastUtils {
    public static void showShort(int resId) {
        showShort(Utils.getApp().getString(resId));
    }

    public static void showShort(CharSequence text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
