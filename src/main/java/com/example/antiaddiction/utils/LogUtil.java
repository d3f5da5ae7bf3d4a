/*
 * Thin wrappers over android.util.Log for five levels that print only while
 * AntiAddictionSetting.is_log is true, a flag set by initAntiAddiction; with it false every call
 * does nothing.
 */
package com.example.antiaddiction.utils;

import android.util.Log;

import com.example.antiaddiction.bean.AntiAddictionSetting;

/**
 * 日志打印
 */
public class LogUtil {
    public static void d(String tag,String msg){
        if(AntiAddictionSetting.is_log) {
            Log.d(tag, msg);
        }
    }
    public static void e(String tag,String msg){
        if(AntiAddictionSetting.is_log) {
            Log.e(tag, msg);
        }
    }

    public static void i(String tag,String msg){
        if(AntiAddictionSetting.is_log) {
            Log.i(tag, msg);
        }
    }

    public static void v(String tag,String msg){
        if(AntiAddictionSetting.is_log) {
            Log.v(tag, msg);
        }
    }

    public static void w(String tag,String msg){
        if(AntiAddictionSetting.is_log) {
            Log.w(tag, msg);
        }
    }
}
