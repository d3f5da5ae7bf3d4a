package com.example.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date text for tracking properties.
 */
public class DateTimeUtils {

    /**
     * The current device time as "yyyy-MM-dd HH:mm:ss" in the default time zone.
     */
    public static String getNowDateString() {
        // A new formatter on each call, because a SimpleDateFormat must not be shared across
        // threads. HH is the 24-hour clock.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(new Date());
    }
}
