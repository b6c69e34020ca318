/** Stand-in for the Huawei Ads SDK's reward ad load listener: empty callbacks to override. */
package com.huawei.hms.ads.reward;

public class RewardAdLoadListener {
    public void onRewardedLoaded() {
    }

    public void onRewardAdFailedToLoad(int errorCode) {
    }
}
