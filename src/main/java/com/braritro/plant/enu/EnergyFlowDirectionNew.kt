/*
 * Same three flow states as EnergyFlowDirection but with opposite signs, outflow -1 and inflow 1.
 * Values from the two sets cannot be mixed without negating them.
 */
package com.braritro.plant.enu

import androidx.annotation.IntDef

/**
 *我的电站首页，能量流动
 *
 */
@IntDef(value = [EnergyFlowDirectionNew.Direction_Keep, EnergyFlowDirectionNew.Direction_Outflow, EnergyFlowDirectionNew.Direction_Inflow])
@Retention(AnnotationRetention.SOURCE)
annotation class EnergyFlowDirectionNew {
    companion object {
        //作用为 0 能量呈现静止
        const val Direction_Keep = 0
        //流出，作用为 -1
        const val Direction_Outflow = -1
        //流入，作用为 1
        const val Direction_Inflow = 1
    }
}
