/*
 * Wraps a nullable DeviceBean list, which is null when none is given.
 */
package com.braritro.plant.net.res

data class StationDeviceListBean(
    val list: List<DeviceBean>? = null
) {
    override fun toString(): String {
        return "StationDeviceListBean(list=$list)"
    }
}
