package com.braritro.plant.net.res

//名称&实际值列表
data class DataTypeBean(
    val name: String? = null,
    val unit: String? = null,
    val value: Int? = null,
    val type: Int? = null
)
