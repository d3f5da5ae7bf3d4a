package com.example.aboutus.utils;

import android.util.Log;

import com.example.aboutus.bean.AboutUsSetting;

/**
 * log日志打印工具类
 */

public class LogUtil {
    /**
     * info日志
     * @param tag TAG
     * @param msg 日志
     */
    public static void i(String tag, String msg) {
        // Every level is gated by AboutUsSetting.is_log, so turning it off silences all output
        // from this class.
        if (AboutUsSetting.is_log)
            Log.i(tag, msg);
    }
    /**
     * Debug日志
     * @param tag TAG
     * @param msg 日志
     */
    public static void d(String tag, String msg) {
        if (AboutUsSetting.is_log)
            Log.d(tag, msg);
    }
    /**
     * warn日志
     * @param tag TAG
     * @param msg 日志
     */
    public static void w(String tag, String msg) {
        if (AboutUsSetting.is_log)
            Log.w(tag, msg);
    }
    /**
     * error日志
     * @param tag TAG
     * @param msg 日志
     */
    public static void e(String tag, String msg) {
        if (AboutUsSetting.is_log)
            Log.e(tag, msg);
    }
    /**
     * verbose日志
     * @param tag TAG
     * @param msg 日志
     */
    public static void v(String tag, String msg) {
        if (AboutUsSetting.is_log)
            Log.v(tag, msg);
    }
}
