/*
 * Wrappers over android.util.Log that print only while BindPhoneSetting.is_log is true, which
 * initBindPhone sets from its isLog argument. The flag is checked on every call, so changing it
 * takes effect at once.
 */
package com.example.bindphone.utils;

import android.util.Log;

import com.example.bindphone.bean.BindPhoneSetting;

/**
 * Log打印
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        if (BindPhoneSetting.is_log){
            Log.d(tag,msg);
        }
    }

    public static void e(String tag, String msg) {
        if (BindPhoneSetting.is_log){
            Log.e(tag,msg);
        }
    }

    public static void i(String tag, String msg) {
        if (BindPhoneSetting.is_log){
            Log.i(tag,msg);
        }
    }

    public static void v(String tag, String msg) {
        if (BindPhoneSetting.is_log){
            Log.v(tag,msg);
        }
    }

    public static void w(String tag, String msg) {
        if (BindPhoneSetting.is_log){
            Log.w(tag,msg);
        }
    }
}
