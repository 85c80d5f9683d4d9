package com.braritro.solaxhomestorage.enu

import androidx.annotation.IntDef

/**
 * Values run 0 to 4 in listed order with no gap; inserting an entry means renumbering every later
 * one.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    HsHomeTabPosition.TYPE_MAIN,
    HsHomeTabPosition.TYPE_DEVICE,
    HsHomeTabPosition.TYPE_INTELLIGENCE,
    HsHomeTabPosition.TYPE_SERVICE,
    HsHomeTabPosition.TYPE_MINE
)
annotation class HsHomeTabPosition {
    companion object {
        //Display the home interface
        const val TYPE_MAIN = 0

        //Display the device interface
        const val TYPE_DEVICE = 1

        //Display the Intelligence interface
        const val TYPE_INTELLIGENCE = 2

        //Display the Service interface
        const val TYPE_SERVICE = 3

        //Display the Mine interface
        const val TYPE_MINE = 4
    }
}
