package ezy.lite.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期时间格式化
 */
public class DateTime {

    /**
     * 当前时间
     */
    public static String format(String pattern) {
        return format(pattern, System.currentTimeMillis());
    }

    public static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * With a GMT zone a duration in ms formats as a clock, e.g. 90500 with "mm:ss.SSS" gives
     * 01:30.500.
     */
    public static String format(String pattern, long millis, TimeZone zone) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        sdf.setTimeZone(zone);
        return sdf.format(new Date(millis));
    }

    /**
     * 时:分, e.g. 09:05
     */
    public static String toShortTime(long millis) {
        return format("HH:mm", millis);
    }
}
