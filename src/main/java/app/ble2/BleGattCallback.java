/*
 * Turns GATT client events into app-local broadcasts and keeps a registry of connected GATT
 * objects keyed by device address. Each final override calls the platform super method first. It
 * then sends an Intent limited to the app's own package, carrying the device address under
 * al_ble_data_mac plus extras for that event, such as status, new state or MTU. Connection changes
 * update GattManager's gatts map before broadcasting, so a receiver of the connect-state action
 * already sees the registry updated. Subclasses cannot change these callbacks and only supply
 * onValue and onFlag.
 */
package app.ble2;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.text.TextUtils;

import gatt.GattManager;
import app.network.PermissionUtils;

import com.teltator.ble.PowerBleSdk;

public abstract class BleGattCallback extends BluetoothGattCallback {
    public static final String TAG = BleGattCallback.class.getName();

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);
        org.apache.commons.compress.archivers.sevenz.SdkUtils.log(TAG, "onCharacteristicChanged receive data");
        String mac = gatt.getDevice().getAddress();
        // The raw bytes of the notification are read from the characteristic object and sent
        // unchanged under al_ble_data.
        byte[] value = characteristic.getValue();
        Intent intent = new Intent("power_frame_receive_action");
        // setPackage limits delivery to receivers inside this application's own package; every
        // broadcast in this class does the same.
        intent.setPackage(PowerBleSdk.getApplication().getPackageName());
        intent.putExtra("al_ble_data_mac", mac);
        intent.putExtra("al_ble_data", value);
        PowerBleSdk.getApplication().sendBroadcast(intent);
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);
        org.apache.commons.compress.archivers.sevenz.SdkUtils.log(TAG, "onCharacteristicWrite, status = " + status);
        String mac = gatt.getDevice().getAddress();
        Intent intent = new Intent("power_ble_character_write_action");
        intent.setPackage(PowerBleSdk.getApplication().getPackageName());
        intent.putExtra("al_ble_data_mac", mac);
        intent.putExtra("al_ble_status", status);
        PowerBleSdk.getApplication().sendBroadcast(intent);
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        // Status 0 is GATT success, and only a successful move to STATE_CONNECTED counts as a
        // connect. A failed connect or any disconnect takes the cleanup branch.
        boolean ok = status == 0 && newState == BluetoothProfile.STATE_CONNECTED;
        if (ok) {
            // remember the connected gatt by its address
            GattManager registry = GattManager.Holder.INSTANCE;
            if (gatt != null && gatt.getDevice() != null && !TextUtils.isEmpty(gatt.getDevice().getAddress())) {
                // A later connection for the same address replaces the earlier entry in the map.
                registry.gatts.put(gatt.getDevice().getAddress(), gatt);
            }
        } else {
            // close and forget the gatt stored for this address
            GattManager registry = GattManager.Holder.INSTANCE;
            String address = gatt.getDevice().getAddress();
            if (!TextUtils.isEmpty(address)) {
                BluetoothGatt cached = (BluetoothGatt) registry.gatts.get(address);
                // Closing needs the Bluetooth connect permission. Without it the cached entry is
                // neither closed nor removed, and it stays in the map.
                if (cached != null && PermissionUtils.hasBluetoothConnectPermission(PowerBleSdk.getApplication())) {
                    cached.close();
                    registry.gatts.remove(address);
                }
            }
        }
        String mac = gatt.getDevice().getAddress();
        Intent intent = new Intent("power_ble_connect_state_action");
        intent.setPackage(PowerBleSdk.getApplication().getPackageName());
        intent.putExtra("al_ble_data_mac", mac);
        intent.putExtra("al_ble_status", status);
        intent.putExtra("al_ble_new_status", newState);
        PowerBleSdk.getApplication().sendBroadcast(intent);
    }

    /**
     * Not called from this class; GattCallbackProxy.forwardValue passes a device address and an
     * integer value here.
     */
    public abstract void onValue(String mac, int value);

    /**
     * Same shape as FlagListener.onFlag; nothing in this class calls it.
     */
    public abstract void onFlag(String mac, boolean flag);

    @Override
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        super.onMtuChanged(gatt, mtu, status);
        org.apache.commons.compress.archivers.sevenz.SdkUtils.log(TAG, "onMtuChanged");
        String mac = gatt.getDevice().getAddress();
        Intent intent = new Intent("power_mtu_config_action");
        intent.setPackage(PowerBleSdk.getApplication().getPackageName());
        intent.putExtra("al_ble_data_mac", mac);
        intent.putExtra("al_ble_mtu", mtu);
        // The MTU travels together with the status, so a receiver can tell a failed MTU request
        // from a successful one.
        intent.putExtra("al_ble_status", status);
        PowerBleSdk.getApplication().sendBroadcast(intent);
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);
        org.apache.commons.compress.archivers.sevenz.SdkUtils.log(TAG, "onServicesDiscovered");
        String mac = gatt.getDevice().getAddress();
        Intent intent = new Intent("power_ble_discover_action");
        intent.setPackage(PowerBleSdk.getApplication().getPackageName());
        intent.putExtra("al_ble_data_mac", mac);
        intent.putExtra("al_ble_status", status);
        PowerBleSdk.getApplication().sendBroadcast(intent);
    }
}
