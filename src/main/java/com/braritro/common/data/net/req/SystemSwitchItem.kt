/*
 * Request item pairing a device value with a point key that defaults to "System_Switch".
 */
package com.braritro.common.data.net.req

data class SystemSwitchItem(
    val deviceValue: String,
    val pointKey: String = "System_Switch"
)
