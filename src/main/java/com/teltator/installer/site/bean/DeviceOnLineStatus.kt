/*
 * Maps an integer device status to a display color and name by scanning the entries. Only OFFLINE
 * (0) is defined, so any other status gets the fallback color and an empty name.
 */
package com.teltator.installer.site.bean

import com.braritro.commonui.R

enum class DeviceOnLineStatus(val status: Int, var statusName: String, val color: Int) {
    OFFLINE(0, "", R.color.color_power_theme_f4);


    companion object {
        fun getColor(status: Int): Int {
            values().forEach {
                if (status == it.status) {
                    return it.color
                }
            }
            return R.color.color_cloud_theme_t6
        }

        fun getStatusName(status: Int): String {
            values().forEach {
                if (status == it.status) {
                    return it.statusName
                }
            }
            return ""
        }

    }
}
