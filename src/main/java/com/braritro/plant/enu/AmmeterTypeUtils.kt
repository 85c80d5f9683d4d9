/*
 * Maps AmmeterType codes to localized meter names and back through the application's resources;
 * Grid is the only matched case, and everything else falls back to storage.
 */
package com.braritro.plant.enu

import android.content.res.Resources
import com.braritro.common.BraritroApplication
import com.braritro.commonui.R

/**
 * 电表类型名称映射
 */
class AmmeterTypeUtils {
    companion object {
        fun getNameByKey(@AmmeterType key: Int?): String {
            val resources: Resources = BraritroApplication.getContext().resources
            // Null, Storage and any unknown code all yield the storage meter name; only 0 gives
            // the grid name.
            return if (key != null && key == AmmeterType.Grid) {
                resources.getString(R.string.string_plant_grid_connected_meter)
            } else {
                resources.getString(R.string.string_plant_energy_storage_meter)
            }

        }

        @AmmeterType
        fun getKeyByName(name: String): Int {
            val resources: Resources = BraritroApplication.getContext().resources
            // The comparison uses the current locale's string, so a name stored under another
            // language maps to Storage.
            return if (name == resources.getString(R.string.string_plant_grid_connected_meter)) {
                AmmeterType.Grid
            } else {
                AmmeterType.Storage
            }
        }
    }
}
