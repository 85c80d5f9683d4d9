/*
 * Source-only @IntDef of five Int codes, 0 to 4, for the ammeter CT check state. Lint checks
 * annotated arguments against this set, but at runtime the values are plain Ints.
 */
package com.braritro.plant.enu

import androidx.annotation.IntDef

@IntDef(
    AmmeterCTStatus.Checking,
    AmmeterCTStatus.Failed,
    AmmeterCTStatus.Succeed,
    AmmeterCTStatus.Uncheck,
    AmmeterCTStatus.timeOut
)
@Retention(AnnotationRetention.SOURCE)
annotation class AmmeterCTStatus {
    companion object {
        const val Checking = 0
        const val Failed = 1
        const val Succeed = 2
        const val Uncheck = 3

        /**
         * 自定义超时状态
         */
        const val timeOut: Int = 4
    }
}
