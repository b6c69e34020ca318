/** Stand-in for utilcode's TimeUtils: formats and parses dates, names weekdays. */
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    private static final String[] WEEK_NAMES = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String getNowString(DateFormat format) {
        return millis2String(System.currentTimeMillis(), format);
    }

    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }

    /** The date the text names, or null when it does not fit the format. */
    public static Date string2Date(String text, DateFormat format) {
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    public static SimpleDateFormat getSafeDateFormat(String pattern) {
        return new SimpleDateFormat(pattern);
    }

    /** Weekday (周一..周日) of a "yyyy-MM-dd HH:mm:ss" text; empty when the text is no such date. */
    public static String getChineseWeek(String text) {
        Date date = string2Date(text, getSafeDateFormat("yyyy-MM-dd HH:mm:ss"));
        if (date == null) return "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEK_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
