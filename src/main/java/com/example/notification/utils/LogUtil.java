package com.example.notification.utils;

import android.util.Log;

/**
 * Log output of the notification HttpUtils. The module has no settings bean, so it always logs.
 */
public class LogUtil {

    /**
     * These are plain wrappers over android.util.Log, with no switch to turn output off.
     */
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
