package com.example.cancleaccount.bean;

/**
 * Settings of the cancleaccount module, set by CancleAccountCenter.initCancleAccount.
 */
public class CancleAccountSetting {
    public static String TAG = "CancleAccount";
    public static boolean is_log = false;
    /**
     * All fields are static, so one setting holds for the whole process.
     */
    public static boolean orientation = false;
}
