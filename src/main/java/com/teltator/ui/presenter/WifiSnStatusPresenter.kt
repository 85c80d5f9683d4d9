/*
 * Watches for a Bluetooth device to appear after Wi-Fi credentials were handed out. It reports the
 * device to a weakly held IWifiSnStatusView, or gives up after a timeout. startScan sets the
 * mHasScan flag, starts the BleScanner singleton and queues a delayed timeout message on a
 * main-looper handler. stopScan clears the flag, removes that message and stops the scanner. Each
 * scanned device is either shown at once or, when the pair-status protocol enables it, checked by
 * that protocol first; only a shown device cancels the timeout.
 */
package com.teltator.ui.presenter

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.lifecycleScope
import app.ble2.ScanResultListener
import app.ble.BleScanner
import com.teltator.ble.bean.PowerScanDevice
import com.teltator.ui.interfaces.IWifiSnStatusView
import com.teltator.ui.protocol.IUiPairResultCallback
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import handler.MainThreadHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.apache.commons.compress.archivers.sevenz.SdkUtils
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * wifi配置中的作用是检查当前给予 wifi 账号密码的设备是否正常
 */
class WifiSnStatusPresenter(wifiSnStatusView: IWifiSnStatusView) {

    /**
     * True between startScan and stopScan. It turns repeated start or stop calls into no-ops and
     * lets a delayed verification see that scanning has ended.
     */
    private val mHasScan = AtomicBoolean(false)
    private val mHandler: Handler
    /**
     * Held weakly so the presenter does not keep the view alive; every view call is skipped once
     * the view is collected.
     */
    private val weakStatusView = WeakReference(wifiSnStatusView)
    private val bleScanCallback: ScanResultListener =
        ScanResultListener { scanDevice ->
            if (SLPowerUiProtocolManager.INSTANCE.pairStatusProtocol != null &&
                SLPowerUiProtocolManager.INSTANCE.pairStatusProtocol
                    ?.enableWifiSnAvailableVerify() == true
            ) {
                weakStatusView.get()?.lifecycleScope?.launch {
                    // The 500 ms pause runs in the view's lifecycle scope. If stopScan or the
                    // timeout ran in the meantime, the device is not verified.
                    delay(500)
                    if (!mHasScan.get()) return@launch
                    //由app外部的实现类来进行设备是否正常的校验
                    verifySnAvailable(scanDevice)
                }
            } else {
                //直到扫描到设备了再停止 handler
                mHandler.removeMessages(MSG_TIME_OUT)
                weakStatusView.get()?.scanResult(scanDevice)
            }
        }

    /**
     * 通过外部协议校验设备 SN 是否可用，可用时回调扫描结果
     * @param scanDevice
     */
    internal fun verifySnAvailable(scanDevice: PowerScanDevice) {
        SLPowerUiProtocolManager.INSTANCE.pairStatusProtocol?.getWifiSnAvailableResult(scanDevice.sn,
            object : IUiPairResultCallback<Boolean> {
                // An error reports nothing and leaves the timeout queued, so the scan can still
                // end by timeout.
                override fun onError(code: String?, message: String?) {

                }

                override fun onSuccess(available: Boolean) {
                    if (available) {
                        mHandler.removeMessages(MSG_TIME_OUT)
                        weakStatusView.get()?.scanResult(scanDevice)
                    }
                }

            })
    }

    init {
        mHandler = object : MainThreadHandler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // Only the timeout message triggers timeout; any other message goes straight to
                // the base handler.
                if (msg.what == MSG_TIME_OUT) {
                    timeout()
                }
                super.handleMessage(msg)
            }
        }
    }

    private fun timeout() {
        weakStatusView.get()?.scanTimeout()
        stopScan()
    }

    /**
     * 开始扫描蓝牙设备，找到蓝牙设备后，展示绑定结果界面
     */
    fun startScan() {
        if (mHasScan.get()) {
            SdkUtils.log("WifiSnStatusPresenter", "has start scan already")
            return
        }
        mHasScan.set(true)
        weakStatusView.get()?.startScan()
        val scanner = BleScanner.Holder.INSTANCE
        scanner.beginScan(bleScanCallback)
        // Example: if no device is shown, scanTimeout reaches the view 60000 ms after this call
        // and the scan is stopped.
        mHandler.sendEmptyMessageDelayed(MSG_TIME_OUT, BLE_SCAN_TIME_OUT)
    }

    fun stopScan() {
        if (!mHasScan.get()) {
            SdkUtils.log("WifiSnStatusPresenter", "has stop scan already")
            return
        }
        mHasScan.set(false)
        // Removing the queued message keeps a stopped scan from firing timeout later.
        mHandler.removeMessages(MSG_TIME_OUT)
        val scanner = BleScanner.Holder.INSTANCE
        scanner.stopScanning()
    }

    companion object {
        const val BLE_SCAN_TIME_OUT = 60_000L
        const val MSG_TIME_OUT: Int = 0x12
    }
}
