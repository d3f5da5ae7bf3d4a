package com.example.aboutus.bean;

/**
 * Settings of the about-us screen, set by AboutUsCenter.initAboutUs; the two agreement URLs come
 * from the server reply.
 */
public class AboutUsSetting {
    public static String TAG = "AboutUs";
    public static boolean is_log = false;
    public static boolean orientation = false;
    /**
     * These stay empty strings until filled from the server reply.
     */
    public static String user_agreement_url = "";
    public static String privacy_policy_url = "";
}
