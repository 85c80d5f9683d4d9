/*
 * A single shared scanner that runs an unfiltered low-latency BLE scan and passes results through
 * a ScanResultCallback that wraps the caller's listener. Consecutive scans are kept at least 3000
 * ms apart, measured from the last stop. The GattManager device cache is cleared at each start. A
 * start that is still waiting can be cancelled by stopScanning.
 */
package app.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Looper;

import com.teltator.ble.PowerBleSdk;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ble2.ScanResultListener;
import app.network.PermissionUtils;
import gatt.GattManager;

public final class BleScanner {
    public static final int defaultFlags;
    /**
     * Set in beginScan before the scan really starts, including during the delay, so a second
     * beginScan returns early. It is cleared by stopScanning or when no LE scanner is available.
     */
    public AtomicBoolean scanning = new AtomicBoolean(false);
    public BluetoothAdapter adapter = ((BluetoothManager) PowerBleSdk.getApplication()
            .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    /**
     * Runs delayed starts on the main thread. stopScanning removes all its callbacks, which
     * cancels a start that has not run yet.
     */
    public ScanHandler handler = new ScanHandler(Looper.getMainLooper());
    public ScanResultCallback callback;

    /**
     * Starts at 0, so the first beginScan sees a huge gap and scans at once.
     */
    public long lastScanStopTime = 0;

    static {
        defaultFlags = 0;
    }

    public static final class Holder {
        public static final BleScanner INSTANCE = new BleScanner();
    }

    /**
     * Returns silently if the adapter is missing or disabled, the scan permission is absent, or a
     * scan is already flagged.
     */
    public void beginScan(ScanResultListener listener) {
        if (adapter == null || !adapter.isEnabled()) {
            return;
        }
        if (!PermissionUtils.hasBluetoothScanPermission(PowerBleSdk.getApplication())) {
            return;
        }
        if (scanning.get()) {
            return;
        }
        scanning.set(true);
        GattManager.Holder.INSTANCE.devices.clear();
        callback = new ScanResultCallback(listener);
        // Example: a stop 1200 ms ago gives 3000 - 1200 = 1800 ms of delay before startScanning
        // runs.
        long timeSinceLastScanStop = System.currentTimeMillis() - lastScanStopTime;
        if (timeSinceLastScanStop >= 3000) {
            startScanning();
        } else {
            long remainingTime = 3000 - timeSinceLastScanStop;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startScanning();
                }
            }, remainingTime);
        }
    }

    /**
     * The stop time is recorded and the flag cleared before the permission and callback checks, so
     * the 3000 ms gap is counted even when stopScan is never called.
     */
    @SuppressLint("MissingPermission")
    public void stopScanning() {
        if (!scanning.get()) {
            return;
        }
        lastScanStopTime = System.currentTimeMillis();
        scanning.set(false);
        handler.removeCallbacksAndMessages(null);
        if (!PermissionUtils.hasBluetoothScanPermission(PowerBleSdk.getApplication())) {
            return;
        }
        if (callback == null) {
            return;
        }
        if (adapter.getBluetoothLeScanner() == null) {
            return;
        }
        adapter.getBluetoothLeScanner().stopScan(callback);
        callback = null;
    }

    /**
     * The null filter list means every device is reported; name filtering happens in
     * ScanResultCallback. If no LE scanner is available, the flag is cleared so a later beginScan
     * can try again.
     */
    @SuppressLint("MissingPermission")
    public void startScanning() {
        if (adapter.getBluetoothLeScanner() == null) {
            scanning.set(false);
            return;
        }
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        adapter.getBluetoothLeScanner().startScan(null, settings, callback);
    }
}
