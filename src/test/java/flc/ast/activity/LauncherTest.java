/*
 * Checks that the app's launch intent opens MainActivity with both tabs, the five wallpaper
 * category entries and the avatar list visible and labelled. The launcher activity is resolved
 * through the package manager, so a change to the manifest's launcher entry is caught here.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.fenberen.bzko.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void launcherShowsBothTabsAndTheFiveWallpaperEntries() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        assertEquals(MainActivity.class, activity.getClass());
        int[] entries = {R.id.tvTabAvatar, R.id.tvTabWidget, R.id.tvAllAnimation, R.id.tvAnimation,
                R.id.tvScenary, R.id.tvDynamic, R.id.tvCartoon};
        for (int id : entries) {
            TextView entry = activity.findViewById(id);
            // isShown() requires the view and all its ancestors to be visible, so a hidden
            // container fails too.
            assertTrue(entry.isShown() && entry.getText().length() > 0);
        }
        assertTrue(activity.findViewById(R.id.rvAvatar).isShown());
    }
}
