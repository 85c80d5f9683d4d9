/*
 * Carries native results back to a Vue page. The init block subscribes to nine LiveEventBus
 * channels bound to the activity, and each handler either echoes a ready-made JSPostData or runs
 * firmware work and reports its outcome. Every reply is wrapped by getCommResponseData into a
 * responseId/responseData envelope, serialized with GsonUtil and handed to msgCallback. The
 * maintain channel parses a JSONObject and opens either a device config page or an update/ammeter
 * screen through ARouter. Firmware update, download and stop-download requests go to
 * ContainerLocalUpdateManager or ContainerFileManager, whose listener callbacks send the success,
 * failure or progress replies.
 */
package com.braritro.remoteweb.household.jsInTurn

import androidx.appcompat.app.AppCompatActivity
import com.braritro.remoteweb.household.enu.JSBusinessCategoryType
import com.google.gson.JsonObject
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.bean.PairDeviceInfo
import com.teltator.ui.protocol.enums.CommunicationCap
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.utils.HelpUtil
import com.braritro.baselib.utils.GsonUtil
import com.braritro.common.BraritroApplication
import com.braritro.language.MultiLanguageHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.localfile.ContainerFileManager
import com.braritro.localfile.ContainerLocalUpdateManager
import com.braritro.localfile.bean.DownloadFirmBean
import com.braritro.localfile.bean.StopDownloadFirmBean
import com.braritro.localfile.bean.UpdateFirmBean
import com.braritro.localfile.callback.IDownloadFirmListener
import com.braritro.localfile.callback.IStopDownloadFirmListener
import com.braritro.localfile.callback.IUpdateFirmResultListener
import com.braritro.remoteweb.household.bean.JSCLUpdateAndAmmeterBean
import com.alibaba.android.arouter.launcher.ARouter
import org.json.JSONObject
import java.io.File

class HouseHoldBraritroVueMsg(
    val activity: AppCompatActivity,
    private val msgCallback: HouseHoldBraritroVueMsgCallback?
) {
    /**
     * Observers use the activity as lifecycle owner, so they live as long as that activity. A
     * second instance created for the same activity would receive, and reply to, each event again.
     */
    init {
        LiveEventBus.get("js_cache_event", JSPostData::class.java).observe(activity, this::onCacheEvent)
        LiveEventBus.get("js_device_list_data_event", JSPostData::class.java).observe(activity, this::onDeviceListData)
        LiveEventBus.get("js_export_file", JSPostData::class.java).observe(activity, this::onExportFile)
        LiveEventBus.get("js_cl_maintain", JSONObject::class.java).observe(activity, this::onMaintain)
        LiveEventBus.get("js_check_file_exist", JSPostData::class.java).observe(activity, this::onCheckFileExist)
        LiveEventBus.get("js_delete_file", JSPostData::class.java).observe(activity, this::onDeleteFile)
        LiveEventBus.get("js_update_firm", JsPostCustomData::class.java).observe(activity, this::onUpdateFirm)
        LiveEventBus.get("js_download_firm", JsPostCustomData::class.java).observe(activity, this::onDownloadFirm)
        LiveEventBus.get("js_stop_download_firm", JsPostCustomData::class.java).observe(activity, this::onStopDownloadFirm)
    }

    /**
     * The pass-through handlers here and below forward the posted event, responseId and data
     * unchanged, without adding the keepCallback flag.
     */
    private fun onCacheEvent(postData: JSPostData) {
        callbackToJs(postData)
    }

    private fun onDeviceListData(postData: JSPostData) {
        callbackToJs(postData)
    }

    private fun onExportFile(postData: JSPostData) {
        callbackToJs(postData)
    }

    private fun onMaintain(postData: JSONObject) {
        dealWithMaintain(postData)
    }

    private fun onCheckFileExist(jsPostData: JSPostData) {
        callbackToJs(jsPostData)
    }

    private fun onDeleteFile(jsPostData: JSPostData) {
        callbackToJs(jsPostData)
    }

    /**
     * The star-projected payload is type-checked, so only UpdateFirmBean data is smart-cast and
     * processed. Any other payload on this channel is silently ignored, and the download and stop
     * handlers follow the same pattern.
     */
    private fun onUpdateFirm(jsPostCustomData: JsPostCustomData<*>) {
        if (jsPostCustomData.data is UpdateFirmBean) {
            dealWithUpdateFirm(jsPostCustomData.event, jsPostCustomData.responseId, jsPostCustomData.data)
        }
    }

    private fun onDownloadFirm(jsPostCustomData: JsPostCustomData<*>) {
        if (jsPostCustomData.data is DownloadFirmBean) {
            dealWithDownloadFirm(jsPostCustomData.event, jsPostCustomData.responseId, jsPostCustomData.data)
        }
    }

    private fun onStopDownloadFirm(jsPostCustomData: JsPostCustomData<*>) {
        if (jsPostCustomData.data is StopDownloadFirmBean) {
            dealWithStopDownloadFirm(jsPostCustomData.event, jsPostCustomData.responseId, jsPostCustomData.data)
        }
    }

    /**
     * If msgCallback is null the reply is dropped. keepCallback is passed as true only for
     * download progress messages.
     */
    private fun callbackToJs(jsPostData: JSPostData,keepCallback:Boolean = false) {
        val data = getCommResponseData(jsPostData,keepCallback)
        msgCallback?.postToJsMessage(GsonUtil.toJson(data))
    }

    /**
     * Builds {"responseId": id, "responseData": {"event": name, "data": payload}}, adding
     * "keepCallback": true only when asked. For example, a finished download replies with data
     * {taskId, fileName, success: true}.
     */
    private fun getCommResponseData(jsPostData: JSPostData,keepCallback: Boolean = false): JsonObject {
        val result = JsonObject()
        result.addProperty("responseId", jsPostData.responseId)
        val responseData = JsonObject()
        responseData.addProperty("event", jsPostData.event)
        responseData.add("data", jsPostData.data)
        result.add("responseData", responseData)
        if (keepCallback)   result.addProperty("keepCallback", true)

        return result
    }

    /**
     * Each field is read defensively: a missing key or a wrong JSON type falls back to -1, false,
     * "" or DeviceType.UNKNOWN.type instead of throwing. clType comes from btnListInfo.type and
     * selects the action, and any value other than 0, 1 or 12 does nothing.
     */
    private fun dealWithMaintain(data: JSONObject) {
        var clType = -1
        var btnValue = false
        if (data.has("btnListInfo")) {
            val btnListInfo = data.getJSONObject("btnListInfo")
            val type = if (btnListInfo.has("type")) btnListInfo.get("type") else null
            // Only a JSON integer counts, so a numeric string such as "1" yields -1.
            clType = if (type is Int) type else -1
            if (btnListInfo.has("value")) {
                val value = btnListInfo.get("value")
                btnValue = if (value is Boolean) value else false
            }
        }
        var deviceSn = ""
        if (data.has("sn")) {
            val sn = data.get("sn")
            deviceSn = if (sn is String) sn else ""
        }

        var deviceType = DeviceType.UNKNOWN.type
        if (data.has("deviceType")) {
            val device = data.get("deviceType")
            deviceType = if (device is Int) device else DeviceType.UNKNOWN.type
        }
        var registerNo = ""
        if (data.has("registerNo")) {
            val registerNoData = data.get("registerNo")
            registerNo = if (registerNoData is String) registerNoData else ""
        }

        var deviceModel = -1
        if (data.has("deviceModel")) {
            val model = data.get("deviceModel")
            deviceModel = if (model is Int) model else -1
        }

        when (clType) {
            0 -> {  // open the device config page
                // Unlike the is Int check above, getInt also accepts a numeric string here. The
                // local deviceModel declared next shadows the outer Int and becomes the
                // DeviceModel object passed on.
                val productFamily = if (data.has("deviceModel")) data.getInt("deviceModel") else DeviceType.UNKNOWN.type
                val bluetoothCap = if (data.has("bluetoothCap")) data.getBoolean("bluetoothCap") else false
                val networkMode = if (data.has("networkMode")) data.getString("networkMode") else ""
                // Dongle and EV charger models are resolved by HelpUtil from product family, BLE
                // flag and network mode. EMS gets a fixed four-generation WiFi model, and any
                // other deviceType gets an UNKNOWN model.
                val deviceModel = when (deviceType) {
                    JSBusinessCategoryType.DONGLE -> HelpUtil.getDeviceModel(
                        category = 1,
                        subType = productFamily,
                        isBle = bluetoothCap,
                        networkType = networkMode
                    )

                    JSBusinessCategoryType.EV_CHARGE -> HelpUtil.getDeviceModel(
                        category = 3,
                        subType = productFamily,
                        isBle = bluetoothCap,
                        networkType = networkMode
                    )

                    JSBusinessCategoryType.EMS -> DeviceModel(
                        deviceType = DeviceType.EMS_FOUR_GENERATION,
                        communicationCap = CommunicationCap.WIFI,
                        pairConfigCap = PairConfigCap.FOUR_GENERATION
                    )

                    else -> DeviceModel(
                        deviceType = DeviceType.UNKNOWN,
                        communicationCap = CommunicationCap.WIFI,
                        pairConfigCap = PairConfigCap.UNKNOWN
                    )
                }
                val pair = PairDeviceInfo(deviceSn, deviceModel)
                // Opens the config page for this serial number, passing the current long language
                // code.
                SLPowerUiProtocolManager.INSTANCE.jumpToConfigPage(activity, pair, true, MultiLanguageHelper.getLongLanguage())
            }

            1, 12 -> {  // open the update / ammeter page
                // Both types open the same route. clType is sent as cl_type next to a parcelable
                // bean holding every parsed field, and withTransition(0, 0) supplies no enter or
                // exit animation.
                ARouter.getInstance().build("/power_plant/CLH5UpdateAndAmmeterActivity").withInt("cl_type", clType).withParcelable("cl_data", JSCLUpdateAndAmmeterBean(deviceType, deviceSn, registerNo, deviceModel, btnValue)).withTransition(0, 0).navigation()
            }
        }
    }

    /**
     * eventId is the request's responseId and is echoed back, so the reply carries that id with
     * taskId and a success flag.
     */
    private fun dealWithUpdateFirm(event: String, eventId: String, updateData: UpdateFirmBean) {
        ContainerLocalUpdateManager.updateFirm(updateData, object : IUpdateFirmResultListener {
            override fun onSuccess() {
                callbackToJs(getUpdateFirmResponseData(event, eventId, updateData.taskId, true))

            }

            override fun onFailed() {
                callbackToJs(getUpdateFirmResponseData(event, eventId, updateData.taskId, false))
            }
        })
    }

    /**
     * Files are saved under filesDir/local/<taskId>. Before starting, both the task directory and
     * the target file are checked to lie strictly below their parent. For example, taskId "../x"
     * resolves outside filesDir/local and gets an immediate failure reply. A null fileName skips
     * the file check.
     */
    private fun dealWithDownloadFirm(event: String, eventId: String, downloadData: DownloadFirmBean) {
        val context = BraritroApplication.getContext()
        val filePath = context.filesDir.absolutePath + "/local/" + downloadData.taskId
        val localDir = File(context.filesDir, "local")
        val taskDir = File(filePath)
        val fileNameInside = downloadData.fileName?.let { isInsideDir(taskDir, File(taskDir, it)) } ?: true
        if (!isInsideDir(localDir, taskDir) || !fileNameInside) {
            callbackToJs(getDownloadFirmResponseData(event, eventId, downloadData.fileName,downloadData.taskId, false))
            return
        }
        // Progress replies set keepCallback. Success and failure replies do not, and all three
        // repeat the request's fileName and taskId.
        ContainerFileManager.downloadFile(apiHost = downloadData.apiHost, taskId = downloadData.taskId, inverterType = downloadData.inverterType, savePath = filePath, fileName = downloadData.fileName, listener = object : IDownloadFirmListener {
            override fun onSuccess() {
                callbackToJs(getDownloadFirmResponseData(event, eventId, downloadData.fileName,downloadData.taskId, true))
            }

            override fun onFailed() {
                callbackToJs(getDownloadFirmResponseData(event, eventId, downloadData.fileName,downloadData.taskId, false))
            }

            override fun onProgress(progress: Float) {
                callbackToJs(getDownloadProgressResponseData(event, eventId, downloadData.fileName,downloadData.taskId, progress),true)
            }
        })
    }

    /**
     * Only taskId is sent to stopDownloadFile, and the reply reports whether stopping succeeded.
     */
    private fun dealWithStopDownloadFirm(event: String, eventId: String, stopDownloadFirmBean: StopDownloadFirmBean) {
        val context = BraritroApplication.getContext()
        val filePath = context.filesDir.absolutePath + "/local/" + stopDownloadFirmBean.taskId
        ContainerFileManager.stopDownloadFile(taskId = stopDownloadFirmBean.taskId, object : IStopDownloadFirmListener {
            override fun onSuccess() {
                callbackToJs(getStopDownloadResponseData(event, eventId, stopDownloadFirmBean.taskId, true))
            }

            override fun onFailed() {
                callbackToJs(getStopDownloadResponseData(event, eventId, stopDownloadFirmBean.taskId, false))
            }

        })
    }

    /**
     * Canonical paths resolve ".." segments and symlinks, and the base plus a separator must be a
     * prefix. So base /f/local with target /f/local/7 gives true, while /f/local itself or a
     * sibling /f/local2 gives false.
     */
    private fun isInsideDir(base: File, target: File): Boolean {
        val basePath = base.canonicalPath
        val targetPath = target.canonicalPath
        return targetPath.startsWith(basePath + File.separator)
    }

    /**
     * The four builders differ only in data fields: taskId and success for update and stop,
     * fileName added for download, and progress in place of success for progress reports.
     */
    private fun getUpdateFirmResponseData(event: String, eventId: String, taskId: String?, isSuccess: Boolean): JSPostData {
        val responseData = JsonObject()
        responseData.addProperty("taskId", taskId)
        responseData.addProperty("success", isSuccess)

        return JSPostData(event, eventId, responseData)
    }

    private fun getDownloadFirmResponseData(event: String, eventId: String, fileName: String?,taskId: String?, isSuccess: Boolean): JSPostData {
        val responseData = JsonObject()
        responseData.addProperty("taskId", taskId)
        responseData.addProperty("fileName", fileName)
        responseData.addProperty("success", isSuccess)
        return JSPostData(event, eventId, responseData)
    }

    private fun getDownloadProgressResponseData(event: String, eventId: String, fileName: String?,taskId: String?, progress: Float): JSPostData {
        val responseData = JsonObject()
        responseData.addProperty("taskId", taskId)
        responseData.addProperty("fileName", fileName)
        responseData.addProperty("progress", progress)

        return JSPostData(event, eventId, responseData)
    }

    private fun getStopDownloadResponseData(event: String, eventId: String, taskId: String?, isSuccess: Boolean): JSPostData {
        val responseData = JsonObject()
        responseData.addProperty("taskId", taskId)
        responseData.addProperty("success", isSuccess)

        return JSPostData(event, eventId, responseData)
    }
}
