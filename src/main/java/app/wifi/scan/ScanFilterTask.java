/*
 * Sorts raw Wi-Fi scan results into 2.4 GHz-only, 5 GHz-only and dual-band SSID groups. It
 * converts the groups chosen by the scanner's mode into WifiScanBean lists via collectResults. It
 * then posts the list to the scanner's callback through its main-thread handler. It runs on a pool
 * thread, submitted by ScanResultsHandler.
 */
package app.wifi.scan;

import android.net.wifi.ScanResult;
import android.text.TextUtils;

import com.teltator.baselib.scanhelper.bean.WifiScanBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ScanFilterTask implements Runnable {
    public final WifiScanner scanner;
    public final List<ScanResult> results;

    public ScanFilterTask(WifiScanner scanner, List<ScanResult> results) {
        this.scanner = scanner;
        this.results = results;
    }

    @Override
    public void run() {
        HashMap<String, ScanResult> band24 = new HashMap<>();
        HashMap<String, ScanResult> band5 = new HashMap<>();
        HashMap<String, ScanResult> dualBand = new HashMap<>();

        // Split results by band, keyed by SSID.
        for (ScanResult result : results) {
            String ssid = result.SSID;
            int frequency = result.frequency;
            // Both ranges use exclusive MHz bounds, so results outside them, for example at 5955,
            // are dropped, and a repeated SSID within one band keeps the last result seen.
            if (frequency > 2400 && frequency < 2900) {
                band24.put(ssid, result);
            } else if (frequency > 4900 && frequency < 5900) {
                band5.put(ssid, result);
            }
        }

        // SSIDs seen on both bands.
        if (!band24.isEmpty() && !band5.isEmpty()) {
            for (Map.Entry<String, ScanResult> entry : band24.entrySet()) {
                for (Map.Entry<String, ScanResult> entry5 : band5.entrySet()) {
                    // A dual-band entry keeps the 2.4 GHz result; for example, A at 2437 and 5180
                    // plus B at 2412 leave dualBand {A}, band24 {B} and band5 empty.
                    if (TextUtils.equals(entry.getKey(), entry5.getKey())) {
                        dualBand.put(entry.getKey(), entry.getValue());
                        break;
                    }
                }
            }
        }
        // Removing the dual-band SSIDs keeps each SSID in exactly one group.
        band24.keySet().removeAll(dualBand.keySet());
        band5.keySet().removeAll(dualBand.keySet());

        // Modes 1 to 3 each pick one group, mode 4 gives 2.4 GHz plus dual-band, and mode 5 gives
        // all three; any other mode delivers null.
        int mode = scanner.mode;
        List<WifiScanBean> list;
        if (mode == 1) {
            list = scanner.collectResults(1, band24);
        } else if (mode == 2) {
            list = scanner.collectResults(2, band5);
        } else if (mode == 3) {
            list = scanner.collectResults(3, dualBand);
        } else if (mode == 4) {
            ArrayList<WifiScanBean> combined = new ArrayList<>();
            combined.addAll(scanner.collectResults(1, band24));
            combined.addAll(scanner.collectResults(3, dualBand));
            list = combined;
        } else if (mode != 5) {
            list = null;
        } else {
            ArrayList<WifiScanBean> combined = new ArrayList<>();
            combined.addAll(scanner.collectResults(1, band24));
            combined.addAll(scanner.collectResults(2, band5));
            combined.addAll(scanner.collectResults(3, dualBand));
            list = combined;
        }
        scanner.handler.post(() -> scanner.callback.onResult(list));
    }
}
