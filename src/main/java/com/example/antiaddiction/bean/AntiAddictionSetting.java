package com.example.antiaddiction.bean;

/**
 * Settings of the antiaddiction module, set by AntiAddictionCenter.initAntiAddiction.
 */
public class AntiAddictionSetting {
    public static String TAG = "AntiAddiction";
    public static boolean is_log = false;
    /**
     * All fields are static, so one setting holds for the whole process.
     */
    public static boolean orientation = false;
}
