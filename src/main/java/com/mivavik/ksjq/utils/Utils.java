package com.mivavik.ksjq.utils;

/**
 * Time helpers.
 */
public class Utils {

    /**
     * Seconds from time1 to time2, both in milliseconds.
     */
    public static long getDistanceTime(long time1, long time2) {
        // Integer division truncates: 2999 ms gives 2. The result is negative when time2 is
        // earlier than time1.
        return (time2 - time1) / 1000;
    }
}
