/*
 * Groups DataTypeBean entries under a key; both fields default to null when absent.
 */
package com.braritro.plant.net.res

data class DataListBean(
    val key: String? = null,
    val value: List<DataTypeBean>? = null
)
