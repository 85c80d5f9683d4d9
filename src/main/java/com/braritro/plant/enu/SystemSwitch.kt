/*
 * Source-only @IntDef for an on-off switch, with OPEN 1 and CLOSE 0.
 */
package com.braritro.plant.enu

import androidx.annotation.IntDef

@IntDef(SystemSwitch.OPEN, SystemSwitch.CLOSE)
@Retention(AnnotationRetention.SOURCE)
annotation class SystemSwitch {
    companion object {
        const val OPEN = 1
        const val CLOSE = 0
    }
}
