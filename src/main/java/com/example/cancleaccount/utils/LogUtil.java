/*
 * Thin wrappers over android.util.Log for five levels that print only while
 * CancleAccountSetting.is_log is true, which initCancleAccount sets from its is_log argument; with
 * it false every call does nothing.
 */
package com.example.cancleaccount.utils;

import android.util.Log;

import com.example.cancleaccount.bean.CancleAccountSetting;

/**
 * 描述:日志管理类
 */

public class LogUtil {
    public static void v(String TAG, String message) {
        if (CancleAccountSetting.is_log) {
            Log.v(TAG, message);
        }
    }

    public static void d(String TAG, String message) {
        if (CancleAccountSetting.is_log) {
            Log.d(TAG, message);
        }
    }

    public static void i(String TAG, String message) {
        if (CancleAccountSetting.is_log) {
            Log.i(TAG, message);
        }
    }

    public static void w(String TAG, String message) {
        if (CancleAccountSetting.is_log) {
            Log.w(TAG, message);
        }
    }


    public static void e(String TAG, String message) {
        if (CancleAccountSetting.is_log) {
            Log.e(TAG, message);
        }
    }
}
