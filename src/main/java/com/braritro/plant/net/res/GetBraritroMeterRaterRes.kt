/*
 * Carries two rate values from a network response: ptRate fractional, ctRate integral.
 */
package com.braritro.plant.net.res

data class GetBraritroMeterRaterRes(
    val ptRate: Double,
    val ctRate: Int
)
