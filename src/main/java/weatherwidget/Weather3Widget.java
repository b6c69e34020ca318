/*
 * Fills the weather widget layout that also carries the date, for one widget id. The saved city,
 * or a fixed default, is written first. WeatherManager is then asked for that city's weather, and
 * the callback adds the icon, temperature, condition text and the current date before sending the
 * RemoteViews to AppWidgetManager. It follows the same flow as the small layout but writes to its
 * own view ids.
 */
package weatherwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.stark.weather.lib.WeatherManager;
import com.fenberen.bzko.R;

import app.widget.weather.WeatherWidgetBase;
import callback.TagListCallback;

import java.text.SimpleDateFormat;

import stark.common.apis.base.Weather;
import stark.common.basic.utils.SPUtil;

/**
 * Shows the city, a condition icon, the temperature, the condition text and today's date.
 */
public class Weather3Widget extends WeatherWidgetBase {

    public Weather3Widget(int appWidgetId) {
        super(appWidgetId);
    }

    @Override
    public void update(Context context, boolean hasLocPermission) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_weather3);
        // No location permission means no request and no updateAppWidget call, so the widget is
        // left unchanged.
        if (!hasLocPermission) return;
        String cityName = SPUtil.getString(context, "WEATHER_LOCATION", "长沙");
        remoteViews.setTextViewText(R.id.tvWeather3Location, cityName);
        WeatherManager.getWeather(null, cityName, new TagListCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object object) {
                Weather weather = (Weather) object;
                // A null result skips every view change, the date included. The location text set
                // earlier is then never pushed either.
                if (weather != null) {
                    remoteViews.setImageViewResource(R.id.ivWeather3Log, iconOf(weather.realtime.wid));
                    remoteViews.setTextViewText(R.id.tvWeather3Temp, weather.realtime.temperature + "°c");
                    remoteViews.setTextViewText(R.id.tvWeather3Info, weather.realtime.info);
                    // The date is taken when the weather answer lands, not when update starts. The
                    // pattern gives a four-digit year, month and day separated by slashes, then
                    // the full weekday name in the device's default locale.
                    remoteViews.setTextViewText(R.id.tvWeather3Date,
                            TimeUtils.getNowString(new SimpleDateFormat("yyyy/MM/dd EEEE")));
                    AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
                }
            }
        });
    }
}
