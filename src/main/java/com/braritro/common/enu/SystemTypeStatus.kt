package com.braritro.common.enu

import androidx.annotation.IntDef

/**
 * System type 1: Store system; 2: All status system; 3: pv system
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    SystemTypeStatus.all,
    SystemTypeStatus.store,
    SystemTypeStatus.pv
)
/**
 * Declared as all, store, pv, but the values are 2, 1 and 3, so 1 means store.
 */
annotation class SystemTypeStatus{
    companion object {
        const val all = 2 // All status system
        const val store = 1 // Store system
        const val pv = 3 // pv system
    }
}
