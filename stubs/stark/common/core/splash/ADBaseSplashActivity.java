/** Stand-in for the stark framework's splash activity: goToMainActivity opens the app's launcher and finishes. */
package stark.common.core.splash;

import android.app.Activity;
import android.content.Intent;

public class ADBaseSplashActivity extends Activity {
    public void goToMainActivity() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            startActivity(intent);
        }
        finish();
    }
}
