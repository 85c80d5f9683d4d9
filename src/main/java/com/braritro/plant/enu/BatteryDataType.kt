/*
 * Source-only @IntDef naming six battery data kinds, 0 to 5, from current through SOC and SOH;
 * lint checks annotated Int parameters against these.
 */
package com.braritro.plant.enu

import androidx.annotation.IntDef

/**
 *  Battery data type
 */
@IntDef(value = [
    BatteryDataType.TYPE_CURRENT,
    BatteryDataType.TYPE_VOLTAGE,
    BatteryDataType.TYPE_TEMPERATURE,
    BatteryDataType.TYPE_POWER,
    BatteryDataType.TYPE_SOC,
    BatteryDataType.TYPE_SOH])
/**
 * SOURCE retention keeps the annotation out of class files, so it cannot be read by reflection at
 * runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class BatteryDataType {
    companion object {


        //电池电流
        const val TYPE_CURRENT = 0
        //单体电压
        const val TYPE_VOLTAGE = 1
        //电池温度
        const val TYPE_TEMPERATURE = 2
        //电池功率
        const val TYPE_POWER = 3
        //SOC 电池的电池容量占实际总容量的多少
        const val TYPE_SOC = 4
        //SOH 用电池性能衰减后的“百分比”来表示电池健康度 对于刚出厂的新电池来说，SOH＝100%
        const val TYPE_SOH = 5

    }
}
