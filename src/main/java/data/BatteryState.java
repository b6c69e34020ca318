/*
 * Reads the battery level from the sticky ACTION_BATTERY_CHANGED intent and keeps it as a
 * percentage in a static field. registerReceiver with a null receiver only returns that intent and
 * registers nothing.
 */
package data;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * The battery level last read from the system's sticky battery broadcast.
 */
public class BatteryState {
    /** Percent, 0 to 100. */
    public static int level;

    public static void update(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) return;
        int raw = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Example: raw 45 with scale 50 gives 45 * 100 / 50 = 90. Integer division rounds down. A
        // missing extra (-1) or a scale of 0 keeps the previous level.
        if (raw >= 0 && scale > 0) level = raw * 100 / scale;
    }
}
