/*
 * Checks and requests Android runtime permissions grouped under the keys "Location", "WIFI", "BLE"
 * and "STORAGE", choosing permission names by API level. hasTargetPermission builds on
 * hasPermissions, and for WIFI and BLE it also requires the radio to be switched on.
 * requestPermission only asks for the matching permissions, and the grant result arrives in the
 * Activity's permission callback under requestCode. Keys are matched case-sensitively.
 */
package com.braritro.remoteweb.household.util

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PowerPermissionHelper {
    const val ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
    private const val ACCESS_NETWORK_STATE = Manifest.permission.ACCESS_NETWORK_STATE
    const val ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION
    const val ACCESS_WIFI_STATE = Manifest.permission.ACCESS_WIFI_STATE
    const val CHANGE_WIFI_STATE = Manifest.permission.CHANGE_WIFI_STATE
    const val WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE

    fun hasPermissions(context: Context, vararg permissions: String): Boolean {
        // With no permissions to check the answer is true; otherwise the loop stops at the first
        // permission not granted.
        if (permissions.isEmpty()) {
            return true
        }
        for (item in permissions) {
            val permissionState = ContextCompat.checkSelfPermission(context, item)
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    fun hasTargetPermission(context: Context, type: String): Boolean {
        return when (type) {
            "Location" -> {
                // From Android 10 both fine and coarse location are required; earlier versions
                // accept coarse alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    hasPermissions(context, ACCESS_FINE_LOCATION) && hasPermissions(context, ACCESS_COARSE_LOCATION)
                } else
                    hasPermissions(context, ACCESS_COARSE_LOCATION)
            }

            "WIFI" -> {
                // Both Wi-Fi permissions and Wi-Fi switched on are needed, so an app with the
                // permissions granted still gets false while Wi-Fi is off.
                hasPermissions(context, ACCESS_WIFI_STATE) &&
                        hasPermissions(context, CHANGE_WIFI_STATE) &&
                        isWifiOpen(context)
            }

            "BLE" -> {
                isBleOpen(context) && isBlePermissionOk(context)
            }

            "STORAGE" -> {
                // Below Android 10 write access must be granted; from 10 on this key always
                // reports true.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    hasPermissions(context, WRITE_EXTERNAL_STORAGE)
                } else true
            }

            else -> {
                // Any other key, including a differently cased one such as "wifi", reports false.
                false
            }
        }
    }

    fun isBleOpen(context: Context): Boolean {
        val bluetoothManager: BluetoothManager = context.applicationContext.getSystemService(
            Context.BLUETOOTH_SERVICE
        ) as BluetoothManager
        val bluetoothAdapter: BluetoothAdapter? = bluetoothManager.adapter
        // False when the device has no Bluetooth adapter (null) or the adapter is disabled.
        return !(bluetoothAdapter == null || !bluetoothAdapter.isEnabled)
    }

    fun isBlePermissionOk(context: Context): Boolean {
        // Android 12 and later check BLUETOOTH_CONNECT and BLUETOOTH_SCAN; older versions check
        // the BLUETOOTH and BLUETOOTH_ADMIN pair.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            hasPermissions(
                context,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN
            )
        } else {
            hasPermissions(
                context,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN
            )
        }
    }

    fun isWifiOpen(context: Context): Boolean {
        val wifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return wifiManager.isWifiEnabled
    }

    fun requestPermission(activity: Activity, type: String, requestCode: Int) {
        val list = ArrayList<String>()
        // Follows the version choices of hasTargetPermission, except that STORAGE asks for write
        // access on every version.
        when (type) {
            "Location" -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    list.add(ACCESS_FINE_LOCATION)
                    list.add(ACCESS_COARSE_LOCATION)
                } else {
                    list.add(ACCESS_COARSE_LOCATION)
                }
            }

            "WIFI" -> {
                list.add(ACCESS_WIFI_STATE)
                list.add(CHANGE_WIFI_STATE)
            }

            "BLE" -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    list.add(Manifest.permission.BLUETOOTH_CONNECT)
                    list.add(Manifest.permission.BLUETOOTH_SCAN)
                } else {
                    list.add(Manifest.permission.BLUETOOTH)
                    list.add(Manifest.permission.BLUETOOTH_ADMIN)
                }
            }

            "STORAGE" -> {
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
        // An unknown key leaves the list empty, and the method returns without showing any dialog.
        if (list.isEmpty()) {
            return
        }
        val permission = list.toTypedArray()
        ActivityCompat.requestPermissions(activity, permission, requestCode)
    }

    /**
     * Passes the given names through unchanged, with no grouping or version selection.
     */
    fun requestPermission(activity: Activity, requestCode: Int, vararg permissions: String) {
        ActivityCompat.requestPermissions(
            activity,
            permissions.toMutableList().toTypedArray(),
            requestCode
        )
    }
}
