package app.widget.weather;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.fenberen.bzko.R;

import app.widget.BaseWidget;

/**
 * Weather widgets update only with a location permission; each variant fills its own layout.
 */
public abstract class WeatherWidgetBase extends BaseWidget {

    public WeatherWidgetBase(int appWidgetId) {
        super(appWidgetId);
    }

    @Override
    public void refresh(Context context) {
        boolean granted = context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        update(context, granted);
    }

    public abstract void update(Context context, boolean hasLocPermission);

    /** Icon of a weather code, grouped as the other weather widgets do; unlisted codes show the "00" icon. */
    public static int iconOf(String wid) {
        switch (wid) {
            case "01": //多云
                return R.drawable.qzdf;
            case "02": case "18": case "20": case "29": case "30": case "31": case "53": //阴, 雾, 沙尘, 霾
                return R.drawable.yin;
            case "03": case "06": case "08": case "09": case "10": case "11": case "12": case "19":
            case "22": case "23": case "24": case "25": //阵雨, 雨夹雪, 中雨 .. 特大暴雨, 冻雨
                return R.drawable.xiayu;
            case "04": case "05": //雷阵雨
                return R.drawable.ldy;
            case "07": case "21": //小雨, 小到中雨
                return R.drawable.xiaoyu;
            case "13": case "14": case "15": case "16": case "17": case "26": case "27": case "28": //雪
                return R.drawable.qzx;
            default: //晴, 未知
                return R.drawable.q;
        }
    }
}
