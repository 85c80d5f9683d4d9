/*
 * Carries device type tab entries for a station; list is non-null.
 */
package com.braritro.common.data.net.res

data class GetDeviceTypeI18nNameListByStationRes(
    val list: List<DeviceTabItem>
)
