/*
 * Turns a click into a call to onAdd on the listener held by the given BasicWidgetWindow.
 */
package ixnevel;

import android.view.View;

public class BasicAddClickListener implements View.OnClickListener {
    public final BasicWidgetWindow basicWidget;

    public BasicAddClickListener(BasicWidgetWindow basicWidget) {
        this.basicWidget = basicWidget;
    }

    @Override
    public void onClick(View view) {

        // With no listener set, the click does nothing.
        if (basicWidget.listener != null) {
            basicWidget.listener.onAdd();
        }
    }
}
