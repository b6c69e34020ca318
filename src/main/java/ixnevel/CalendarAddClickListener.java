/*
 * Forwards clicks on a CalendarWidgetWindow's add button to that window's listener.
 */
package ixnevel;

import android.view.View;

public class CalendarAddClickListener implements View.OnClickListener {
    public final CalendarWidgetWindow calendarWidget;

    public CalendarAddClickListener(CalendarWidgetWindow calendarWidget) {
        this.calendarWidget = calendarWidget;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time, so one set after construction is used; with none set
        // the click is ignored.
        if (calendarWidget.listener != null) {
            calendarWidget.listener.onAdd();
        }
    }
}
