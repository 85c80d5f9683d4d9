/*
 * Turns a DeviceStatus code into an online or offline label, a dot drawable or its resource id, or
 * a header background, and turns a label back into a code. Each lookup treats only 1 as online; 0,
 * null and any other value get the offline variant. Text labels come from the application
 * context's resources, while the drawable lookups use the Context the caller passes in. The
 * private constructor leaves the companion functions as the only way in.
 */
package com.braritro.plant.enu

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.braritro.common.BraritroApplication
import com.braritro.commonui.R

/**
 * 仅用于设备运行状态和运行状态名字映射
 */
class DeviceStatusUtil private constructor() {
    companion object {
        /**
         *将设备状态转为对应的名称
         * @return 在线、离线
         */
        fun getNameByKey(@DeviceStatus key: Int?): String {
            val resources = BraritroApplication.getContext().resources
            // The online label and the offline label come from different string groups, so a
            // rename must touch both resources.
            return when (key) {
                DeviceStatus.onLine -> {
                    resources.getString(R.string.string_plant_online)
                }
                DeviceStatus.offLine -> {
                    resources.getString(R.string.string_main_offline)
                }
                else -> {
                    resources.getString(R.string.string_main_offline)
                }
            }
        }

        /**
         * used dot drawable to indicate device status
         * 状态对应的点的绘制
         */
        fun getDotDrawableByKey(context: Context, @DeviceStatus key: Int?): Drawable? {

            // The drawable is resolved against the passed Context, so that Context's theme applies
            // to it.
            return when (key) {
                DeviceStatus.offLine -> {
                    ContextCompat.getDrawable(context, R.drawable.shape_solid_n1_c90)
                }
                DeviceStatus.onLine -> {
                    ContextCompat.getDrawable(context, R.drawable.shape_solid_a2_oval)
                }
                else -> {
                    ContextCompat.getDrawable(context, R.drawable.shape_solid_n1_c90)
                }
            }
        }

        @DrawableRes
        fun getDotResourcesIdByKey(@DeviceStatus key: Int?): Int {

            // Mirrors the mapping in getDotDrawableByKey as a resource id without loading it, so
            // the two functions must be changed together.
            return when (key) {
                DeviceStatus.offLine -> {
                    R.drawable.shape_solid_n1_c90
                }
                DeviceStatus.onLine -> {
                    R.drawable.shape_solid_a2_oval
                }
                else -> {
                    R.drawable.shape_solid_n1_c90
                }
            }
        }

        fun getHeadDrawableByKey(context: Context, @DeviceStatus key: Int?): Drawable? {
            // used head drawable to indicate device status
            // 状态对应的头部背景绘制
            return when (key) {
                // The header uses its own pair of backgrounds, separate from the dot shapes, and
                // offline is again the default.
                DeviceStatus.offLine -> {
                    ContextCompat.getDrawable(context, R.drawable.shape_solid_n5_c50)
                }
                DeviceStatus.onLine -> {
                    ContextCompat.getDrawable(context, R.drawable.shape_solid_m3_c50)
                }
                else -> {
                    ContextCompat.getDrawable(context, R.drawable.shape_solid_n5_c50)
                }
            }
        }

        /**
         *将状态名转为对应的设备状态
         */
        fun getKeyByName(name: String): Int {
            val resources = BraritroApplication.getContext().resources
            // Starting at offline means any text that matches neither label, such as a label in
            // another locale, returns 0.
            var key = DeviceStatus.offLine

            // The branch values are resource strings read at call time, so the match follows the
            // current locale.
            when (name) {
                resources.getString(R.string.string_plant_online) -> key =
                    DeviceStatus.onLine
                resources.getString(R.string.string_main_offline) -> key =
                    DeviceStatus.offLine
            }
            return key
        }


    }


}
