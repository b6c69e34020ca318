/*
 * Draws the current month-day date, a seconds-precision time and the battery level into a
 * widget_time1 view for one widget id. It then arms a one-second alarm that broadcasts an
 * appwidget update for that same id. Each refresh therefore schedules the next, and the display
 * keeps ticking only while every refresh reaches the alarm step.
 */
package app.widget;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.TimeUtils;
import com.fenberen.bzko.R;

import data.BatteryState;
import data.PrefsHolder;

import java.text.SimpleDateFormat;

public class ExactTimeWidget extends BaseWidget {
    public ExactTimeWidget(int widgetId) {
        super(widgetId);
    }

    @Override
    @SuppressLint("ScheduleExactAlarm")
    public void refresh(Context widgetContext) {
        RemoteViews vTime1 = new RemoteViews(widgetContext.getPackageName(), R.layout.widget_time1);
        // Must run before BatteryState.level is read below, so the percentage shown reflects this
        // refresh.
        BatteryState.update(widgetContext);
        String strDate1 = TimeUtils.getNowString(new SimpleDateFormat("MM月dd日"));
        String strTime1 = TimeUtils.getNowString(new SimpleDateFormat("HH:mm:ss"));
        vTime1.setTextViewText(R.id.tvTime1Date, strDate1);
        vTime1.setTextColor(R.id.tvTime1Date,
                Color.parseColor(PrefsHolder.instance.prefs.getString("key_time1_color", "#FFFFFF")));
        vTime1.setTextViewText(R.id.tvTime1Level, BatteryState.level + "%");
        vTime1.setTextViewText(R.id.tvTime1Time, strTime1);
        vTime1.setInt(R.id.llTime1Bg, "setBackgroundColor", Color.parseColor("#34393b"));
        AppWidgetManager.getInstance(widgetContext).updateAppWidget(this.appWidgetId, vTime1);

        // Schedule the next refresh in one second, sent to MyWidgetShort, which hosts widget_time1.
        AlarmManager alarmManager = (AlarmManager) widgetContext.getSystemService(Context.ALARM_SERVICE);
        Intent intentUpdate = new Intent(widgetContext, flc.ast.utils.MyWidgetShort.class);
        intentUpdate.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intentUpdate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{this.appWidgetId});
        // The widget id is the request code and FLAG_UPDATE_CURRENT is set, so each widget keeps
        // one pending broadcast that every tick replaces instead of adding another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(widgetContext, this.appWidgetId, intentUpdate,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // AlarmManager.RTC matches a currentTimeMillis trigger and does not wake the device. Idle
        // mode may defer the alarm, so ticks can arrive late.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC, System.currentTimeMillis() + 1000L, pendingIntent);
    }
}
