package com.example.server.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.example.utils.NetWorkUtils;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * Device addresses for the key-behaviour report.
 */
public class DeviceUtil {

    /**
     * The IPv4 address of the connected network: the Wi-Fi address on Wi-Fi, otherwise the first
     * interface address; "" when there is no connected network.
     */
    public static String getIpAddress(Context context) {
        // The lookup goes through the application context, so the service is not tied to an
        // activity.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // With no active network, or one not yet connected, this returns an empty string rather
        // than null.
        if (info == null || !info.isConnected()) {
            return "";
        }
        // Every other connected type, mobile or otherwise, takes the interface address.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetWorkUtils.getWifiLocalIpAddress(context);
        }
        return NetWorkUtils.getGPRSLocalIpAddress();
    }

    /**
     * The first global IPv6 address of the device (no loopback, link-local or site-local one),
     * without its scope suffix; "" when there is none.
     */
    public static String validateV6() {
        try {
            // getNetworkInterfaces may return null when no interface is found, hence the null
            // check.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en != null && en.hasMoreElements(); ) {
                NetworkInterface networkInterface = en.nextElement();
                for (Enumeration<InetAddress> addresses = networkInterface.getInetAddresses(); addresses.hasMoreElements(); ) {
                    InetAddress address = addresses.nextElement();
                    if (address instanceof Inet6Address && !address.isLoopbackAddress()
                            && !address.isLinkLocalAddress() && !address.isSiteLocalAddress()) {
                        String host = address.getHostAddress();
                        // For example, "2001:db8::1%wlan0" becomes "2001:db8::1".
                        int scope = host.indexOf('%');
                        // This returns at the first match, so interface order decides which
                        // address is reported.
                        return scope < 0 ? host : host.substring(0, scope);
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }
}
