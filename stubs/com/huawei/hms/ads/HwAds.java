/** Stand-in for the Huawei Ads SDK entry point: the stand-in SDK has nothing to start. */
package com.huawei.hms.ads;

import android.content.Context;

public final class HwAds {
    private HwAds() {
    }

    public static void init(Context context) {
    }
}
