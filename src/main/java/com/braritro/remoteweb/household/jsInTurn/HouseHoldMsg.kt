/*
 * Receives messages that a web page sends through LiveEventBus channels and turns them into native
 * actions for the hosting activity: Wi-Fi connect and disconnect, permission requests, QR
 * scanning, location, device pairing, URL opening, page closing and logout. Results go back to the
 * page through msgCallback.postToJsMessage, as a message name plus a JSON or raw string payload.
 * Most channels are observed with the activity as lifecycle owner. Five are registered with
 * observeForever and kept in fields so that onDestroy can remove them. The host must forward
 * onRequestPermissionsResult, onPause, onResume and onDestroy for permission replies, page
 * statistics and cleanup to work.
 */
package com.braritro.remoteweb.household.jsInTurn

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.braritro.remoteweb.household.enu.OpenUrlType
import com.teltator.ui.enums.PairingModeEnum
import com.teltator.ui.protocol.bean.PairResult
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.protocol.enums.PairStatus
import com.braritro.apiservice.ILocationService
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.baselib.utils.ActivityManager
import com.braritro.baselib.utils.LogUtils
import com.braritro.common.constants.IntentConstant
import com.braritro.common.data.user.bean.RemovePushBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.remoteweb.household.bean.JSPairBean
import com.braritro.remoteweb.household.bean.JSTokenInvalidation
import com.braritro.remoteweb.household.bean.JSWIFIBean
import com.braritro.remoteweb.household.bean.JsClosePageBean
import com.braritro.remoteweb.household.bean.JsConfirmBean
import com.braritro.remoteweb.household.bean.JsOpenUrlBean
import com.braritro.remoteweb.household.bean.JsPageMobClickBean
import com.braritro.remoteweb.household.constants.WebConstants
import com.braritro.remoteweb.household.manager.HouseHoldPairManager
import com.braritro.remoteweb.household.manager.IHouseHoldPariResultCallback
import com.braritro.remoteweb.household.manager.JSPageMobClick
import com.braritro.remoteweb.household.manager.QRScanManager
import com.braritro.remoteweb.household.manager.qr.QrWebCallback
import com.braritro.remoteweb.household.service.ISwitchVersionService
import com.braritro.remoteweb.household.startWebContainerActivity
import com.braritro.remoteweb.household.util.PowerPermissionHelper
import com.braritro.remoteweb.household.util.WifiConnectHelper
import com.braritro.remoteweb.household.util.WifiConnectHelperCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * description：用來接收JS傳遞過來的訊息，並且帶到native app中執行
 */
class HouseHoldMsg(
    val activity: AppCompatActivity,
    private val msgCallback: HouseHoldMsgCallback?,
    // 用於區分 回調currentActivity是否接收
    private val target: String = ""
) {
    /**
     * Holds the type string from the latest request_permission message. A non-empty value is what
     * lets onRequestPermissionsResult report a result to JS. It is cleared after reporting, and a
     * second request made before the first result arrives overwrites it.
     */
    private var hasRequestPermissionType: String? = null
    /**
     * Request code passed to PowerPermissionHelper and matched in onRequestPermissionsResult. If
     * QRScanManager's request code were also 120, the first branch there would take the result
     * whenever a type is pending.
     */
    private val mRequestPermissionCode = 120

    /**
     * Created on the first qr_scanner message by checkWebQrScanner and reused for later scans. It
     * is set back to null in onDestroy.
     */
    private var mWebQrExecCallback: QrWebCallback? = null
    /**
     * Receives page name and action from matching js_bridge_mobclick messages, and the host's
     * pause and resume calls.
     */
    private var jsPageMobClick = JSPageMobClick()

    /**
     * The observeForever observers are stored because they are not tied to the activity lifecycle.
     * onDestroy needs these exact instances to remove them; otherwise they keep this object
     * reachable and keep reacting after the activity is gone.
     */
    private var pairForeverObserver: Observer<JSPairBean>? = null
    private var verifySnForeverObserver: Observer<JSONObject?>? = null
    private var bindSnForeverObserver: Observer<JSONObject?>? = null
    private var mClosePageObserver: Observer<JsClosePageBean>? = null
    private var jsMobClickForeverObserver: Observer<JsPageMobClickBean>? = null

    /**
     * Channel names are the keys shared with whoever posts the web messages, so renaming one on
     * either side stops delivery silently. The observe(activity) registrations are detached by the
     * activity lifecycle and need no manual removal.
     */
    init {
        LiveEventBus.get("get_device_info", String::class.java)
            .observe(activity) {
                this@HouseHoldMsg.onDeviceInfo(it)
            }
        LiveEventBus.get("get_locale_name", String::class.java)
            .observe(activity) {
                this@HouseHoldMsg.onLocaleName(it)
            }
        LiveEventBus.get("get_wifi_address", String::class.java)
            .observe(activity) {
                this@HouseHoldMsg.onWifiAddress(it)
            }
        LiveEventBus.get("save_image", String::class.java)
            .observe(activity) {
                this@HouseHoldMsg.onSaveImage(it)
            }
        LiveEventBus.get("permission", String::class.java)
            .observe(activity) {
                this@HouseHoldMsg.onPermission(it)
            }
        LiveEventBus.get("get_wifi_name", String::class.java)
            .observe(activity) {
                this@HouseHoldMsg.onWifiName(it)
            }
        LiveEventBus.get("request_permission", String::class.java)
            .observe(activity) {
                this@HouseHoldMsg.onRequestPermission(it)
            }
        LiveEventBus.get("connect_wifi", JSWIFIBean::class.java)
            .observe(activity) {
                this@HouseHoldMsg.onConnectWifi(it)
            }
        LiveEventBus.get("disconnect_wifi", String::class.java)
            .observe(activity) {
                this@HouseHoldMsg.onDisconnectWifi(it)
            }
        // Registered with observeForever, like pair_verify_sn, pair_bind_sn, close_page and
        // js_bridge_mobclick below. Each of these must have a matching removeObserver in
        // onDestroy.
        pairForeverObserver = Observer {
            this@HouseHoldMsg.onPairJump(it)
        }
        LiveEventBus.get("pair_jump_page", JSPairBean::class.java)
            .observeForever(pairForeverObserver!!)
        verifySnForeverObserver = Observer {
            this@HouseHoldMsg.onVerifySn(it)
        }
        LiveEventBus.get("pair_verify_sn", JSONObject::class.java)
            .observeForever(verifySnForeverObserver!!)
        bindSnForeverObserver = Observer {
            this@HouseHoldMsg.onBindSn(it)
        }
        LiveEventBus.get("pair_bind_sn", JSONObject::class.java)
            .observeForever(bindSnForeverObserver!!)
        LiveEventBus.get("qr_scanner", String::class.java)
            .observe(activity) {
                this@HouseHoldMsg.onQrScanResult(it)
            }
        LiveEventBus.get("get_location", String::class.java)
            .observe(activity) {
                this@HouseHoldMsg.onLocationRequest(it)
            }
        LiveEventBus.get("native_refresh", String::class.java)
            .observe(activity) {
                this@HouseHoldMsg.refreshPage(it)
            }
        LiveEventBus.get("token_invalidation", JSTokenInvalidation::class.java)
            .observe(activity) {
                this@HouseHoldMsg.onTokenInvalidation(it)
            }
        // Every live HouseHoldMsg receives each close_page post. onClosePage decides by type and
        // target which activities actually finish.
        mClosePageObserver = Observer {
            this@HouseHoldMsg.onClosePage(it)
        }
        LiveEventBus.get("close_page", JsClosePageBean::class.java)
            .observeForever(mClosePageObserver!!)
        LiveEventBus.get("back_confirm", JsConfirmBean::class.java)
            .observe(activity) {
                this@HouseHoldMsg.onBackConfirm(it)
            }
        LiveEventBus.get("open_url", JsOpenUrlBean::class.java)
            .observe(activity) {
                this@HouseHoldMsg.onOpenUrl(it)
            }
        jsMobClickForeverObserver = Observer {
            this@HouseHoldMsg.onPageMobClick(it)
        }
        LiveEventBus.get("js_bridge_mobclick", JsPageMobClickBean::class.java)
            .observeForever(jsMobClickForeverObserver!!)
        LiveEventBus.get("js_scan_sn_event", String::class.java)
            .observe(activity) {
                this@HouseHoldMsg.onScanSnEvent(it)
            }
        LiveEventBus.get("E_PRICE_REFRESH", String::class.java)
            .observe(activity) {
                this@HouseHoldMsg.onRefreshEPrice(it)
            }
    }

    /**
     * The payload is ignored; any post on native_refresh just asks the host to refresh.
     */
    private fun refreshPage(it: String) {
        msgCallback?.refreshPage()
    }

    /**
     * 交给配网管理类校验sn
     */
    private fun onVerifySn(it: JSONObject?) {
        // A null payload is dropped without any reply to JS.
        if (it != null) {
            HouseHoldPairManager.getInstance().dealWithVerifySn(activity, it)
        }
    }

    /**
     * checkWebQrScanner runs first so that the let below always finds a callback and the action is
     * always handed to QRScanManager.
     */
    private fun onQrScanResult(it: String) {
        checkWebQrScanner()
        mWebQrExecCallback?.let { callback ->
            QRScanManager.getInstance().dealWithAction(activity, it, callback)
        }
    }

    /**
     * Pass-through: the payload is forwarded unchanged under a JS message name. onSaveImage,
     * onWifiAddress, onPermission, onWifiName and onLocaleName follow the same pattern with their
     * own names.
     */
    private fun onDeviceInfo(it: String) {
        msgCallback?.postToJsMessage("getDeviceInfo", it)
    }

    /**
     * Unregisters the connect callback before disconnecting. It then reports
     * {"action":"disConnect","result":true} to JS without waiting for any disconnect outcome.
     */
    private fun onDisconnectWifi(it: String) {
        WifiConnectHelper.getInstance(activity.applicationContext).unRegisterWifiConnectCallback();
        WifiConnectHelper.getInstance(activity.applicationContext).disconnectWifi(activity.applicationContext)
        val jsonObject = JSONObject()
        jsonObject.put("action", "disConnect")
        jsonObject.put("result", true)
        msgCallback?.postToJsMessage("WIFI", jsonObject.toString())
    }

    /**
     * Wraps the raw serial number. For example, "ABC" is sent as {"sn":"ABC"} under
     * jumpToDongleScan.
     */
    private fun onScanSnEvent(it: String) {
        val jsonObject = JSONObject()
        jsonObject.put("sn", it)
        msgCallback?.postToJsMessage("jumpToDongleScan", jsonObject.toString())
    }

    /**
     * Only the instance whose target equals the message target reacts. The boolean goes to the
     * host as is and is echoed to JS as 1 or 0. For example, confirm=true becomes {"confirm":1}.
     */
    private fun onBackConfirm(it: JsConfirmBean) {
        if (TextUtils.equals(it.target, target)) {
            msgCallback?.jsNeedBackConfirm(it.confirm)
            val jsonObject = JSONObject()
            jsonObject.put("confirm", if (it.confirm) 1 else 0)
            msgCallback?.postToJsMessage("backConfirm", jsonObject.toString())
        }
    }

    /**
     * The callback is registered before connectWifi is called, so it is in place when the attempt
     * starts. Both outcomes are reported under the WIFI message with action "connect" and result
     * true or false.
     */
    private fun onConnectWifi(it: JSWIFIBean) {
        WifiConnectHelper.getInstance(activity.applicationContext).registerWifiConnectCallback(object : WifiConnectHelperCallback {

            override fun connectWifiSuccess() {
                val jsonObject = JSONObject()
                jsonObject.put("action", "connect")
                jsonObject.put("result", true)
                msgCallback?.postToJsMessage("WIFI", jsonObject.toString())
            }

            override fun connectWifiFail() {
                val jsonObject = JSONObject()
                jsonObject.put("action", "connect")
                jsonObject.put("result", false)
                msgCallback?.postToJsMessage("WIFI", jsonObject.toString())
            }
        })
        WifiConnectHelper.getInstance(activity.applicationContext).connectWifi(activity.applicationContext, it.ssid, it.pwd, it.hide, it.timeout)

    }

    /**
     * Filtered by target like onBackConfirm, so only the page that sent the click records it.
     */
    private fun onPageMobClick(it: JsPageMobClickBean) {
        if (TextUtils.equals(it.target, target)) {
            jsPageMobClick.pageMobClick(it.pageName, it.pageAction)
        }
    }

    private fun onRefreshEPrice(it: String) {
        msgCallback?.refreshEPrice()
    }

    /**
     * OPEN_IN_SYSTEM hands the URL to other apps. A URL containing "tel:" anywhere opens the
     * dialer via ACTION_DIAL, which does not place the call; anything else goes to ACTION_VIEW.
     * Every other open type either builds a local or online URL for the in-app web container or,
     * for OPEN_H5_WITH_NATIVE_BAR, opens it externally.
     */
    private fun onOpenUrl(it: JsOpenUrlBean) {
        if (it.openType == OpenUrlType.OPEN_IN_SYSTEM) {
            if (it.targetUrl.contains("tel:")) {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(it.targetUrl))
                activity.startActivity(intent)
            } else {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(it.targetUrl)
                activity.startActivity(intent)
            }
        } else {
            var url = it.targetUrl
            when (it.openType) {
                OpenUrlType.OPEN_IN_APP_VUE3 -> {
                    // The route is appended after "#", and a leading "/" is added only when
                    // targetUrl contains no "/" at all. For example, "device" becomes
                    // hsHomeBaseUrl + "#/device", while "a/b" stays "#a/b".
                    url = WebConstants.hsHomeBaseUrl + "#" + (if (it.targetUrl.contains("/")) it.targetUrl else "/" + it.targetUrl)
                }
                OpenUrlType.OPEN_IN_APP_VUE2 -> {
                    url = buildString {
                        append("file:///android_asset/www_hs_old/index.html#")
                        append(if (it.targetUrl.contains("/")) it.targetUrl else "/" + it.targetUrl)
                    }
                }
                OpenUrlType.OPEN_IN_ONLINE_VUE3 -> {
                    // targetUrl is appended directly to buH5Domain with no separator added, so any
                    // needed leading slash must come in targetUrl.
                    url = "${LocalDomainManager.getLocalDomain()?.buH5Domain}${it.targetUrl}"
                }
                // Uses the unmodified targetUrl with ACTION_VIEW and returns, so the web container
                // below is not started for this type.
                OpenUrlType.OPEN_H5_WITH_NATIVE_BAR -> {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    activity.startActivity(intent)
                    return
                }
            }
            // Any openType not matched above reaches here with url still equal to the raw
            // targetUrl.
            startWebContainerActivity(activity, url, false)
        }
    }

    private fun onSaveImage(it: String) {
        msgCallback?.postToJsMessage("saveImage", it)
    }

    private fun onWifiAddress(it: String) {
        msgCallback?.postToJsMessage("getWiFiIPAddress", it)
    }

    /**
     * 开始配网流程
     */
    private fun onPairJump(it: JSPairBean) {
        // The JS request's fromType decides, for both result and cancel, whether this page closes
        // itself or reports back to JS.
        HouseHoldPairManager.getInstance().startPair(activity, it, object : IHouseHoldPariResultCallback {

            /**
             * fromType 为 1 时关闭当前界面并通知刷新，否则把配网结果回传给JS
             */
            override fun onPairResult(pairResult: PairResult) {
                // Finishing first and then posting 1 on close_page_with_type_refresh lets other
                // listeners refresh after this page is gone.
                if (it.fromType == 1) {
                    activity.finish()
                    LiveEventBus.get(
                        "close_page_with_type_refresh",
                        Int::class.java
                    ).post(1)
                } else {
                    val jsonObject = JSONObject()
                    jsonObject.put("action", "pairResult")
                    val dataObj = JSONObject()
                    // Enum values are sent by ordinal, so reordering those enum constants changes
                    // the numbers JS receives. Null fields fall back to UNKNOWN or NOT_PAIR
                    // instead of being omitted.
                    dataObj.put(
                        "pairModel",
                        (pairResult.pairModel ?: PairingModeEnum.UNKNOWN).ordinal
                    )
                    dataObj.put("sn", pairResult.sn)
                    // deviceType is the one field sent by its type property instead of its
                    // ordinal.
                    dataObj.put(
                        "deviceType",
                        (pairResult.deviceType ?: DeviceType.UNKNOWN).type
                    )
                    dataObj.put(
                        "pairStatus",
                        (pairResult.pairStatus ?: PairStatus.NOT_PAIR).ordinal
                    )
                    dataObj.put(
                        "pairConfigCap",
                        (pairResult.pairConfigCap ?: PairConfigCap.UNKNOWN).ordinal
                    )
                    jsonObject.put("data", dataObj)
                    msgCallback?.postToJsMessage(
                        "jumpPairPage",
                        jsonObject.toString()
                    )
                }
            }

            /**
             * fromType 为 1 时关闭当前界面并通知刷新，否则把配网取消结果回传给JS
             */
            override fun onPairCancel(pairResult: PairResult) {
                // Mirrors onPairResult but with action "pairCancel". It uses the same jumpPairPage
                // message name, so JS tells the two apart only by action.
                if (it.fromType == 1) {
                    activity.finish()
                    LiveEventBus.get(
                        "close_page_with_type_refresh",
                        Int::class.java
                    ).post(1)
                } else {
                    val jsonObject = JSONObject()
                    jsonObject.put("action", "pairCancel")
                    val dataObj = JSONObject()
                    dataObj.put(
                        "pairModel",
                        (pairResult.pairModel ?: PairingModeEnum.UNKNOWN).ordinal
                    )
                    dataObj.put("sn", pairResult.sn)
                    dataObj.put(
                        "deviceType",
                        (pairResult.deviceType ?: DeviceType.UNKNOWN).type
                    )
                    dataObj.put(
                        "pairStatus",
                        (pairResult.pairStatus ?: PairStatus.NOT_PAIR).ordinal
                    )
                    dataObj.put(
                        "pairConfigCap",
                        (pairResult.pairConfigCap ?: PairConfigCap.UNKNOWN).ordinal
                    )
                    jsonObject.put("data", dataObj)
                    msgCallback?.postToJsMessage(
                        "jumpPairPage",
                        jsonObject.toString()
                    )
                }
            }

            /**
             * 把需要绑定的sn回传给JS
             */
            override fun onPairBindSn(sn: String) {
                val jsonObject = JSONObject()
                jsonObject.put("sn", sn)
                msgCallback?.postToJsMessage(
                    "bindSn",
                    jsonObject.toString()
                )
            }

            /**
             * 把需要校验的sn回传给JS
             */
            override fun onPairVerifySn(sn: String) {
                val jsonObject = JSONObject()
                jsonObject.put("sn", sn)
                msgCallback?.postToJsMessage(
                    "verifySn",
                    jsonObject.toString()
                )
            }
        })
    }

    private fun onPermission(it: String) {
        msgCallback?.postToJsMessage("permission", it)
    }

    private fun onWifiName(it: String) {
        msgCallback?.postToJsMessage("getWifiName", it)
    }

    private fun onLocaleName(it: String) {
        msgCallback?.postToJsMessage("getLocaleName", it)
    }

    /**
     * A type of 1 runs the logout route. Any other type just closes this page with RESULT_OK.
     */
    private fun onTokenInvalidation(it: JSTokenInvalidation) {
        if (it != null) {
            if (it.type == 1) {
                tokenInvalidation(it.lang, it.tokenMsg);
            } else {
                activity.setResult(RESULT_OK)
                activity.finish()
            }
        } else {
            tokenInvalidation(it.lang, it.tokenMsg);
        }
    }

    /**
     * Records the type before requesting, so the later result can be reported to JS together with
     * it.
     */
    private fun onRequestPermission(it: String) {
        this.hasRequestPermissionType = it
        PowerPermissionHelper.requestPermission(activity, it, mRequestPermissionCode)
    }

    /**
     * An empty or null payload means native must fetch the location itself. Any other payload is
     * forwarded to JS unchanged.
     */
    private fun onLocationRequest(it: String?) {
        if (it.isNullOrEmpty()) {
            dealWithLocation()
        } else {
            msgCallback?.postToJsMessage("getLocation", it)
        }
    }

    /**
     * Type 1 finishes the activity whatever the target, and since every instance receives the
     * post, all these pages close. Any other type finishes only on a target match and also posts
     * E_PRICE_REFRESH, whose observers call refreshEPrice. With another type and no matching
     * target, nothing happens.
     */
    private fun onClosePage(it: JsClosePageBean) {
        LogUtils.d("HouseHoldMsg", "it.target = ${it.target}/ current msg target = $target")
        if (it.type != 1 && TextUtils.equals(it.target, target)) {
            LogUtils.d("HouseHoldMsg", "type not 1, target is same")
            activity.setResult(RESULT_OK)
            activity.finish()
            LiveEventBus.get("E_PRICE_REFRESH", String::class.java)
                .post("");
        } else if (it.type == 1) {
            LogUtils.d("HouseHoldMsg", "close all page")
            activity.setResult(RESULT_OK)
            activity.finish()
        }
    }

    /**
     * A null payload is dropped without any reply to JS.
     */
    private fun onBindSn(it: JSONObject?) {
        if (it != null) {
            HouseHoldPairManager.getInstance().dealWithBindSn(activity, it)
        }
    }

    /**
     * Builds the callback only once. All its results go to JS under qrScanner with an action and a
     * boolean result, and errors also carry errorCode and errorMsg.
     */
    private fun checkWebQrScanner() {
        if (mWebQrExecCallback == null) {
            mWebQrExecCallback = object : QrWebCallback {
                override fun onError(action: String, errorCode: Int, errorMsg: String) {
                    val jsonObject = JSONObject()
                    jsonObject.put("action", action)
                    jsonObject.put("result", false)
                    jsonObject.put("errorCode", errorCode)
                    jsonObject.put("errorMsg", errorMsg)
                    msgCallback?.postToJsMessage(
                        "qrScanner",
                        jsonObject.toString()
                    )
                }

                override fun onSuccess(action: String, result: String) {
                    val jsonObject = JSONObject()
                    jsonObject.put("action", action)
                    jsonObject.put("result", true)
                    // A "scan" result is sent as plain text. Other actions are parsed so JS gets a
                    // nested object, falling back to the raw string: "{\"a\":1}" becomes content
                    // {"a":1}, while "abc" stays "abc".
                    if (action == "scan") {
                        jsonObject.put("content", result)
                    } else {
                        try {
                            jsonObject.put("content", JSONObject(result))
                        } catch (e: Exception) {
                            jsonObject.put("content", result)
                        }
                    }
                    msgCallback?.postToJsMessage(
                        "qrScanner",
                        jsonObject.toString()
                    )
                }

                // View placement for the scanner is delegated to the host. When msgCallback is
                // null, these calls do nothing.
                override fun parentAddView(view: View, params: ViewGroup.LayoutParams) {
                    msgCallback?.parentAddView(view, params)
                }

                override fun setBackgroundColor(color: Int) {
                    msgCallback?.setBackgroundColor(color)
                }

                override fun bringToFront() {
                    msgCallback?.bringToFront()
                }
            }
        }
    }

    /**
     * The location service is resolved by its ARouter path. When the route yields nothing that
     * implements ILocationService, no reply is posted to JS.
     */
    private fun dealWithLocation() {
        val locationService = ARouter.getInstance().build("/map_location/locationService").navigation()
        if (locationService != null && locationService is ILocationService) {
            locationService.init(activity)
            // getLocation runs on the IO dispatcher, and the reply is built on Main. Launching in
            // lifecycleScope ties the work to the activity, so it is cancelled when the activity
            // is destroyed.
            activity.lifecycleScope?.launch(Dispatchers.IO) {
                val addressBean = locationService.getLocation(true)
                withContext(Dispatchers.Main) {
                    // A fix counts as failed when it is missing or when either coordinate string
                    // is exactly "0". A value such as "0.0" would pass as a success.
                    if (addressBean == null || addressBean.latitude == "0" || addressBean.longitude == "0") {
                        // 失败
                        postLocationFail()
                    } else {
                        // 成功
                        val jsonObject = JSONObject()
                        jsonObject.put("latitude", addressBean.latitude)
                        jsonObject.put("longitude", addressBean.longitude)
                        jsonObject.put("result", true)
                        msgCallback?.postToJsMessage(
                            "getLocation",
                            jsonObject.toString()
                        )
                    }
                }
            }
        }

    }

    /**
     * The failure reply has the same shape as a success, with both coordinates "0" and result
     * false, so JS parses both the same way.
     */
    internal fun postLocationFail() {
        val jsonObject = JSONObject()
        jsonObject.put("latitude", "0")
        jsonObject.put("longitude", "0")
        jsonObject.put("result", false)
        msgCallback?.postToJsMessage(
            "getLocation",
            jsonObject.toString()
        )
    }

    /**
     * Resolves the version-switch service by route. Only if it implements ISwitchVersionService is
     * it initialised with this activity and told to switch to the given language.
     */
    private fun switchLanguage(language: String) {
        ARouter.getInstance().build("/app_master/switchVersionService").navigation()
            ?.let { switchVersionService ->
                if (switchVersionService is ISwitchVersionService) {
                    switchVersionService.init(activity)
                    switchVersionService.switchLanguage(language)
                }
            }
    }

    /**
     * Builds a navigation to RemovePushBean's path with its three clear and refresh flags set to
     * true. tokenMsg is attached as the logout error only when non-empty. After navigating, this
     * activity is finished. lang is not used here.
     */
    private fun tokenInvalidation(lang: String?, tokenMsg: String?) {
        val removePushBean = RemovePushBean(errorMsg = "")
        val postcard = ARouter.getInstance().build(removePushBean.path)
            .withBoolean(removePushBean.needV6Clear, true)
            .withBoolean(removePushBean.refreshIdcKey, true)
            .withBoolean(removePushBean.refreshIdcUserLocalKey, true)
        if (tokenMsg != null && !TextUtils.isEmpty(tokenMsg)) {
            postcard.withString(IntentConstant.INTENT_KEY_LOGOUT_ERROR, tokenMsg)
        }
        postcard.navigation()
        activity.finish()
    }

    /**
     * Must be called by the host when the activity is destroyed. It removes each observer
     * registered with observeForever and releases the Wi-Fi helper and the pairing and QR
     * managers.
     */
    fun onDestroy() {
        if (pairForeverObserver != null) {
            LiveEventBus.get("pair_jump_page", JSPairBean::class.java)
                .removeObserver(pairForeverObserver!!)
            pairForeverObserver = null
        }
        if (verifySnForeverObserver != null) {
            LiveEventBus.get("pair_verify_sn", JSONObject::class.java)
                .removeObserver(verifySnForeverObserver!!)
            verifySnForeverObserver = null
        }
        if (bindSnForeverObserver != null) {
            LiveEventBus.get("pair_bind_sn", JSONObject::class.java)
                .removeObserver(bindSnForeverObserver!!)
            bindSnForeverObserver = null
        }
        if (jsMobClickForeverObserver != null) {
            LiveEventBus.get("js_bridge_mobclick", JsPageMobClickBean::class.java).removeObserver(
                jsMobClickForeverObserver!!
            )
            jsMobClickForeverObserver = null
        }
        // Wi-Fi is force-released only when ActivityManager counts at most one activity with this
        // activity's simple class name. The pairing and QR managers below are told onDestroy on
        // every call, whatever that count.
        if (ActivityManager.getTargetActivityCount(activity::class.java.simpleName) <= 1) {
            // 当前界面是最后一个HouseHoldActivity，强制释放wifi
            LogUtils.d("HouseHoldMsg", "will try to force release wifi")
            WifiConnectHelper.getInstance(activity).onDestroy()
        }
        HouseHoldPairManager.getInstance().onDestroy()
        mWebQrExecCallback = null
        QRScanManager.getInstance().onDestroy()
        if (mClosePageObserver != null) {
            LiveEventBus.get("close_page", JsClosePageBean::class.java)
                .removeObserver(mClosePageObserver!!)
            mClosePageObserver = null
        }
    }

    /**
     * The host forwards its permission results here. Results for this class's code are reported
     * only while a type is pending. Other results go to QRScanManager only when they carry its own
     * request code.
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == mRequestPermissionCode && !hasRequestPermissionType.isNullOrEmpty()) {
            // Starts at true and turns false on any denial. For example, two permissions with one
            // denied give false, and an empty permissions array leaves it true.
            var result = true
            // Walks the indices of permissions and reads grantResults at the same index for each.
            permissions.indices.forEach {
                if (grantResults[it] != PackageManager.PERMISSION_GRANTED) {
                    result = false
                }
            }
            val jsonObject = JSONObject()
            jsonObject.put("action", "requestPermission")
            jsonObject.put("type", hasRequestPermissionType)
            jsonObject.put("result", result)
            msgCallback?.postToJsMessage("permission", jsonObject.toString())
            // Cleared after reporting, so a later result with the same code and no new request is
            // not sent to JS.
            hasRequestPermissionType = null
        } else if (requestCode == QRScanManager.getInstance().getQrPermissionRequestCode()) {
            QRScanManager.getInstance().onRequestPermissionResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * The host forwards pause and resume so that jsPageMobClick can track the page's visible time.
     */
    fun onPause() {
        jsPageMobClick.pageOnPause()
    }

    fun onResume() {
        jsPageMobClick.pageOnResume()
    }
}
