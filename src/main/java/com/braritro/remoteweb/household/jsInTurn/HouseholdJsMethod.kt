/*
 * Bridges messages from web page JavaScript to native Android behaviour. It decodes a JSON
 * envelope holding an "event" name and an optional "data" object, reads the fields that event
 * needs with fixed defaults, and then acts. Most events only post a value or bean on a named
 * LiveEventBus channel for other code to handle; a few open screens through ARouter or the system
 * settings. Five lookup events (WiFi IP, location, image save, device info, locale) run on
 * TaskExecutor and post their results on channels of their own. Unknown events fall through to
 * postCallToMain.
 */
package com.braritro.remoteweb.household.jsInTurn

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.braritro.baselib.utils.TaskExecutor
import com.braritro.common.constants.IntentConstant
import com.braritro.common.util.ClickUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.remoteweb.household.bean.JSPairBean
import com.braritro.remoteweb.household.bean.JSTokenInvalidation
import com.braritro.remoteweb.household.bean.JSWIFIBean
import com.braritro.remoteweb.household.bean.JsClosePageBean
import com.braritro.remoteweb.household.bean.JsConfirmBean
import com.braritro.remoteweb.household.bean.JsOpenUrlBean
import com.braritro.remoteweb.household.bean.JsPageMobClickBean
import com.braritro.remoteweb.household.service.ICLDeviceDetailActivityService
import com.braritro.remoteweb.household.service.ISwitchVersionService
import com.braritro.remoteweb.household.util.AppDeviceUtil
import com.braritro.remoteweb.household.util.PhotoLibraryService
import com.braritro.remoteweb.household.util.PowerPermissionHelper
import com.braritro.remoteweb.household.util.PowerWiFiUtil
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Holds the calling Context twice: strongly as the `context` property and weakly in mContext.
 * `target` defaults to an empty string and is copied into the close-page, back-confirm and
 * mobClick beans.
 */
class HouseholdJsMethod(val context: Context, val target: String = "") {

    /**
     * Log tag used only for failures caught in postMessage.
     */
    private val TAG = "HouseholdJsMethod"

    /**
     * Most native calls read the Context through this weak reference and dereference it with `!!`.
     * If the Context has been collected, that throws a NullPointerException instead of skipping
     * the work.
     */
    private var mContext: WeakReference<Context?>? = WeakReference(context)

    /**
     * Entry point exposed to page JavaScript. Android calls such methods on a WebView background
     * thread, not the main thread. A null or malformed message, a missing "event", or a field of
     * the wrong type (for example a string where getInt expects a number) ends in the catch block
     * below, so nothing is posted.
     */
    @JavascriptInterface
    fun postMessage(message: String?){
        try {
            val messageJson = JSONObject(message)
            val event = if (messageJson.has("event")) messageJson.getString("event") else null
            if (event != null){
                val data = if (messageJson.has("data")) messageJson.getJSONObject("data") else null
                // Each branch reads only its own keys from `data`. When `data` is absent, every
                // field takes the default written beside it.
                when(event){

                    "getWiFiIPAddress", "getLocation", "saveImage", "getDeviceInfo", "getLocaleName" -> {//放到子线程执行
                        // postCall runs later on the executor, outside this try block. Exceptions
                        // thrown there are not caught or logged here.
                        TaskExecutor.InstanceHolder.instance.execute { postCall(event, data) }
                    }

                    "refreshPage" -> {//原生刷新页面类型
                        // Sends -1 when pageType is missing, so subscribers of js_h5_refresh
                        // always receive an Int.
                        val pageType = if (data != null && data.has("pageType")) data.getInt("pageType") else -1
                        dealWithRefreshPage(pageType)
                    }

                    "WIFI" -> {//WIFI连接相关
                        // action and ssid are both required. If either is missing or empty, the
                        // message is dropped before pwd, hide and timeout are read.
                        val action = if (data != null && data.has("action")) data.getString("action") else ""
                        val ssid = if (data != null && data.has("ssid")) data.getString("ssid") else ""
                        if (action.isEmpty() || ssid.isEmpty())
                            return
                        val pwd = if (data != null && data.has("pwd")) data.getString("pwd") else ""
                        // Missing optional fields default to hide = true, timeout = -1 and pwd =
                        // "".
                        val hide = if (data != null && data.has("hide")) data.getBoolean("hide") else true
                        val timeout = if (data != null && data.has("timeout")) data.getInt("timeout") else -1
                        dealWithWifiConnect(action, ssid, pwd, hide, timeout)
                    }

                    "nativeRefresh" -> {//页面刷新通知
                        // A bare notification: the payload is always an empty string.
                        LiveEventBus.get("native_refresh", String::class.java).post("")
                    }

                    "getWifiName" -> {//获取当前联网的wifi名字
                        val wifiNameJson = JSONObject()
                        // Throws inside the try if the weak Context has been cleared.
                        val tempName = PowerWiFiUtil.getCurrentSSID(
                            mContext?.get()!!
                        )
                        // The placeholder "<unknown ssid>" becomes "". The page therefore gets an
                        // empty ssid instead of that placeholder, for example when the name cannot
                        // be read.
                        wifiNameJson.put("ssid", if (!TextUtils.equals(tempName,"<unknown ssid>")) tempName else "")
                        LiveEventBus.get("get_wifi_name", String::class.java).post(wifiNameJson.toString())
                    }

                    "switchLanguage" -> {//切换语言
                        val lan = if (data != null && data.has("lan")) data.getString("lan") else ""
                        switchLanguage(lan)
                    }

                    "jumpPairPage" -> {//跳转配网页面
                        // Packs all ten pairing fields into one JSPairBean. Numeric fields missing
                        // from the message default to 0 (type, local, fromType) or -1 (category,
                        // deviceType). String fields default to "" and bluetoothCap to false.
                        val type = if (data != null && data.has("type")) data.getInt("type") else 0
                        val lan = if (data != null && data.has("lan")) data.getString("lan") else ""
                        val sn = if (data != null && data.has("sn")) data.getString("sn") else ""
                        val local = if (data != null && data.has("local")) data.getInt("local") else 0
                        val fromType = if (data != null && data.has("fromType")) data.getInt("fromType") else 0
                        val category = if (data != null && data.has("category")) data.getInt("category") else -1
                        val deviceType = if (data != null && data.has("deviceType")) data.getInt("deviceType") else -1
                        val bluetoothCap = if (data != null && data.has("bluetoothCap")) data.getBoolean("bluetoothCap") else false
                        val networkType = if (data != null && data.has("networkType")) data.getString("networkType") else ""
                        val siteId = if (data != null && data.has("siteId")) data.getString("siteId") else ""
                        LiveEventBus.get("pair_jump_page", JSPairBean::class.java).post(JSPairBean(type, lan, sn, local, fromType, category, deviceType, bluetoothCap, networkType, siteId))
                    }

                    "alarmSetting" -> {//告警设置
                        // Opens the alarm settings screen by route, with no extras taken from the
                        // message.
                        val receiverNavigator = ARouter.getInstance().build("/commonBusinessLib/AramSettingMasterActivity")
                        receiverNavigator.navigation()
                    }

                    "switchVersion" -> {
                        // A missing verFlag becomes 0, which switchVersion then maps to 1.
                        val verFlag = if (data != null && data.has("verFlag")) data.getInt("verFlag") else 0
                        switchVersion(verFlag)
                    }
                    else -> {
                        // Events not matched above are handled in postCallToMain, on this same
                        // JavaScript bridge thread.
                        postCallToMain(event, data)
                    }
                }

            }
        }catch (e: Exception){
            Log.e(TAG, "postMessage handling failed", e)
        }
    }

    /**
     * Second dispatcher for events that need no background executor. Unknown events, and openPage
     * with an unmatched targetRouter, do nothing.
     */
    private fun postCallToMain(event: String, data: JSONObject?) {
        when(event){
            "closePage" -> {//关闭当前页面
                // "data" is read as a string inside the data object. "type" defaults to 0 and is
                // passed through as the bean's close-confirmation value.
                val pageData = if (data != null && data.has("data")) data.getString("data") else ""
                val conformClosePage = if (data != null && data.has("type")) data.getInt("type") else 0
                LiveEventBus.get("close_page", JsClosePageBean::class.java).post(JsClosePageBean(target, pageData, conformClosePage))
            }
            "backConfirm" -> {//是否进行返回拦截
                val confirm = if (data != null && data.has("confirm")) data.getInt("confirm") else 0
                // Only confirm == 1 turns back interception on; 0, a missing key or any other
                // number gives false.
                LiveEventBus.get("back_confirm", JsConfirmBean::class.java).post(JsConfirmBean(target, confirm == 1))
            }
            "qrScanner" -> {//扫码
                val scannerData = if (data != null && data.has("action")) data.getString("action") else ""
                // Without an "action" string no scan request is posted.
                if (scannerData.isEmpty()) return
                LiveEventBus.get("qr_scanner", String::class.java).post(scannerData)
            }
            "openSystemWifiSetting" -> {//系统设置页面wifi设置
                val intent =  Intent(Settings.ACTION_WIFI_SETTINGS)
                // NEW_TASK is needed because the stored Context may not be an Activity, and
                // starting an activity from a non-activity Context requires this flag. If the weak
                // reference is cleared, nothing is started.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mContext?.get()?.startActivity(intent)
            }
            "verifySn" -> {
                if (data == null) return
                // Forwards the whole data object unchanged; the subscriber reads the serial fields
                // itself.
                LiveEventBus.get("pair_verify_sn", JSONObject::class.java).post(data)
            }
            "bindSn" -> {
                if (data == null) return
                LiveEventBus.get("pair_bind_sn", JSONObject::class.java).post(data)
            }
            "openUrl" -> {
                // Posts only when targetUrl is present; the open mode defaults to 1.
                val url = if (data != null && data.has("targetUrl")) data.getString("targetUrl") else null
                url?.let {
                    val type = if (data != null && data.has("type")) data.getInt("type") else 1
                    LiveEventBus.get("open_url", JsOpenUrlBean::class.java).post(JsOpenUrlBean(url, type))
                }
            }
            "mobClick" -> {
                val action = if (data != null && data.has("action")) data.getString("action") else ""
                val pageName = if (data != null && data.has("pageName")) data.getString("pageName") else ""
                // The bean takes pageName first and then action, the reverse of the order they are
                // read in, plus the bridge's target.
                LiveEventBus.get("js_bridge_mobclick", JsPageMobClickBean::class.java).post(JsPageMobClickBean(pageName, action, target))
            }
            "tokenInvalidation" -> {
                val lan = if (data != null && data.has("lan")) data.getString("lan") else ""
                val tokenMsg = if (data != null && data.has("tokenMsg")) data.getString("tokenMsg") else ""
                val type = if (data != null && data.has("type")) data.getInt("type") else 0
                // Missing fields are sent as "", "" and 0 rather than dropping the event.
                LiveEventBus.get("token_invalidation", JSTokenInvalidation::class.java).post(JSTokenInvalidation(lan, tokenMsg, type))
            }
            "permission" -> {
                var action = if (data != null && data.has("action")) data.getString("action") else ""
                var type = if (data != null && data.has("type")) data.getString("type") else ""
                // Both action and type must be non-empty before any permission check happens.
                if (action.isEmpty() || type.isEmpty())
                    return
                dealWithPermission(action, type)
            }
            "switchSmartTab" -> {
                // Posts the tab switch first, then the same close_page bean that closePage builds.
                // The current page is therefore asked to close after the application tab is
                // selected.
                LiveEventBus.get("switch_tab_to_application", String::class.java).post("")
                val pageData = if (data != null && data.has("data")) data.getString("data") else ""
                val conformClosePage = if (data != null && data.has("type")) data.getInt("type") else 0
                LiveEventBus.get("close_page", JsClosePageBean::class.java).post(JsClosePageBean(target, pageData, conformClosePage))
            }
            "openPage" ->{
                val targetRouter = if (data != null && data.has("targetRouter")) data.getString("targetRouter") else ""
                // Each route reads its own identifiers; missing strings are passed on as "".
                when(targetRouter){
                    //住户
                    "residential_plant_detail" -> {
                        val siteId = if (data != null && data.has("siteId")) data.getString("siteId") else ""
                        val siteName = if (data != null && data.has("siteName")) data.getString("siteName") else ""
                        ARouter.getInstance().build("/installer/ResidentialSiteDetailActivity")
                            .withString("site_id", siteId)
                            .withString("site_name", siteName)
                            .navigation()
                    }
                    //工商业
                    "commercial_plant_detail" -> {
                        val siteId = if (data != null && data.has("siteId")) data.getString("siteId") else ""
                        ARouter.getInstance().build("/commercial/NewPlantDetailActivity")
                            .withString(IntentConstant.STATION_ID_TAG, siteId)
                            .navigation()
                    }
                    "commercial_device_detail" -> {
                        // The route yields a service object. The device detail screen opens only
                        // if that object implements ICLDeviceDetailActivityService.
                        val fragment =  ARouter.getInstance().build("/power_plant/CLDeviceDetailActivityService")
                            .navigation()
                        if (fragment is ICLDeviceDetailActivityService) {
                            val siteId = if (data != null && data.has("siteId")) data.getString("siteId") else ""
                            val sn = if (data != null && data.has("sn")) data.getString("sn") else ""
                            val registerNo = if (data != null && data.has("registerNo")) data.getString("registerNo") else ""
                            val deviceType = if (data != null && data.has("deviceType")) data.getInt("deviceType") else -1
                            // deviceModel arrives as a string and is converted with toInt() below.
                            // The default "-1" gives -1, while a non-numeric value throws
                            // NumberFormatException, which postMessage catches.
                            val deviceModel = if (data != null && data.has("deviceModel")) data.getString("deviceModel") else "-1"
                            // init runs before the click check, so it runs even when navigation is
                            // then skipped.
                            fragment.init(mContext?.get())
                            // Returns without navigating when ClickUtils.isDoubleClick() reports
                            // true.
                            if (ClickUtils.isDoubleClick())
                                return
                            fragment.gotoCLDeviceDetailActivity(deviceType, siteId, sn, registerNo, deviceModel.toInt())
                        }
                    }
                }
            }
            "jumpToDeviceUpdatePage" ->{
                // Passes the entire data object as one JSON string extra, or "" when there is no
                // data.
                val value = if (data != null) data.toString() else ""
                ARouter.getInstance().build("/installer/DeviceUpdateActivity")
                    .withString("jumpDeviceUpdateValue", value)
                    .navigation()

            }
            "jumpToCommercialPlantDetailPage" ->{

            }
            "jumpToDongleScan" ->{
                // Opens the scan screen with no extras.
                ARouter.getInstance().build("/commonBusinessLib/DongleSnScanActivity").navigation()
            }
        }
    }

    /**
     * 权限调用相关
     */
    private fun dealWithPermission(action: String, type: String){
        // The result echoes the caller's action and type, so the page can match the reply on the
        // shared "permission" channel.
        val resultJson = JSONObject()
        resultJson.put("action", action)
        resultJson.put("type", type)
        // The check runs for both actions and requires a live Context; `type` is a permission name
        // as PowerPermissionHelper understands it.
        val hasPermission =  PowerPermissionHelper.hasTargetPermission(mContext?.get()!!, type)
        if (action == "hasPermission"){
            resultJson.put("result", hasPermission)
            LiveEventBus.get("permission", String::class.java).post(resultJson.toString())
        }else if(action == "requestPermission"){
            // An already granted permission is answered at once with result true, and no request
            // is raised.
            if (hasPermission){
                resultJson.put("result", true)
                LiveEventBus.get("permission", String::class.java).post(resultJson.toString())
                return
            }
            // Here the request goes to another subscriber on request_permission, and no reply is
            // posted on "permission" from this method. Actions other than the two handled post
            // nothing.
            LiveEventBus.get("request_permission", String::class.java).post(type)
        }
    }

    /**
     * 连接wifi
     */
    private fun dealWithWifiConnect(action: String, ssid: String, pwd: String, hide: Boolean, timeout: Int){
        // Only "connect" and "disConnect" are recognised; any other action is ignored.
        // Disconnecting sends just the ssid.
        if(action == "connect"){
            LiveEventBus.get("connect_wifi", JSWIFIBean::class.java).post(JSWIFIBean(ssid, pwd, hide, timeout))
        }else if(action == "disConnect"){
            LiveEventBus.get("disconnect_wifi", String::class.java).post(ssid)
        }
    }


    /**
     * Runs on TaskExecutor. Each branch answers on its own channel, except saveImage with a
     * missing url or album, which returns silently.
     */
    private fun postCall(event: String, data: JSONObject?){
        when(event){
            //获取设备信息
            "getDeviceInfo" -> {
                getDeviceInfo()
            }
            //获取系统语言
            "getLocaleName" -> {
                getLocalName()
            }
            //获取局域网ip
            "getWiFiIPAddress" -> {
                getWifiAddress()
            }
            //获取经纬度
            "getLocation" -> {
                // A cleared Context or a missing "Location" permission is answered at once with
                // the failure payload. Otherwise an empty string on get_location asks another
                // subscriber to fetch coordinates, so the same channel carries both this request
                // and JSON results.
                if (mContext?.get() == null || !PowerPermissionHelper.hasTargetPermission(mContext?.get()!!,"Location")){
                    postLocationFail()
                    return
                }
                LiveEventBus.get("get_location", String::class.java).post("")
            }
            "saveImage" -> {
                val imageUrl = if (data != null && data.has("url")) data.getString("url") else ""
                val album = if (data != null && data.has("album")) data.getString("album") else ""
                if (imageUrl.isEmpty() || album.isEmpty())
                    return
                saveImage(imageUrl, album)
            }

        }
    }

    /**
     * Failure reply for location: latitude and longitude are the strings "0", not numbers, with
     * result false.
     */
    private fun postLocationFail(){
        val messageJson = JSONObject()
        messageJson.put("latitude", "0")
        messageJson.put("longitude", "0")
        messageJson.put("result", false)
        LiveEventBus.get("get_location", String::class.java).post(messageJson.toString())
    }

    /**保存图片**/
    private fun saveImage(url: String, album: String){
        // One result object is reused by every reply path of this call.
        val resultJson = JSONObject()
        // Below Android 10 (API 29), saving requires WRITE_EXTERNAL_STORAGE. Without it the method
        // replies result false and does not attempt the save.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            if (!PowerPermissionHelper.hasPermissions(mContext?.get()!!,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                resultJson.put("result", false)
                LiveEventBus.get("save_image", String::class.java).post(resultJson.toString())
                return
            }
        }
        // The reply is posted from the callback. result is true exactly when the callback value is
        // non-null.
        PhotoLibraryService.getInstance().saveImage(mContext?.get()!!, url, album){
            resultJson.put("result", it != null)
            LiveEventBus.get("save_image", String::class.java).post(resultJson.toString())
        }

    }

    /**切换语言**/
    private fun switchLanguage(lan: String){
        // Uses the strongly held `context`, not the weak mContext, to init the service. Nothing
        // happens if the route does not resolve to ISwitchVersionService.
        val fragment =  ARouter.getInstance().build("/app_master/switchVersionService").navigation()
        if (fragment is ISwitchVersionService){
            fragment.init(context)
            fragment.switchLanguage(lan)
        }
    }

    /**
     * 获取wifi 地址
     */
    private fun getWifiAddress(){
        // When the Context is gone, no reply is posted at all, so a caller waiting on
        // get_wifi_address receives nothing.
        if (mContext?.get() != null){
            val ipAddress = AppDeviceUtil.getWiFiIPAddress(mContext?.get()!!)
            LiveEventBus.get("get_wifi_address", String::class.java).post(ipAddress)
        }
    }

    /**
     * 获取本地语言
     */
    private fun getLocalName(){
        var messageJson = JSONObject()
        try {
            // The reply is the default locale as a BCP 47 tag, wrapped as {"value": ...}.
            val locale = Locale.getDefault()
            val localeName = AppDeviceUtil.toBcp47Language(locale)
            messageJson.put("value", localeName)
            LiveEventBus.get("get_locale_name", String::class.java).post(messageJson.toString())
        }catch (e: Exception){
            // Any failure is swallowed and no reply is posted.
            e.message
        }
    }
    /**
     * 获取设备信息
     */
    private fun getDeviceInfo(){
        val messageJson = JSONObject()
        // The uuid needs a live Context; the other fields come from AppDeviceUtil without one.
        messageJson.put("uuid", AppDeviceUtil.getUuid(mContext?.get()!!))
        messageJson.put("version", AppDeviceUtil.osVersion)
        messageJson.put("platform", AppDeviceUtil.platform)
        messageJson.put("model", AppDeviceUtil.model)
        messageJson.put("manufacturer", AppDeviceUtil.manufacturer)
        messageJson.put("isVirtual", AppDeviceUtil.isVirtual())
        messageJson.put("serial", AppDeviceUtil.serialNumber)
        messageJson.put("sdkVersion", AppDeviceUtil.sdkVersion)
        LiveEventBus.get("get_device_info", String::class.java).post(messageJson.toString())
    }

    /**
     * 切换版本号
     */
    private fun switchVersion(verFlag: Int){
        // Unlike switchLanguage, this path does not call init on the service before use.
        val fragment =  ARouter.getInstance().build("/app_master/switchVersionService").navigation()
        if (fragment is ISwitchVersionService){
            // Only 2 is passed through; every other flag becomes 1. For example, 0, 1 and 3 all
            // become 1.
            fragment.switchVersion(if (verFlag == 2) 2 else 1)
        }
    }

    private fun dealWithRefreshPage(pageType: Int){
        // Posts the page type as an Int, including the -1 sent when the message gives none.
        LiveEventBus.get("js_h5_refresh", Int::class.java).post(pageType)
    }
}
