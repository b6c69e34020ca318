/*
 * Robolectric tests that add home-screen widgets the way a user does and check what the pinned
 * views show. Each test opens the widget tab, clicks a card and a tile through WidgetFlow, then
 * reads texts and drawables from the view the shadow AppWidgetManager holds for the single pinned
 * id. Battery state, stored colour and weather city are set before or between steps, and advancing
 * the main looper by a minute drives the refresh the weather tests depend on. The last test calls
 * StyledTimeWidget directly while the shadow clock moves one day at a time.
 */
package flc.ast;

import static android.os.Looper.getMainLooper;
import static flc.ast.WidgetFlow.add;
import static flc.ast.WidgetFlow.ids;
import static flc.ast.WidgetFlow.launcher;
import static flc.ast.WidgetFlow.open;
import static flc.ast.WidgetFlow.pinned;
import static flc.ast.WidgetFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.BatteryManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberen.bzko.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

import app.widget.StyledTimeWidget;
import data.PrefsHolder;
import flc.ast.utils.MyWidgetLong;
import flc.ast.utils.MyWidgetShort;
import testutil.Wait;

/** Pinned widgets show the time, the date, the battery and the weather, and keep them current. */
@RunWith(RobolectricTestRunner.class)
public class WidgetDisplayTest {
    /**
     * Two-digit hours and minutes, e.g. 09:05; the short style's check appends :\\d\\d, so there
     * 09:05:30 passes and 09:05 alone does not.
     */
    private static final String TIME = "\\d\\d:\\d\\d";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Uses the default locale and the current clock, which the asserted widget texts must match; a
     * test that runs across midnight would compare different days.
     */
    private static String today(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    private void city(String name) {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("WEATHER_LOCATION", name).commit();
    }

    /** One minute passes: the adder refreshes the kept widgets. */
    private static void minute() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(1));
    }

    /**
     * Compares icons by the resource id the shadow drawable was loaded from, so an expectation can
     * be written as an R.drawable id rather than by pixels.
     */
    private static int icon(View widget, int id) {
        return shadowOf(((ImageView) widget.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void timeWidgetShowsTimeDateBatteryAndStoredColour() throws Exception {
        // Level 21 on scale 50 is 21 * 100 / 50 = 42, so the level text must end in 42%.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 21).putExtra(BatteryManager.EXTRA_SCALE, 50));
        PrefsHolder.instance.prefs.edit().putString("key_time3_color", "#123456").commit();
        add(open(WidgetFlow.widgetTab(), R.id.cvTime), R.id.llIncludeTime3);
        View widget = pinned(MyWidgetLong.class);
        assertEquals(app.getString(R.string.level_text) + "42%", text(widget, R.id.tvTime3Level));
        assertEquals(today("MM月dd日 EEEE"), text(widget, R.id.tvTime3Date));
        assertTrue(text(widget, R.id.tvTime3Time).matches(TIME));
        assertEquals(Color.parseColor("#123456"),
                ((TextView) widget.findViewById(R.id.tvTime3Date)).getCurrentTextColor());
        assertTrue(ShadowToast.showedToast(app.getString(R.string.create_suc)));
    }

    @Test
    public void exactTimeTickReachesTheProvider() throws Exception {
        add(open(WidgetFlow.widgetTab(), R.id.cvTime), R.id.llIncludeTime1);
        View widget = pinned(MyWidgetShort.class);
        assertTrue(text(widget, R.id.tvTime1Time).matches(TIME + ":\\d\\d"));
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // The next alarm must be the provider's tick: the saved intent of its PendingIntent names
        // MyWidgetShort.
        ShadowAlarmManager.ScheduledAlarm tick = alarms.peekNextScheduledAlarm();
        assertEquals(MyWidgetShort.class.getName(),
                shadowOf(tick.operation).getSavedIntent().getComponent().getClassName());

        ((TextView) widget.findViewById(R.id.tvTime1Time)).setText("");
        // Blanking the time text first proves that firing the alarm, not the earlier render, fills
        // it again.
        alarms.fireAlarm(tick);
        shadowOf(getMainLooper()).idle();
        assertTrue(text(widget, R.id.tvTime1Time).matches(TIME + ":\\d\\d"));
        assertNotNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void calendarWidgetsShowToday() throws Exception {
        Activity screen = open(WidgetFlow.widgetTab(), R.id.cvCalendar);
        add(screen, R.id.llIncludeCalendar1);
        View style4 = pinned(MyWidgetLong.class);
        assertEquals(today("dd") + today("MM月") + today("yyyy") + today("EEEE"), text(style4, R.id.tvCalendar1Day)
                + text(style4, R.id.tvCalendar1Month) + text(style4, R.id.tvCalendar1Year) + text(style4, R.id.tvCalendar1Week));
        Thread.sleep(600); // past FastClickUtil's interval
        // popup() returns the first window that has an add button, so the previous preview must be
        // closed before the next tile is opened.
        WidgetFlow.popup(screen).findViewById(R.id.ivClose).performClick();
        add(screen, R.id.llIncludeCalendar10);
        View style3 = pinned(MyWidgetShort.class);
        assertEquals(today("dd") + today("yyyy"), text(style3, R.id.tvCalendar13Day) + text(style3, R.id.tvCalendar13Year));
    }

    @Test
    public void weatherWidgetShowsTheStoredCitysWeather() throws Exception {
        // Coarse location is enough for the weather to be pushed; with no location permission the
        // widget gets no view, as the last weather test checks.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        add(open(WidgetFlow.widgetTab(), R.id.cvWeather), R.id.llIncludeWeather3);
        View widget = pinned(MyWidgetShort.class);
        // No city is stored here; the four texts joined by spaces must equal the asserted city,
        // temperature, condition and today's date.
        assertEquals("长沙 18°c 小雨 " + today("yyyy/MM/dd EEEE"), text(widget, R.id.tvWeather3Location) + " "
                + text(widget, R.id.tvWeather3Temp) + " " + text(widget, R.id.tvWeather3Info) + " "
                + text(widget, R.id.tvWeather3Date));
        assertEquals(R.drawable.xiaoyu, icon(widget, R.id.ivWeather3Log));
    }

    @Test
    public void weatherCodesMapToTheirIcons() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity screen = open(WidgetFlow.widgetTab(), R.id.cvWeather);
        add(screen, R.id.llIncludeWeather4);
        View first = pinned(MyWidgetLong.class);
        WidgetFlow.popup(screen).findViewById(R.id.ivClose).performClick();
        add(screen, R.id.llIncludeWeather2);
        View mine = pinned(MyWidgetShort.class);
        // city, temperature, icon: 00 晴, 14 小雪, 04 雷阵雨, 99 (unlisted)
        Object[][] cases = {{"北京", "26°c", R.drawable.q}, {"上海", "-2°c", R.drawable.qzx},
                {"广州", "30°c", R.drawable.ldy}, {"深圳", "28°c", R.drawable.q}};
        // Each case stores a new city and lets a minute pass so both widgets refresh; the last
        // case shows that an unlisted code gets the same icon as code 00.
        for (Object[] c : cases) {
            city((String) c[0]);
            minute();
            // Both temperatures must change before the icons are read, since a widget that has not
            // redrawn still shows the previous city's icon.
            Wait.until(() -> c[1].equals(text(first, R.id.tvWeather4Temp)) && c[1].equals(text(mine, R.id.tvWeather2Temp)));
            assertEquals((String) c[0], c[2], icon(first, R.id.ivWeather4Log));
            assertEquals((String) c[0], c[2], icon(mine, R.id.ivWeather2Log));
        }
    }

    @Test
    public void noPermissionPushesNothingAndUnknownCityLeavesTheWidget() throws Exception {
        add(open(WidgetFlow.widgetTab(), R.id.cvWeather), R.id.llIncludeWeather9);
        // Without a location permission the widget is still pinned but no view is pushed, so only
        // its id is awaited before checking that the launcher holds no view.
        Wait.until(() -> ids(MyWidgetShort.class).length == 1);
        shadowOf(getMainLooper()).idle();
        assertNull(launcher().getViewFor(ids(MyWidgetShort.class)[0]));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        minute();
        View widget = pinned(MyWidgetShort.class);
        Wait.until(() -> "18°c".equals(text(widget, R.id.tvWeather9Temp)));
        // An unknown city must leave the widget unchanged; with no change to wait for, the loop
        // idles about a second (50 × 20 ms) before the earlier texts are checked.
        city("火星");
        minute();
        for (int i = 0; i < 50; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("长沙 18°c", text(widget, R.id.tvWeather9Location) + " " + text(widget, R.id.tvWeather9Temp));
    }

    /**
     * Robolectric instruments the classes in app.widget, which lets their System time calls follow
     * the shadow clock that the loop below advances.
     */
    @Test
    @Config(instrumentedPackages = "app.widget")
    public void currentWeekViewIdPicksTodaysLabel() {
        // Both arrays start with Sunday, matching DAY_OF_WEEK - 1: Sunday (1) gives index 0,
        // Saturday (7) gives 6.
        int[] style3 = {R.id.tvTime2Week7, R.id.tvTime2Week1, R.id.tvTime2Week2, R.id.tvTime2Week3,
                R.id.tvTime2Week4, R.id.tvTime2Week5, R.id.tvTime2Week6};
        int[] others = {R.id.tvTime7Week7, R.id.tvTime7Week1, R.id.tvTime7Week2, R.id.tvTime7Week3,
                R.id.tvTime7Week4, R.id.tvTime7Week5, R.id.tvTime7Week6};
        for (int day = 0; day < 7; day++) {
            Calendar now = Calendar.getInstance();
            now.setTimeInMillis(ShadowSystem.currentTimeMillis());
            int index = now.get(Calendar.DAY_OF_WEEK) - 1;
            // With 3 as second argument the tvTime2 labels are expected; with 8 or 0, the tvTime7
            // labels.
            assertEquals(style3[index], new StyledTimeWidget(1, 3).currentWeekViewId());
            assertEquals(others[index], new StyledTimeWidget(1, 8).currentWeekViewId());
            assertEquals(others[index], new StyledTimeWidget(1, 0).currentWeekViewId());
            ShadowSystemClock.advanceBy(Duration.ofDays(1));
        }
    }
}
