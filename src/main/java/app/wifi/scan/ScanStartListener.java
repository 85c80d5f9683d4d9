/*
 * Reacts to the scan broadcast flag: only when the scan reports updated results and a result
 * callback is set does it read WifiManager's current scan results and pass them on.
 */
package app.wifi.scan;

public final class ScanStartListener implements ResultCallback<Boolean> {
    public final WifiScanManager manager;

    public ScanStartListener(WifiScanManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(Boolean scanResult) {
        org.apache.commons.compress.archivers.sevenz.SdkUtils.log("WifiScanRequest", "scan result = " + scanResult);
        if (scanResult && manager.resultCallback != null) {
            manager.resultCallback.onResult(manager.wifiManager.getScanResults());
        }
    }
}
