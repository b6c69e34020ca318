/** Stand-in for utilcode's (obfuscated) Utils: a() gives the running Application. */
package com.blankj.utilcode.util;

import android.app.Application;

public class k_2 {
    public static Application a() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
