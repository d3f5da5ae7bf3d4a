package com.base.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers in the device's time zone. Without a pattern, times are written as
 * "yyyy-MM-dd HH:mm:ss" and day strings as "yyyy-MM-dd".
 */
public class DateUtils {

    private static final String PATTERN_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String PATTERN_DAY = "yyyy-MM-dd";

    public static String dateLongToString(long time) {
        return dateLongToString(time, PATTERN_TIME);
    }

    public static String dateLongToString(long time, String pattern) {
        // A new formatter on each call, since SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * Millis of a "yyyy-MM-dd" day string, as written by getNowDateString_simple.
     */
    public static long dateStringToLong(String date) {
        // The result is the start of that day in the device's time zone.
        return dateStringToLong(date, PATTERN_DAY);
    }

    /**
     * Millis of date read with pattern; 0 when the text does not match it.
     */
    public static long dateStringToLong(String date, String pattern) {
        Date parsed = parseDates(date, pattern);
        return parsed == null ? 0 : parsed.getTime();
    }

    /**
     * date read with pattern, or null when the text does not match it.
     */
    public static Date parseDates(String date, String pattern) {
        try {
            // parse(String) reads from the start of the text and ignores what follows the match.
            // It is lenient by default, so out-of-range fields roll over.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getNowDateString_simple() {
        return dateLongToString(System.currentTimeMillis(), PATTERN_DAY);
    }

    public static int getNowYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * The month as Calendar counts it: 0 is January.
     */
    public static int getNowMonth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    /**
     * Day of the month, from 1.
     */
    public static int getNowDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * True when both times fall on the same calendar day.
     */
    public static boolean isSameDay(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        // YEAR together with DAY_OF_YEAR keeps the same day in different months or years apart.
        // Both calendars use the device's zone.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }
}
