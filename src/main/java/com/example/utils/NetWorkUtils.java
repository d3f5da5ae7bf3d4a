package com.example.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * Local IP address of the device, on Wi-Fi or on a mobile network. Each method returns "" when no
 * address is found.
 */
public class NetWorkUtils {

    /**
     * The Wi-Fi address as dotted text, for example 192.168.1.5.
     */
    public static String getWifiLocalIpAddress(Context context) {
        // Uses the application context so the WifiManager holds no reference to an activity.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // An address of 0 means no Wi-Fi address is assigned, for example when Wi-Fi is not
        // connected.
        if (wifiInfo == null || wifiInfo.getIpAddress() == 0) {
            return "";
        }
        // The int holds the address in little-endian order: the lowest byte is the first part.
        int ip = wifiInfo.getIpAddress();
        // Each & 0xFF keeps its part in 0..255 even when the top bit makes ip negative. For
        // example, 0x0501A8C0 gives 192.168.1.5.
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
    }

    /**
     * The first IPv4 address of a network interface that is not loopback (the mobile data address
     * when Wi-Fi is off).
     */
    public static String getGPRSLocalIpAddress() {
        try {
            // The null check covers the case where no network interface exists. Interfaces are
            // scanned in the order they are returned, and the first match wins.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en != null && en.hasMoreElements(); ) {
                NetworkInterface networkInterface = en.nextElement();
                for (Enumeration<InetAddress> addresses = networkInterface.getInetAddresses(); addresses.hasMoreElements(); ) {
                    InetAddress address = addresses.nextElement();
                    // A 4-byte address is IPv4, so IPv6 addresses of 16 bytes are skipped.
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // On failure the method falls through and returns "".
            e.printStackTrace();
        }
        return "";
    }
}
