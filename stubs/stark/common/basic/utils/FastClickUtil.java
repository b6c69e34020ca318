/** Stand-in for the stark framework's FastClickUtil: tells a click that follows the last one too soon. */
package stark.common.basic.utils;

public class FastClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long lastClick;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClick >= MIN_INTERVAL) {
            lastClick = now;
            return false;
        }
        return true;
    }
}
