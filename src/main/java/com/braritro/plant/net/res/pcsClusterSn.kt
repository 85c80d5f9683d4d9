/*
 * Holds an optional on/off state code and a serial string, both nullable and defaulting to null.
 */
package com.braritro.plant.net.res

data class pcsClusterSn(
    val onOffState: Int? = null,
    val sn: String? = null
)
