/*
 * Shows current weather for a stored city in one widget built from widget_weather8. update writes
 * the city into fresh RemoteViews and requests that city's weather. The callback sets an icon from
 * the realtime condition code, the temperature, the condition text and today's date from the
 * device clock, then pushes the views with AppWidgetManager for the appWidgetId kept by
 * WeatherWidgetBase. Nothing changes on screen without location permission or when the result is
 * null.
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

public class Weather8Widget extends WeatherWidgetBase {

    /**
     * Binds this instance to the widget id it later updates.
     */
    public Weather8Widget(int appWidgetId) {
        super(appWidgetId);
    }

    @Override
    public void update(Context context, boolean hasLocPermission) {
        // Created anew per call so no earlier icon or text lingers; views left unset show layout
        // defaults.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_weather8);
        // Without location permission the fetch is skipped and no push happens.
        if (!hasLocPermission) return;
        // Falls back to the built-in default city name when WEATHER_LOCATION has no stored value.
        String cityName = SPUtil.getString(context, "WEATHER_LOCATION", "长沙");
        remoteViews.setTextViewText(R.id.tvWeather8Location, cityName);
        // Rendering waits for this callback; its success flag and message are ignored.
        WeatherManager.getWeather(null, cityName, new TagListCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object object) {
                Weather weather = (Weather) object;
                // Only a non-null Weather leads to drawing and pushing.
                if (weather != null) {
                    // Exact string match on the condition code; for example 04 and 05 both map to
                    // ldy, while 07 and 21 share xiaoyu.
                    switch (weather.realtime.wid) {
                        case "00": //晴
                            remoteViews.setImageViewResource(R.id.ivWeather8Log, R.drawable.q);
                            break;
                        case "01": //多云
                            remoteViews.setImageViewResource(R.id.ivWeather8Log, R.drawable.qzdf);
                            break;
                        case "02": //阴
                            remoteViews.setImageViewResource(R.id.ivWeather8Log, R.drawable.yin);
                            break;
                        case "03": //阵雨
                            remoteViews.setImageViewResource(R.id.ivWeather8Log, R.drawable.xiayu);
                            break;
                        case "04": //雷阵雨
                        case "05": //雷阵雨伴有冰雹
                            remoteViews.setImageViewResource(R.id.ivWeather8Log, R.drawable.ldy);
                            break;
                        case "06": //雨夹雪
                            remoteViews.setImageViewResource(R.id.ivWeather8Log, R.drawable.xiayu);
                            break;
                        case "07": //小雨
                            remoteViews.setImageViewResource(R.id.ivWeather8Log, R.drawable.xiaoyu);
                            break;
                        case "08": //中雨
                        case "09": //大雨
                        case "10": //暴雨
                        case "11": //大暴雨
                        case "12": //特大暴雨
                            remoteViews.setImageViewResource(R.id.ivWeather8Log, R.drawable.xiayu);
                            break;
                        case "13": //阵雪
                        case "14": //小雪
                        case "15": //中雪
                        case "16": //大雪
                        case "17": //暴雪
                            remoteViews.setImageViewResource(R.id.ivWeather8Log, R.drawable.qzx);
                            break;
                        case "18": //雾
                            remoteViews.setImageViewResource(R.id.ivWeather8Log, R.drawable.yin);
                            break;
                        case "19": //冻雨
                            remoteViews.setImageViewResource(R.id.ivWeather8Log, R.drawable.xiayu);
                            break;
                        case "20": //沙尘暴
                            remoteViews.setImageViewResource(R.id.ivWeather8Log, R.drawable.yin);
                            break;
                        case "21": //小到中雨
                            remoteViews.setImageViewResource(R.id.ivWeather8Log, R.drawable.xiaoyu);
                            break;
                        case "22": //中到大雨
                        case "23": //大到暴雨
                        case "24": //暴雨到大暴雨
                        case "25": //大暴雨到特大暴雨
                            remoteViews.setImageViewResource(R.id.ivWeather8Log, R.drawable.xiayu);
                            break;
                        case "26": //小到中雪
                        case "27": //中到大雪
                        case "28": //大到暴雪
                            remoteViews.setImageViewResource(R.id.ivWeather8Log, R.drawable.qzx);
                            break;
                        case "29": //浮尘
                        case "30": //扬沙
                        case "31": //强沙尘暴
                        case "53": //霾
                            remoteViews.setImageViewResource(R.id.ivWeather8Log, R.drawable.yin);
                            break;
                        // Unknown or differently formatted codes reuse the icon given to 00.
                        default: //未知
                            remoteViews.setImageViewResource(R.id.ivWeather8Log, R.drawable.q);
                            break;
                    }
                    // The unit suffix is glued on, so a temperature of 12 appears as 12°c.
                    remoteViews.setTextViewText(R.id.tvWeather8Temp, weather.realtime.temperature + "°c");
                    remoteViews.setTextViewText(R.id.tvWeather8Info, weather.realtime.info);
                    // Unlike the forecast-based date in the other widgets here, this line formats
                    // the moment the callback runs, as full weekday name then year/month/day in
                    // the default locale, so it needs no forecast entry.
                    remoteViews.setTextViewText(R.id.tvWeather8Date,
                            TimeUtils.getNowString(new SimpleDateFormat("EEEE yyyy/MM/dd")));
                    // This is the only call that changes the widget; it replaces the whole remote
                    // layout.
                    AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
                }
            }
        });
    }

}
