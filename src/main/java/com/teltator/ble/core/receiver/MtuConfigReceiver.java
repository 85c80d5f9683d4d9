/*
 * Passes the MTU negotiation broadcast to the status listener with the device MAC, the MTU and the
 * GATT status.
 */
package com.teltator.ble.core.receiver;

import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.ble2.StatusListener;

/**
 * mtu配置回调
 */
public class MtuConfigReceiver extends BroadcastReceiver {

    public StatusListener mtuConfigListener;

    public MtuConfigReceiver(StatusListener listener) {
        this.mtuConfigListener = listener;
    }

    /**
     * The no-arg form leaves mtuConfigListener null, so results are ignored until it is set.
     */
    public MtuConfigReceiver() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null)
            return;
        String action = intent.getAction();
        if (TextUtils.equals(action, "power_mtu_config_action")) {
            String address = intent.getStringExtra("al_ble_data_mac");
            // A missing MTU extra falls back to 23, the default BLE ATT MTU.
            int mtu = intent.getIntExtra("al_ble_mtu", 23);
            // Unlike the other receivers, a missing status defaults to GATT_SUCCESS, so an intent
            // without it counts as a success.
            int status = intent.getIntExtra("al_ble_status", BluetoothGatt.GATT_SUCCESS);
            if (mtuConfigListener != null) {
                mtuConfigListener.onStatus(address, mtu, status);
            }
        }
    }
}
