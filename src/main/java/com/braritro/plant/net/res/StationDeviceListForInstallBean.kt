/*
 * Wraps DeviceBean records; defaults to an empty list, but still accepts null.
 */
package com.braritro.plant.net.res

data class StationDeviceListForInstallBean(
    val records: List<DeviceBean>? = arrayListOf(),
) {
    override fun toString(): String {
        return "StationDeviceListForInstallBean(records=$records)"
    }
}
