/*
 * Starts a Wi-Fi scan and wires up the completion chain: ScanResultReceiver gets the
 * results-available broadcast, ScanStartListener checks its updated flag, and the stored result
 * callback receives the raw list. WifiScanner.release undoes the registration and clears the
 * scanning flag.
 */
package app.wifi.scan;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;

import java.util.List;

public final class WifiScanManager {
    public WifiManager wifiManager;
    public Context context;
    public volatile boolean scanning;
    public ScanResultReceiver receiver;
    public ScanStartListener startListener;
    public ResultCallback<List<ScanResult>> resultCallback;

    public boolean startScan(Context context, ResultCallback<List<ScanResult>> resultCallback) {
        // Setup runs only when not already scanning, so a repeat call keeps the first callback and
        // just starts another scan.
        if (!scanning) {
            scanning = true;
            // The application context keeps the receiver registration independent of the caller's
            // lifetime.
            this.context = context.getApplicationContext();
            if (receiver == null) {
                receiver = new ScanResultReceiver(this);
            }
            if (startListener == null) {
                startListener = new ScanStartListener(this);
            }
            wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.context.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
            } else {
                this.context.registerReceiver(receiver, intentFilter);
            }
            this.resultCallback = resultCallback;
        }
        return wifiManager.startScan();
    }
}
