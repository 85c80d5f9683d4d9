/*
 * Pairs an optional DataTypeMap, null by default, with a required pcsType.
 */
package com.braritro.plant.net.res

data class GetDataTypeRes(
    val dataTypeMap: DataTypeMap? = null,
    val pcsType: Int
)
