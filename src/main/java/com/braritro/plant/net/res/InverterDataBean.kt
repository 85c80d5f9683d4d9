/*
 * Holds a value and a mark, both null by default, plus two time strings that default to empty
 * rather than null.
 */
package com.braritro.plant.net.res

data class InverterDataBean(
    val shortTime: String? = "",
    val time: String? = "",
    val value: String? = null,
    val mark: String? = null
)
