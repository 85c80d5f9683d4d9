/*
 * Turns raw BLE scan results into PowerScanDevice reports for devices whose name matches "SX",
 * ignoring case. It walks the advertising record's length/type structures to collect the name, the
 * device type, and a manufacturer payload holding a serial and a power value. A device is reported
 * only when it has a name, a serial and a positive power value, and only the first time its MAC
 * appears in the GattManager device map.
 */
package app.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.teltator.ble.PowerBleSdk;
import com.teltator.ble.bean.PowerScanDevice;

import java.util.ArrayList;
import java.util.Arrays;

import advertising.AdvertisementParser;
import app.ble2.ScanResultListener;
import app.network.PermissionUtils;
import gatt.GattManager;

public final class ScanResultCallback extends ScanCallback {
    public final ScanResultListener listener;

    public ScanResultCallback(ScanResultListener listener) {
        this.listener = listener;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        if (result == null) {
            return;
        }
        if (!PermissionUtils.hasBluetoothScanPermission(PowerBleSdk.getApplication())) {
            return;
        }
        // The early name check applies only when the system reports a name. Unnamed devices go on
        // to parsing and are checked against the parsed name later.
        if (result.getDevice() != null && result.getDevice().getName() != null) {
            if (!TextUtils.equals(result.getDevice().getName().toUpperCase(), "SX")) {
                return;
            }
        }

        byte[] data = result.getScanRecord().getBytes();
        ParcelUuid baseUuid = AdvertisementParser.BASE_UUID;
        PowerScanDevice deviceOld = null;
        if (data != null) {
            ArrayList<ParcelUuid> serviceUuids = new ArrayList<>();
            byte[] manufacturerData = new byte[0];
            ArrayMap serviceData = new ArrayMap<>();
            // Stays -1 unless the manufacturer payload supplies a value, and only a positive value
            // lets a device be built.
            byte powerValue = -1;
            int offset = 0;
            byte deviceType = -1;
            try {
                String name = null;
                // Walk the advertising structures: length byte, type byte, payload.
                while (offset < data.length) {
                    int length = data[offset] & 0xff;
                    // A zero length ends the walk, which skips any zero padding after the last
                    // structure.
                    if (length == 0) {
                        break;
                    }
                    // The length byte also counts the type byte.
                    length--;
                    int type = data[offset + 1] & 0xff;
                    int dataOffset = offset + 2;
                    // Bluetooth advertising data type codes: 1 flags, 2–7 service UUID lists of
                    // 16, 32 and 128 bits, 8/9 local name, 10 TX power, 22 service data, 255
                    // manufacturer-specific data.
                    switch (type) {
                        case 1: {
                            byte advertiseFlags = data[dataOffset];
                            break;
                        }
                        case 2:
                        case 3:
                            AdvertisementParser.parseServiceUuids(data, dataOffset, length, 2, serviceUuids);
                            break;
                        case 4:
                        case 5:
                            AdvertisementParser.parseServiceUuids(data, dataOffset, length, 4, serviceUuids);
                            break;
                        case 6:
                        case 7:
                            AdvertisementParser.parseServiceUuids(data, dataOffset, length, 16, serviceUuids);
                            break;
                        case 8:
                        case 9:
                            name = new String(AdvertisementParser.extractBytes(data, dataOffset, length));
                            break;
                        case 10: {
                            byte txPowerLevel = data[dataOffset];
                            break;
                        }
                        case 22:
                            // The first two payload bytes are read as the UUID and the remaining
                            // length - 2 bytes as its data.
                            serviceData.put(
                                    AdvertisementParser.parseUuidFrom(AdvertisementParser.extractBytes(data, dataOffset, 2)),
                                    AdvertisementParser.extractBytes(data, dataOffset + 2, length - 2));
                            break;
                        case 255:
                            // Manufacturer data: a flag byte, the device type, then the payload.
                            if ((data[dataOffset] & 2 | data[dataOffset] & 1) != 1) {
                                return;
                            }
                            deviceType = data[dataOffset + 1];
                            manufacturerData = AdvertisementParser.extractBytes(data, dataOffset + 2, length - 2);
                            break;
                        default:
                            break;
                    }
                    // Example: structure bytes [3, 0xFF, a, b] give length 2 after the decrement,
                    // so the next structure starts 4 bytes after offset.
                    offset = dataOffset + length;
                }
                serviceUuids.isEmpty();
                // Payload: serial length, serial bytes, power value.
                String sn;
                try {
                    // Example: payload [3,'A','B','C',50] gives powerIndex 4, which is below 5, so
                    // the serial is "ABC" and the power is 50. When powerIndex falls outside the
                    // payload, the whole payload becomes the serial and the power stays -1.
                    byte snLength = manufacturerData[0];
                    int powerIndex = snLength + 1;
                    if (powerIndex < manufacturerData.length) {
                        byte[] snBytes = new byte[snLength];
                        System.arraycopy(manufacturerData, 1, snBytes, 0, snLength);
                        sn = new String(snBytes);
                        powerValue = manufacturerData[powerIndex];
                    } else {
                        sn = new String(manufacturerData);
                    }
                } catch (Exception e) {
                    // An empty payload or a negative serial length throws here, and the fallback
                    // serial is then built from the whole payload.
                    sn = new String(manufacturerData);
                }
                // The power is a signed byte, so raw values 0x80–0xFF are negative and rejected
                // like a missing value. Failing any of the three conditions leaves deviceOld null,
                // and the result is dropped.
                if (name != null && !sn.isEmpty() && powerValue > 0) {
                    deviceOld = new PowerScanDevice(name, sn, "", deviceType, powerValue);
                }
            } catch (Exception e) {
                Arrays.toString(data);
                // Any parse exception yields a default PowerScanDevice, which still has to pass
                // the name and serial checks below.
                deviceOld = new PowerScanDevice();
            }
        }
        if (deviceOld == null || deviceOld.name == null) {
            return;
        }
        // The parsed name must match "SX" too, which also covers devices that had no
        // system-reported name.
        if (!TextUtils.equals(deviceOld.name.toUpperCase(), "SX")) {
            return;
        }

        if (TextUtils.isEmpty(deviceOld.sn)) {
            return;
        }
        deviceOld.mac = result.getDevice().getAddress();

        // BleScanner clears this map at each scan start, so within one scan each MAC is reported
        // only once.
        BluetoothDevice d = GattManager.Holder.INSTANCE.devices.get(deviceOld.mac);
        if (d != null) {
            return;
        }

        int flags = BleScanner.defaultFlags;
        deviceOld.toString();
        BluetoothDevice device = result.getDevice();
        if (device != null && !TextUtils.isEmpty(device.getAddress())) {
            // The device is stored before the listener is called, so a repeat advertisement seen
            // later is already filtered out.
            GattManager.Holder.INSTANCE.devices.put(device.getAddress(), device);
        }
        if (listener != null) {
            listener.onScanResult(deviceOld);
        }
    }
}
