/*
 * Three kinds of third-party generator as ints 1 to 3; 0 is not in the set, so lint rejects it.
 */
package com.braritro.solaxhomestorage.enu

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    ThirdGenType.THIRD_DIESEL_GEN,
    ThirdGenType.THIRD_SOLAR_GEN,
    ThirdGenType.THIRD_OTHER_GEN
)
annotation class ThirdGenType {
    companion object {
        const val THIRD_DIESEL_GEN = 1

        const val THIRD_SOLAR_GEN = 2

        const val THIRD_OTHER_GEN = 3
    }
}
