/*
 * Source-only @IntDef of six operating modes. The codes run 0 to 5 but are not declared in order:
 * manual is 3, peak and valley is 4, and tou is 5.
 */
package com.braritro.plant.enu

import androidx.annotation.IntDef

@IntDef(
    ModeSettingType.useSelf,
    ModeSettingType.feedinPriority,
    ModeSettingType.backUpMode,
    ModeSettingType.peakAndValley,
    ModeSettingType.tou,
    ModeSettingType.manual
)
@Retention(AnnotationRetention.SOURCE)
annotation class ModeSettingType {
    companion object {
        const val useSelf: Int = 0
        const val feedinPriority: Int = 1
        const val backUpMode: Int = 2
        const val peakAndValley: Int = 4
        const val tou: Int = 5
        const val manual: Int = 3
    }
}
