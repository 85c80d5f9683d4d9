/*
 * Stores each filtered result list in the ScanSession singleton, then forwards it to the session's
 * callback if one is registered; a null list is stored and forwarded too.
 */
package app.wifi.scan;

import com.teltator.baselib.scanhelper.bean.WifiScanBean;

import java.util.List;

public final class ScanResultDispatcher implements ResultCallback<List<WifiScanBean>> {
    public final ScanSession scanSession = ScanSession.SingletonHolder.INSTANCE;

    @Override
    public void onResult(List<WifiScanBean> results) {
        scanSession.results = results;

        // Dispatch the scan results to the registered callback if available
        if (scanSession.callback != null) {
            scanSession.callback.onSuccess(results);
        }
    }
}
