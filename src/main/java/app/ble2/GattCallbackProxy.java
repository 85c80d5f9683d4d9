/*
 * Wraps a BleGattCallback and relays GATT client events to it. Each override first runs the
 * platform super implementation, then passes the same arguments to the delegate when it is
 * non-null. Some callbacks are also gated by SDK level: PHY events from 26, service-changed from
 * 31, and the byte-array overloads from 33. The older notification overload is forwarded only
 * below 33, so on any one SDK level only one of the two notification paths reaches the delegate.
 * Callbacks that BleGattCallback makes final end in its broadcasts; the others reach its platform
 * defaults unless a subclass overrides them.
 */
package app.ble2;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Build;

public final class GattCallbackProxy extends BluetoothGattCallback {
    /**
     * Public and mutable. Setting it to null reduces every callback to the super call alone, and
     * reassigning it redirects all later events.
     */
    public BleGattCallback delegate;
    public GattCallbackProxy(BleGattCallback delegate) {
        this.delegate=delegate;
    }

    /**
     * The only path in this code that reaches BleGattCallback.onValue; with a null delegate the
     * value is dropped.
     */
    public final void forwardValue(String mac, int value) {
        if (null != delegate) {
            delegate.onValue(mac, value);
        }
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);
        // Forwarded only below API 33; newer versions forward through the overload with the value.
        if (null != delegate && Build.VERSION.SDK_INT < 33) {
            delegate.onCharacteristicChanged(gatt, characteristic);
        }
    }

    /**
     * This older read overload carries no SDK check, unlike its byte-array counterpart below,
     * which forwards only from API 33.
     */
    @Override
    public final void onCharacteristicRead(
        BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicRead(gatt, characteristic, status);
        if (null != delegate) {
            delegate.onCharacteristicRead(gatt, characteristic, status);
        }
    }

    @Override
    public final void onCharacteristicWrite(
        BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);
        if (null != delegate) {
            delegate.onCharacteristicWrite(gatt, characteristic, status);
        }
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        if (null != delegate) {
            delegate.onConnectionStateChange(gatt, status, newState);
        }
    }

    @Override
    public final void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorRead(gatt, descriptor, status);
        if (null != delegate) {
            delegate.onDescriptorRead(gatt, descriptor, status);
        }
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorWrite(gatt, descriptor, status);
        if (null != delegate) {
            delegate.onDescriptorWrite(gatt, descriptor, status);
        }
    }

    @Override
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        super.onMtuChanged(gatt, mtu, status);
        if (null != delegate) {
            delegate.onMtuChanged(gatt, mtu, status);
        }
    }

    @Override
    public final void onPhyRead(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
        super.onPhyRead(gatt, txPhy, rxPhy, status);
        // onPhyRead and onPhyUpdate exist on the platform from API 26, hence the lower bound.
        if (null != delegate && Build.VERSION.SDK_INT >= 26) {
            delegate.onPhyRead(gatt, txPhy, rxPhy, status);
        }
    }

    @Override
    public final void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
        super.onPhyUpdate(gatt, txPhy, rxPhy, status);
        if (null != delegate && Build.VERSION.SDK_INT >= 26) {
            delegate.onPhyUpdate(gatt, txPhy, rxPhy, status);
        }
    }

    @Override
    public final void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        super.onReadRemoteRssi(gatt, rssi, status);
        if (null != delegate) {
            delegate.onReadRemoteRssi(gatt, rssi, status);
        }
    }

    @Override
    public final void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
        super.onReliableWriteCompleted(gatt, status);
        if (null != delegate) {
            delegate.onReliableWriteCompleted(gatt, status);
        }
    }

    @Override
    public final void onServiceChanged(BluetoothGatt gatt) {
        super.onServiceChanged(gatt);
        // onServiceChanged belongs to API 31 and later.
        if (null != delegate && Build.VERSION.SDK_INT >= 31) {
            delegate.onServiceChanged(gatt);
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);
        if (null != delegate) {
            delegate.onServicesDiscovered(gatt,status);
        }
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        super.onCharacteristicChanged(gatt, characteristic, value);
        // Counterpart of the check in the older overload: from API 33, notifications reach the
        // delegate only through this value-carrying method.
        if (null != delegate && Build.VERSION.SDK_INT >= 33) {
            delegate.onCharacteristicChanged(gatt,characteristic,value);
        }
    }

    @Override
    public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
        super.onCharacteristicRead(gatt, characteristic, value, status);
        // From API 33 the read value arrives as an argument instead of being taken from the
        // characteristic.
        if (null != delegate && Build.VERSION.SDK_INT >= 33) {
            delegate.onCharacteristicRead(gatt,characteristic,value,status);
        }
    }

    @Override
    public final void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status, byte[] value) {
        super.onDescriptorRead(gatt, descriptor, status, value);
        // Status comes before value in this overload's arguments, matching the platform signature.
        if (null != delegate && Build.VERSION.SDK_INT >= 33) {
            delegate.onDescriptorRead(gatt,descriptor,status,value);
        }
    }
}
