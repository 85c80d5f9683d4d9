/*
 * Ways to add a device or plant, coded 1 to 3 for lint checks. Zero is not a valid value.
 */
package com.braritro.solaxhomestorage.enu

import androidx.annotation.IntDef

@IntDef(HSDeviceAddEnum.ADD_DEVICE, HSDeviceAddEnum.ADD_PLANT, HSDeviceAddEnum.SCAN_TO_ADD_DEVICE)
@Retention(AnnotationRetention.SOURCE)
annotation class HSDeviceAddEnum {
    companion object {
        const val ADD_DEVICE = 1
        const val ADD_PLANT = 2
        const val SCAN_TO_ADD_DEVICE = 3
    }
}
