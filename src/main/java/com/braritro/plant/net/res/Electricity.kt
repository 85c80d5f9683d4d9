package com.braritro.plant.net.res

/**
 * One energy row of the station statistics: its type (1 grid, 2 charge ...) with today's and the
 * total energy in kWh.
 */
data class Electricity(
    val type: Int? = null,
    val today: Double? = null,
    val total: Double? = null
)
