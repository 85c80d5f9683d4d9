package com.braritro.plant.net.res

/**
 * @ desc 电池业务数据-电池系统频率更新数据状态
 */

data class BatteryStatus(
    val current: Double? = 0.0,
    val power: Double? = 0.0,
    val soc: Double? = 0.0,
    val soh: Double? = 0.0,
    val temp: Double? = 0.0,
    val shortTime: String? = "",
    val voltage: Double? = 0.0
)
