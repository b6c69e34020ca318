package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The widget_calendar3 layout as included in the calendar screen; nothing reads its views.
 */
public abstract class WidgetCalendar3Binding extends ViewDataBinding {
    public WidgetCalendar3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
