/*
 * Renders one of eleven clock layouts for a widget, picked by the styleId fixed at construction:
 * values 0 to 9 each map to a layout, and every other value falls through to widget_time9. Each
 * branch formats the current time with its own patterns and sets texts and colors, sometimes a
 * background too, with some colors read from stored preferences. The result is then pushed to
 * AppWidgetManager for appWidgetId. Styles 3 and 8 also highlight today's weekday through
 * currentWeekViewId, which picks its id set from the same styleId. refresh sets no alarm, so how
 * often it runs depends on its callers.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.TimeUtils;
import com.fenberen.bzko.R;

import data.BatteryState;
import data.PrefsHolder;

import java.text.SimpleDateFormat;

public class StyledTimeWidget extends BaseWidget {
    /**
     * Fixed for the widget's life. refresh uses it to pick a layout, and currentWeekViewId uses it
     * to pick which set of weekday label ids to return.
     */
    public final int styleId;

    public StyledTimeWidget(int widgetId, int styleId) {
        super(widgetId);
        this.styleId = styleId;
    }

    @Override
    public void refresh(Context widgetContext) {
        // Every branch builds a fresh RemoteViews and hands it to updateAppWidget as the widget's
        // full view, so nothing set by an earlier refresh carries over.
        switch (this.styleId) {
            case 0:
                RemoteViews vTime10 = new RemoteViews(widgetContext.getPackageName(), R.layout.widget_time10);
                String strTime10 = TimeUtils.getNowString(new SimpleDateFormat("HH:mm"));
                // No Locale is passed to SimpleDateFormat, so EEEE yields the weekday name in the
                // device's default locale; the same holds for every EEEE pattern below.
                String strWeek10 = TimeUtils.getNowString(new SimpleDateFormat("EEEE"));
                String strDate10 = TimeUtils.getNowString(new SimpleDateFormat("yyyy.MM.dd"));
                PrefsHolder.getTextColor();
                // Both labels are painted white here, whatever color is stored.
                vTime10.setTextColor(R.id.tvTime10Time, Color.WHITE);
                vTime10.setTextColor(R.id.tvTime10Week, Color.WHITE);
                vTime10.setTextViewText(R.id.tvTime10Time, strTime10);
                // The weekday and the dotted date are joined with a newline, so one TextView shows
                // them on two lines.
                vTime10.setTextViewText(R.id.tvTime10Week, strWeek10 + "\n" + strDate10);
                AppWidgetManager.getInstance(widgetContext).updateAppWidget(this.appWidgetId, vTime10);
                break;
            case 1:
                RemoteViews vTime11 = new RemoteViews(widgetContext.getPackageName(), R.layout.widget_time11);
                BatteryState.update(widgetContext);
                String strDate11 = TimeUtils.getNowString(new SimpleDateFormat("MM月dd日 EEEE"));
                String strTime11 = TimeUtils.getNowString(new SimpleDateFormat("HH:mm"));
                // Reads the same key_time3_color entry as style 4, so changing that stored color
                // recolors the date in both styles; the default applies when the key is absent.
                String cDate11 = PrefsHolder.instance.prefs.getString("key_time3_color", "#6F500A");
                vTime11.setTextViewText(R.id.tvTime11Date, strDate11);
                vTime11.setTextViewText(R.id.tvTime11Time, strTime11);
                // If parseColor cannot read a stored string, it throws IllegalArgumentException
                // here and refresh ends before updateAppWidget, so the widget keeps its previous
                // content. The same holds for every parseColor of a stored value below.
                vTime11.setTextColor(R.id.tvTime11Date, Color.parseColor(cDate11));
                AppWidgetManager.getInstance(widgetContext).updateAppWidget(this.appWidgetId, vTime11);
                break;
            case 2:
                RemoteViews vTime12 = new RemoteViews(widgetContext.getPackageName(), R.layout.widget_time12);
                String strTime12 = TimeUtils.getNowString(new SimpleDateFormat("HH:mm"));
                // Only the time text is set from code in this style; no color or background call
                // is made.
                vTime12.setTextViewText(R.id.tvTime12Time, strTime12);
                AppWidgetManager.getInstance(widgetContext).updateAppWidget(this.appWidgetId, vTime12);
                break;
            case 3:
                RemoteViews vTime2 = new RemoteViews(widgetContext.getPackageName(), R.layout.widget_time2);
                String strDate2 = TimeUtils.getNowString(new SimpleDateFormat("MM月dd日"));
                // Hours, minutes and seconds come from three separate clock reads, one per
                // getNowString call, rather than from a single captured instant.
                String strH2 = TimeUtils.getNowString(new SimpleDateFormat("HH"));
                String strM2 = TimeUtils.getNowString(new SimpleDateFormat("mm"));
                String strS2 = TimeUtils.getNowString(new SimpleDateFormat("ss"));
                String cTime2 = PrefsHolder.instance.prefs.getString("key_time2_color", "#FFFFFF");
                vTime2.setTextViewText(R.id.tvTime2Date, strDate2);
                vTime2.setTextViewText(R.id.tvTime2TimeH, strH2);
                vTime2.setTextViewText(R.id.tvTime2TimeM, strM2);
                vTime2.setTextViewText(R.id.tvTime2TimeS, strS2);
                // All seven weekday labels are first set to the same translucent white. The
                // highlight call after them must stay last, or this step would overwrite it.
                vTime2.setTextColor(R.id.tvTime2Week1, Color.parseColor("#50FFFFFF"));
                vTime2.setTextColor(R.id.tvTime2Week2, Color.parseColor("#50FFFFFF"));
                vTime2.setTextColor(R.id.tvTime2Week3, Color.parseColor("#50FFFFFF"));
                vTime2.setTextColor(R.id.tvTime2Week4, Color.parseColor("#50FFFFFF"));
                vTime2.setTextColor(R.id.tvTime2Week5, Color.parseColor("#50FFFFFF"));
                vTime2.setTextColor(R.id.tvTime2Week6, Color.parseColor("#50FFFFFF"));
                vTime2.setTextColor(R.id.tvTime2Week7, Color.parseColor("#50FFFFFF"));
                // With styleId 3 this returns a tvTime2 weekday id, so the highlight lands in this
                // layout; for example, a weekday string of 周三 selects tvTime2Week3.
                vTime2.setTextColor(currentWeekViewId(), Color.WHITE);
                // The stored key_time2_color, white by default, goes to the hour, minute and
                // second label views.
                vTime2.setTextColor(R.id.tvTime2Hour, Color.parseColor(cTime2));
                vTime2.setTextColor(R.id.tvTime2Min, Color.parseColor(cTime2));
                vTime2.setTextColor(R.id.tvTime2Sec, Color.parseColor(cTime2));
                vTime2.setInt(R.id.llTime2Bg, "setBackgroundColor", Color.parseColor("#5488fe"));
                AppWidgetManager.getInstance(widgetContext).updateAppWidget(this.appWidgetId, vTime2);
                break;
            case 4:
                RemoteViews vTime3 = new RemoteViews(widgetContext.getPackageName(), R.layout.widget_time3);
                // Refreshes battery state so the level read a few lines below is current.
                BatteryState.update(widgetContext);
                String strDate3 = TimeUtils.getNowString(new SimpleDateFormat("MM月dd日 EEEE"));
                String strTime3 = TimeUtils.getNowString(new SimpleDateFormat("HH:mm"));
                String cDate3 = PrefsHolder.instance.prefs.getString("key_time3_color", "#6F500A");
                vTime3.setTextViewText(R.id.tvTime3Date, strDate3);
                vTime3.setTextViewText(R.id.tvTime3Time, strTime3);
                // The label is the level_text resource followed directly by the number and a
                // percent sign, so a level of 57 appends 57% to that text.
                vTime3.setTextViewText(R.id.tvTime3Level,
                        widgetContext.getString(R.string.level_text) + BatteryState.level + "%");
                vTime3.setTextColor(R.id.tvTime3Date, Color.parseColor(cDate3));
                vTime3.setInt(R.id.llTime3Bg, "setBackgroundColor", Color.parseColor("#ffd577"));
                AppWidgetManager.getInstance(widgetContext).updateAppWidget(this.appWidgetId, vTime3);
                break;
            case 5:
                RemoteViews vTime4 = new RemoteViews(widgetContext.getPackageName(), R.layout.widget_time4);
                // Month and day are joined by a slash here, while other styles' patterns use dots,
                // dashes or characters.
                String strDate4 = TimeUtils.getNowString(new SimpleDateFormat("MM/dd"));
                String strTime4 = TimeUtils.getNowString(new SimpleDateFormat("HH:mm"));
                String strWeek4 = TimeUtils.getNowString(new SimpleDateFormat("EEEE"));
                vTime4.setTextViewText(R.id.tvTime4Date, strDate4);
                vTime4.setTextViewText(R.id.tvTime4Time, strTime4);
                vTime4.setTextViewText(R.id.tvTime4Week, strWeek4);
                // The background is set from code to an opaque color, unlike styles that leave it
                // untouched.
                vTime4.setInt(R.id.llTime4Bg, "setBackgroundColor", Color.parseColor("#000000"));
                AppWidgetManager.getInstance(widgetContext).updateAppWidget(this.appWidgetId, vTime4);
                break;
            case 6:
                RemoteViews vTime5 = new RemoteViews(widgetContext.getPackageName(), R.layout.widget_time5);
                String strDate5 = TimeUtils.getNowString(new SimpleDateFormat("MM/dd EEEE"));
                String strTime5 = TimeUtils.getNowString(new SimpleDateFormat("HH:mm"));
                String cTime5 = PrefsHolder.instance.prefs.getString("key_time5_color", "#FFFFFF");
                vTime5.setTextViewText(R.id.tvTime5Date, strDate5);
                vTime5.setTextViewText(R.id.tvTime5Time, strTime5);
                // One stored color, white by default, drives both the date and the time text.
                vTime5.setTextColor(R.id.tvTime5Date, Color.parseColor(cTime5));
                vTime5.setTextColor(R.id.tvTime5Time, Color.parseColor(cTime5));
                vTime5.setInt(R.id.llTime5Bg, "setBackgroundColor", Color.parseColor("#583ef5"));
                AppWidgetManager.getInstance(widgetContext).updateAppWidget(this.appWidgetId, vTime5);
                break;
            case 7:
                RemoteViews vTime6 = new RemoteViews(widgetContext.getPackageName(), R.layout.widget_time6);
                String strDate6 = TimeUtils.getNowString(new SimpleDateFormat("MM月dd日"));
                // This style shows hours and minutes in separate views and has no seconds field.
                String strH6 = TimeUtils.getNowString(new SimpleDateFormat("HH"));
                String strMin6 = TimeUtils.getNowString(new SimpleDateFormat("mm"));
                String strWeek6 = TimeUtils.getNowString(new SimpleDateFormat("EEEE"));
                vTime6.setTextViewText(R.id.tvTime6Week, strWeek6);
                vTime6.setTextViewText(R.id.tvTime6Date, strDate6);
                vTime6.setTextViewText(R.id.tvTime6TimeH, strH6);
                vTime6.setTextViewText(R.id.tvTime6TimeM, strMin6);
                // Only the weekday label takes a stored color, key_time6_color with #333333 as
                // default; the date and time get no color from code.
                vTime6.setTextColor(R.id.tvTime6Week,
                        Color.parseColor(PrefsHolder.instance.prefs.getString("key_time6_color", "#333333")));
                AppWidgetManager.getInstance(widgetContext).updateAppWidget(this.appWidgetId, vTime6);
                break;
            case 8:
                RemoteViews vTime7 = new RemoteViews(widgetContext.getPackageName(), R.layout.widget_time7);
                String strDate7 = TimeUtils.getNowString(new SimpleDateFormat("MM月dd日"));
                String strH7 = TimeUtils.getNowString(new SimpleDateFormat("HH"));
                String strM7 = TimeUtils.getNowString(new SimpleDateFormat("mm"));
                String strS7 = TimeUtils.getNowString(new SimpleDateFormat("ss"));
                PrefsHolder.instance.prefs.getString("key_time7_color", "#000000");
                vTime7.setTextViewText(R.id.tvTime7Date, strDate7);
                vTime7.setTextViewText(R.id.tvTime7TimeH, strH7);
                vTime7.setTextViewText(R.id.tvTime7TimeM, strM7);
                vTime7.setTextViewText(R.id.tvTime7TimeS, strS7);
                // Same order as style 3, on the tvTime7 labels: all seven get a translucent color
                // first, then the current day is made black.
                vTime7.setTextColor(R.id.tvTime7Week1, Color.parseColor("#20333333"));
                vTime7.setTextColor(R.id.tvTime7Week2, Color.parseColor("#20333333"));
                vTime7.setTextColor(R.id.tvTime7Week3, Color.parseColor("#20333333"));
                vTime7.setTextColor(R.id.tvTime7Week4, Color.parseColor("#20333333"));
                vTime7.setTextColor(R.id.tvTime7Week5, Color.parseColor("#20333333"));
                vTime7.setTextColor(R.id.tvTime7Week6, Color.parseColor("#20333333"));
                vTime7.setTextColor(R.id.tvTime7Week7, Color.parseColor("#20333333"));
                // styleId 8 is not 3, so currentWeekViewId takes its default branch and returns a
                // tvTime7 id, which belongs to this style's labels.
                vTime7.setTextColor(currentWeekViewId(), Color.BLACK);
                vTime7.setInt(R.id.llTime7Bg, "setBackgroundColor", Color.parseColor("#fafafa"));
                AppWidgetManager.getInstance(widgetContext).updateAppWidget(this.appWidgetId, vTime7);
                break;
            case 9:
                RemoteViews vTime8 = new RemoteViews(widgetContext.getPackageName(), R.layout.widget_time8);
                String strTime8 = TimeUtils.getNowString(new SimpleDateFormat("HH:mm"));
                String strWeek8 = TimeUtils.getNowString(new SimpleDateFormat("EEEE"));
                // The color comes from PrefsHolder.getTextColor and must be a string parseColor
                // accepts; both the time and the weekday take it.
                String cTime8 = PrefsHolder.getTextColor();
                vTime8.setTextColor(R.id.tvTime8Time, Color.parseColor(cTime8));
                vTime8.setTextColor(R.id.tvTime8Week, Color.parseColor(cTime8));
                vTime8.setTextViewText(R.id.tvTime8Time, strTime8);
                vTime8.setTextViewText(R.id.tvTime8Week, strWeek8);
                vTime8.setInt(R.id.llTime8Bg, "setBackgroundColor", Color.parseColor("#ffffff"));
                AppWidgetManager.getInstance(widgetContext).updateAppWidget(this.appWidgetId, vTime8);
                break;
            default:
                // Reached for any styleId outside 0 to 9, negative values included; its colors are
                // fixed in code.
                RemoteViews vTime9 = new RemoteViews(widgetContext.getPackageName(), R.layout.widget_time9);
                String strTime9 = TimeUtils.getNowString(new SimpleDateFormat("HH:mm"));
                String strDate9 = TimeUtils.getNowString(new SimpleDateFormat("MM-dd EEEE"));
                PrefsHolder.getTextColor();
                vTime9.setTextColor(R.id.tvTime9Time, Color.parseColor("#4b4f75"));
                vTime9.setTextColor(R.id.tvTime9Week, Color.parseColor("#4b4f75"));
                vTime9.setTextViewText(R.id.tvTime9Time, strTime9);
                vTime9.setTextViewText(R.id.tvTime9Week, strDate9);
                AppWidgetManager.getInstance(widgetContext).updateAppWidget(this.appWidgetId, vTime9);
                break;
        }
    }

    // Id of the weekday label that matches today, for the style's layout.
    public int currentWeekViewId() {
        int viewId;
        // The current time is formatted as text and passed to getChineseWeek. The result is then
        // matched against exact weekday strings.
        String strWeek = TimeUtils.getChineseWeek(
                TimeUtils.millis2String(
                        System.currentTimeMillis(),
                        TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
                )
        );

        // Only styleId 3 maps to the tvTime2 ids; every other value, including styles that never
        // call this method, gets tvTime7 ids.
        switch (this.styleId) {
            case 3:
                viewId = R.id.tvTime2Week1;
                // viewId is preset to the first label, so 周一 and any string that matches none of
                // the cases both return Week1. The match is exact, so any other spelling or
                // language from getChineseWeek lands there too.
                switch (strWeek) {
                    case "周二":
                        viewId = R.id.tvTime2Week2;
                        break;
                    case "周三":
                        viewId = R.id.tvTime2Week3;
                        break;
                    case "周四":
                        viewId = R.id.tvTime2Week4;
                        break;
                    case "周五":
                        viewId = R.id.tvTime2Week5;
                        break;
                    case "周六":
                        viewId = R.id.tvTime2Week6;
                        break;
                    case "周日":
                        viewId = R.id.tvTime2Week7;
                        break;
                    case "周一":
                    default:
                        break;
                }
                break;
            default:
                // Same preset-then-match rule as above, applied to the tvTime7 labels.
                viewId = R.id.tvTime7Week1;
                switch (strWeek) {
                    case "周二":
                        viewId = R.id.tvTime7Week2;
                        break;
                    case "周三":
                        viewId = R.id.tvTime7Week3;
                        break;
                    case "周四":
                        viewId = R.id.tvTime7Week4;
                        break;
                    case "周五":
                        viewId = R.id.tvTime7Week5;
                        break;
                    case "周六":
                        viewId = R.id.tvTime7Week6;
                        break;
                    case "周日":
                        viewId = R.id.tvTime7Week7;
                        break;
                    case "周一":
                    default:
                        break;
                }
                break;
        }

        // Callers apply this id to the RemoteViews of the matching style, as cases 3 and 8 do.
        return viewId;
    }
}
