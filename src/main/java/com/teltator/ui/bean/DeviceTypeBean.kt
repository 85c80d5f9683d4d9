/*
 * Pairs a display name with an Int image value for one device type.
 */
package com.teltator.ui.bean

data class DeviceTypeBean(
    val name: String,
    val image: Int
)
