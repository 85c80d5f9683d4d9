/*
 * Answers whether the app holds the runtime permissions that Bluetooth, Wi-Fi scanning and the
 * camera need, picking the permission set by Android API level, and reports whether the Bluetooth
 * and Wi-Fi radios are on. Every permission check goes through hasPermissions, and the two
 * Bluetooth checks log a tagged line before returning false.
 */
package app.network;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public final class PermissionUtils {

    /**
     * From API 31 (Android 12) only BLUETOOTH_CONNECT is needed; on older levels both legacy
     * BLUETOOTH and BLUETOOTH_ADMIN must be granted.
     */
    public static boolean hasBluetoothConnectPermission(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            if (!hasPermissions(context, "android.permission.BLUETOOTH_CONNECT")) {
                org.apache.commons.compress.archivers.sevenz.SdkUtils.log("SdkPermissionUtils", "not has connect permission");
                return false;
            }
        } else if (!hasPermissions(context, "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN")) {
            org.apache.commons.compress.archivers.sevenz.SdkUtils.log("SdkPermissionUtils", "before 12 phone, not has connect permission");
            return false;
        }
        return true;
    }

    /**
     * Unlike the connect check, API 31 and later require both BLUETOOTH_SCAN and
     * BLUETOOTH_CONNECT, so a scan-only grant still returns false.
     */
    public static boolean hasBluetoothScanPermission(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            if (!hasPermissions(context, "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")) {
                org.apache.commons.compress.archivers.sevenz.SdkUtils.log("SdkPermissionUtils", "not has scan permission");
                return false;
            }
        } else if (!hasPermissions(context, "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN")) {
            org.apache.commons.compress.archivers.sevenz.SdkUtils.log("SdkPermissionUtils", "before 12 phone, not has scan permission");
            return false;
        }
        return true;
    }

    /**
     * All listed permissions must be granted; an empty list returns true because the loop never
     * runs.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (permissions.length != 0) {
            for (String permission : permissions) {
                // Zero is PackageManager.PERMISSION_GRANTED, so any other result, such as denied,
                // ends the loop with false.
                if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns false on a device with no Bluetooth adapter rather than throwing.
     */
    public static boolean isBluetoothEnabled() {
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        return defaultAdapter != null && defaultAdapter.isEnabled();
    }

    /**
     * ACCESS_NETWORK_STATE is required on every level; the extra rule tightens with each API level
     * from 26 upward.
     */
    public static boolean hasWifiScanPermission(Context context) {
        boolean hasNetworkState = hasPermissions(context, "android.permission.ACCESS_NETWORK_STATE");
        if (!hasNetworkState) {
            return false;
        }
        boolean hasWifiState;
        // From API 29, Wi-Fi state and fine location are both required, and coarse location is not
        // enough.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            hasWifiState = hasPermissions(context, "android.permission.ACCESS_WIFI_STATE", "android.permission.ACCESS_FINE_LOCATION");
        } else {
            // On API 28, Wi-Fi state plus either location permission passes. For example, Wi-Fi
            // state with coarse location gives true.
            if (android.os.Build.VERSION.SDK_INT == 28) {
                hasWifiState = hasPermissions(context, "android.permission.ACCESS_WIFI_STATE") && (hasPermissions(context, "android.permission.ACCESS_COARSE_LOCATION") || hasPermissions(context, "android.permission.ACCESS_FINE_LOCATION"));
            } else if (android.os.Build.VERSION.SDK_INT >= 26) {
                // On API 26 and 27, any one of the three permissions passes; below 26 only the
                // network-state check applies.
                hasWifiState = hasPermissions(context, "android.permission.ACCESS_WIFI_STATE") || hasPermissions(context, "android.permission.ACCESS_COARSE_LOCATION") || hasPermissions(context, "android.permission.ACCESS_FINE_LOCATION");
            } else hasWifiState = true;
        }
        return hasWifiState;
    }

    /**
     * Looks up the Wi-Fi service through the application context and reports whether the radio is
     * on.
     */
    public static boolean isWifiEnabled2(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager.isWifiEnabled();
    }

    public static boolean hasCameraPermission(Context context) {
        return hasPermissions(context, "android.permission.CAMERA");
    }
}
