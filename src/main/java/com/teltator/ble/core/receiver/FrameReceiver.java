/*
 * Passes the raw bytes of each received frame broadcast to the data listener, keyed by the device
 * MAC.
 */
package com.teltator.ble.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.ble2.DataListener;

/**
 * 帧数据接收回调
 */
public class FrameReceiver extends BroadcastReceiver {

    public DataListener frameListener;

    public FrameReceiver(DataListener listener) {
        this.frameListener = listener;
    }

    /**
     * The no-arg form leaves frameListener null, so frames are dropped until the field is set.
     */
    public FrameReceiver() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null)
            return;
        String action = intent.getAction();
        if (TextUtils.equals(action, "power_frame_receive_action")) {
            String mac = intent.getStringExtra("al_ble_data_mac");
            // If the extra is missing this is null and is passed on as it is.
            byte[] buffer = intent.getByteArrayExtra("al_ble_data");
            if (frameListener != null) {
                frameListener.onData(mac, buffer);
            }
        }
    }
}
