package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The widget_calendar11 layout as included in the calendar screen; nothing reads its views.
 */
public abstract class WidgetCalendar11Binding extends ViewDataBinding {
    public WidgetCalendar11Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
