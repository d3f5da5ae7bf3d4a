package com.example.bean;

/**
 * Shared mutable static state. The endpoint pairs are production and staging, then the device-check
 * and network-time hosts; the other fields start empty and are filled at runtime.
 */
public class RiskControlAppInfo {

    public static String online_url = "https://api.example/";//正式
    public static String test_url = "https://staging.example/";//测试环境

    public static String withdrawa_online_url = "https://withdraw-api.example/";//正式
    public static String withdrawa_test_url = "https://withdraw-staging.example/";//测试环境

    public static String equipment_judgment_url = "https://ddi2.shuzilm.cn/q";//设备判断
    public static String net_time_url = "https://www.baidu.com";//网络时间

     public static String user_id = "";
     public static String token = "";

    public static String deviceId = "";
    public static String osVersion = "";
    public static String os = "Android";
    public static String appVersion = "";
    public static String osVersionName = "";
    public static String bundleId = "";

    public static String shuzilm_queryId;
    public static String ad_ecpm_estimate = "";
    public static String mediation = "";
    public static String placement_id = "";
    /**
     * Zero until it is assigned, since no value is given here.
     */
    public static long enter_game_time;
    public static String msa_oaid = "";


    /**
     * Starts true and is not reset here, so it holds for the life of the process.
     */
    public static boolean is_first_time_track = true;
}
