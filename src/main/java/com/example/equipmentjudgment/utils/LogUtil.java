/*
 * Wraps android.util.Log so each level writes only while EquipmentJudgmentSetting.is_log is true.
 * initEquipmentJudgment sets that flag, so messages logged before it runs follow the flag's
 * earlier value.
 */
package com.example.equipmentjudgment.utils;

import android.util.Log;

import com.example.equipmentjudgment.bean.EquipmentJudgmentSetting;

public class LogUtil {

    public static void d(String tag, String msg){
        if (EquipmentJudgmentSetting.is_log==true){
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg){
        if (EquipmentJudgmentSetting.is_log==true){
            Log.e(tag, msg);
        }
    }

    public static void i(String tag, String msg){
        if (EquipmentJudgmentSetting.is_log==true){
            Log.i(tag, msg);
        }
    }

    public static void v(String tag, String msg){
        if (EquipmentJudgmentSetting.is_log==true){
            Log.v(tag, msg);
        }
    }

    public static void w(String tag, String msg){
        if (EquipmentJudgmentSetting.is_log==true){
            Log.w(tag, msg);
        }
    }
}
