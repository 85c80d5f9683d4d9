package com.teltator.installer.data.network.resp

/**
 * Represents the response model for commercial device types.
 *
 * @property list A list of [CommercialDeviceType] objects, each representing a device type.
 */
data class CommercialDeviceTypeResp(
    val list: List<CommercialDeviceType>
)
