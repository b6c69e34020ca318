/** Stand-in for the stark framework's BatteryUtil: asks to exempt the app from battery optimisation. */
package stark.common.basic.device;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

public class BatteryUtil {

    /** Opens the system's exemption request unless the app is already exempt. */
    public static void reqIgnoreBatteryOptimizations(Activity activity) {
        PowerManager pm = (PowerManager) activity.getSystemService(Activity.POWER_SERVICE);
        if (pm == null || pm.isIgnoringBatteryOptimizations(activity.getPackageName())) return;
        activity.startActivity(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                Uri.parse("package:" + activity.getPackageName())));
    }
}
