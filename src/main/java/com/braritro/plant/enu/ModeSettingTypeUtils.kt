/*
 * Converts ModeSettingType codes to localized mode names and back through the application's
 * resources. Unlike the other name mappers here, it has no default mode: an unmatched name gives
 * null and an unmatched code gives an empty string, so callers must handle both.
 */
package com.braritro.plant.enu

import android.content.res.Resources
import com.braritro.common.BraritroApplication
import com.braritro.commonui.R

/**
 * 模式设置类型名称映射
 */
class ModeSettingTypeUtils {
    companion object {

        @ModeSettingType
        fun getKeyByName(name: String): Int? {

            val resources: Resources = BraritroApplication.getContext().resources

            // Names are checked in a fixed order against current-locale strings; if two resources
            // held the same text, the earlier mode would win.
            if (name == resources.getString(R.string.string_plant_self_generation_for_self_use)) {
                return ModeSettingType.useSelf
            } else if (name == resources.getString(R.string.string_plant_grid_connected_with_priority)) {
                return ModeSettingType.feedinPriority
            } else if (name == resources.getString(R.string.string_plant_alternate_mode)) {
                return ModeSettingType.backUpMode
            } else if (name == resources.getString(R.string.string_plant_peak_and_valley)) {
                return ModeSettingType.peakAndValley
            } else if (name == resources.getString(R.string.string_plant_manual_mode)) {
                return ModeSettingType.manual
            } else if (name == resources.getString(R.string.string_plant_tou)) {
                return ModeSettingType.tou
            }
            // Null is returned for any text that matches none of the six names, for example a name
            // stored under another locale.
            return null
        }


        fun getNameByKey(@ModeSettingType key: Int?): String {
            val resources: Resources = BraritroApplication.getContext().resources
            // Each of the six codes has its own branch; null or an undefined code such as 6 falls
            // to else.
            return when (key) {
                ModeSettingType.useSelf -> resources.getString(R.string.string_plant_self_generation_for_self_use)
                ModeSettingType.feedinPriority -> resources.getString(R.string.string_plant_grid_connected_with_priority)
                ModeSettingType.backUpMode -> resources.getString(R.string.string_plant_alternate_mode)
                ModeSettingType.peakAndValley -> resources.getString(R.string.string_plant_peak_and_valley)
                ModeSettingType.manual -> resources.getString(R.string.string_plant_manual_mode)
                ModeSettingType.tou -> resources.getString(R.string.string_plant_tou)
                else -> {
                    ""
                }
            }
        }


    }
}
