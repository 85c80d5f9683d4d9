/*
 * Int model codes 1 to 3 for energy management units cover two EMS100 variants and a pro model,
 * and CLEmsDeviceModelUtils reads them.
 */
package com.braritro.devicelib.enu.cl

import androidx.annotation.IntDef

/**
 * 描述：EMS设备：能源管理单元
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
@IntDef(
    CLEmsDeviceModel.EMS_100_GRID,
    CLEmsDeviceModel.EMS_100_SINGLE,
    CLEmsDeviceModel.EMS_PRO
)
@Retention(AnnotationRetention.SOURCE)
annotation class CLEmsDeviceModel {
    companion object {

        /**
         * 1 EMS100 多机版本
         */
        const val EMS_100_GRID = 1

        /**
         * 2 EMS100 单机版本
         */
        const val EMS_100_SINGLE = 2

        /**
         * 3 EMS PRO
         */
        const val EMS_PRO = 3

    }
}
