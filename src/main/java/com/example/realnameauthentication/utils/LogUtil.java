/*
 * Wraps android.util.Log so messages appear only while AuthenticationSetting.is_log is true, a
 * flag initAuthentication sets from its isLog argument. Each method passes tag and message
 * unchanged at its own log level.
 */
package com.example.realnameauthentication.utils;

import android.util.Log;

import com.example.realnameauthentication.bean.AuthenticationSetting;

public class LogUtil {
    public static void v(String tag, String msg) {
        if (AuthenticationSetting.is_log) {
            Log.v(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (AuthenticationSetting.is_log) {
            Log.i(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (AuthenticationSetting.is_log) {
            Log.d(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (AuthenticationSetting.is_log) {
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (AuthenticationSetting.is_log) {
            Log.e(tag, msg);
        }
    }
}
