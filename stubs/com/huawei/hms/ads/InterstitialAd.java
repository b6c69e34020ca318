/**
 * Stand-in for the Huawei Ads SDK's interstitial ad: a load succeeds for a non-empty ad id and fails
 * (error code 1, invalid request) otherwise; show opens then closes the ad. Results arrive later on
 * the main thread, to the listener set by then.
 */
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class InterstitialAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private String adId;
    private AdListener listener = new AdListener();
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdParam param) {
        main.post(() -> {
            loaded = !TextUtils.isEmpty(adId);
            if (loaded) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailed(1);
            }
        });
    }

    public void show(Activity activity) {
        if (!loaded) {
            return;
        }
        loaded = false;
        main.post(() -> {
            listener.onAdOpened();
            main.post(listener::onAdClosed);
        });
    }
}
