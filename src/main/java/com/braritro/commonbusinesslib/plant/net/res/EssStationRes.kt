/*
 * Paged response whose current, pages and records all default to null, so callers must null-check
 * them.
 */
package com.braritro.commonbusinesslib.plant.net.res

data class EssStationRes(
    val current: Int? = null,
    val pages: Int? = null,

    val records: List<PowerStationRecord>? = null,
)
