/*
 * Turns Wi-Fi state-change broadcasts into an open or closed callback on one listener set through
 * setWifiStatusListener. Other actions, and states other than enabled or disabled, produce no
 * call.
 */
package com.teltator.ui.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager

class WifiStatusReceiver() : BroadcastReceiver() {
    private var mWifiStatusListener: WifiStatusReceiverListener? = null
    override fun onReceive(context: Context, intent: Intent) {
        if (WifiManager.WIFI_STATE_CHANGED_ACTION == intent.action) {
            // UNKNOWN is the fallback when the extra is absent. Like ENABLING or DISABLING, it
            // reaches no branch below.
            val wifiState = intent.getIntExtra(
                WifiManager.EXTRA_WIFI_STATE,
                WifiManager.WIFI_STATE_UNKNOWN
            )
            when (wifiState) {
                WifiManager.WIFI_STATE_ENABLED -> {
                    if (mWifiStatusListener != null) {
                        mWifiStatusListener!!.wifiOpen(true)
                    }
                }
                WifiManager.WIFI_STATE_DISABLED -> {
                    if (mWifiStatusListener != null) {
                        mWifiStatusListener!!.wifiOpen(false)
                    }
                }
            }
        }
    }

    /**
     * Replaces any earlier listener, so only the latest one receives callbacks, and the class
     * offers no way to clear it.
     */
    fun setWifiStatusListener(listener: WifiStatusReceiverListener) {
        mWifiStatusListener = listener
    }

    interface WifiStatusReceiverListener {
        fun wifiOpen(isOpen: Boolean)
    }

}
