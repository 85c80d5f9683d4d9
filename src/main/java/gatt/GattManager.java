package gatt;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The devices found by the last scan and the open GATT links, both by device address.
 */
public final class GattManager {

    public final ConcurrentHashMap<String, BluetoothDevice> devices = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, BluetoothGatt> gatts = new ConcurrentHashMap<>();

    public static final class Holder {
        public static final GattManager INSTANCE = new GattManager();
    }

    public BluetoothGatt getGatt(String address) {
        return address == null ? null : gatts.get(address);
    }
}
