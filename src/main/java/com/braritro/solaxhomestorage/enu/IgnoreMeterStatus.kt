/*
 * Two int flags, 0 and 1, which lint accepts where IgnoreMeterStatus annotates a value; no runtime
 * check.
 */
package com.braritro.solaxhomestorage.enu

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    IgnoreMeterStatus.NO_IGNORE,
    IgnoreMeterStatus.IGNORE
)
annotation class IgnoreMeterStatus {
    companion object {
        const val NO_IGNORE = 0
        const val IGNORE = 1
    }
}
