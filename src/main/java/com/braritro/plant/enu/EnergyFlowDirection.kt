/*
 * Source-only @IntDef for the direction of energy flow on the station home page, as a signed
 * value: keep 0, out 1, in -1.
 */
package com.braritro.plant.enu

import androidx.annotation.IntDef

/**
 *我的电站首页，能量流动
 *
 * */
@IntDef(value = [EnergyFlowDirection.Direction_Keep, EnergyFlowDirection.Direction_Out, EnergyFlowDirection.Direction_In])
@Retention(AnnotationRetention.SOURCE)
annotation class EnergyFlowDirection {
    companion object {
        //能量呈现静止 作用为 0
        const val Direction_Keep = 0
        //能量呈现流出 作用为 1
        const val Direction_Out = 1
        //能量呈现流入 作用为 -1
        const val Direction_In = -1
    }
}
