/*
 * Three invitation states numbered 0 to 2 for a stored or received code status, checked only by
 * lint at compile time.
 */
package com.braritro.solaxhomestorage.enu

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    InvitationCodeStatus.EXPIRED,
    InvitationCodeStatus.INVITING,
    InvitationCodeStatus.JOINED
)
annotation class InvitationCodeStatus {
    /**
     * Source retention drops this annotation from compiled code, so other ints pass unchecked at
     * runtime.
     */
    companion object {
        // Expired
        const val EXPIRED = 0

        // Inviting
        const val INVITING = 1

        // Joined
        const val JOINED = 2
    }
}
