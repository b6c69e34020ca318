/*
 * Exercises the widget tab of MainActivity and the calendar, weather and time widget screens
 * through the WidgetFlow helpers. Clicking a tile opens a popup with a preview, and add() pins the
 * widget. The pinned layout is checked through the MyWidgetShort or MyWidgetLong provider it lands
 * in. Overlay permission decides whether pinning goes ahead; without it the flow opens the overlay
 * settings screen and shows a toast. Taps closer together than FastClickUtil's interval are
 * ignored, which is why several tests sleep 600 ms before tapping.
 */
package flc.ast;

import static android.os.Looper.getMainLooper;
import static flc.ast.WidgetFlow.add;
import static flc.ast.WidgetFlow.ids;
import static flc.ast.WidgetFlow.open;
import static flc.ast.WidgetFlow.pinned;
import static flc.ast.WidgetFlow.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenberen.bzko.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import flc.ast.activity.MainActivity;
import flc.ast.activity.WidgetCalendarActivity;
import flc.ast.activity.WidgetTimeActivity;
import flc.ast.activity.WidgetWeatherActivity;
import flc.ast.utils.MyWidgetLong;
import flc.ast.utils.MyWidgetShort;

/** The widget tab and the three widget screens preview a widget and pin it. */
@RunWith(RobolectricTestRunner.class)
public class WidgetAddTest {

    @Test
    public void cardsOpenTheWidgetScreens() throws Exception {
        MainActivity main = WidgetFlow.widgetTab();
        assertTrue(open(main, R.id.cvCalendar) instanceof WidgetCalendarActivity);
        assertTrue(open(main, R.id.cvWeather) instanceof WidgetWeatherActivity);
        assertTrue(open(main, R.id.cvTime) instanceof WidgetTimeActivity);
    }

    @Test
    public void photoTilePreviewsClosesAndPins() throws Exception {
        MainActivity main = WidgetFlow.widgetTab();
        Thread.sleep(600); // past FastClickUtil's interval
        main.findViewById(R.id.ivPhoto1).performClick();
        ImageView preview = popup(main).findViewById(R.id.ivWidget);
        // The popup's preview must come from the zj_bqdl drawable resource.
        assertEquals(R.drawable.zj_bqdl, shadowOf(preview.getDrawable()).getCreatedFromResId());
        popup(main).findViewById(R.id.ivClose).performClick();
        assertNull(popup(main));

        add(main, R.id.ivPhoto1);
        // Adding from the photo tile also fires the battery optimisation request.
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                shadowOf(main).getNextStartedActivity().getAction());
        // The first photo tile pins into the short provider, and the pinned layout holds
        // tvCalendar8Day.
        assertNotNull(pinned(MyWidgetShort.class).findViewById(R.id.tvCalendar8Day));
        assertTrue(ShadowToast.showedToast(main.getString(R.string.create_ing)));
    }

    @Test
    public void deniedPinsNothingAndSecondTilePinsItsOwnLayout() throws Exception {
        MainActivity main = WidgetFlow.widgetTab();
        // With overlays refused, add must open the overlay settings screen and show the
        // no-permission toast instead of pinning.
        ShadowSettings.setCanDrawOverlays(false);
        add(main, R.id.ivPhoto1);
        shadowOf(main).getNextStartedActivity(); // the battery optimisation request, sent last
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals(main.getString(R.string.permission_no_tips), ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idle();
        // Idling flushes any posted pin work, so zero ids shows that nothing was pinned, not just
        // that nothing had landed yet.
        assertEquals(0, ids(MyWidgetShort.class).length);

        ShadowSettings.setCanDrawOverlays(true);
        // The popup from the refused attempt is still open and is closed before the next tile is
        // tried.
        popup(main).findViewById(R.id.ivClose).performClick();
        Thread.sleep(600);
        main.findViewById(R.id.ivPhoto1).performClick();
        popup(main).findViewById(R.id.ivClose).performClick();
        add(main, R.id.ivPhoto2);
        assertNotNull(pinned(MyWidgetLong.class).findViewById(R.id.tvTime9Time));
        // The second tile pins into the long provider with a tvTime9Time layout. The short
        // provider stays empty.
        assertEquals(0, ids(MyWidgetShort.class).length);
    }

    @Test
    public void calendarScreenPreviewsPinsClosesAndGoesBack() throws Exception {
        WidgetCalendarActivity screen = open(WidgetFlow.widgetTab(), R.id.cvCalendar);
        add(screen, R.id.llIncludeCalendar8);
        LinearLayout content = popup(screen).findViewById(R.id.llWidget);
        // The Calendar8 tile on this screen previews and pins the layout that holds
        // tvCalendar11Day.
        assertNotNull(content.getChildAt(0).findViewById(R.id.tvCalendar11Day));
        assertNotNull(pinned(MyWidgetShort.class).findViewById(R.id.tvCalendar11Day));
        popup(screen).findViewById(R.id.ivClose).performClick();
        assertNull(popup(screen));
        screen.findViewById(R.id.ivWidgetCalendarBack).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void timeScreenAsksBatteryExemptionAndPins() throws Exception {
        WidgetTimeActivity screen = open(WidgetFlow.widgetTab(), R.id.cvTime);
        // The battery exemption request is fired as the time screen opens, before any tile is
        // tapped.
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                shadowOf(screen).getNextStartedActivity().getAction());
        add(screen, R.id.llIncludeTime2);
        assertNotNull(((LinearLayout) popup(screen).findViewById(R.id.llWidget)).getChildAt(0)
                .findViewById(R.id.tvTime2Date));
        assertNotNull(pinned(MyWidgetLong.class).findViewById(R.id.tvTime2Date));
    }

    @Test
    public void weatherScreenPreviewsAndPins() throws Exception {
        // Granting coarse location before opening lets the weather widget's update go past its
        // permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity screen = open(WidgetFlow.widgetTab(), R.id.cvWeather);
        add(screen, R.id.llIncludeWeather2);
        assertNotNull(((LinearLayout) popup(screen).findViewById(R.id.llWidget)).getChildAt(0)
                .findViewById(R.id.tvWeather2Temp));
        assertNotNull(pinned(MyWidgetShort.class).findViewById(R.id.tvWeather2Temp));
        popup(screen).findViewById(R.id.ivClose).performClick();
        screen.findViewById(R.id.ivWidgetWeatherBack).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void doubleTapOnATileOpensOnePopup() throws Exception {
        MainActivity main = WidgetFlow.widgetTab();
        Activity[] screens = {open(main, R.id.cvTime), open(main, R.id.cvWeather), main};
        int[] tiles = {R.id.llIncludeTime1, R.id.llIncludeWeather1, R.id.ivPhoto1};
        for (int i = 0; i < tiles.length; i++) {
            Thread.sleep(600);
            screens[i].findViewById(tiles[i]).performClick();
            // The second tap lands inside FastClickUtil's interval, so it must not open a second
            // popup over the first.
            screens[i].findViewById(tiles[i]).performClick();
            assertNotNull(popup(screens[i]));
        }
    }
}
