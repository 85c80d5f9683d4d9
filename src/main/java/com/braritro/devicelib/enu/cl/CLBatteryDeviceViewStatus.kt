/*
 * Int view states for a battery in a detail list, which CLBatteryDeviceModelUtils.getResourceId
 * reads to choose each pack's image variant. The TYPE target lets it annotate a type, such as
 * @CLBatteryDeviceViewStatus Int.
 */
package com.braritro.devicelib.enu.cl

import androidx.annotation.IntDef

/**
 * 描述：电池视图状态：详情列表会因为触发指令不同，重排顺序并更改样式
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
@IntDef(
    CLBatteryDeviceViewStatus.TB_MAIN,
    CLBatteryDeviceViewStatus.TB_EMPTY,
    CLBatteryDeviceViewStatus.TB_OFFLINE,
    CLBatteryDeviceViewStatus.TB_NORMAL,
    CLBatteryDeviceViewStatus.TB_SELECT,
    CLBatteryDeviceViewStatus.TB_ALARM,
)
@Retention(AnnotationRetention.SOURCE)
annotation class CLBatteryDeviceViewStatus {

    /**
     * Codes run from 1 to 6, and status 4 maps to the same image that the helper uses as its
     * fallback.
     */
    companion object {
        /**
         * 1 正常列表-主电池
         */
        const val TB_MAIN = 1

        /**
         * 2 正常列表-电池空容量
         */
        const val TB_EMPTY = 2

        /**
         * 3 正常列表-离线电池
         */
        const val TB_OFFLINE = 3

        /**
         * 4 更新顺序中，或其他情况下无电量区别
         */
        const val TB_NORMAL = 4

        /**
         * 5 正常列表-选定电池
         */
        const val TB_SELECT = 5

        /**
         * 6 正常列表-电池有报错
         */
        const val TB_ALARM = 6

    }

}
