package com.braritro.solaxhomestorage.enu

import androidx.annotation.IntDef

/**
 * These are not bit flags: SITE_MICRO or SITE_GRID gives 1 | 2 = 3, which is SITE_STORAGE, while
 * SITE_MICRO_GRID is 4.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    HsSitePropStatus.SITE_MICRO,
    HsSitePropStatus.SITE_GRID,
    HsSitePropStatus.SITE_STORAGE,
    HsSitePropStatus.SITE_MICRO_GRID,
    HsSitePropStatus.SITE_MICRO_STORAGE
)

annotation class HsSitePropStatus {
    companion object {
        //the plant's property is micro
        const val SITE_MICRO = 1
        // the plant's property is grid
        const val SITE_GRID = 2
        // the plant's property is storage
        const val SITE_STORAGE = 3
        // the plant's property is MICRO_GRID
        const val SITE_MICRO_GRID = 4
        // the plant's property is MICRO_STORAGE
        const val SITE_MICRO_STORAGE = 5
    }
}
