/*
 * A 0/1 flag for whether a site has a meter, enforced only by lint.
 */
package com.braritro.solaxhomestorage.enu

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    SiteMeterStatus.NO_METER,
    SiteMeterStatus.HAS_METER
)
annotation class SiteMeterStatus {
    companion object {
        const val NO_METER = 0
        const val HAS_METER = 1
    }
}
