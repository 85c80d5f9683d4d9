/*
 * Wraps a required, non-null list of ItemByCommand entries that has no default.
 */
package com.braritro.plant.net.res

data class Grade(
    val itemList: List<ItemByCommand>
)
