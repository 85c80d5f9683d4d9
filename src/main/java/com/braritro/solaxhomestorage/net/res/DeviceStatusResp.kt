/*
 * Carries a device's online status as one non-null Int code.
 */
package com.braritro.solaxhomestorage.net.res

data class DeviceStatusResp (
    val onLineStatus : Int,
)
