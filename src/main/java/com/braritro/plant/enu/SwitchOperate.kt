/*
 * Source-only @IntDef of three power operations, shutdown 0, boot 1 and reboot 2; lint flags
 * values outside 0 to 2 where the annotation is used.
 */
package com.braritro.plant.enu

import androidx.annotation.IntDef

@IntDef(SwitchOperate.SHUTDOWN, SwitchOperate.BOOT, SwitchOperate.REBOOT)
@Retention(AnnotationRetention.SOURCE)
annotation class SwitchOperate {
    companion object {
        /**
         * 关机
         */
        const val SHUTDOWN = 0

        /**
         * 开机
         */
        const val BOOT = 1

        /**
         * 重启
         */
        const val REBOOT = 2
    }
}
