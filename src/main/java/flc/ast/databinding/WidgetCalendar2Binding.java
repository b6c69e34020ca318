package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The widget_calendar2 layout as included in the calendar screen; nothing reads its views.
 */
public abstract class WidgetCalendar2Binding extends ViewDataBinding {
    public WidgetCalendar2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
