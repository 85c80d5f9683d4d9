/*
 * Restricts annotated ints to the codes 100, 1004 and 4 at lint time. SOURCE retention means any
 * int still passes at run time.
 */
package com.braritro.remoteweb.household.enu

import androidx.annotation.IntDef

/**
 * EMS----100
 * DONGLE---1004
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(JSBusinessCategoryType.EMS, JSBusinessCategoryType.DONGLE, JSBusinessCategoryType.EV_CHARGE)
annotation class JSBusinessCategoryType {
    companion object {
        const val EMS = 100
        const val DONGLE = 1004
        /**
         * Listed in the IntDef along with EMS and DONGLE, so 4 is an accepted value wherever the
         * annotation is applied.
         */
        const val EV_CHARGE = 4
    }
}
