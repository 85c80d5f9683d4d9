/*
 * Callback invoked with a PowerScanDevice describing a scan result.
 */
package app.ble2;

import com.teltator.ble.bean.PowerScanDevice;

public interface ScanResultListener {
    void onScanResult(PowerScanDevice device);
}
