package app.wifi.scan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

/*
WifiManager.SCAN_RESULTS_AVAILABLE_ACTION
Boolean indicating whether the scan was successful or not
the Boolean is reported as the extra with the key EXTRA_RESULTS_UPDATED
* */

public final class ScanResultReceiver extends BroadcastReceiver {
    public final WifiScanManager manager;

    public ScanResultReceiver(WifiScanManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra defaults to false, so it is treated as a scan that did not update
        // results.
        boolean resultsUpdated = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false);
        // Handle the scan results accordingly
        if (manager.startListener != null) {
            manager.startListener.onResult(resultsUpdated);
        }
    }
}
