/** Stand-in for the stark framework's SplashAdHelper: only its load callback type is used. */
package stark.common.core.splash;

public interface SplashAdHelper {
    interface LoadCallback {
    }
}
