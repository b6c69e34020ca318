/*
 * Closes a CalendarWidgetWindow by removing its inflated view from the window's WindowManager.
 */
package ixnevel;

import android.view.View;

public class CalendarCloseClickListener implements View.OnClickListener {
    public final CalendarWidgetWindow calendarWidget;

    public CalendarCloseClickListener(CalendarWidgetWindow calendarWidget) {
        this.calendarWidget = calendarWidget;
    }

    @Override
    public void onClick(View view) {
        // windowManager must be set and hold view beforehand, or this call throws.
        calendarWidget.windowManager.removeView(calendarWidget.view);
    }
}
