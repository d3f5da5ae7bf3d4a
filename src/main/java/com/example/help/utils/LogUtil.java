/*
 * Forwards d, e, i, v and w calls to the matching android.util.Log method only while
 * HelpSetting.is_log is true. The flag is set by HelpCenter.initHelp and read on every call, so
 * changing it takes effect immediately.
 */
package com.example.help.utils;

import android.util.Log;

import com.example.help.bean.HelpSetting;

/**
 * @Description 封装log打印类。在is_log是true的时候才进行打印，否则不进行打印
 */

public class LogUtil {
    public static void d(String tag, String msg) {
        if (HelpSetting.is_log) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (HelpSetting.is_log) {
            Log.e(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (HelpSetting.is_log) {
            Log.i(tag, msg);
        }
    }

    public static void v(String tag, String msg) {
        if (HelpSetting.is_log) {
            Log.v(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (HelpSetting.is_log) {
            Log.w(tag, msg);
        }
    }
}
