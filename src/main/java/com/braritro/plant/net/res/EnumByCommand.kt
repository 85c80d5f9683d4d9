package com.braritro.plant.net.res

/**
 * One choice of an enumerated command item: the value sent to the device and its display name.
 */
data class EnumByCommand(
    val valueData: String,
    val valueName: String?
)
