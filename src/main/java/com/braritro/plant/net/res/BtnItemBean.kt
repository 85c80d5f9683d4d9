package com.braritro.plant.net.res

//按钮列表
data class BtnItemBean(
    val label: String,
    val type: Int,
    val value: Any?,
    val commandKey: String?
)
