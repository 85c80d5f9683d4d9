/*
 * Holds a key and value with a unit type and unit label, each nullable and null by default.
 */
package com.braritro.plant.net.res

data class GetTopDisplayDataItem(
    val key: String? = null,
    val value: String? = null,
    val unitType: Int? = null,
    val unit: String? = null
)
