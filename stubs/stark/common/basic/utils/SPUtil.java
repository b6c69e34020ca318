/** Stand-in for the stark framework's SPUtil: reads the app's default SharedPreferences. */
package stark.common.basic.utils;

import android.content.Context;
import android.preference.PreferenceManager;

public class SPUtil {

    public static String getString(Context context, String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }
}
