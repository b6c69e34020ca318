/*
 * Shows HMS banner, interstitial, full-screen video and reward ads for the inherited AdProvider
 * contract, and swaps in fixed test ad ids whenever the inherited testMode flag is set. initAd
 * keeps the config and starts the SDK. Each show call then builds a fresh ad object, loads it and
 * reacts through listeners. Interstitial and full-video calls share showInterstitial, which shows
 * the ad once it loads, reports "success" on open and "error" on load failure, and fires the
 * caller's callback on failure or close so the caller can move on. Reward ads are handed to
 * RewardLoadListener, and the single instance lives in InstanceHolder.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.reward.RewardAd;

import adbase.AdProvider;

import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.LogUtil;
import stark.common.core.appconfig.AppConfigManager;

/**
 * 华为广告提供者.
 */
public class HuaweiAdProvider extends AdProvider {
    /**
     * Private, so the provider is reached only through InstanceHolder.instance.
     */
    private HuaweiAdProvider() {
    }

    @Override
    public void initAd(Context context, AppConfigManager.ADConfig adConfig) {
        this.adConfig = adConfig;
        // 初始化华为广告sdk
        HwAds.init(context);
        // In test mode a fixed app id replaces the configured one; here the chosen id is only
        // written to the log.
        String idApp;
        if (testMode) {
            idApp = "8025677";
        } else {
            idApp = adConfig.idApp();
        }
        LogUtil.e("init ret = ", idApp);
    }

    @Override
    public void showNativeAd(Activity activity, String id, ViewGroup viewGroup, float w, float h, IEventStat.IStatEventCallback statEventCallback) {
    }

    @Override
    public void showBannerAd(Activity activity, String id, ViewGroup viewGroup, float w, float h) {
        if (testMode) {
            id = "testw6vs28auh3";//测试模式
        }
        // Each call builds a new BannerView with a fixed 360x57 size. Clearing viewGroup first
        // means a banner shown there earlier is dropped rather than stacked.
        BannerView bannerView = new BannerView(activity);
        bannerView.setAdId(id);
        bannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57);

        viewGroup.removeAllViews();
        viewGroup.addView(bannerView);

        // A closed or failed banner empties the container, so no blank slot remains.
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // 广告关闭后调用
                viewGroup.removeAllViews();
            }

            @Override
            public void onAdFailed(int reason) {
                // 广告加载失败，reason表示错误码
                viewGroup.removeAllViews();
                LogUtil.e("onAdFailed: showBannerAd " + reason);
            }
        });
        bannerView.loadAd(new AdParam.Builder().build());
    }

    @Override
    public void showFullVideoAd(Activity activity, String id, IEventStat.IStatEventCallback statEventCallback) {
        // Full video shares the interstitial test id and the same show path; only the report key
        // differs.
        if (testMode) {
            id = "testb4znbuh3n2";//测试模式
        }
        showInterstitial(activity, id, "ID_AD_FullVideo", statEventCallback);
    }

    @Override
    public void showInterstitialAd(Activity activity, String id, IEventStat.IStatEventCallback statEventCallback) {
        if (testMode) {
            id = "testb4znbuh3n2";//测试模式
        }
        showInterstitial(activity, id, "ID_AD_Interstitial", statEventCallback);
    }

    /**
     * Here id is the ad unit and reportKey is the reporting key. The callback runs after a load
     * failure or when the ad closes, so the caller continues in both cases. Success is reported
     * when the ad opens.
     */
    public final void showInterstitial(Activity activity, String id, String reportKey, IEventStat.IStatEventCallback statEventCallback) {
        InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdId(id);
        interstitialAd.loadAd(new AdParam.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The ad is shown as soon as it loads, so one call both loads and displays it.
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailed(int reason) {
                super.onAdFailed(reason);
                reportAdResult(activity, reportKey, "error");
                // On a load failure the caller's callback still fires, as it does after a close,
                // so a flow waiting on the ad is not left stuck.
                if (statEventCallback != null) {
                    statEventCallback.onStatOKCb();
                }
                LogUtil.e("onAdFailed: showInterstitialAd " + reason);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (statEventCallback != null) {
                    statEventCallback.onStatOKCb();
                }
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                reportAdResult(activity, reportKey, "success");
            }
        });
    }

    @Override
    public void showRewardAd(Activity activity, String id, IEventStat.IStatEventCallback statEventCallback) {
        if (testMode) {
            id = "testx9dtjwj8hp";//测试模式
        }

        final RewardAd rewardAd = new RewardAd(activity, id);

        // The listener shows the reward ad once it loads and handles a load failure; display
        // events go on to RewardStatusListener.
        rewardAd.loadAd(new AdParam.Builder().build(), new RewardLoadListener(this, activity, statEventCallback, rewardAd));
    }

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized; the splash loader reads testMode
         * through this same instance.
         */
        public static HuaweiAdProvider instance = new HuaweiAdProvider();
    }
}
