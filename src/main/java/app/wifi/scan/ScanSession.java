/*
 * Process-wide holder for the latest scan results, their callback and scan bookkeeping fields,
 * created lazily the first time SingletonHolder is touched.
 */
package app.wifi.scan;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.teltator.baselib.scanhelper.bean.WifiScanBean;

import java.util.List;

import callback.ScanResultCallback;

/**
 * Singleton holding the scan callback and the latest scan results.
 */
public final class ScanSession {
    public long lastScanTime = 0;
    public int mode;
    public ScanResultCallback<List<WifiScanBean>> callback;
    public List<WifiScanBean> results;

    public static final class SingletonHolder {
        public static final ScanSession INSTANCE = new ScanSession();
    }

    /**
     * Returns false at the first permission that is not granted, while a call with no permissions
     * returns true without checking anything.
     */
    public boolean hasPermissions(Context context, String... permissions) {
        if (permissions.length > 0) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

}
