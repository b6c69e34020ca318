/** Stand-in for the Huawei Ads SDK entry point: init keeps the application context. */
package com.huawei.hms.ads;

import android.content.Context;

public final class HwAds {
    static Context context;

    private HwAds() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
