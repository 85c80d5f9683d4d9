/*
 * Wraps an optional BatteryCell list under records, null unless supplied, so check it before use.
 */
package com.braritro.plant.net.res

data class GetListCellInfoRes(
    val records: List<BatteryCell>? = null
)
