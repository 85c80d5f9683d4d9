/*
 * A 0/1 storm warning switch; with no @Retention it keeps Kotlin's default runtime retention.
 */
package com.braritro.solaxhomestorage.enu

import androidx.annotation.IntDef

@IntDef(
    StormWarnFlag.STORM_WARN_OFF,
    StormWarnFlag.STORM_WARN_ON
)
annotation class StormWarnFlag {
    companion object {
        const val STORM_WARN_OFF = 0
        const val STORM_WARN_ON = 1
    }
}
