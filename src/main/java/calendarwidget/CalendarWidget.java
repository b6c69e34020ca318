/*
 * Draws a calendar home-screen widget for one widget id. The style id picks a layout from LAYOUTS
 * and the row of TEXT_IDS at the same index. refresh() formats today's date once per entry of
 * PATTERNS and writes each result into the matching text view of a RemoteViews. It then hands
 * those views to AppWidgetManager for the widget id kept by BaseWidget. The three tables are
 * parallel, so adding a style needs an entry at the same position in both LAYOUTS and TEXT_IDS.
 */
package calendarwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.TimeUtils;
import com.fenberen.bzko.R;

import app.widget.BaseWidget;

import java.text.SimpleDateFormat;

/**
 * One widget class for the thirteen calendar layouts: styleId 0 to 3 are widget_calendar10 to 13,
 * 4 to 12 are widget_calendar1 to 9. Each refresh fills today's day, month, year and weekday.
 */
public class CalendarWidget extends BaseWidget {
    private static final int[] LAYOUTS = {
            R.layout.widget_calendar10, R.layout.widget_calendar11, R.layout.widget_calendar12,
            R.layout.widget_calendar13, R.layout.widget_calendar1, R.layout.widget_calendar2,
            R.layout.widget_calendar3, R.layout.widget_calendar4, R.layout.widget_calendar5,
            R.layout.widget_calendar6, R.layout.widget_calendar7, R.layout.widget_calendar8,
            R.layout.widget_calendar9};
    // Day, month, year and weekday text ids of each style's layout, in LAYOUTS order.
    private static final int[][] TEXT_IDS = {
            {R.id.tvCalendar10Day, R.id.tvCalendar10Month, R.id.tvCalendar10Year, R.id.tvCalendar10Week},
            {R.id.tvCalendar11Day, R.id.tvCalendar11Month, R.id.tvCalendar11Year, R.id.tvCalendar11Week},
            {R.id.tvCalendar12Day, R.id.tvCalendar12Month, R.id.tvCalendar12Year, R.id.tvCalendar12Week},
            {R.id.tvCalendar13Day, R.id.tvCalendar13Month, R.id.tvCalendar13Year, R.id.tvCalendar13Week},
            {R.id.tvCalendar1Day, R.id.tvCalendar1Month, R.id.tvCalendar1Year, R.id.tvCalendar1Week},
            {R.id.tvCalendar2Day, R.id.tvCalendar2Month, R.id.tvCalendar2Year, R.id.tvCalendar2Week},
            {R.id.tvCalendar3Day, R.id.tvCalendar3Month, R.id.tvCalendar3Year, R.id.tvCalendar3Week},
            {R.id.tvCalendar4Day, R.id.tvCalendar4Month, R.id.tvCalendar4Year, R.id.tvCalendar4Week},
            {R.id.tvCalendar5Day, R.id.tvCalendar5Month, R.id.tvCalendar5Year, R.id.tvCalendar5Week},
            {R.id.tvCalendar6Day, R.id.tvCalendar6Month, R.id.tvCalendar6Year, R.id.tvCalendar6Week},
            {R.id.tvCalendar7Day, R.id.tvCalendar7Month, R.id.tvCalendar7Year, R.id.tvCalendar7Week},
            {R.id.tvCalendar8Day, R.id.tvCalendar8Month, R.id.tvCalendar8Year, R.id.tvCalendar8Week},
            {R.id.tvCalendar9Day, R.id.tvCalendar9Month, R.id.tvCalendar9Year, R.id.tvCalendar9Week}};
    /**
     * PATTERNS[i] fills the view at TEXT_IDS[styleId][i], so this order (day, month, year,
     * weekday) must match the order of every id row. "MM月" gives a two-digit month followed by 月,
     * such as "03月", and "EEEE" gives the full weekday name in the default locale.
     */
    private static final String[] PATTERNS = {"dd", "MM月", "yyyy", "EEEE"};

    /**
     * The style id is not range-checked here. A value outside 0 to 12 only fails on the first
     * refresh(), when LAYOUTS[styleId] throws ArrayIndexOutOfBoundsException.
     */
    public final int styleId;

    public CalendarWidget(int widgetId, int styleId) {
        super(widgetId);
        this.styleId = styleId;
    }

    @Override
    public void refresh(Context widgetContext) {
        // A new RemoteViews is built on every refresh. The update carries the whole layout rather
        // than a patch on the previous state.
        RemoteViews views = new RemoteViews(widgetContext.getPackageName(), LAYOUTS[styleId]);
        for (int i = 0; i < PATTERNS.length; i++) {
            // A new SimpleDateFormat is made for each pattern with the default locale. The four
            // texts are read one after another, not from a single captured instant.
            views.setTextViewText(TEXT_IDS[styleId][i],
                    TimeUtils.getNowString(new SimpleDateFormat(PATTERNS[i])));
        }
        // This updates only the widget with this instance's id, replacing the views it showed
        // before.
        AppWidgetManager.getInstance(widgetContext).updateAppWidget(this.appWidgetId, views);
    }
}
