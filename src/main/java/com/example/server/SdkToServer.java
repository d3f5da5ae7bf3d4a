/*
 * Sends one key-behavior report to the server for a named event, such as passing, an ad play or a
 * withdrawal. It nests device and app details from RiskControlAppInfo and DeviceUtil inside the
 * request. The response is not acted on.
 */
package com.example.server;

import android.content.Context;
import android.provider.Settings;

import com.example.bean.RiskControlAppInfo;
import com.example.server.callback.ServerHttpCallBack;
import com.example.server.utils.DeviceUtil;
import com.example.server.utils.HttpUtils;

import org.json.JSONObject;

public class SdkToServer {
    /**
     * Event names that callers pass to reportToServer. Only the ad-play value gets special
     * handling.
     */
    public static String EVENT_PASSED = "passed";
    public static String EVENT_AD_PLAY = "ad_play";
    public static String EVENT_WITHDRAW = "withdraw";

    /**
     * sdk上报服务器关键行为事件
     */
    public static void reportToServer(Context activity, String event) {
        JSONObject params = new JSONObject();
        try {
            JSONObject data = new JSONObject();
            // For "ad_play" the estimated eCPM goes into the outer params. For any other event the
            // event name is sent as "type" and "what" is set to "other".
            if (event.equals("ad_play")) {
                params.put("ecpm", RiskControlAppInfo.ad_ecpm_estimate);
                data.put("what", "ad_play");
            } else {
                data.put("what", "other");
                params.put("type", event);
            }
            data.put("deviceid", RiskControlAppInfo.deviceId);
            data.put("imei", null);
            // Reads ANDROID_ID through Settings.System with the caller's content resolver.
            data.put("androidid", Settings.System.getString(activity.getContentResolver(), Settings.System.ANDROID_ID));
            data.put("oaid", RiskControlAppInfo.msa_oaid);
            data.put("ip", DeviceUtil.getIpAddress(activity));
            data.put("ipv6", DeviceUtil.validateV6());
            // The time zone is sent as the fixed "+8", whatever the device's zone is.
            data.put("tz", "+8");
            data.put("ryosversion", RiskControlAppInfo.osVersionName);
            data.put("app_version", RiskControlAppInfo.appVersion);
            data.put("lib_version", "3.0.2");
            data.put("timestamp", System.currentTimeMillis());
            data.put("isreyundefaultevent", "1");
            // All device fields travel nested under this single key of the outer params.
            params.put("hot_cloud_key_behavior_report", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failure while building the params is only printed, so a partial body may still be
        // posted. Both callbacks are empty, so the caller never learns the outcome.
        HttpUtils ht = new HttpUtils();
        ht.connect(RiskControlAppInfo.online_url + "sdk/v1/key_behavior/key_behaviors/hot_cloud_key_behavior_report", "post", params, activity, new ServerHttpCallBack() {
            @Override
            public void onSuccess(JSONObject data) {

            }

            @Override
            public void onFailure(JSONObject data) {

            }
        });
    }
}
