/**
 * Stand-in for the stark ad framework's AdProvider base: holds the ad config and test mode, and
 * reports ad results (logged, and kept as "key=result" in {@link #reportedResults}).
 */
package adbase;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.LogUtil;
import stark.common.core.appconfig.AppConfigManager;

public abstract class AdProvider {
    public AppConfigManager.ADConfig adConfig;
    public boolean testMode;
    public final List<String> reportedResults = new CopyOnWriteArrayList<>();

    public abstract void initAd(Context context, AppConfigManager.ADConfig adConfig);

    public abstract void showNativeAd(Activity activity, String id, ViewGroup viewGroup, float w, float h,
                                      IEventStat.IStatEventCallback statEventCallback);

    public abstract void showBannerAd(Activity activity, String id, ViewGroup viewGroup, float w, float h);

    public abstract void showFullVideoAd(Activity activity, String id, IEventStat.IStatEventCallback statEventCallback);

    public abstract void showInterstitialAd(Activity activity, String id, IEventStat.IStatEventCallback statEventCallback);

    public abstract void showRewardAd(Activity activity, String id, IEventStat.IStatEventCallback statEventCallback);

    public void reportAdResult(Activity activity, String key, String result) {
        LogUtil.e("reportAdResult ", key, "=", result);
        reportedResults.add(key + "=" + result);
    }
}
