/** Stand-in for the Huawei Ads SDK's ad request parameters (no options are used). */
package com.huawei.hms.ads;

public final class AdParam {
    private AdParam() {
    }

    public static final class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
