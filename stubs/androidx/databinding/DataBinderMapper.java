package androidx.databinding;

import android.view.View;

/** Stand-in for the data binding library's mapper: finds the binding class of a layout. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
