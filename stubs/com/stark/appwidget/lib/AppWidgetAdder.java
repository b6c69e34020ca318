/**
 * Stand-in for the stark appwidget library's AppWidgetAdder: asks the launcher to pin a provider's
 * widget, gives each widget id that arrives the layout asked for, builds its view through the app's
 * listener and refreshes it; ids and layouts are kept in preferences.
 */
package com.stark.appwidget.lib;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class AppWidgetAdder {
    /** Sent to the provider (through its onReceive) when the launcher has pinned the widget. */
    public static final String ACTION_PINNED = "com.stark.appwidget.lib.PINNED";
    private static final String EXTRA_LAYOUT = "layoutId";
    private static final String PENDING = "pending";
    private static final long MINUTE = 60_000L;
    private static final AppWidgetAdder INSTANCE = new AppWidgetAdder();

    public interface CreateAppWidgetViewListener {
        BaseAppWidgetView onCreateView(int layoutId, int widgetId);
    }

    private final Map<String, BaseAppWidgetView> views = new HashMap<>();
    private final Runnable tick = this::tick;
    private CreateAppWidgetViewListener listener;
    private Handler handler;

    public static AppWidgetAdder getInstance() {
        return INSTANCE;
    }

    /** Refreshes the kept widgets every minute while the app runs. */
    public void init() {
        if (handler != null) handler.removeCallbacks(tick);
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(tick, MINUTE);
    }

    public void setCreateAppWidgetViewListener(CreateAppWidgetViewListener listener) {
        this.listener = listener;
    }

    /** Asks the launcher to pin the provider's widget; the id it then gets takes this layout. */
    public void addAppWidget(int layoutId, Class<? extends AppWidgetProvider> providerClass) {
        Context context = Utils.getApp();
        prefs(context).edit().putInt(PENDING, layoutId).apply();
        Intent pinned = new Intent(context, providerClass).setAction(ACTION_PINNED).putExtra(EXTRA_LAYOUT, layoutId);
        PendingIntent success = PendingIntent.getBroadcast(context, layoutId, pinned,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        AppWidgetManager.getInstance(context)
                .requestPinAppWidget(new ComponentName(context, providerClass), null, success);
    }

    /** A provider's broadcast: the launcher's answer to a pin request (with the new widget id). */
    public void onReceive(Context context, Intent intent) {
        int id = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        if (!ACTION_PINNED.equals(intent.getAction()) || id == AppWidgetManager.INVALID_APPWIDGET_ID) return;
        keep(context, id, intent.getIntExtra(EXTRA_LAYOUT, 0));
        refresh(context, id);
    }

    /** A provider's update: a new id takes the layout asked for last; every known id is refreshed. */
    public void update(Context context, int[] widgetIds) {
        SharedPreferences prefs = prefs(context);
        for (int id : widgetIds) {
            int pending = prefs.getInt(PENDING, 0);
            if (!prefs.contains(key(id)) && pending != 0) keep(context, id, pending);
            refresh(context, id);
        }
    }

    private void tick() {
        Context context = Utils.getApp();
        for (String key : prefs(context).getAll().keySet()) {
            if (key.startsWith("w")) refresh(context, Integer.parseInt(key.substring(1)));
        }
        handler.postDelayed(tick, MINUTE);
    }

    private void keep(Context context, int id, int layoutId) {
        prefs(context).edit().putInt(key(id), layoutId).remove(PENDING).apply();
        views.remove(id + "/" + layoutId);
    }

    private void refresh(Context context, int id) {
        int layoutId = prefs(context).getInt(key(id), 0);
        if (layoutId == 0 || listener == null) return;
        String viewKey = id + "/" + layoutId;
        BaseAppWidgetView view = views.get(viewKey);
        if (view == null) {
            view = listener.onCreateView(layoutId, id);
            views.put(viewKey, view);
        }
        view.refresh(context);
    }

    private static String key(int id) {
        return "w" + id;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("app_widget_adder", Context.MODE_PRIVATE);
    }
}
