package com.example.equipmentjudgment.bean;

/**
 * Log settings of the device check; is_log is set by initEquipmentJudgment.
 */
public class EquipmentJudgmentSetting {
    public static String TAG = "EquipmentJudgment";
    /**
     * Defaults to false, so there is no log output until initEquipmentJudgment sets it.
     */
    public static boolean is_log = false;
}
