package com.example.bindphone.bean;

/**
 * Settings of the bindphone module, set by BindPhoneCenter.initBindPhone.
 */
public class BindPhoneSetting {
    public static String TAG = "BindPhone";
    public static boolean is_log = false;
    /**
     * All fields are static, so one setting holds for the whole process.
     */
    public static boolean orientation = false;
}
