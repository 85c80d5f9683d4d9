/*
 * Maps a PlantStatus code to its display resources and maps a label back to its code. The
 * resources are a background shape, a text color, a localized label and a status icon.
 * setPlantStatusTag applies all four lookups to whichever views are non-null. offLine has no
 * branch in the background, color and icon lookups, so it shares their else defaults with null and
 * unknown codes. getNameByKey instead returns an empty string for those codes, so an unknown code
 * gets offline styling with no text.
 */
package com.braritro.commonbusinesslib.plant.enu

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.braritro.common.BraritroApplication
import com.braritro.commonui.R

/**
 * The constructor is private because only the companion functions are used; no instance is ever
 * created.
 */
class PlantStatusUtils private constructor() {
    companion object {
        /**
         * offLine, null and unknown codes all fall to the else background.
         */
        private fun getBackgroundDrawableByKey(integer: Int?): Int {
            return when (integer) {
                PlantStatus.onLine -> R.drawable.shape_cloud_solid_t7_6_c4
                PlantStatus.critical -> R.drawable.shape_cloud_solid_t10_6_c4
                PlantStatus.warning -> R.drawable.shape_cloud_solid_w1_6_c4
                PlantStatus.construction -> R.drawable.shape_cloud_solid_t8_6_c4
                else -> R.drawable.shape_cloud_solid_o2_6_c4
            }
        }

        /**
         * The color is resolved through the caller's context; offLine, null and unknown codes get
         * the t4 color.
         */
        private fun getTextColorByKey(context: Context, integer: Int?): Int {
            return when (integer) {
                PlantStatus.onLine -> ContextCompat.getColor(context, com.braritro.commonui.R.color.color_cloud_theme_t7)
                PlantStatus.critical -> ContextCompat.getColor(context, com.braritro.commonui.R.color.color_cloud_theme_t10)
                PlantStatus.warning -> ContextCompat.getColor(context, com.braritro.commonui.R.color.color_cloud_theme_w1)
                PlantStatus.construction -> ContextCompat.getColor(context, com.braritro.commonui.R.color.color_cloud_theme_t8)
                else -> ContextCompat.getColor(context, com.braritro.commonui.R.color.color_cloud_theme_t4)
            }
        }
        /**
         * Strings are read from BraritroApplication.context rather than a caller's context. Here
         * offLine has its own label, and null or unknown codes give an empty string.
         */
        fun getNameByKey(integer: Int?): String {
            val resources = BraritroApplication.context.resources
            return when (integer) {
                PlantStatus.onLine -> resources.getString(com.braritro.commonui.R.string.string_plant_normal)
                PlantStatus.critical -> resources.getString(com.braritro.commonui.R.string.string_plant_critical)
                PlantStatus.warning -> resources.getString(com.braritro.commonui.R.string.string_plant_warning)
                PlantStatus.construction -> resources.getString(com.braritro.commonui.R.string.string_me_connecting)
                PlantStatus.offLine -> resources.getString(com.braritro.commonui.R.string.string_main_offline)
                else -> ""
            }
        }
        /**
         * This is the inverse of getNameByKey. It compares name with the five strings resolved at
         * call time, so it only matches text produced from the same resources. An empty string or
         * any other text returns null.
         */
        fun getKeyByName(name: String): Int? {
            val resources = BraritroApplication.context.resources
            return when (name) {
                resources.getString(com.braritro.commonui.R.string.string_plant_normal) -> PlantStatus.onLine
                resources.getString(com.braritro.commonui.R.string.string_me_connecting) -> PlantStatus.construction
                resources.getString(com.braritro.commonui.R.string.string_plant_warning) -> PlantStatus.warning
                resources.getString(com.braritro.commonui.R.string.string_plant_critical) -> PlantStatus.critical
                resources.getString(com.braritro.commonui.R.string.string_main_offline) -> PlantStatus.offLine
                else -> null
            }

        }

        /**
         * null and unknown codes get the offline icon, the same as offLine.
         */
        fun getIconByKey(integer: Int?): Int {
            return when (integer) {
                PlantStatus.onLine -> R.drawable.ic_plant_status_normal
                PlantStatus.critical -> R.drawable.ic_plant_status_alarm_critical
                PlantStatus.warning -> R.drawable.ic_plant_status_alarm_warning
                PlantStatus.construction -> R.drawable.ic_plant_status_construction
                else -> R.drawable.ic_plant_status_offline
            }
        }

        /**
         * Each view is optional and skipped when null, so callers pass only the parts their layout
         * has. context is used only for the text color.
         */
        fun setPlantStatusTag(context: Context, integer: Int?, backgroundView: View?, statusTextView: TextView?, statusImageView: ImageView?){
                backgroundView?.setBackgroundResource(getBackgroundDrawableByKey(integer))
                statusTextView?.text = getNameByKey(integer)
                statusTextView?.setTextColor(getTextColorByKey(context, integer))
                statusImageView?.setImageResource(getIconByKey(integer))
        }
    }
}
