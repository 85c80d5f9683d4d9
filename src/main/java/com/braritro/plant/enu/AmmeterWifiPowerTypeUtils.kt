/*
 * Maps AmmeterWifiPowerType codes to localized power names and back through the application's
 * resources; Height is the only matched case, and Low is the fallback.
 */
package com.braritro.plant.enu

import android.content.res.Resources
import com.braritro.common.BraritroApplication
import com.braritro.commonui.R

/**
 * 电表设置-功率类型映射
 */
class AmmeterWifiPowerTypeUtils {
    companion object {
        fun getNameByKey(@AmmeterWifiPowerType key: Int?): String {
            val resources: Resources = BraritroApplication.getContext().resources
            // Null, 0 and any unknown code all give the low power name.
            return if (key != null && key == AmmeterWifiPowerType.Height) {
                resources.getString(R.string.string_plant_high_power)
            } else {
                resources.getString(R.string.string_plant_low_power)
            }

        }

        @AmmeterWifiPowerType
        fun getKeyByName(name: String): Int {
            val resources: Resources = BraritroApplication.getContext().resources
            // Any text that is not exactly the current locale's high power string maps to Low.
            return if (name == resources.getString(R.string.string_plant_high_power)) {
                AmmeterWifiPowerType.Height
            } else {
                AmmeterWifiPowerType.Low
            }
        }
    }
}
