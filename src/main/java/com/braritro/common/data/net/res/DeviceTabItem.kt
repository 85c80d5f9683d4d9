/*
 * Holds one device tab: a display name and its integer value.
 */
package com.braritro.common.data.net.res

data class DeviceTabItem(
    val name: String,
    val value: Int
)
