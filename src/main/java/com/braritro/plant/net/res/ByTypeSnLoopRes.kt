package com.braritro.plant.net.res

/**
 * @ desc 按类型获取sn轮播数据
 */

data class ByTypeSnLoopRes(
    val list: List<SnLoopItem>? = null
)
