/** Stand-in for utilcode's ToastUtils: short toasts only (b = string resource, c = text). */
package com.blankj.utilcode.util;

import android.widget.Toast;

public class ToastUtils {
    public static void b(int resId) {
        c(k_2.a().getString(resId));
    }

    public static void c(String text) {
        Toast.makeText(k_2.a(), text, Toast.LENGTH_SHORT).show();
    }
}
