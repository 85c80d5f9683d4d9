/*
 * String action names grouped by feature: QR scanning, light toggling, Wi-Fi connection,
 * permission checks, a cache and pairing results. The values inside each group all differ, but the
 * cache values (get, put, clear, clearAll) carry no group prefix.
 */
package com.braritro.remoteweb.household.bean

object EventAction {
    const val QR_SCAN = "scan"
    const val QR_SCAN_SHOW = "show"
    const val QR_SCAN_HIDE = "hide"

    const val QR_SCAN_ENABLE_LIGHT = "enableLight"
    const val QR_SCAN_DIS_ENABLE_LIGHT = "disableLight"

    const val QR_SCAN_PREPARE = "prepare"

    const val WIFI_CONNECT = "connect"
    const val WIFI_DISCONNECT = "disConnect"
    const val GET_WIFI_NAME = "getWifiName"

    //获取Wifi热点权限
    const val REQUEST_PERMISSION = "requestPermission"
    const val HAS_PERMISSION = "hasPermission"


    //js缓存
    const val JS_CACHE_GET = "get"
    const val JS_CACHE_PUT = "put"
    const val JS_CACHE_CLEAR = "clear"
    const val JS_CACHE_CLEAR_ALL = "clearAll"

    const val PAIR_RESULT = "pairResult"
    const val PAIR_CANCEL = "pairCancel"
}
