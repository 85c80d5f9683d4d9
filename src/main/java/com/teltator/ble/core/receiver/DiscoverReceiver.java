/*
 * Handles the service-discovery broadcast by turning on notifications for the device's data
 * characteristic, then reports whether that worked. With a successful status it checks the connect
 * permission, takes the stored BluetoothGatt for the MAC, and then the service, the characteristic
 * and a descriptor. A missing permission, GATT, service or descriptor ends the call without
 * notifying the listener. A failed status or a missing characteristic reports false.
 */
package com.teltator.ble.core.receiver;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.ble2.FlagListener;
import app.network.PermissionUtils;
import com.teltator.ble.PowerBleSdk;
import gatt.GattManager;
import uuid.BleUuids;

/**
 * 服务发现回调
 */
public class DiscoverReceiver extends BroadcastReceiver {

    public FlagListener discoverListener;

    public DiscoverReceiver(FlagListener discoverListener) {
        this.discoverListener = discoverListener;
    }

    /**
     * With this constructor discoverListener stays null, so results are dropped unless the field
     * is set later.
     */
    public DiscoverReceiver() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null)
            return;
        String action = intent.getAction();
        if (TextUtils.equals(action, "power_ble_discover_action")) {
            String mac = intent.getStringExtra("al_ble_data_mac");
            int status = intent.getIntExtra("al_ble_status", -1);
            boolean isSupport = false;
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Returning here means the listener gets no result at all, not false.
                if (!PermissionUtils.hasBluetoothConnectPermission(PowerBleSdk.getApplication()))
                    return;
                BluetoothGatt gatt = GattManager.Holder.INSTANCE.getGatt(mac);
                if (gatt == null)
                    return;
                BluetoothGattService service = gatt.getService(BleUuids.SERVICE_UUID);
                if (service == null)
                    return;
                BluetoothGattCharacteristic characteristic = service.getCharacteristic(BleUuids.CHARACTERISTIC_UUID);
                if (characteristic != null) {
                    BluetoothGattDescriptor descriptor = characteristic.getDescriptor(BleUuids.DESCRIPTOR_UUID);
                    // The alternate descriptor UUID is tried only when the main one is absent; if
                    // both are missing, nothing is reported.
                    if (descriptor == null) {
                        descriptor = characteristic.getDescriptor(BleUuids.DESCRIPTOR_UUID_ALT);
                        if (descriptor == null)
                            return;
                    }
                    descriptor.getUuid().toString();
                    // 打开特征通知
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    // The descriptor write is issued before local notification is enabled, and the
                    // two boolean results are ANDed, so either one failing reports false.
                    boolean isSuccess = gatt.writeDescriptor(descriptor);
                    boolean isSetSuccess = gatt.setCharacteristicNotification(characteristic, true);
                    if (discoverListener != null)
                        discoverListener.onFlag(mac, isSuccess && isSetSuccess);
                    // Returns so the false report below is not sent after a real result.
                    return;
                }
            }
            // Reached only for a failed status or a missing characteristic; isSupport is never
            // changed, so this always reports false.
            if (discoverListener != null)
                discoverListener.onFlag(mac, isSupport);
        }
    }
}
