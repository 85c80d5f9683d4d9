/*
 * Immutable data class wrapping one required snOrRegisterNo string.
 */
package com.braritro.plant.net.req

data class GlobalDeviceSearchReq(
    val snOrRegisterNo: String,
)
