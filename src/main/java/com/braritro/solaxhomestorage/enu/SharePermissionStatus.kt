/*
 * Two share permission levels, 0 and 1, checked by lint only; unlike OperatorIdentity, numbering
 * here starts at zero.
 */
package com.braritro.solaxhomestorage.enu

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    SharePermissionStatus.ORDINARY_MEMBER,
    SharePermissionStatus.ADMINISTRATOR
)
annotation class SharePermissionStatus {
    companion object {
        // Ordinary member
        const val ORDINARY_MEMBER = 0

        // Administrator
        const val ADMINISTRATOR = 1

    }
}
