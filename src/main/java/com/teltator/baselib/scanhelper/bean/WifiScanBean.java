package com.teltator.baselib.scanhelper.bean;

/**
 * One network of a Wi-Fi scan; type is its band group (1: 2.4 GHz only, 2: 5 GHz only, 3: both).
 */
public class WifiScanBean {

    public int type;
    public String ssid;
    public String bssid;
    public int level;

    public WifiScanBean(int type, String ssid, String bssid, int level) {
        this.type = type;
        this.ssid = ssid;
        this.bssid = bssid;
        this.level = level;
    }

    public String getSsid() {
        return ssid;
    }
}
