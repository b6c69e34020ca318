/** Stand-in for the stark appwidget library's widget view: draws one home-screen widget. */
package com.stark.appwidget.lib;

import android.content.Context;

public abstract class BaseAppWidgetView {

    /** Builds the widget's views and pushes them to the home screen. */
    public abstract void refresh(Context context);
}
