/*
 * Holds a single code, wireless = 4, so lint accepts only 4 where an EvcDeviceType Int is
 * expected.
 */
package com.braritro.common.enu

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    EvcDeviceType.wireless,
    EvcDeviceType.wireless,
    EvcDeviceType.wireless,
    EvcDeviceType.wireless
)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.TYPE
)
annotation class EvcDeviceType{
    companion object {
        const val wireless = 4
    }

}
