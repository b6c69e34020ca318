/**
 * Stand-in for the Huawei Ads SDK's reward ad: a load succeeds for a non-empty ad id and fails
 * (error code 1) otherwise; show opens then closes a loaded ad and fails to show one not loaded.
 * Results arrive later on the main thread.
 */
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.hms.ads.AdParam;

public class RewardAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String adId;
    private boolean loaded;

    public RewardAd(Context context, String adId) {
        this.adId = adId;
    }

    public void loadAd(AdParam param, RewardAdLoadListener listener) {
        main.post(() -> {
            loaded = !TextUtils.isEmpty(adId);
            if (loaded) {
                listener.onRewardedLoaded();
            } else {
                listener.onRewardAdFailedToLoad(1);
            }
        });
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        boolean wasLoaded = loaded;
        loaded = false;
        main.post(() -> {
            if (!wasLoaded) {
                listener.onRewardAdFailedToShow(1);
                return;
            }
            listener.onRewardAdOpened();
            main.post(listener::onRewardAdClosed);
        });
    }
}
