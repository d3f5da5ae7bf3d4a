/*
 * Static getters that return device and app attributes as strings: device id, IP address,
 * manufacturer, model, network class, package name, OS and app versions. They also provide two
 * parallel fixed arrays of SDK labels and version strings. Each getter that needs a Context uses
 * the Activity captured from HGRiskControlSystemCenter when this class was loaded. Most getters
 * wrap their work in try/catch, so a failure gives an empty string instead of an exception. getIp
 * depends on getNetworkType: only an exact result of "WIFI" selects the Wi-Fi address lookup.
 */
package com.example.bean;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.example.HGRiskControlSystemCenter;
import com.example.utils.NetWorkUtils;

public class BuriedPointPublicAttribute {

    /**
     * Copied once at class initialisation. A later assignment to the center's field is not seen
     * here. If the field is still null at that point, the guarded getters return "".
     */
    private static Activity activity = HGRiskControlSystemCenter.activity;

    /*
    * deviceID 敏感信息，建议采用UniqueID
    * */

    @SuppressLint("MissingPermission")
    public static String getDeviceId() {
        // Any exception from the telephony service, such as a SecurityException when the
        // phone-state permission is missing, leaves this empty default. The SuppressLint
        // annotation only silences the lint check.
        String deviceId = "";
        try {
            TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm.getDeviceId() != null) {
                deviceId = tm.getDeviceId();
            }
        } catch (Exception e) {
        }
        return deviceId;
    }

    public static String getIp() {
        String ip = "";
        try {
            // Every other result goes to the mobile-interface lookup. That includes "" when
            // offline and "5G".
            String networkType = getNetworkType();
            if (networkType.equals("WIFI")) {
                ip = NetWorkUtils.getWifiLocalIpAddress(activity);
            } else {
                ip = NetWorkUtils.getGPRSLocalIpAddress();
            }

        } catch (Exception e) {
        }
        return ip;
    }

    public static String getManufacturer() {
        String manufacturer = "";
        try {
            manufacturer = android.os.Build.MANUFACTURER;

        } catch (Exception e) {
        }
        return manufacturer;
    }

    public static String getModel() {
        String model = "";
        try {
            model = Build.MODEL;

        } catch (Exception e) {
        }
        return model;
    }

    public static String getNetworkType() {
        String networkTypeStr = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            // The NR check runs before the active connection is examined, so "5G" is returned even
            // when the active network is Wi-Fi.
            if (telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_NR) {
                networkTypeStr = "5G";
                return networkTypeStr;
            }

            ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            // With no active or connected network the method returns "".
            if (info != null && info.isConnected()) {
                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    networkTypeStr = "WIFI";
                } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    // The subtype name is kept as the fallback label for subtypes the switch does
                    // not list.
                    String networkType2G3G = info.getSubtypeName();
                    // Each case returns at once. GPRS, EDGE, CDMA, 1xRTT and iDEN give "2G". UMTS,
                    // the EVDO variants, HSDPA, HSUPA, HSPA, eHRPD and HSPA+ give "3G". LTE gives
                    // "4G". For example, subtype NETWORK_TYPE_HSPAP returns "3G".
                    switch (info.getSubtype()) {
                        // 2G(2G)
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                            networkTypeStr = "2G";
                            return networkTypeStr;
                        // 2G
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                            networkTypeStr = "2G";
                            return networkTypeStr;
                        // 2G
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                            networkTypeStr = "2G";
                            return networkTypeStr;
                        // 2G(2G)
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                            networkTypeStr = "2G";
                            return networkTypeStr;
                        // 2G
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                            networkTypeStr = "2G";
                            return networkTypeStr;
                        // 3G(3G)
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                            networkTypeStr = "3G";
                            return networkTypeStr;
                        // 3G(3G)
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            networkTypeStr = "3G";
                            return networkTypeStr;
                        // 3G(3G)
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            networkTypeStr = "3G";
                            return networkTypeStr;
                        // 3G(3G)
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                            networkTypeStr = "3G";
                            return networkTypeStr;
                        // 3G(3G)
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                            networkTypeStr = "3G";
                            return networkTypeStr;
                        // 3G(3G)
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                            networkTypeStr = "3G";
                            return networkTypeStr;
                        // 3G(3G)
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            networkTypeStr = "3G";
                            return networkTypeStr;
                        // 3G(3G)
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                            networkTypeStr = "3G";
                            return networkTypeStr;
                        // 3G(3G)
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                            networkTypeStr = "3G";
                            return networkTypeStr;
                        // 4G(4G)
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            networkTypeStr = "4G";
                            return networkTypeStr;
                        // Unlisted subtypes count as 3G only when their name matches one of these
                        // three, ignoring case. Any other name, including an empty one, is
                        // returned unchanged.
                        default:
                            // 中国移动 联通 电信 三种3G制式
                            if (networkType2G3G.equalsIgnoreCase("TD-SCDMA") || networkType2G3G.equalsIgnoreCase("WCDMA")
                                    || networkType2G3G.equalsIgnoreCase("CDMA2000")) {
                                networkTypeStr = "3G";
                                return networkTypeStr;
                            } else {
                                networkTypeStr = networkType2G3G;
                                return networkTypeStr;
                            }

                    }

                } else {
                    // Connected network types other than Wi-Fi and mobile return "".
                    return networkTypeStr;
                }
            } else {
                return networkTypeStr;
            }
        } catch (Exception e) {
        }
        return networkTypeStr;
    }

    public static String getOs() {
        return "Android";
    }

    public static String getPackageName() {
        String PackageName = "";
        try {
            PackageName = activity.getPackageName();
        } catch (Exception e) {
        }
        return PackageName;
    }

    public static String getPhoneSystemVersion() {
        String systemVersion = "";
        try {
            systemVersion = android.os.Build.VERSION.RELEASE;
        } catch (Exception e) {
        }
        return systemVersion;
    }

    /**
     * Only NameNotFoundException is caught, and the package manager is fetched outside the try.
     * Returns the integer versionCode as decimal text, for example 12 becomes "12".
     */
    public static String getVersionCode() {
        String version_code = "";
        PackageManager pm = activity.getPackageManager();
        PackageInfo pi;
        try {
            pi = pm.getPackageInfo(activity.getPackageName(), 0);
            return String.valueOf(pi.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return version_code;
    }

    public static String getVersionName() {
        String version_name = "";
        PackageManager pm = activity.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(activity.getPackageName(), 0);
            // versionName can be null when the app declares none, so callers may receive null
            // rather than "".
            version_name = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return version_name;
    }

    /**
     * A ten-slot array in which only indices 0 to 4 are filled. Slots 5 to 9 stay null, so callers
     * that loop over the whole array must handle nulls. Index i pairs with index i of
     * getSdkVersion.
     */
    public static String[] getSdkType() {
        String []sdkType = new String[10];
        sdkType[0] = "数盟";
        sdkType[1] = "bugly";
        sdkType[2] = "友盟";
        sdkType[3] = "数数";
        sdkType[4] = "微信";
        return sdkType;
    }

    public static String[] getSdkVersion() {
        String []sdkVersion = new String[10];
        // The first label has no version, so its paired entry is "".
        sdkVersion[0] = "";
        sdkVersion[1] = "v4.0.4";
        sdkVersion[2] = "v9.5.2";
        sdkVersion[3] = "v3.7";
        sdkVersion[4] = "v6.7.0";

        return sdkVersion;
    }
}
