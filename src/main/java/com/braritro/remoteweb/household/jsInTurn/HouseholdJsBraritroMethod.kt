/*
 * Receives JSON messages from a web page through a JavaScript bridge and turns each event into
 * local work or a bus post. postMessage parses the envelope. It hands exportFile to a background
 * executor via postCall and passes every other event to dealWithMainCall, which reads the fields
 * with defaults and picks a handler. Most handlers answer by posting a JSPostData or
 * JsPostCustomData, carrying the event and callbackId, to a LiveEventBus channel named for that
 * event. Nothing is returned to the JavaScript caller directly. Cache values live in shared
 * preferences under the js_android_cache_ prefix, and firmware files sit under
 * filesDir/local/<taskId>.
 */
package com.braritro.remoteweb.household.jsInTurn

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.utils.AppUtils
import com.braritro.baselib.utils.GsonUtil
import com.braritro.baselib.utils.PowerFileUtil
import com.braritro.baselib.utils.SpUtils
import com.braritro.baselib.utils.TaskExecutor
import com.braritro.common.BraritroApplication
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.localfile.ContainerFileManager
import com.braritro.localfile.bean.DownloadFirmBean
import com.braritro.localfile.bean.StopDownloadFirmBean
import com.braritro.localfile.bean.UpdateFirmBean
import com.braritro.remoteweb.household.bean.JSFileBean
import com.braritro.remoteweb.household.bean.OdmJsConfigBean
import org.json.JSONObject
import java.io.File

class HouseholdJsBraritroMethod {

    private val TAG = "HouseholdJsBraritroMethod"

    /**
     * Keys the page may pass as a cache key; of these, only KEY_ODM_CONFIG is checked in
     * dealWithCache.
     */
    object JsCacheKeyNames {
        // 绘图开关缓存key
        const val KEY_CHART_SWITCH_CACHE = "CHART_SWITCH_CACHE"

        /**
         * A get for this key is answered from AppConfigs, not from shared preferences.
         */
        const val KEY_ODM_CONFIG = "ODM_CONFIG"
    }

    /**
     * Entry point called from the page's JavaScript; Android runs such bridge methods on a WebView
     * background thread, not the main thread. A null or malformed msg, or a data field that is not
     * a JSON object, throws inside the try and is only logged, so the page gets no reply.
     */
    @JavascriptInterface
    fun postMessage(msg: String?) {
        try {
            val jsonObject = JSONObject(msg)
            val event = if (jsonObject.has("event")) jsonObject.getString("event") else null
            // A missing callbackId becomes an empty string and is still echoed back as responseId.
            val callbackId = if (jsonObject.has("callbackId")) jsonObject.getString("callbackId") else ""

            if (event == null) {
                // nothing to do
                return
            }
            val data = if (jsonObject.has("data")) jsonObject.getJSONObject("data") else null
            // exportFile writes a file, so it is handed to the executor; every other event runs on
            // the calling bridge thread.
            if (event == "exportFile") { // run in sub thread
                TaskExecutor.InstanceHolder.instance.execute { postCall(event, callbackId, data) }
            } else {
                dealWithMainCall(event, callbackId, data)
            }
        } catch (e: Exception) {
            Log.e(TAG, "postMessage failed: ${e.message}", e)
        }
    }


    /**
     * Handles put, get, clear and clearAll on shared preferences, prefixing the key with
     * js_android_cache_, so put with key token stores js_android_cache_token. A reply is always
     * posted to js_cache_event. An unrecognised action still posts, but with only action and key
     * and no success field. value is read only by put.
     */
    private fun dealWithCache(event: String, responseId: String, action: String, key: String, value: String) {
        val data = JsonObject()
        data.addProperty("action", action)
        data.addProperty("key", key)
        // 对于ODM配置信息，使用额外的开关控制
        if (TextUtils.equals(action, "put")) {
            SpUtils.getSPInstance().putSP("js_android_cache_${key}", value)
            data.addProperty("success", true)
        } else if (TextUtils.equals(action, "get")) {
            // For ODM_CONFIG the stored value is ignored. With the ODM switch on, the reply is the
            // JSON of an OdmJsConfigBean built from AppConfigs; otherwise it is an empty string,
            // which still counts as success.
            val getValue = if (key == JsCacheKeyNames.KEY_ODM_CONFIG) {
                if (AppConfigSwitchManager.getOdmConfigEnable()) {
                    GsonUtil.toJson(
                        OdmJsConfigBean(
                            AppConfigs.getOdmId(),
                            null,
                            AppConfigs.getOdmCompanyName(),
                            AppConfigs.getOdmWebsiteType(),
                            null
                        )
                    )
                } else {
                    ""
                }
            } else {
                SpUtils.getSPInstance().getSP("js_android_cache_${key}")
            }
            // success is false only when the preference lookup returned null.
            data.addProperty("success", getValue != null)
            data.addProperty("value", getValue)
        } else if (TextUtils.equals(action, "clear")) {
            SpUtils.getSPInstance().removeSP("js_android_cache_${key}")
            data.addProperty("success", true)
        } else if (TextUtils.equals(action, "clearAll")) {
            SpUtils.getSPInstance().clearPrefix("js_android_cache_")
            data.addProperty("success", true)
        }
        LiveEventBus.get(
            "js_cache_event",
            JSPostData::class.java
        ).post(JSPostData(event, responseId, data))
    }

    /**
     * Replies on js_device_list_data_event with the device list last saved under
     * sp_js_device_list_data, parsed as JSON. action and key are echoed, value is not read, and
     * success is always true.
     */
    private fun dealWithListData(event: String, responseId: String, action: String, key: String, value: String) {
        val data = JsonObject()
        data.addProperty("action", action)
        data.addProperty("key", key)
        data.addProperty("success", true)
        val lastList = SpUtils.getSPInstance().getSP("sp_js_device_list_data")
        // Stored text that is not valid JSON makes parseString throw; the exception reaches
        // postMessage's catch and no reply is posted.
        data.add("value", JsonParser.parseString(lastList ?: ""))
        LiveEventBus.get(
            "js_device_list_data_event",
            JSPostData::class.java
        ).post(JSPostData(event, responseId, data))
    }

    /**
     * Runs on the executor thread, outside postMessage's try block. It writes fileName with
     * fileContent to Downloads through PowerFileUtil, passing the base64 flag along, and reports
     * the resulting path on js_export_file.
     */
    private fun dealWitchFileContent(event: String, responseId: String, jsFileBean: JSFileBean) {
        val exportFilePath = PowerFileUtil.saveFileToDownloads(
            BraritroApplication.getContext(),
            jsFileBean.fileName,
            jsFileBean.fileContent,
            jsFileBean.base64
        )
        val data = JsonObject()
        data.addProperty("filePath", exportFilePath ?: "")
        // A null or empty path counts as a failed save, so success is false and filePath is empty.
        data.addProperty("success", !exportFilePath.isNullOrEmpty())
        LiveEventBus.get(
            "js_export_file",
            JSPostData::class.java
        ).post(JSPostData(event, responseId, data))
    }

    /**
     * Reads each event's fields, substituting an empty string, 0, false or -1 when a field is
     * absent, then calls the matching handler. Events not listed here are ignored without a reply.
     * A field of the wrong type, such as a non-numeric lat, makes getDouble or getInt throw, which
     * postMessage catches.
     */
    private fun dealWithMainCall(event: String, responseId: String, data: JSONObject?) {
        when (event) {
            "openPhoneMap" -> {
                val place = if (data != null && data.has("place")) data.getString("place") else ""
                val lat = if (data != null && data.has("lat")) data.getDouble("lat") else 0.0
                val lng = if (data != null && data.has("lng")) data.getDouble("lng") else 0.0
                dealWithOpenMap(event, responseId, place, lat, lng)
            }
            "cache" -> {
                val action = if (data != null && data.has("action")) data.getString("action") else ""
                val key = if (data != null && data.has("key")) data.getString("key") else ""
                val value = if (data != null && data.has("value")) data.getString("value") else ""
                dealWithCache(event, responseId, action, key, value)
            }
            "deviceListData" -> {
                val action = if (data != null && data.has("action")) data.getString("action") else ""
                val key = if (data != null && data.has("key")) data.getString("key") else ""
                val value = if (data != null && data.has("value")) data.getString("value") else ""
                dealWithListData(event, responseId, action, key, value)
            }
            "localDownloadFile" -> {
                val fileName = if (data != null && data.has("fileName")) data.getString("fileName") else ""
                val taskId = if (data != null && data.has("taskId")) data.getString("taskId") else ""
                val inverterType = if (data != null && data.has("inverterType")) data.getInt("inverterType") else 0
                val downloadApiHost = if (data != null && data.has("apiHost")) data.getString("apiHost") else ""
                val downloadBean = DownloadFirmBean(fileName, taskId, downloadApiHost, inverterType)
                dealWithDownloadFirm(event, responseId, downloadBean)
            }
            "localCheckFileExist" -> {
                val fileName = if (data != null && data.has("fileName")) data.getString("fileName") else ""
                val taskId = if (data != null && data.has("taskId")) data.getString("taskId") else ""
                dealWithCheckFileOrDelete(event, responseId, fileName, taskId, true)
            }
            "localDeleteFile" -> {
                val fileName = if (data != null && data.has("fileName")) data.getString("fileName") else ""
                val taskId = if (data != null && data.has("taskId")) data.getString("taskId") else ""
                dealWithCheckFileOrDelete(event, responseId, fileName, taskId, false)
            }
            "localUpdateFirm" -> {
                val taskId = if (data != null && data.has("taskId")) data.getString("taskId") else ""
                val ota_params = if (data != null && data.has("params")) data.getString("params") else ""
                val apiHostContent = if (data != null && data.has("apiHost")) data.getString("apiHost") else ""
                val token = if (data != null && data.has("token")) data.getString("token") else ""
                val fileName = if (data != null && data.has("fileName")) data.getString("fileName") else ""
                val fileType = if (data != null && data.has("fileType")) data.getInt("fileType") else 0
                val pwd = if (data != null && data.has("pwd")) data.getString("pwd") else ""
                // The update bean points at the per-task directory filesDir/local/<taskId>, the
                // same layout dealWithCheckFileOrDelete builds paths in.
                val filePath = "${BraritroApplication.getContext().filesDir.absolutePath}/local/$taskId"
                val updateBean = UpdateFirmBean(taskId, ota_params, apiHostContent, token, fileName, fileType, pwd, filePath)
                dealWithUpdateFirm(event, responseId, updateBean)
            }
            "localStopDownloadFile" -> {
                val fileName = if (data != null && data.has("fileName")) data.getString("fileName") else ""
                val taskId = if (data != null && data.has("taskId")) data.getString("taskId") else ""
                val stopBean = StopDownloadFirmBean(fileName, taskId)
                dealWithStopDownloadFirm(event, responseId, stopBean)
            }
            "businessDeviceMaintain" -> {
                dealWithClMaintain(event, responseId, data)
            }
            "refreshPage" -> {
                val pageType = if (data != null && data.has("pageType")) data.getInt("pageType") else -1
                dealWithRefreshPage(event, responseId, pageType)
            }
        }
    }

    /**
     * Forwards the raw data object, possibly null, on js_cl_maintain; event and callbackId are not
     * included in the post.
     */
    private fun dealWithClMaintain(event: String, callbackId: String, data: JSONObject?) {
        LiveEventBus.get("js_cl_maintain", JSONObject::class.java).post(data)
    }

    /**
     * Posts only pageType to js_h5_refresh; a missing pageType arrives as -1.
     */
    private fun dealWithRefreshPage(event: String, callbackId: String, pageType: Int) {
        LiveEventBus.get("js_h5_refresh", Int::class.java).post(pageType)
    }

    /**
     * Builds filesDir/local/<taskId>/<fileName>, then either checks or deletes it and replies on
     * js_check_file_exist or js_delete_file with taskId and success. A path that resolves outside
     * filesDir/local, for example taskId ../shared_prefs, gets success false, and neither the
     * check nor the delete runs.
     */
    private fun dealWithCheckFileOrDelete(event: String, responseId: String, fileName: String, taskId: String, check: Boolean) {
        val localDir = File(BraritroApplication.getContext().filesDir, "local")
        val filePath = "${BraritroApplication.getContext().filesDir.absolutePath}/local/$taskId/$fileName"
        val result = if (!isInsideDir(File(filePath), localDir)) {
            false
        } else if (check) {
            ContainerFileManager.checkFileExist(filePath)
        } else {
            ContainerFileManager.deleteFile(filePath)
        }
        val data = JsonObject()
        data.addProperty("taskId", taskId)
        data.addProperty("success", result)
        if (check) {
            LiveEventBus.get("js_check_file_exist", JSPostData::class.java).post(JSPostData(event, responseId, data))
        } else {
            LiveEventBus.get("js_delete_file", JSPostData::class.java).post(JSPostData(event, responseId, data))
        }
    }

    /**
     * Compares canonical paths, so .. segments and symlinks are resolved before the test. The
     * separator suffix stops a sibling such as local2 from matching local, and the directory
     * itself also counts as inside. Any exception while resolving gives false.
     */
    private fun isInsideDir(file: File, dir: File): Boolean {
        return try {
            val basePath = dir.canonicalPath
            val targetPath = file.canonicalPath
            targetPath == basePath || targetPath.startsWith(basePath + File.separator)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Picks a geo URI, treating 0.0 as an absent coordinate. With an empty place and lat 30.5, lng
     * 114.3 the URI is geo:30.5,114.3. With both coordinates 0 and place Main St it is
     * geo:0,0?q=(Main%20St), a name search. Otherwise the point is labelled, e.g.
     * geo:30.5,114.3?q=30.5,114.3(Main%20St). No reply is posted for this event.
     */
    private fun dealWithOpenMap(event: String, responseId: String, place: String?, lat: Double, lng: Double) {
        val uri = if (place.isNullOrEmpty() && lat != 0.0 && lng != 0.0) {
            "geo:${lat},${lng}"
        } else if (lat == 0.0 && lng == 0.0) {
            "geo:0,0?q=(${Uri.encode(place)})"
        } else {
            "geo:${lat},${lng}?q=${lat},${lng}(${Uri.encode(place)})"
        }

        AppUtils.safeOpenMaps(BraritroApplication.getContext(), uri)
    }

    /**
     * The three firmware handlers only post their bean with event and responseId to their own
     * channel; no download, update or stop work happens in this class.
     */
    private fun dealWithDownloadFirm(event: String, responseId: String, downloadFirmBean: DownloadFirmBean) {
        LiveEventBus.get("js_download_firm", JsPostCustomData::class.java).post(
            JsPostCustomData(event, responseId, downloadFirmBean)
        )
    }

    private fun dealWithUpdateFirm(event: String, responseId: String, updateFirmBean: UpdateFirmBean) {
        LiveEventBus.get("js_update_firm", JsPostCustomData::class.java).post(
            JsPostCustomData(event, responseId, updateFirmBean)
        )
    }

    private fun dealWithStopDownloadFirm(event: String, responseId: String, stopDownloadFirmBean: StopDownloadFirmBean) {
        LiveEventBus.get("js_stop_download_firm", JsPostCustomData::class.java).post(
            JsPostCustomData(event, responseId, stopDownloadFirmBean)
        )
    }

    /**
     * Runs on the executor; the event check repeats postMessage's, so only exportFile is handled
     * here.
     */
    private fun postCall(event: String, responseId: String, data: JSONObject?) {
        if (event == "exportFile") { // 过滤自己枚举的event
            val fileName = if (data != null && data.has("fileName")) data.getString("fileName") else ""
            val fileContent = if (data != null && data.has("fileContent")) data.getString("fileContent") else ""
            val base64 = if (data != null && data.has("base64")) data.getBoolean("base64") else false
            dealWitchFileContent(event, responseId, JSFileBean(fileName, fileContent, base64))
        }
    }
}
