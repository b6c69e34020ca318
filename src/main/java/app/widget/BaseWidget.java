package app.widget;

import com.stark.appwidget.lib.BaseAppWidgetView;

/**
 * A home-screen widget of this app, bound to one widget id.
 */
public abstract class BaseWidget extends BaseAppWidgetView {
    public final int appWidgetId;

    public BaseWidget(int widgetId) {
        this.appWidgetId = widgetId;
    }
}
