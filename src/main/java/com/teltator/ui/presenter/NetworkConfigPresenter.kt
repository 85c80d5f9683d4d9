/*
 * Drives the network setup screen: it scans for nearby Wi-Fi networks and reports their SSIDs,
 * then binds device serial numbers to a chosen SSID and password. Each outcome goes to
 * NetworkConfigModel through its post calls. startScanAndShow puts a new callback on the shared
 * ScanSession singleton and checks the scan permissions for the running SDK level. It may then
 * answer from cached results; otherwise it starts a WifiScanManager scan on the shared
 * WifiScanner. onDestroy clears that same session callback and releases the scanner.
 */
package com.teltator.ui.presenter

import android.content.Context
import android.os.Build
import android.widget.Toast
import callback.ScanResultCallback
import com.teltator.baselib.scanhelper.bean.WifiScanBean
import com.teltator.ui.model.NetworkConfigModel
import com.teltator.ui.protocol.IUiPairResultCallback
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.bean.PairDeviceInfo
import org.apache.commons.compress.archivers.sevenz.SdkUtils
import app.wifi.scan.ScanResultDispatcher
import app.wifi.scan.ScanResultsHandler
import app.wifi.scan.ScanSession
import app.wifi.scan.WifiScanManager
import app.wifi.scan.WifiScanner

/**
 * 网络配置，连接设备
 */
class NetworkConfigPresenter(
    var context: Context,
    var viewModel: NetworkConfigModel
) {

    companion object {
        const val TAG = "DeviceConnectPresenter"
    }

    /**
     * A null or empty message shows no toast; the bind error still reaches the view model.
     */
    private fun bindSNFail(code: String?, message: String?) {
        if (!message.isNullOrEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
        viewModel.postBindSNForBleDeviceError()
    }

    /**
     * Sends the serial numbers of all given devices to the pair protocol in one call, and reports
     * the result through the view model's bind-success or bind-error post.
     */
    fun bindSN(pairDeviceInfoList: List<PairDeviceInfo>, ssid: String?, password: String?) {
        val pairList = mutableListOf<String>()
        for (info in pairDeviceInfoList) {
            // A missing serial number is sent as an empty string, so the list keeps one entry per
            // device, in the same order.
            pairList.add(info.sn ?: "")
        }
        val pairUi = SLPowerUiProtocolManager.INSTANCE.pairUiProtocol
        if (pairUi != null) {
            // toList hands the protocol a copy, so later changes to pairList do not reach it.
            pairUi.bindSN(pairList.toList(), ssid, password,
                object : IUiPairResultCallback<Boolean> {
                    override fun onError(code: String?, message: String?) {
                        // Every error is passed on, so the view model always gets a result.
                        bindSNFail(code, message)
                    }

                    override fun onSuccess(data: Boolean) {
                        bindSnSuccess()
                    }
                })
        } else {
            // With no pair protocol registered, binding is skipped and reported as a success.
            bindSnSuccess()
        }
    }

    fun bindSnSuccess() {
        viewModel.postBindSNForBleDeviceSuccess()
    }

    /**
     * 主动退出连接设备，释放扫描资源
     */
    fun onDestroy() {
        // Clearing the callback drops the session's reference to this presenter's view model,
        // which the anonymous callback holds.
        ScanSession.SingletonHolder.INSTANCE.callback = null
        WifiScanner.instance.release()
    }

    /**
     * 开始扫描和显示WIFI列表
     */
    fun startScanAndShow() {
        viewModel.postShowLoading()
        val session = ScanSession.SingletonHolder.INSTANCE
        // Before the new callback is set, any callback from an earlier call is detached and the
        // scanner is released, so each call starts with no leftover callback.
        session.callback = null
        val scanner = WifiScanner.instance
        scanner.release()
        val context = this.context
        session.callback = object : ScanResultCallback<List<WifiScanBean>> {
            override fun onSuccess(data: List<WifiScanBean>?) {
                StringBuilder("scan onSuccess size = ").append(data?.size)
                viewModel.postDismissLoading()
                // A null or empty result list is reported as a scan error, not as an empty
                // success.
                if (data.isNullOrEmpty()) {
                    viewModel.postScanError()
                } else {
                    val ssidList = mutableListOf<String>()
                    data.forEach {
                        ssidList.add(it.ssid)
                    }
                    viewModel.postScanSuccess(ssidList)
                }
            }

            override fun onError(code: String?, message: String?) {
                SdkUtils.log(
                    TAG,
                    "scan onError"
                )
                viewModel.postDismissLoading()
                viewModel.postScanError()
            }
        }
        val sdkInt = Build.VERSION.SDK_INT
        // 不同系统版本扫描 WIFI 所需的权限不同
        val noScanPermission = when {
            sdkInt >= 29 -> !session.hasPermissions(
                context,
                "android.permission.CHANGE_WIFI_STATE",
                "android.permission.ACCESS_FINE_LOCATION"
            )
            // On SDK 28 the scan needs CHANGE_WIFI_STATE plus at least one of the two location
            // permissions.
            sdkInt == 28 -> !session.hasPermissions(context, "android.permission.CHANGE_WIFI_STATE") ||
                    (!session.hasPermissions(context, "android.permission.ACCESS_COARSE_LOCATION") &&
                            !session.hasPermissions(context, "android.permission.ACCESS_FINE_LOCATION"))
            else -> sdkInt >= 26 &&
                    !session.hasPermissions(context, "android.permission.CHANGE_WIFI_STATE") &&
                    !session.hasPermissions(context, "android.permission.ACCESS_COARSE_LOCATION") &&
                    !session.hasPermissions(context, "android.permission.ACCESS_FINE_LOCATION")
        }
        if (noScanPermission) {
            // A missing permission is reported through the callback set above, so loading is
            // dismissed and a scan error is posted.
            session.callback.onError("-1", "has no scan permission")
        } else {
            // 一分钟内已扫描过则直接返回缓存结果
            if (sdkInt >= 28 && session.mode == 3 && session.lastScanTime != 0L &&
                System.currentTimeMillis() - session.lastScanTime <= 60000L
            ) {
                val cached = session.results
                if (cached != null) {
                    session.callback?.onSuccess(cached)
                    return
                }
            }
            // The time is stamped when the scan starts, before any result arrives, so the
            // one-minute cache window counts from the start.
            session.lastScanTime = System.currentTimeMillis()
            session.mode = 3
            val resultsHandler = ScanResultsHandler(scanner)
            val wifiScanner = WifiScanManager()
            scanner.manager = wifiScanner
            scanner.callback = ScanResultDispatcher()
            scanner.mode = 3
            // A false return from startScan is reported as error code -2 through the session
            // callback.
            if (!wifiScanner.startScan(context, resultsHandler)) {
                session.callback?.onError("-2", "start scan return false")
            }
        }
    }
}
