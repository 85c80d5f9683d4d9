package com.braritro.plant.net.res

/**
 * @ desc 电池业务数据-电池簇电芯信息
 */

data class BatteryCell(
    val cellId: Int,
    val cellTemp: Double? = null,
    val cellVoltage: Double? = null,
    val equilibriumState: Int? = null
)
