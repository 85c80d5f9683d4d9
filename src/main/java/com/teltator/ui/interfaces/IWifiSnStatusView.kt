/*
 * Lifecycle-aware view contract told when a scan starts, for each PowerScanDevice found, and on
 * timeout.
 */
package com.teltator.ui.interfaces

import androidx.lifecycle.LifecycleOwner
import com.teltator.ble.bean.PowerScanDevice

interface IWifiSnStatusView:LifecycleOwner {
    fun startScan()
    fun scanResult(device: PowerScanDevice)
    fun scanTimeout()
}
