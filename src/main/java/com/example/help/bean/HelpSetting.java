package com.example.help.bean;

/**
 * Settings of the help module, set by HelpCenter.initHelp.
 */
public class HelpSetting {
    public static String TAG = "Help";
    public static boolean is_log = false;
    /**
     * All fields are static, so one setting holds for the whole process.
     */
    public static boolean orientation = false;
}
