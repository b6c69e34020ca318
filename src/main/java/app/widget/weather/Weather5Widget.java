/*
 * Renders the widget_weather5 layout with current weather for the city saved in preferences.
 * update puts the city name into a new RemoteViews and asks WeatherManager for that city. When a
 * Weather object comes back, the callback chooses an icon from the realtime condition code and
 * fills in temperature, condition text and a two-line date. It then sends the views to
 * AppWidgetManager for the appWidgetId kept in WeatherWidgetBase; since that is the only push and
 * it comes after every field is set, the city label never appears alone.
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

public class Weather5Widget extends WeatherWidgetBase {

    /**
     * Each instance is tied to the one widget id passed here.
     */
    public Weather5Widget(int appWidgetId) {
        super(appWidgetId);
    }

    @Override
    public void update(Context context, boolean hasLocPermission) {
        // Built fresh on each call, so a later update cannot inherit icons or text from an earlier
        // one.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_weather5);
        // Without location permission nothing is fetched or pushed and the widget stays unchanged.
        if (!hasLocPermission) return;
        // Reads the city under WEATHER_LOCATION, falling back to the built-in default name if the
        // key is absent.
        String cityName = SPUtil.getString(context, "WEATHER_LOCATION", "长沙");
        remoteViews.setTextViewText(R.id.tvWeather5Location, cityName);
        // All drawing after this point happens inside the callback; success and msg are ignored
        // and the object alone decides.
        WeatherManager.getWeather(null, cityName, new TagListCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object object) {
                // The cast assumes the object is a Weather or null.
                Weather weather = (Weather) object;
                if (weather != null) {
                    // Exact string match on the condition code; grouped cases share an icon, so 13
                    // through 17 and 26 through 28 all show qzx.
                    switch (weather.realtime.wid) {
                        case "00": //晴
                            remoteViews.setImageViewResource(R.id.ivWeather5Log, R.drawable.q);
                            break;
                        case "01": //多云
                            remoteViews.setImageViewResource(R.id.ivWeather5Log, R.drawable.qzdf);
                            break;
                        case "02": //阴
                            remoteViews.setImageViewResource(R.id.ivWeather5Log, R.drawable.yin);
                            break;
                        case "03": //阵雨
                            remoteViews.setImageViewResource(R.id.ivWeather5Log, R.drawable.xiayu);
                            break;
                        case "04": //雷阵雨
                        case "05": //雷阵雨伴有冰雹
                            remoteViews.setImageViewResource(R.id.ivWeather5Log, R.drawable.ldy);
                            break;
                        case "06": //雨夹雪
                            remoteViews.setImageViewResource(R.id.ivWeather5Log, R.drawable.xiayu);
                            break;
                        case "07": //小雨
                            remoteViews.setImageViewResource(R.id.ivWeather5Log, R.drawable.xiaoyu);
                            break;
                        case "08": //中雨
                        case "09": //大雨
                        case "10": //暴雨
                        case "11": //大暴雨
                        case "12": //特大暴雨
                            remoteViews.setImageViewResource(R.id.ivWeather5Log, R.drawable.xiayu);
                            break;
                        case "13": //阵雪
                        case "14": //小雪
                        case "15": //中雪
                        case "16": //大雪
                        case "17": //暴雪
                            remoteViews.setImageViewResource(R.id.ivWeather5Log, R.drawable.qzx);
                            break;
                        case "18": //雾
                            remoteViews.setImageViewResource(R.id.ivWeather5Log, R.drawable.yin);
                            break;
                        case "19": //冻雨
                            remoteViews.setImageViewResource(R.id.ivWeather5Log, R.drawable.xiayu);
                            break;
                        case "20": //沙尘暴
                            remoteViews.setImageViewResource(R.id.ivWeather5Log, R.drawable.yin);
                            break;
                        case "21": //小到中雨
                            remoteViews.setImageViewResource(R.id.ivWeather5Log, R.drawable.xiaoyu);
                            break;
                        case "22": //中到大雨
                        case "23": //大到暴雨
                        case "24": //暴雨到大暴雨
                        case "25": //大暴雨到特大暴雨
                            remoteViews.setImageViewResource(R.id.ivWeather5Log, R.drawable.xiayu);
                            break;
                        case "26": //小到中雪
                        case "27": //中到大雪
                        case "28": //大到暴雪
                            remoteViews.setImageViewResource(R.id.ivWeather5Log, R.drawable.qzx);
                            break;
                        case "29": //浮尘
                        case "30": //扬沙
                        case "31": //强沙尘暴
                        case "53": //霾
                            remoteViews.setImageViewResource(R.id.ivWeather5Log, R.drawable.yin);
                            break;
                        // Unlisted codes fall back to the icon also used for 00.
                        default: //未知
                            remoteViews.setImageViewResource(R.id.ivWeather5Log, R.drawable.q);
                            break;
                    }
                    // The unit text is appended as is, so a temperature of 18 reads 18°c.
                    remoteViews.setTextViewText(R.id.tvWeather5Temp, weather.realtime.temperature + "°c");
                    remoteViews.setTextViewText(R.id.tvWeather5Info, weather.realtime.info);
                    // Converts the first forecast date from yyyy-MM-dd into year/month/day with
                    // the full weekday name on a second line, because the pattern contains a
                    // newline; it requires at least one forecast entry.
                    remoteViews.setTextViewText(R.id.tvWeather5Date,
                            TimeUtils.date2String(TimeUtils.string2Date(weather.future.get(0).date, new SimpleDateFormat("yyyy-MM-dd")), new SimpleDateFormat("yyyy/MM/dd\nEEEE")));
                    // Only here does the widget change; a null weather object never reaches this
                    // call.
                    AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
                }
            }
        });
    }

}
