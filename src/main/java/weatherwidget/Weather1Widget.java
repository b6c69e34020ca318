/*
 * Builds the widget_weather1 views for one widget id: it writes the saved city name, asks
 * WeatherManager for that city's weather, and when a result arrives fills in the icon, temperature
 * and condition and pushes the views to AppWidgetManager.
 */
package weatherwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import com.stark.weather.lib.WeatherManager;
import com.fenberen.bzko.R;

import app.widget.weather.WeatherWidgetBase;
import callback.TagListCallback;

import stark.common.apis.base.Weather;
import stark.common.basic.utils.SPUtil;

/**
 * Shows the city, a condition icon, the temperature and the condition text.
 */
public class Weather1Widget extends WeatherWidgetBase {

    public Weather1Widget(int appWidgetId) {
        super(appWidgetId);
    }

    @Override
    public void update(Context context, boolean hasLocPermission) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_weather1);
        // Without location permission it returns before any update, so this call pushes nothing
        // and the widget is left as it was.
        if (!hasLocPermission) return;
        // Falls back to 长沙 when no WEATHER_LOCATION has been saved.
        String cityName = SPUtil.getString(context, "WEATHER_LOCATION", "长沙");
        remoteViews.setTextViewText(R.id.tvWeather1Location, cityName);
        WeatherManager.getWeather(null, cityName, new TagListCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object object) {
                Weather weather = (Weather) object;
                // On a null result nothing is pushed, so the city text set above appears only
                // together with weather data.
                if (weather != null) {
                    remoteViews.setImageViewResource(R.id.ivIncludeWeather1, iconOf(weather.realtime.wid));
                    // A temperature of 25 is shown as "25°c".
                    remoteViews.setTextViewText(R.id.tvIncludeWeather1, weather.realtime.temperature + "°c");
                    remoteViews.setTextViewText(R.id.tvIncludeWeather2, weather.realtime.info);
                    AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
                }
            }
        });
    }
}
