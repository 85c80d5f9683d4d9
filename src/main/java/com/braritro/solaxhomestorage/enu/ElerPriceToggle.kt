/*
 * Two-state toggle for lint-checked ints, with ON as 1 and OFF as 0. The annotation exists only in
 * source.
 */
package com.braritro.solaxhomestorage.enu

import androidx.annotation.IntDef

@IntDef(ElerPriceToggle.TOGGLE_ON, ElerPriceToggle.TOGGLE_OFF)
@Retention(AnnotationRetention.SOURCE)
annotation class ElerPriceToggle {
    companion object {
        // On status
        const val TOGGLE_ON = 1
        // Off status
        const val TOGGLE_OFF = 0
    }
}
