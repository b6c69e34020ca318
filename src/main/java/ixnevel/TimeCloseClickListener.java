/*
 * Closes a TimeWidgetWindow by removing its inflated view from its WindowManager.
 */
package ixnevel;

import android.view.View;

public class TimeCloseClickListener implements View.OnClickListener {
    public final TimeWidgetWindow timeWidget;

    public TimeCloseClickListener(TimeWidgetWindow timeWidget) {
        this.timeWidget = timeWidget;
    }

    @Override
    public void onClick(View view) {
        // Throws unless windowManager is set and currently holds view.
        this.timeWidget.windowManager.removeView(timeWidget.view);
    }
}
