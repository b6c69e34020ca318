/**
 * Stand-in for the stark ad framework's splash loader base: knows its ad type and reports splash
 * results (logged, and kept in {@link #reportedResults}).
 */
package splashbase;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.SplashAdHelper;

public abstract class SplashLoaderBase {
    public final int adType;
    public final List<String> reportedResults = new CopyOnWriteArrayList<>();

    public SplashLoaderBase(int adType) {
        this.adType = adType;
    }

    public abstract void loadSplashAd(Activity activity, FrameLayout container, String pos,
                                      SplashAdHelper.LoadCallback callback);

    public void reportSplashResult(Activity activity, String result) {
        LogUtil.e("reportSplashResult ", adType, " ", result);
        reportedResults.add(result);
    }
}
