/*
 * Overrides display density so the screen width always equals a given number of dp.
 */
package com.teltator.ui.base.utils

import android.app.Activity

object UIUtils {

    /**
     * 字体缩放
     * @param activity
     */
    fun setCustomDensity(activity: Activity, density: Float) {
        val appDisplayMetrics = activity.application.resources.displayMetrics
        // Pixels per dp come from the width divided by the given value: 1080 px / 360 gives 3.0,
        // and densityDpi is 160 × 3.0 = 480.
        val targetDensity = (appDisplayMetrics.widthPixels / density)
        // This is the same as density, so text sizes ignore the user's font scale.
        val targetScaledDensity = targetDensity
        val targetDensityDpi = (160 * targetDensity).toInt()

        appDisplayMetrics.density = targetDensity
        appDisplayMetrics.scaledDensity = targetScaledDensity
        appDisplayMetrics.densityDpi = targetDensityDpi

        val activityDisplayMetrics = activity.resources.displayMetrics
        activityDisplayMetrics.density = targetDensity
        activityDisplayMetrics.scaledDensity = targetScaledDensity
        activityDisplayMetrics.densityDpi = targetDensityDpi
    }

}
