package com.braritro.solaxhomestorage.enu

import androidx.annotation.IntDef

// Member control status
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    MemberControlStatus.REMOVE,
    MemberControlStatus.EXIT_PLANT_ADMIN,
    MemberControlStatus.EXIT_PLANT_NORMAL,
    MemberControlStatus.DISABLE,
    MemberControlStatus.INVITE,
    MemberControlStatus.DISABLE_PLANT_OWNER
)


/**
 * Exiting is split by role: EXIT_PLANT_ADMIN is 1 and EXIT_PLANT_NORMAL is 2. REMOVE is 0, so an
 * unset Int reads as remove.
 */
annotation class MemberControlStatus {
    companion object {
        //remove members
        const val REMOVE = 0

        //exit exitPlant administrator
        const val EXIT_PLANT_ADMIN = 1

        //exit exitPlant normal members
        const val EXIT_PLANT_NORMAL = 2

        //disable
        const val DISABLE = 3

        //invite
        const val INVITE = 4

        // disable by Plant Owner
        const val DISABLE_PLANT_OWNER = 5
    }
}
