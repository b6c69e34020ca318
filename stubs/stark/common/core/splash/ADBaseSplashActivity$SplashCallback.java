/**
 * Stand-in for the stark framework's splash callback (compiled there as an inner class of
 * ADBaseSplashActivity): a LoadCallback holding its activity in this$0.
 */
package stark.common.core.splash;

public class ADBaseSplashActivity$SplashCallback implements SplashAdHelper.LoadCallback {
    public final ADBaseSplashActivity this$0;

    public ADBaseSplashActivity$SplashCallback(ADBaseSplashActivity activity) {
        this.this$0 = activity;
    }
}
