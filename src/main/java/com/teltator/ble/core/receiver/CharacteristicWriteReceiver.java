/*
 * Turns the character-write broadcast into a listener call with the device MAC and write status;
 * other actions are ignored.
 */
package com.teltator.ble.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.ble2.ValueListener;

/**
 * 特征写入回调
 */
public class CharacteristicWriteReceiver extends BroadcastReceiver {

    public ValueListener writeListener;

    public CharacteristicWriteReceiver(ValueListener listener) {
        this.writeListener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null)
            return;
        String action = intent.getAction();
        if (TextUtils.equals(action, "power_ble_character_write_action")) {
            // A missing status extra arrives as -1, which is not a GATT success code.
            int status = intent.getIntExtra("al_ble_status", -1);
            String mac = intent.getStringExtra("al_ble_data_mac");
            // The listener is a public field, so it may be null or be swapped after construction.
            if (writeListener != null)
                writeListener.onValue(mac, status);
        }
    }
}
