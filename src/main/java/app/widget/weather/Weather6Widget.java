/*
 * Shows city, temperature and condition text with the realtime direct field for one widget using
 * widget_weather6: the city from preferences goes into new RemoteViews, and once WeatherManager
 * returns a non-null Weather the callback fills the rest and pushes it; no icon is set.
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

public class Weather6Widget extends WeatherWidgetBase {

    public Weather6Widget(int appWidgetId) {
        super(appWidgetId);
    }

    @Override
    public void update(final Context context, boolean hasLocPermission) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_weather6);
        if (!hasLocPermission) return;
        String cityName = SPUtil.getString(context, "WEATHER_LOCATION", "长沙");
        remoteViews.setTextViewText(R.id.tvCity, cityName);
        WeatherManager.getWeather(null, cityName, new TagListCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object object) {
                Weather weather = (Weather) object;
                if (weather != null) {
                    remoteViews.setTextViewText(R.id.tvTemp, weather.realtime.temperature + "°");
                    // Condition text and the direct field are joined with two spaces, and the
                    // temperature above carries only a degree sign, without the c the other
                    // widgets here add.
                    remoteViews.setTextViewText(R.id.tvInfo, weather.realtime.info + "  " + weather.realtime.direct);
                    AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
                }
            }
        });


    }
}
