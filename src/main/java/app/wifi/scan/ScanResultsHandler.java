/*
 * Receives raw scan results and releases the scanner's receiver registration. It then moves
 * filtering off the calling thread by submitting a ScanFilterTask to the shared pool with priority
 * 2.
 */
package app.wifi.scan;

import android.net.wifi.ScanResult;

import app.network.ThreadPoolManager;

import java.util.List;

public final class ScanResultsHandler implements ResultCallback<List<ScanResult>> {
    public final WifiScanner scanner;

    public ScanResultsHandler(WifiScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onResult(List<ScanResult> results) {
        scanner.release();
        ThreadPoolManager.Holder.INSTANCE.executor.execute(
                new ThreadPoolManager.PriorityRunnable(2, new ScanFilterTask(scanner, results)));
    }
}
