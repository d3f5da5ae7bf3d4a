package com.example.HGRiskControlSystem.bean;

/**
 * Log settings of the risk-control module; read by its HttpUtils and LogUtil.
 */
public class HGRiskControlSystemSetting {
    public static String TAG = "HGRiskControlSystem";
    /**
     * Defaults to false. The field is public and static, so the host turns it on.
     */
    public static boolean is_log = false;
}
