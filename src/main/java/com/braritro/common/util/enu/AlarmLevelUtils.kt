/*
 * Maps alarm level keys 1 to 3 to a background drawable, a text colour and a localized name, and
 * maps a name back to its key. Keys outside 1 to 3, including null, fall back to a default style
 * and an empty name.
 */
package com.braritro.common.util.enu

import com.braritro.common.BraritroApplication
import com.braritro.commonui.R

class AlarmLevelUtils private constructor() {
    companion object {
        fun getBackgroundResource(key: Int?): Int {
            return when (key) {
                1 -> R.drawable.shape_solid_m2_6_c2
                // Levels 2 and 3 share one background and differ only in text colour.
                2 -> R.drawable.shape_solid_c3_6_c2
                3 -> R.drawable.shape_solid_c3_6_c2
                else -> R.drawable.shape_cloud_solid_o2_6_c2
            }
        }

        fun getTextColor(key: Int?): Int {
            return when (key) {
                1 -> R.color.color_power_theme_m2
                2 -> R.color.color_cloud_theme_c3
                3 -> R.color.color_cloud_theme_c4
                else -> R.color.color_cloud_theme_t2
            }
        }

        fun getNameByKey(key: Int?): String {
            return when (key) {
                1 -> BraritroApplication.context.resources.getString(R.string.string_alarm_level1)
                2 -> BraritroApplication.context.resources.getString(R.string.string_alarm_level2)
                3 -> BraritroApplication.context.resources.getString(R.string.string_alarm_level3)
                else -> ""
            }
        }

        fun getKeyByName(name: String?): Int? {
            return when (name) {
                // Names are compared against strings resolved at call time from the application
                // context, so only text produced in the current locale maps back; anything else
                // gives null.
                BraritroApplication.context.resources.getString(R.string.string_alarm_level1) -> 1
                BraritroApplication.context.resources.getString(R.string.string_alarm_level2) -> 2
                BraritroApplication.context.resources.getString(R.string.string_alarm_level3) -> 3
                else -> null
            }
        }
    }
}
