package com.teltator.installer.data.network.resp

/**
 * Represents the type of a commercial device.
 *
 * @property name The name of the device type. (Default is an empty string.)
 * @property value The numeric value representing the device type. (Default is -1.)
 */
data class CommercialDeviceType(
    val name: String? = "",
    val value: Int? = -1
)
