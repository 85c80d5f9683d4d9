/*
 * Pairs a label with a value that is "--" only when the value is omitted; an explicit null stays
 * null.
 */
package com.braritro.plant.net.res

data class MaintenaceItemBean(
    val label :String,
    var value :String? = "--",
)
