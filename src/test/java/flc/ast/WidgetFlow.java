package flc.ast;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenberen.bzko.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import flc.ast.activity.MainActivity;
import standin.StandInServer;
import testutil.Wait;

/** The user's path to the widget screens, and the launcher's side (ShadowAppWidgetManager). */
final class WidgetFlow {
    private WidgetFlow() {
    }

    /** Starts the launcher with the stand-in server, overlays allowed, and a launcher that pins. */
    static MainActivity widgetTab() {
        StandInServer.start();
        ShadowSettings.setCanDrawOverlays(true);
        launcher().setRequestPinAppWidgetSupported(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvTabWidget).performClick();
        shadowOf(getMainLooper()).idle();
        return main;
    }

    /** Clicks a card of the widget tab and starts the screen it asks for. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(MainActivity main, int cardId) throws Exception {
        main.findViewById(cardId).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next)
                .setup().get();
    }

    /** Clicks a tile, past FastClickUtil's interval, then the popup's add button. */
    static void add(Activity screen, int tileId) throws InterruptedException {
        Thread.sleep(600);
        screen.findViewById(tileId).performClick();
        popup(screen).findViewById(R.id.ivAdd).performClick();
    }

    /** The preview popup in the window manager, or null. */
    static View popup(Activity screen) {
        ShadowWindowManagerImpl wm = Shadow.extract(screen.getSystemService(Context.WINDOW_SERVICE));
        for (View v : wm.getViews()) {
            if (v.findViewById(R.id.ivAdd) != null) return v;
        }
        return null;
    }

    static ShadowAppWidgetManager launcher() {
        return shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
    }

    static int[] ids(Class<?> provider) {
        return AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())
                .getAppWidgetIds(new ComponentName(RuntimeEnvironment.getApplication(), provider));
    }

    /** Waits until the launcher pinned one widget of the provider and shows a view for it. */
    static View pinned(Class<?> provider) {
        Wait.until(() -> ids(provider).length == 1 && launcher().getViewFor(ids(provider)[0]) != null);
        return launcher().getViewFor(ids(provider)[0]);
    }

    static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }
}
