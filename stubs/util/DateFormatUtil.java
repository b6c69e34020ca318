/** Stand-in for the date helper library's DateFormatUtil: formats and parses dates, names weekdays. */
package util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateFormatUtil {
    private static final String[] WEEK_NAMES = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String formatNow(SimpleDateFormat format) {
        return fromMillis(System.currentTimeMillis(), format);
    }

    public static String format(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    /** The date the text names, or null when it does not fit the format. */
    public static Date parse(String text, SimpleDateFormat format) {
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String fromMillis(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }

    public static SimpleDateFormat getFormat(String pattern) {
        return new SimpleDateFormat(pattern);
    }

    /** Weekday (周一..周日) of a "yyyy-MM-dd HH:mm:ss" text; empty when the text is no such date. */
    public static String getWeekName(String text) {
        Date date = parse(text, getFormat("yyyy-MM-dd HH:mm:ss"));
        if (date == null) return "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEK_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
