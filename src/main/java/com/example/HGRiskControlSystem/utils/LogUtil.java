/*
 * Wraps android.util.Log so that every level writes only while HGRiskControlSystemSetting.is_log
 * is true. The flag is read on each call, so changing it takes effect for the next message.
 */
package com.example.HGRiskControlSystem.utils;

import android.util.Log;

import com.example.HGRiskControlSystem.bean.HGRiskControlSystemSetting;

public class LogUtil {
    public static void v(String tag, String msg) { // 其他
        if (HGRiskControlSystemSetting.is_log) {
            Log.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) { // 调试
        if (HGRiskControlSystemSetting.is_log) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) { // 一般
        if (HGRiskControlSystemSetting.is_log) {
            Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) { // 警告
        if (HGRiskControlSystemSetting.is_log) {
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) { // 错误
        if (HGRiskControlSystemSetting.is_log) {
            Log.e(tag, msg);
        }
    }
}
