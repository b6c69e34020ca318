package flc.ast.utils;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.stark.appwidget.lib.AppWidgetAdder;

/**
 * Provider of the 4x2 widgets (widget_long_info); the adder keeps each widget's layout and refreshes it.
 */
public class MyWidgetLong extends AppWidgetProvider {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        AppWidgetAdder.getInstance().onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        AppWidgetAdder.getInstance().update(context, appWidgetIds);
    }
}
