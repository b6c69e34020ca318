/*
 * Shows the saved city, temperature and condition text in one widget through widget_weather9; the
 * city goes into new RemoteViews, and once WeatherManager returns a non-null Weather the callback
 * adds the other two fields and pushes the views, with no icon or date.
 */
package app.widget.weather;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import com.stark.weather.lib.WeatherManager;
import com.fenberen.bzko.R;

import callback.TagListCallback;

import stark.common.apis.base.Weather;
import stark.common.basic.utils.SPUtil;

public class Weather9Widget extends WeatherWidgetBase {

    public Weather9Widget(int appWidgetId) {
        super(appWidgetId);
    }

    @Override
    public void update(Context context, boolean hasLocPermission) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_weather9);
        // Missing location permission skips both the fetch and the push, leaving the widget as it
        // was.
        if (!hasLocPermission) return;
        String cityName = SPUtil.getString(context, "WEATHER_LOCATION", "长沙");
        remoteViews.setTextViewText(R.id.tvWeather9Location, cityName);
        WeatherManager.getWeather(null, cityName, new TagListCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object object) {
                Weather weather = (Weather) object;
                if (weather != null) {
                    // A temperature of 20 is shown as 20°c.
                    remoteViews.setTextViewText(R.id.tvWeather9Temp, weather.realtime.temperature + "°c");
                    remoteViews.setTextViewText(R.id.tvWeather9Info, weather.realtime.info);
                    AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
                }
            }
        });


    }

}
