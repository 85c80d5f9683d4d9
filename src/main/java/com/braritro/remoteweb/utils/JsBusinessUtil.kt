/*
 * Packs a device's site id, Wi-Fi serial, online status, name and picture URL into one JSON object
 * and stores its text in shared preferences under one fixed key, so each call replaces the record
 * saved before.
 */
package com.braritro.remoteweb.utils

import com.braritro.baselib.utils.LogUtils
import com.braritro.baselib.utils.SpUtils
import org.json.JSONObject

object JsBusinessUtil {

    /**
     * 保存设备数据供web js调用
     *
     */
    fun saveDeviceDataForJs(
        siteId: String?,
        wifiSn: String?,
        onlineStatus: Int,
        devName: String?,
        mainPicUrl:String?

    ) {
        // Null strings are written as empty strings, so the stored JSON always carries all five
        // keys.
        val jsonObject = JSONObject()
        jsonObject.put("siteId", siteId ?: "")
        jsonObject.put("wifiSn", wifiSn ?: "")
        jsonObject.put("onlineStatus", onlineStatus)
        jsonObject.put("devName", devName ?: "")
        jsonObject.put("mainPicUrl", mainPicUrl ?: "")
        LogUtils.d("JsBusinessUtil", "jsonObject===$jsonObject")
        SpUtils.getSPInstance().putSP("sp_js_device_list_data", jsonObject.toString())
    }

}
