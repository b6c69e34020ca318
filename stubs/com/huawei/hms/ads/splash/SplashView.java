/**
 * Stand-in for the Huawei Ads SDK's splash view: a load succeeds for a non-empty ad id (then the ad
 * is dismissed) and fails (error code 1) otherwise, later on the main thread.
 */
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;

public class SplashView extends FrameLayout {
    public SplashView(Context context) {
        super(context);
    }

    public void load(String adId, int orientation, AdParam param, SplashAdLoadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (TextUtils.isEmpty(adId)) {
                listener.onAdFailedToLoad(1);
                return;
            }
            listener.onAdLoaded();
            main.post(listener::onAdDismissed);
        });
    }

    public static class SplashAdLoadListener {
        public void onAdLoaded() {
        }

        public void onAdFailedToLoad(int errorCode) {
        }

        public void onAdDismissed() {
        }
    }
}
