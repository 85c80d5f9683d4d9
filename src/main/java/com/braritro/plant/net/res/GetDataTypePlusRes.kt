/*
 * Pairs an optional DataListBean list, null by default, with a required pcsType.
 */
package com.braritro.plant.net.res

data class GetDataTypePlusRes (
    val dataTypeMapList: List<DataListBean>? = null,
    val pcsType: Int
)
