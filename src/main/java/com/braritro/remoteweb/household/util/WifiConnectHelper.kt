/*
 * Connects to a named Wi-Fi network and reports the outcome through a registered
 * WifiConnectHelperCallback. connectWifi arms a timeout on a main-looper Handler and reports
 * success at once if the device is already on the requested SSID. Otherwise it hands a
 * NetworkCallback to PowerWiFiUtil.enableNetwork. Success comes from onAvailable, which binds the
 * process to the network and posts a short delayed message, or from a later SSID comparison;
 * failure comes from the timeout, onUnavailable or an SSID mismatch. onDestroy clears messages,
 * the listener and the network callback, so the next connectWifi builds a new callback.
 */
package com.braritro.remoteweb.household.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import java.lang.ref.WeakReference

class WifiConnectHelper(application: Context) {

    /**
     * Weak reference to the application context; when it is cleared, the SSID check reports
     * failure and onDestroy skips the disconnect.
     */
    private val mApplicationContext: WeakReference<Context>
    private var wifiConnectManager: ConnectivityManager? = null
    private var wifiConnectHelperCallback: WifiConnectHelperCallback? = null
    private var netCallback: ConnectivityManager.NetworkCallback? = null

    companion object {
        const val TAG = "WifiConnectHelper"
        /**
         * Message codes handled by mHandler; each leads to one outcome in connectResult.
         */
        const val CONNECT_TIMEOUT_MSG = 131
        const val ANDROID_Q_BEFORE_MSG = 129
        const val AUTO_CONNECT_DELAY_MSG = 130
        /**
         * Milliseconds waited after onAvailable before success is reported.
         */
        const val AUTO_CONNECT_DELAY_TIME: Long = 300
        /**
         * Milliseconds after enableNetwork reports back before the current SSID is compared with
         * the requested one.
         */
        const val ANDROID_Q_BEFORE_MSG_TIME: Long = 5000

        @Volatile
        private var instance: WifiConnectHelper? = null

        /**
         * Double-checked locking: only the first call builds the helper, so the context passed to
         * any later call is ignored.
         */
        fun getInstance(context: Context): WifiConnectHelper {
            return instance ?: synchronized(this) {
                instance ?: WifiConnectHelper(context).also { instance = it }
            }
        }
    }

    init {
        this.mApplicationContext = WeakReference(application.applicationContext)
        wifiConnectManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Default callback; connectWifi only creates a replacement after onDestroy has set
        // netCallback to null.
        netCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                if (mHandler == null) return
                // The timeout is cancelled first so a pending timeout message cannot report
                // failure after the network has appeared.
                cancelTimeout()
                bindWifiNetwork(network)
                mHandler.sendEmptyMessageDelayed(
                    AUTO_CONNECT_DELAY_MSG,
                    AUTO_CONNECT_DELAY_TIME
                )
            }

            override fun onUnavailable() {
                super.onUnavailable()
                connectResult(false)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                // Losing the network tears everything down, including the listener, so no failure
                // is reported for the loss.
                onDestroy()
            }
        }
    }

    /**
     * Messages are handled on the main thread; returning true marks every message as consumed.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper()) {
        when (it.what) {
            ANDROID_Q_BEFORE_MSG -> {
                if (mApplicationContext.get() == null) {
                    connectResult(false)
                } else {
                    val msgSSID = it.obj
                    val currentSsid: String? = PowerWiFiUtil.getCurrentSSID(mApplicationContext.get()!!)
                    // Success requires obj to be the requested SSID string and to match the
                    // current SSID exactly; for example, "Home" against "home" or against a null
                    // current SSID reports failure.
                    val isConnected = (msgSSID is String) && TextUtils.equals(msgSSID, currentSsid)
                    connectResult(isConnected)
                }
            }
            AUTO_CONNECT_DELAY_MSG -> {
                connectResult(true)
            }
            CONNECT_TIMEOUT_MSG -> {
                connectResult(false)
            }
        }
        true
    }

    /**
     * Every outcome path ends here; with no listener registered the result is dropped, but the
     * timeout is still cancelled.
     */
    private fun connectResult(connectResult: Boolean) {
        cancelTimeout()
        if (connectResult) wifiConnectHelperCallback?.connectWifiSuccess() else wifiConnectHelperCallback?.connectWifiFail()
    }

    private fun cancelTimeout() {
        mHandler?.let {
            it.removeMessages(CONNECT_TIMEOUT_MSG)
        }
    }

    /**
     * timeout is in seconds: 15 posts CONNECT_TIMEOUT_MSG after 15000 ms, and zero or a negative
     * value arms no timer.
     */
    private fun triggerTimeout(timeout: Int) {
        mHandler?.let {
            if (timeout > 0) {
                it.sendEmptyMessageDelayed(
                    CONNECT_TIMEOUT_MSG,
                    timeout * 1000.toLong()
                )
            }
        }
    }

    fun connectWifi(context: Context, ssid: String, pwd: String, hidden: Boolean, timeout: Int) {
        // Clearing the earlier timer first leaves at most one timeout message pending per attempt.
        cancelTimeout()
        triggerTimeout(timeout)
        val currentSSID: String? = PowerWiFiUtil.getCurrentSSID(context)
        // Already on the requested SSID: the network is bound and success is reported without
        // calling enableNetwork.
        if (TextUtils.equals(ssid, currentSSID)) {
            PowerWiFiUtil.bindWifiNetworkManualConnectWifi(context)
            cancelTimeout()
            wifiConnectHelperCallback?.let {
                it.connectWifiSuccess()
            }
            return
        }
        // The existing callback is reused; a new one is built only after onDestroy has cleared it.
        netCallback = netCallback ?: object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                cancelTimeout()
                bindWifiNetwork(network)
                if (mHandler == null) return
                mHandler.sendEmptyMessageDelayed(
                    AUTO_CONNECT_DELAY_MSG,
                    AUTO_CONNECT_DELAY_TIME
                )
            }

            override fun onUnavailable() {
                super.onUnavailable()
                connectResult(false)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                onDestroy()
            }
        }
        PowerWiFiUtil.enableNetwork(context, ssid, pwd, object :
            IPowerNetworkCallback {
            // The result flag is not read; the SSID comparison after ANDROID_Q_BEFORE_MSG_TIME
            // decides the outcome.
            override fun onEnabled(result: Boolean) {
                val msg = Message.obtain()
                msg.what = ANDROID_Q_BEFORE_MSG
                msg.obj = ssid
                mHandler.sendMessageDelayed(msg, ANDROID_Q_BEFORE_MSG_TIME)
            }

            override fun getAndroidQCallback(): ConnectivityManager.NetworkCallback {
                // Non-null here because netCallback was assigned just before enableNetwork was
                // called.
                return netCallback!!
            }
        })
    }

    /**
     * The listener is dropped first, so nothing is reported while messages are removed and the
     * callback is passed to disConnectCurrentNetwork; netCallback is then nulled.
     */
    fun onDestroy() {
        unRegisterWifiConnectCallback()
        cancelTimeout()
        mHandler?.removeCallbacksAndMessages(null)
        val applicationContext = mApplicationContext.get()
        applicationContext?.let {
            PowerWiFiUtil.disConnectCurrentNetwork(it, netCallback, false)
        }
        netCallback = null
    }

    private fun bindWifiNetwork(network: Network) {
        wifiConnectManager?.bindProcessToNetwork(network)
    }

    fun disconnectWifi(context: Context) {
        PowerWiFiUtil.disConnectCurrentNetwork(context, netCallback, false)
    }

    fun registerWifiConnectCallback(callback: WifiConnectHelperCallback) {
        wifiConnectHelperCallback = callback
    }

    fun unRegisterWifiConnectCallback() {
        wifiConnectHelperCallback = null
    }

}
