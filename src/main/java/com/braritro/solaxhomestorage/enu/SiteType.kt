/*
 * Site types kept as ints 0, 4 and 5 for lint checking.
 */
package com.braritro.solaxhomestorage.enu

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    SiteType.SITE_TYPE_SINGLE_DEFAULT,
    SiteType.SITE_TYPE_SINGLE_BATTERY,
    SiteType.SITE_TYPE_LOW_VOLTAGE
)
/**
 * The values are not contiguous, so 1, 2 and 3 are not members and a value cannot index a
 * three-slot array directly.
 */
annotation class SiteType {
    companion object {
        //Single Default
        const val SITE_TYPE_SINGLE_DEFAULT = 0

        //SITE_TYPE_SINGLE_BATTERY
        const val SITE_TYPE_SINGLE_BATTERY = 4

        //SITE_TYPE_LOW_VOLTAGE
        const val SITE_TYPE_LOW_VOLTAGE = 5
    }
}
