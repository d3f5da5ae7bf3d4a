package com.example.realnameauthentication.bean;

/**
 * Settings of the real-name screen, set by AuthenticationCenter.initAuthentication; force blocks
 * leaving the screen.
 */
public class AuthenticationSetting {
    public static String TAG = "Authentication";
    public static boolean is_log = false;
    public static boolean orientation = false;
    /**
     * Defaults to false, so the screen can be left unless initAuthentication sets it.
     */
    public static boolean force = false;
}
