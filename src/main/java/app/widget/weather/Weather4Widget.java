/*
 * Shows current weather for a saved city in one placed widget using the widget_weather4 layout.
 * update reads the city name from preferences, writes it into a fresh RemoteViews, then requests
 * weather from WeatherManager. The callback fills in an icon picked from the realtime condition
 * code, the temperature, the condition text and a weekday-and-date line. Only then does it push
 * the views with AppWidgetManager under the appWidgetId held by WeatherWidgetBase, so a missing
 * permission or a null result leaves the widget showing what it showed before.
 */
package app.widget.weather;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.stark.weather.lib.WeatherManager;
import com.fenberen.bzko.R;

import callback.TagListCallback;

import java.text.SimpleDateFormat;

import stark.common.apis.base.Weather;
import stark.common.basic.utils.SPUtil;

public class Weather4Widget extends WeatherWidgetBase {

    /**
     * The id given here is the one the callback targets, so each instance redraws only that
     * widget.
     */
    public Weather4Widget(int appWidgetId) {
        super(appWidgetId);
    }

    @Override
    public void update(final Context context, boolean hasLocPermission) {
        // A new RemoteViews per call means nothing carries over from earlier updates; any view
        // left unset shows the layout's default once pushed.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_weather4);
        // Returning before any fetch also means no updateAppWidget call, so the widget keeps its
        // old content.
        if (!hasLocPermission) return;
        // When the WEATHER_LOCATION key has never been written, the built-in default city name is
        // used.
        String cityName = SPUtil.getString(context, "WEATHER_LOCATION", "长沙");
        remoteViews.setTextViewText(R.id.tvWeather4Location, cityName);
        // Only the returned object is read; the success flag and message do not affect what is
        // drawn.
        WeatherManager.getWeather(null, cityName, new TagListCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object object) {
                Weather weather = (Weather) object;
                // A null result ends the callback without pushing anything, including the city
                // label set above.
                if (weather != null) {
                    // Matches the condition code as an exact string, and several codes share an
                    // icon, for example 08 through 12 all land on xiayu.
                    switch (weather.realtime.wid) {
                        case "00": //晴
                            remoteViews.setImageViewResource(R.id.ivWeather4Log, R.drawable.q);
                            break;
                        case "01": //多云
                            remoteViews.setImageViewResource(R.id.ivWeather4Log, R.drawable.qzdf);
                            break;
                        case "02": //阴
                            remoteViews.setImageViewResource(R.id.ivWeather4Log, R.drawable.yin);
                            break;
                        case "03": //阵雨
                            remoteViews.setImageViewResource(R.id.ivWeather4Log, R.drawable.xiayu);
                            break;
                        case "04": //雷阵雨
                        case "05": //雷阵雨伴有冰雹
                            remoteViews.setImageViewResource(R.id.ivWeather4Log, R.drawable.ldy);
                            break;
                        case "06": //雨夹雪
                            remoteViews.setImageViewResource(R.id.ivWeather4Log, R.drawable.xiayu);
                            break;
                        case "07": //小雨
                            remoteViews.setImageViewResource(R.id.ivWeather4Log, R.drawable.xiaoyu);
                            break;
                        case "08": //中雨
                        case "09": //大雨
                        case "10": //暴雨
                        case "11": //大暴雨
                        case "12": //特大暴雨
                            remoteViews.setImageViewResource(R.id.ivWeather4Log, R.drawable.xiayu);
                            break;
                        case "13": //阵雪
                        case "14": //小雪
                        case "15": //中雪
                        case "16": //大雪
                        case "17": //暴雪
                            remoteViews.setImageViewResource(R.id.ivWeather4Log, R.drawable.qzx);
                            break;
                        case "18": //雾
                            remoteViews.setImageViewResource(R.id.ivWeather4Log, R.drawable.yin);
                            break;
                        case "19": //冻雨
                            remoteViews.setImageViewResource(R.id.ivWeather4Log, R.drawable.xiayu);
                            break;
                        case "20": //沙尘暴
                            remoteViews.setImageViewResource(R.id.ivWeather4Log, R.drawable.yin);
                            break;
                        case "21": //小到中雨
                            remoteViews.setImageViewResource(R.id.ivWeather4Log, R.drawable.xiaoyu);
                            break;
                        case "22": //中到大雨
                        case "23": //大到暴雨
                        case "24": //暴雨到大暴雨
                        case "25": //大暴雨到特大暴雨
                            remoteViews.setImageViewResource(R.id.ivWeather4Log, R.drawable.xiayu);
                            break;
                        case "26": //小到中雪
                        case "27": //中到大雪
                        case "28": //大到暴雪
                            remoteViews.setImageViewResource(R.id.ivWeather4Log, R.drawable.qzx);
                            break;
                        case "29": //浮尘
                        case "30": //扬沙
                        case "31": //强沙尘暴
                        case "53": //霾
                            remoteViews.setImageViewResource(R.id.ivWeather4Log, R.drawable.yin);
                            break;
                        // Codes not listed, or in another form such as 1 for 01, get the same icon
                        // as 00.
                        default: //未知
                            remoteViews.setImageViewResource(R.id.ivWeather4Log, R.drawable.q);
                            break;
                    }
                    remoteViews.setTextViewText(R.id.tvWeather4Temp, weather.realtime.temperature + "°c");
                    remoteViews.setTextViewText(R.id.tvWeather4Info, weather.realtime.info);
                    // Parses the first forecast entry's date as yyyy-MM-dd and rewrites it as the
                    // full weekday name then year/month/day in the default locale; the forecast
                    // list must hold at least one entry.
                    remoteViews.setTextViewText(R.id.tvWeather4Date,
                            TimeUtils.date2String(TimeUtils.string2Date(weather.future.get(0).date, new SimpleDateFormat("yyyy-MM-dd")), new SimpleDateFormat("EEEE yyyy/MM/dd")));
                    // This is the single point where the widget changes on screen.
                    AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
                }
            }
        });
    }


}
