/*
 * Singleton that owns the scan mode, the main-thread handler and the filtered-result callback used
 * by ScanFilterTask. It turns grouped scan results into WifiScanBean lists and tears down the
 * active WifiScanManager.
 */
package app.wifi.scan;

import android.net.wifi.ScanResult;
import android.os.Looper;
import android.text.TextUtils;

import com.teltator.baselib.scanhelper.bean.WifiScanBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import handler.MainThreadHandler;

public final class WifiScanner {
    public static final WifiScanner instance = new WifiScanner();
    public MainThreadHandler handler = new MainThreadHandler(Looper.getMainLooper());
    public WifiScanManager manager;
    public ResultCallback<List<WifiScanBean>> callback;
    public int mode = 1;

    /**
     * Skips results with an empty SSID and clears the given map afterwards, so each group map is
     * consumed by one call.
     */
    public List<WifiScanBean> collectResults(int type, Map<String, ScanResult> results) {
        final List<WifiScanBean> data = new ArrayList<>(results.size());
        if (results.isEmpty()) return data;
        for (Map.Entry<String, ScanResult> entry : results.entrySet()) {
            ScanResult scanResult = entry.getValue();
            if (!TextUtils.isEmpty(scanResult.SSID)) {
                data.add(new WifiScanBean(type, scanResult.SSID, scanResult.BSSID, scanResult.level));
            }
        }
        results.clear();
        return data;
    }

    public void release() {
        if (manager != null) {
            // Unregistering only while scanning avoids unregistering a receiver twice, and the
            // manager reference is dropped either way.
            if (manager.scanning) {
                manager.scanning = false;
                manager.context.unregisterReceiver(manager.receiver);
                manager.receiver = null;
                manager.resultCallback = null;
                manager.startListener = null;
            }
            manager = null;
        }
    }
}
