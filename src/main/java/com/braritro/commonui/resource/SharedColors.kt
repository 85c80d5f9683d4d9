/*
 * Resolves color resources by name at runtime instead of by generated ID, returning a packed ARGB
 * int. Callers pass one of the string constants below to getColor, which looks the name up under
 * the calling context's own package name and then reads the value through ContextCompat. A name
 * with no matching color resource, or an ID that fails to load, yields opaque black rather than an
 * exception.
 */
package com.braritro.commonui.resource

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import androidx.core.content.ContextCompat

object SharedColors {

    // --- 颜色资源名常量 ---
    const val color_power_theme_a1 = "color_power_theme_a1"
    const val color_power_theme_a2 = "color_power_theme_a2"
    const val color_power_theme_a2_24 = "color_power_theme_a2_24"
    const val color_power_theme_a2_4 = "color_power_theme_a2_4"
    const val color_power_theme_a2_8 = "color_power_theme_a2_8"
    const val color_power_theme_a3 = "color_power_theme_a3"
    const val color_power_theme_a3_24 = "color_power_theme_a3_24"
    const val color_power_theme_a4 = "color_power_theme_a4"
    const val color_power_theme_a4_24 = "color_power_theme_a4_24"
    const val color_power_theme_b1 = "color_power_theme_b1"
    const val color_power_theme_b2 = "color_power_theme_b2"
    const val color_power_theme_b3 = "color_power_theme_b3"
    const val color_power_theme_b4 = "color_power_theme_b4"
    const val color_power_theme_f1 = "color_power_theme_f1"
    const val color_power_theme_f2 = "color_power_theme_f2"
    const val color_power_theme_f3 = "color_power_theme_f3"
    const val color_power_theme_f4 = "color_power_theme_f4"
    const val color_power_theme_f5 = "color_power_theme_f5"
    const val color_power_theme_m1 = "color_power_theme_m1"
    const val color_power_theme_m1_16 = "color_power_theme_m1_16"
    const val color_power_theme_m2 = "color_power_theme_m2"
    const val color_power_theme_m3 = "color_power_theme_m3"
    const val color_power_theme_m4 = "color_power_theme_m4"
    const val color_power_theme_m5 = "color_power_theme_m5"
    const val color_power_theme_m5_24 = "color_power_theme_m5_24"
    const val color_power_theme_n1 = "color_power_theme_n1"
    const val color_power_theme_n2 = "color_power_theme_n2"
    const val color_power_theme_n3 = "color_power_theme_n3"
    const val color_power_theme_n4 = "color_power_theme_n4"
    const val color_power_theme_n5 = "color_power_theme_n5"
    const val color_power_theme_n6 = "color_power_theme_n6"
    const val color_power_theme_n6_40 = "color_power_theme_n6_40"

    // --- 核心工具方法 ---
    fun getColor(context: Context, resourceName: String): Int {
        // getIdentifier does a name lookup of type "color" and returns 0 when nothing matches.
        val resId = context.resources.getIdentifier(resourceName, "color", context.packageName)
        return if (resId != 0) {
            try {
                ContextCompat.getColor(context, resId)
            } catch (e: Resources.NotFoundException) {
                Color.BLACK
            }
        } else {
            // For example, getColor(context, "unknown_name") gets resId 0 and returns Color.BLACK,
            // 0xFF000000.
            Color.BLACK
        }
    }
}
