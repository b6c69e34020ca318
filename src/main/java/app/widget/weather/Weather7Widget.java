/*
 * Gives one widget, via widget_weather7, the saved city name, a weather icon and the current
 * temperature, and nothing else. update builds new RemoteViews, writes the city, and asks
 * WeatherManager for that city's weather. The callback maps the realtime condition code to an
 * icon, writes the temperature and pushes the views to AppWidgetManager for the appWidgetId stored
 * through WeatherWidgetBase. Because the push happens only in the callback, a missing permission
 * or a null result leaves the previous widget content in place.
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

public class Weather7Widget extends WeatherWidgetBase {

    /**
     * The id passed in selects which placed widget the callback redraws.
     */
    public Weather7Widget(int appWidgetId) {
        super(appWidgetId);
    }

    @Override
    public void update(Context context, boolean hasLocPermission) {
        // Fresh views per call; views not set here show the layout's own defaults after the push.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_weather7);
        // Returns before fetching when location permission is absent, so no update is pushed.
        if (!hasLocPermission) return;
        // The WEATHER_LOCATION preference supplies the city; an unset key yields the built-in
        // default name.
        String cityName = SPUtil.getString(context, "WEATHER_LOCATION", "长沙");
        remoteViews.setTextViewText(R.id.tvWeather7Location, cityName);
        WeatherManager.getWeather(null, cityName, new TagListCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object object) {
                Weather weather = (Weather) object;
                if (weather != null) {
                    // Each two-digit code string maps to one icon by exact match, with many codes
                    // sharing one, for instance 29, 30, 31 and 53 all show yin.
                    switch (weather.realtime.wid) {
                        case "00": //晴
                            remoteViews.setImageViewResource(R.id.ivWeather7Log, R.drawable.q);
                            break;
                        case "01": //多云
                            remoteViews.setImageViewResource(R.id.ivWeather7Log, R.drawable.qzdf);
                            break;
                        case "02": //阴
                            remoteViews.setImageViewResource(R.id.ivWeather7Log, R.drawable.yin);
                            break;
                        case "03": //阵雨
                            remoteViews.setImageViewResource(R.id.ivWeather7Log, R.drawable.xiayu);
                            break;
                        case "04": //雷阵雨
                        case "05": //雷阵雨伴有冰雹
                            remoteViews.setImageViewResource(R.id.ivWeather7Log, R.drawable.ldy);
                            break;
                        case "06": //雨夹雪
                            remoteViews.setImageViewResource(R.id.ivWeather7Log, R.drawable.xiayu);
                            break;
                        case "07": //小雨
                            remoteViews.setImageViewResource(R.id.ivWeather7Log, R.drawable.xiaoyu);
                            break;
                        case "08": //中雨
                        case "09": //大雨
                        case "10": //暴雨
                        case "11": //大暴雨
                        case "12": //特大暴雨
                            remoteViews.setImageViewResource(R.id.ivWeather7Log, R.drawable.xiayu);
                            break;
                        case "13": //阵雪
                        case "14": //小雪
                        case "15": //中雪
                        case "16": //大雪
                        case "17": //暴雪
                            remoteViews.setImageViewResource(R.id.ivWeather7Log, R.drawable.qzx);
                            break;
                        case "18": //雾
                            remoteViews.setImageViewResource(R.id.ivWeather7Log, R.drawable.yin);
                            break;
                        case "19": //冻雨
                            remoteViews.setImageViewResource(R.id.ivWeather7Log, R.drawable.xiayu);
                            break;
                        case "20": //沙尘暴
                            remoteViews.setImageViewResource(R.id.ivWeather7Log, R.drawable.yin);
                            break;
                        case "21": //小到中雨
                            remoteViews.setImageViewResource(R.id.ivWeather7Log, R.drawable.xiaoyu);
                            break;
                        case "22": //中到大雨
                        case "23": //大到暴雨
                        case "24": //暴雨到大暴雨
                        case "25": //大暴雨到特大暴雨
                            remoteViews.setImageViewResource(R.id.ivWeather7Log, R.drawable.xiayu);
                            break;
                        case "26": //小到中雪
                        case "27": //中到大雪
                        case "28": //大到暴雪
                            remoteViews.setImageViewResource(R.id.ivWeather7Log, R.drawable.qzx);
                            break;
                        case "29": //浮尘
                        case "30": //扬沙
                        case "31": //强沙尘暴
                        case "53": //霾
                            remoteViews.setImageViewResource(R.id.ivWeather7Log, R.drawable.yin);
                            break;
                        // Anything unmatched, including a code of unexpected length, gets the icon
                        // used for 00.
                        default: //未知
                            remoteViews.setImageViewResource(R.id.ivWeather7Log, R.drawable.q);
                            break;
                    }
                    // The temperature is the only text filled in from the result; a value of 30
                    // shows as 30°c.
                    remoteViews.setTextViewText(R.id.tvWeather7Temp, weather.realtime.temperature + "°c");
                    // The widget updates only here, replacing its whole remote layout.
                    AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
                }
            }
        });
    }

}
