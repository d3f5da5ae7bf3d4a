package com.base.common.utils;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.base.common.app.BaseApp;

public class SystemUtils {

    /**
     * versionName of the app's package, or "" when the package manager does not know it.
     */
    public static String getVersionName() {
        try {
            BaseApp app = BaseApp.getApplication();
            // Flags 0 asks for the basic package info only. versionName may be null when the
            // manifest sets none.
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The device's ANDROID_ID.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        return Settings.Secure.getString(BaseApp.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
