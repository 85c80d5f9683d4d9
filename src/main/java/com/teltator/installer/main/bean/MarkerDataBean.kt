package com.teltator.installer.main.bean

// 标记的颜色、图例与数值
data class MarkerDataBean(
    val color: Int,
    val legend: String,
    val value: String
)
