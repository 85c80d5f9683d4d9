/*
 * Three operator roles numbered from 1, so 0 is outside the set and lint rejects it as a literal.
 */
package com.braritro.solaxhomestorage.enu

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    OperatorIdentity.NORMAL,
    OperatorIdentity.ADMIN,
    OperatorIdentity.OWNER
)
annotation class OperatorIdentity {
    companion object {
        const val NORMAL = 1
        const val ADMIN = 2
        const val OWNER = 3
    }
}
