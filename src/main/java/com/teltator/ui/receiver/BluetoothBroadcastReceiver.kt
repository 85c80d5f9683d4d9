/*
 * Turns system Bluetooth adapter state broadcasts into one on/off callback on a listener that the
 * owner sets after creating the receiver. Broadcasts that arrive before the listener is set are
 * dropped.
 */
package com.teltator.ui.receiver

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BluetoothBroadcastReceiver : BroadcastReceiver() {
    private var mBluetoothListener: BluetoothStatusListener? = null
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        if (BluetoothAdapter.ACTION_STATE_CHANGED == intent.action) {
            val blueState =
                intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
            when (blueState) {
                BluetoothAdapter.STATE_ON -> {
                    mBluetoothListener?.bleOn(true)
                }
                BluetoothAdapter.STATE_OFF -> {
                    mBluetoothListener?.bleOn(false)
                }
            }
        }
    }

    /**
     * Each call replaces the earlier listener, so only the latest one is notified.
     */
    fun setBluetoothStatusListener(listener: BluetoothStatusListener) {
        mBluetoothListener = listener
    }

    interface BluetoothStatusListener {
        fun bleOn(isOn: Boolean)
    }
}
