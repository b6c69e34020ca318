/*
 * Handles the load result of one reward ad for HuaweiAdProvider. A loaded ad is shown at once with
 * a RewardStatusListener built on this object. A load failure reports "error" under
 * "ID_AD_Rewarded" and still fires the caller's callback so its flow continues.
 */
package app.ads;

import android.app.Activity;

import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;

import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.LogUtil;

public class RewardLoadListener extends RewardAdLoadListener {

    /**
     * Kept public so RewardStatusListener can read the provider, activity and callback from here.
     */
    public final HuaweiAdProvider provider;
    public final Activity activity;
    public final IEventStat.IStatEventCallback callback;
    public final RewardAd rewardAd;

    public RewardLoadListener(HuaweiAdProvider provider, Activity activity, IEventStat.IStatEventCallback statEventCallback, RewardAd ad) {
        this.provider = provider;
        this.activity = activity;
        this.callback = statEventCallback;
        this.rewardAd = ad;
    }

    @Override
    public void onRewardedLoaded() {
        super.onRewardedLoaded();
        rewardAd.show(activity, new RewardStatusListener(this));
    }

    @Override
    public void onRewardAdFailedToLoad(int errorCode) {
        super.onRewardAdFailedToLoad(errorCode);
        provider.reportAdResult(activity, "ID_AD_Rewarded", "error");
        if (callback != null) {
            callback.onStatOKCb();
        }
        LogUtil.e("onRewardAdFailedToLoad " + errorCode);
    }
}
