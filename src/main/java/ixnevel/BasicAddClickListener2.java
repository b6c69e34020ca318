package ixnevel;

import android.view.View;

public class BasicAddClickListener2 implements View.OnClickListener {
    public final BasicWidgetWindow basicWidget;

    public BasicAddClickListener2(BasicWidgetWindow basicWidget) {
        this.basicWidget = basicWidget;
    }

    @Override
    public void onClick(View view) {

        // BasicWidgetWindow sets this listener last, so it handles add taps. Taps are ignored
        // without a listener.
        if (basicWidget.listener != null) {
            basicWidget.listener.onAdd();
        }
    }
}
