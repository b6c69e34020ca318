/*
 * Follows a shown reward ad using the provider, activity and callback stored in the
 * RewardLoadListener that showed it. Opening reports "success" under "ID_AD_Rewarded". Failing to
 * show reports "error" and fires the callback. Closing fires the callback without a report, so the
 * caller resumes whether or not the ad was seen.
 */
package app.ads;

import com.huawei.hms.ads.reward.RewardAdStatusListener;

import stark.common.basic.utils.LogUtil;

public class RewardStatusListener extends RewardAdStatusListener {
    public final RewardLoadListener loadListener;

    public RewardStatusListener(RewardLoadListener rewardLoadListener) {
        this.loadListener = rewardLoadListener;
    }

    @Override
    public void onRewardAdClosed() {
        super.onRewardAdClosed();
        if (loadListener.callback != null) {
            loadListener.callback.onStatOKCb();
        }
    }

    @Override
    public void onRewardAdFailedToShow(int errorCode) {
        super.onRewardAdFailedToShow(errorCode);
        loadListener.provider.reportAdResult(loadListener.activity, "ID_AD_Rewarded", "error");
        if (loadListener.callback != null) {
            loadListener.callback.onStatOKCb();
        }
        LogUtil.e("onRewardAdFailedToLoad " + errorCode);
    }

    @Override
    public void onRewardAdOpened() {
        super.onRewardAdOpened();
        loadListener.provider.reportAdResult(loadListener.activity, "ID_AD_Rewarded", "success");
    }

}
