/*
 * An int switch where 0 closes and 1 opens live data; lint flags any other literal passed.
 */
package com.braritro.solaxhomestorage.enu

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    LiveEventToggle.LIVE_DATA_CLOSE,
    LiveEventToggle.LIVE_DATA_OPEN
)
annotation class LiveEventToggle {
    companion object {
        const val LIVE_DATA_CLOSE = 0
        const val LIVE_DATA_OPEN = 1
    }
}
