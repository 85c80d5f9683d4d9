package com.teltator.pair;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.apache.commons.compress.archivers.sevenz.SdkUtils;

public class IpUtils {
    public static final String TAG = "IpUtils";
    /**
     * The port of the device's web server in AP mode, 0 for the scheme's own; a test sets the
     * stand-in device's port here.
     */
    public static int devicePort = 0;

    /**
     * 读取网关地址并拼接成HTTPS地址，网关为 5.8.8.8 时返回 https://5.8.8.8:80
     */
    public static String getHttpsBaseUrl(Context context) {
        if (context == null) {
            return "https://5.8.8.8:80";
        }
        // The system service is fetched outside the try, and only SecurityException is caught, so
        // any other exception propagates to the caller.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        try {
            DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
            if (dhcpInfo != null) {
                String ip = intToIp(dhcpInfo.gateway);
                if ("https://5.8.8.8:80".contains(ip)) {
                    return "https://5.8.8.8:80";
                }
                return "https://" + ip + portSuffix();
            }
        } catch (SecurityException e) {
            SdkUtils.printError(e);
            return "https://192.168.10.10";
        }
        return "http://192.168.10.10";
    }

    /**
     * 读取网关地址并拼接成Network地址，
     * URL格式为：https://网关地址/network
     */
    public static String getNetworkUrl(Context context) {
        if (context == null) {
            return "https://192.168.10.10/network";
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        try {
            DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
            if (dhcpInfo != null) {
                return "https://" + intToIp(dhcpInfo.gateway) + portSuffix() + "/network";
            }
        } catch (SecurityException e) {
            SdkUtils.printError(e);
            return "https://192.168.10.10/network";
        }
        return "https://192.168.10.10/network";
    }

    /**
     * 读取网关地址并拼接成HTTP地址，网关为 5.8.8.8 时返回 http://5.8.8.8:80
     */
    public static String getHttpBaseUrl(Context context) {
        if (context == null) {
            return "http://192.168.10.10";
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        try {
            DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
            if (dhcpInfo != null) {
                String ip = intToIp(dhcpInfo.gateway);
                if ("http://5.8.8.8:80".contains(ip)) {
                    return "http://5.8.8.8:80";
                }
                return "http://" + ip + portSuffix();
            }
        } catch (SecurityException e) {
            SdkUtils.printError(e);
            return "http://192.168.10.10";
        }
        return "http://192.168.10.10";
    }

    /**
     * 判断当前IP是否为普通IP（不是 5.8.8.8）
     */
    public static boolean isNormalIp(Context context) {
        // A null context, a missing WifiInfo and a SecurityException all count as a normal IP.
        if (context == null) {
            return true;
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        try {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                int ipAddress = wifiInfo.getIpAddress();
                return (ipAddress & 0xff) != 5 || ((ipAddress >> 8) & 0xff) != 8
                        || ((ipAddress >> 16) & 0xff) != 8 || ((ipAddress >> 24) & 0xff) != 8;
            }
        } catch (SecurityException e) {
            SdkUtils.printError(e);
            return true;
        }
        return true;
    }

    /**
     * Zero or any negative port gives no suffix. A port of 8443 gives ":8443".
     */
    private static String portSuffix() {
        return devicePort > 0 ? ":" + devicePort : "";
    }

    public static String intToIp(int ipInt) {
        return (ipInt & 0xFF) + "." +
                ((ipInt >>>= 8) & 0xFF) + "." +
                ((ipInt >>>= 8) & 0xFF) + "." +
                ((ipInt >>>= 8) & 0xFF);
    }
}
