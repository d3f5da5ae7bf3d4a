/*
 * Starts the GroMore mediation SDK with an app id read from the manifest meta-data and the app's
 * label as its name; a static flag makes later init calls return without initialising again.
 */
package com.example.gromore;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

/**
 * Initialises the GroMore mediation SDK once per process, with the app id from the manifest
 * meta-data "GromoreAppId".
 */
public class GMAdManagerHolder {

    private static boolean sInit;

    public static void init(Context context) {
        if (sInit) {
            return;
        }
        GMMediationAdSdk.initialize(context, buildConfig(context));
        // Set only after initialize returns, so if it throws a later call tries again.
        sInit = true;
    }

    private static GMAdConfig buildConfig(Context context) {
        // If the package lookup fails, appId stays null and appName empty, and the config is built
        // with those.
        String appId = null;
        String appName = "";
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            appId = appInfo.metaData.getString("GromoreAppId");
            appName = appInfo.loadLabel(context.getPackageManager()).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return new GMAdConfig.Builder()
                .setAppId(appId)
                .setAppName(appName)
                .build();
    }
}
