/*
 * Loads an HMS splash ad into the given container in the current screen orientation, and moves on
 * to the main activity once the splash is dismissed or fails to load. Test mode, read from the
 * shared HuaweiAdProvider instance, replaces pos with a fixed test slot. A load reports "success"
 * and a failure reports "error". The callback must be an ADBaseSplashActivity$SplashCallback
 * because it is cast to reach its outer activity; any other type throws ClassCastException.
 */
package app.ads;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashView;

import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity$SplashCallback;
import stark.common.core.splash.SplashAdHelper;

import splashbase.SplashLoaderBase;

public class HuaweiSplashAdLoader extends SplashLoaderBase {
    @Override
    public void loadSplashAd(Activity activity, FrameLayout container, String pos, SplashAdHelper.LoadCallback callback) {
        SplashView splashView = new SplashView(activity);
        // The view is attached only while the activity is still alive, but the load below runs
        // either way.
        if (!activity.isFinishing()) {
            container.removeAllViews();
            // The splash fills its container.
            splashView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(splashView);
        }
        AdParam adParam = new AdParam.Builder().build();
        if (HuaweiAdProvider.InstanceHolder.instance.testMode) {
            pos = "testq6zq98hecj";//测试模式
        }
        // A landscape configuration requests a landscape splash; portrait or undefined orientation
        // both fall back to portrait.
        int orientation = activity.getResources().getConfiguration().orientation;
        splashView.load(pos, orientation == Configuration.ORIENTATION_LANDSCAPE ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                , adParam, new SplashView.SplashAdLoadListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        LogUtil.e("onAdFailedToLoad: " + errorCode);
                        reportSplashResult(activity, "error");
                        ((ADBaseSplashActivity$SplashCallback) callback).this$0.goToMainActivity();
                    }

                    @Override
                    public void onAdDismissed() {
                        // Dismissal is not reported; the success report was already made in
                        // onAdLoaded.
                        super.onAdDismissed();
                        ((ADBaseSplashActivity$SplashCallback) callback).this$0.goToMainActivity();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        reportSplashResult(activity, "success");
                    }


                });
    }

    public HuaweiSplashAdLoader() {
        super(1);
    }
}
