/*
 * Source-only @IntDef grouping station boot states into three codes, normal 0, no ammeter 1 and
 * intelligent 2, checked by lint on annotated Ints.
 */
package com.braritro.plant.enu

import androidx.annotation.IntDef

/**
 *电站boot状态分类
 */
@IntDef(
    StationStatusType.NORMAL_TYPE, StationStatusType.NO_AMMETER, StationStatusType.AI_TYPE
)
@Retention(AnnotationRetention.SOURCE)
annotation class StationStatusType {
    companion object {
        /**
         * 普通状态
         */
        const val NORMAL_TYPE = 0

        /**
         * 无电表状态
         */
        const val NO_AMMETER = 1

        /**
         * 智能状态
         */
        const val AI_TYPE = 2
    }
}
