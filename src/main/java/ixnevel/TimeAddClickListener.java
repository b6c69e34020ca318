/*
 * Forwards clicks on a TimeWidgetWindow's add button to its listener, read at click time.
 */
package ixnevel;

import android.view.View;

public class TimeAddClickListener implements View.OnClickListener {
    public final TimeWidgetWindow timeWidget;

    public TimeAddClickListener(TimeWidgetWindow timeWidget) {
        this.timeWidget = timeWidget;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, the click is ignored.
        if (timeWidget.listener != null) {
            timeWidget.listener.onAdd();
        }
    }
}
