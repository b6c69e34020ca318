package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The widget_calendar13 layout as included in the calendar screen; nothing reads its views.
 */
public abstract class WidgetCalendar13Binding extends ViewDataBinding {
    public WidgetCalendar13Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
