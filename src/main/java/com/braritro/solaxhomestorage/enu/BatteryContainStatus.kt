/*
 * Marks whether a battery is present: 0 for none, 1 for present. Lint flags any other int.
 */
package com.braritro.solaxhomestorage.enu

import androidx.annotation.IntDef

@IntDef(BatteryContainStatus.NO_BATTERY, BatteryContainStatus.HAVE_BATTERY)
@Retention(AnnotationRetention.SOURCE)
annotation class BatteryContainStatus {
    companion object {
        const val NO_BATTERY = 0
        const val HAVE_BATTERY = 1
    }
}
