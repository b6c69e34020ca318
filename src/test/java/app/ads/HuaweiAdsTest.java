/*
 * Runs HuaweiAdProvider and HuaweiSplashAdLoader under Robolectric, calling them the way the ad
 * framework does. Ad loads finish as work posted to the main looper, so each test queues its
 * calls, runs idle(), and only then checks container children, the reportedResults lists and the
 * callback count. The provider is a process-wide singleton, so setUp clears its recorded results
 * and switches test mode off before each test. The callback counter is an instance field, and
 * JUnit builds a new test instance for each test, so every test's count starts at zero.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.splash.SplashView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.splash.ADBaseSplashActivity;
import stark.common.core.splash.ADBaseSplashActivity$SplashCallback;

/** The ad plug-in as the maker's ad framework calls it. */
@RunWith(RobolectricTestRunner.class)
public class HuaweiAdsTest {
    /**
     * One shared instance serves every test, so any state it keeps carries over between tests
     * unless setUp resets it.
     */
    private final HuaweiAdProvider provider = HuaweiAdProvider.InstanceHolder.instance;
    private Activity activity;
    private int callbacks;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        provider.reportedResults.clear();
        provider.testMode = false;
    }

    private void idle() {
        // Runs everything posted to the main looper, including the ad load callbacks. Assertions
        // made before this call would see no results yet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void count() {
        callbacks++;
    }

    @Test
    public void initKeepsConfigAndTestModeTakesTheFixedAppId() {
        AppConfigManager.ADConfig config = new AppConfigManager.ADConfig("app-1");
        provider.initAd(activity, config);
        provider.testMode = true;
        provider.initAd(activity, config);
        assertSame(config, provider.adConfig);
        assertEquals(List.of("init ret = app-1", "init ret = 8025677"), ShadowLog.getLogsForTag("LogUtil")
                .stream().map(l -> l.msg).filter(m -> m.startsWith("init")).toList());
    }

    @Test
    public void bannerLoadsInItsContainerAndFullScreenAdsReportAndCallBack() {
        FrameLayout container = new FrameLayout(activity);
        FrameLayout nativeContainer = new FrameLayout(activity);
        provider.showBannerAd(activity, "banner-1", container, 360, 57);
        // A second banner in the same container replaces the first, which is why one child is
        // expected below.
        provider.showBannerAd(activity, "banner-2", container, 360, 57);
        // Four counting callbacks are handed over across the native and full-screen calls, while
        // three are expected. The native ad also adds no view to its container.
        provider.showNativeAd(activity, "native", nativeContainer, 360, 200, this::count);
        provider.showInterstitialAd(activity, "inter", this::count);
        provider.showFullVideoAd(activity, "video", this::count);
        provider.showRewardAd(activity, "reward", this::count);
        idle();
        assertEquals(1, container.getChildCount());
        BannerView banner = (BannerView) container.getChildAt(0);
        // A loaded banner is recognised by a minimum height above zero.
        assertTrue("banner was loaded", banner.getMinimumHeight() > 0);
        assertEquals(0, nativeContainer.getChildCount());
        assertEquals(List.of("ID_AD_Interstitial=success", "ID_AD_FullVideo=success", "ID_AD_Rewarded=success"),
                provider.reportedResults);
        assertEquals(3, callbacks);
    }

    @Test
    public void failedLoadsReportErrorEmptyTheBannerAndStillCallBack() {
        FrameLayout container = new FrameLayout(activity);
        // An empty position id makes the banner load fail. The failed banner is removed, so the
        // container ends with no child.
        provider.showBannerAd(activity, "", container, 360, 57);
        provider.showInterstitialAd(activity, "", this::count);
        // A null position is handled like the empty one: an error result is recorded and the
        // callback still fires.
        provider.showRewardAd(activity, null, this::count);
        idle();
        assertEquals(0, container.getChildCount());
        assertEquals(List.of("ID_AD_Interstitial=error", "ID_AD_Rewarded=error"), provider.reportedResults);
        assertEquals(2, callbacks);
    }

    private ADBaseSplashActivity loadSplash(HuaweiSplashAdLoader loader, FrameLayout container, String pos) {
        ADBaseSplashActivity splash = Robolectric.buildActivity(ADBaseSplashActivity.class).setup().get();
        // The SplashCallback is bound to the same splash activity, so a finished load ends that
        // activity and starts the launcher.
        loader.loadSplashAd(splash, container, pos, new ADBaseSplashActivity$SplashCallback(splash));
        return splash;
    }

    @Test
    public void splashShowsReportsAndGoesOnToTheLauncher() {
        HuaweiSplashAdLoader loader = new HuaweiSplashAdLoader();
        FrameLayout container = new FrameLayout(activity);
        ADBaseSplashActivity splash = loadSplash(loader, container, "splash-1");
        // The SplashView is added at once, before any idle. Only the load result waits for the
        // looper.
        assertTrue(container.getChildAt(0) instanceof SplashView);
        idle();
        assertEquals(List.of("success"), loader.reportedResults);
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(next.hasCategory(Intent.CATEGORY_LAUNCHER));

        // A finishing activity gets no view, but its load still runs.
        FrameLayout second = new FrameLayout(activity);
        loader.loadSplashAd(splash, second, "splash-1", new ADBaseSplashActivity$SplashCallback(splash));
        idle();
        assertEquals(0, second.getChildCount());
        // The result list keeps growing across loads on the same loader, so the second success is
        // appended rather than replacing the first.
        assertEquals(List.of("success", "success"), loader.reportedResults);
    }

    @Test
    public void failedSplashReportsErrorAndStillGoesOn() {
        HuaweiSplashAdLoader loader = new HuaweiSplashAdLoader();
        // An empty position id makes the splash load fail. The flow still reports "error",
        // finishes the activity and moves on.
        ADBaseSplashActivity splash = loadSplash(loader, new FrameLayout(activity), "");
        idle();
        assertEquals(List.of("error"), loader.reportedResults);
        assertTrue(splash.isFinishing());
        assertTrue(shadowOf(splash).getNextStartedActivity().hasCategory(Intent.CATEGORY_LAUNCHER));
    }
}
