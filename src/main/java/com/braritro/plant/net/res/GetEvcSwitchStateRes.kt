/*
 * Wraps one switch state as a non-nullable Int with no default.
 */
package com.braritro.plant.net.res

data class GetEvcSwitchStateRes(
    val switchState: Int
)
