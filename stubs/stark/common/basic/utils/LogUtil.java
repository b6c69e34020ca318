/** Stand-in for the stark framework's LogUtil: e() logs its arguments, concatenated, at error level. */
package stark.common.basic.utils;

import android.util.Log;

public class LogUtil {
    public static void e(Object... msgs) {
        StringBuilder sb = new StringBuilder();
        for (Object m : msgs) {
            sb.append(m);
        }
        Log.e("LogUtil", sb.toString());
    }
}
