/*
 * Turns the connection-state broadcast into a yes/no connected call for one MAC, using both the
 * GATT status and the new profile state.
 */
package com.teltator.ble.core.receiver;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.ble2.ConnectionStateListener;

/**
 * 连接状态改变回调
 */
public class ConnectionStateReceiver extends BroadcastReceiver {

    public ConnectionStateListener connectionStateListener;

    public ConnectionStateReceiver(ConnectionStateListener connectionStateListener) {
        this.connectionStateListener = connectionStateListener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null)
            return;
        String action = intent.getAction();
        if (TextUtils.equals(action, "power_ble_connect_state_action")) {
            String mac = intent.getStringExtra("al_ble_data_mac");
            int status = intent.getIntExtra("al_ble_status", -1);
            int newState = intent.getIntExtra("al_ble_new_status", -1);
            // Both must hold: status GATT_SUCCESS (0) with STATE_CONNECTED (2) gives true, while
            // status 0 with STATE_DISCONNECTED (0), or any missing extra (-1), gives false.
            boolean isConnected = (status == BluetoothGatt.GATT_SUCCESS) && (newState == BluetoothProfile.STATE_CONNECTED);
            if (connectionStateListener != null)
                connectionStateListener.onConnectionState(mac, isConnected);
        }
    }
}
