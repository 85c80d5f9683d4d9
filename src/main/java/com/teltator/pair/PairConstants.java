/*
 * Shared pairing constants: JSON keys, device and probe URLs, the "Y" success prefix, work-mode
 * codes, and delays in milliseconds, all read by the activators and the status poller.
 */
package com.teltator.pair;

/**
 * pair 使用的常量
 */
public interface PairConstants {

    int UNSIGNED_BYTE_MAX = 255;

    String TYPE_KEY = "type";
    String ENCRYPT = "encrypt";
    String IDC_KEY = "idc";
    String STATUS_OFF = "0";

    String HTTPS_PREFIX = "https://";
    String HTTP_PREFIX = "http://";
    String DEVICE_HTTP_BASE = "http://192.168.10.10";
    String DEVICE_HTTPS_BASE = "https://192.168.10.10";
    String NETWORK_PATH = "/network";

    /**
     * Resolves to the HTTPS device base followed by /network.
     */
    String NETWORK_URL = DEVICE_HTTPS_BASE + NETWORK_PATH;
    String ONE = "1";

    String PORT_KEY = "port";
    String DOMAIN_KEY = "domain";
    String DOMAINS_KEY = "domains";

    String CHARSET = "utf-8";
    String OPT_TYPE_KEY = "optType";
    String CONFIG_WIFI_KEY = "cfgWiFi";
    String CONFIG_4G_KEY = "config4G";
    String CONFIG_LAN_KEY = "cfgLan";
    String SUCCESS_FLAG = "Y";
    String SSID_AND_PWD_OPT = "ssidAndPwd";

    String PROBE_HTTP_URL = "http://203.0.113.8:80";
    String PROBE_HTTPS_URL = "https://203.0.113.8:80";

    String PAIR_PREFIX = "pair_";



    /**
     * MODE_ON and MODE_4G share "1"; ActivatorWorker compares against the same literal codes.
     */
    interface WorkModes {
        String MODE_ON = "1";
        String MODE_WIFI = "0";
        String MODE_4G = "1";
        String MODE_LAN = "3";
        String MODE_OTHER = "2";
    }

    interface Delays {
        int SHORT_DELAY_MS = 5000;
        /**
         * One minute, 60000 ms.
         */
        int LONG_DELAY_MS = 1000 * 60;
        /**
         * Three minutes.
         */
        int OLD_DEVICE_WAIT_MS = 180000;
        /**
         * 20 seconds; BooleanResultActivator sets it as the timeout when activation starts.
         */
        int START_WAIT_MS = 20000;
    }
}
