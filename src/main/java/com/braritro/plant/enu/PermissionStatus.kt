/*
 * Source-only @IntDef for a permission answer, agree 1 and disagree 0, so 0 is the refusing value.
 */
package com.braritro.plant.enu

import androidx.annotation.IntDef

@IntDef(PermissionStatus.agree, PermissionStatus.disagree)
@Retention(AnnotationRetention.SOURCE)
annotation class PermissionStatus {
    companion object {
        /**
         * 同意
         */
        const val agree = 1
        /**
         * 不同意
         */
        const val disagree = 0
    }
}
