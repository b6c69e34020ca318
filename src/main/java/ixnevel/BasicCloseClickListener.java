/*
 * Closes a BasicWidgetWindow on click by removing its view from the window manager it holds.
 */
package ixnevel;

import android.view.View;

public class BasicCloseClickListener implements View.OnClickListener {
    public final BasicWidgetWindow basicWidget;

    public BasicCloseClickListener(BasicWidgetWindow basicWidget) {
        this.basicWidget = basicWidget;
    }

    @Override
    public void onClick(View view) {
        // The view must still be attached, or removeView throws IllegalArgumentException.
        basicWidget.windowManager.removeView(basicWidget.view);
    }
}
