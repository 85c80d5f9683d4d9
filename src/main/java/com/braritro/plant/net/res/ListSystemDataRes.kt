/*
 * Holds a nullable list of SystemDataItem entries, so callers must handle null separately from an
 * empty list.
 */
package com.braritro.plant.net.res

data class ListSystemDataRes(
    val list: List<SystemDataItem>?
)
