/*
 * Overrides display density so that a design width in dp spans the whole screen, writing the same
 * values into the application's and the given activity's display metrics. The first call captures
 * the original density and scaled density and registers a callback that refreshes the saved scaled
 * density on configuration changes with a positive font scale, so the user's font scale ratio
 * carries into later calls.
 */
package com.braritro.common.util

import android.content.ComponentCallbacks
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import com.braritro.common.BraritroApplication

class DensityUtil private constructor() {
    companion object {
        private var sNoncompatDensity = 0f
        private var sNoncompatScaledDensity = 0f

        // Rescales density so that the screen width equals designWidth dp
        fun setCustomDensity(activity: AppCompatActivity, designWidth: Int = 360) {
            val context = BraritroApplication.getContext()
            val displayMetrics = context.resources.displayMetrics
            // Zero marks the first call; later calls reuse the captured original density because
            // the application metrics have already been overwritten.
            if (sNoncompatDensity == 0f) {
                sNoncompatDensity = displayMetrics.density
                sNoncompatScaledDensity = displayMetrics.scaledDensity
                context.registerComponentCallbacks(object : ComponentCallbacks {
                    override fun onConfigurationChanged(newConfig: Configuration) {
                        if (newConfig.fontScale > 0) {
                            sNoncompatScaledDensity = context.resources.displayMetrics.scaledDensity
                        }
                    }

                    override fun onLowMemory() {}
                })
            }
            val screenWidth = displayMetrics.widthPixels.toFloat()
            // For a 1080-pixel-wide screen and designWidth 360, density becomes 3.0 and densityDpi
            // 480.
            val screenDensity = screenWidth * 1.0f / designWidth
            val targetDensityDpi = (160 * screenDensity).toInt()
            val targetScaledDensity = sNoncompatScaledDensity / sNoncompatDensity * screenDensity
            displayMetrics.density = screenDensity
            displayMetrics.densityDpi = targetDensityDpi
            displayMetrics.scaledDensity = targetScaledDensity
            val activityDisplayMetrics = activity.resources.displayMetrics
            activityDisplayMetrics.density = screenDensity
            activityDisplayMetrics.densityDpi = targetDensityDpi
            activityDisplayMetrics.scaledDensity = targetScaledDensity
        }
    }

    init {
        throw Error("Do not need instantiate!")
    }
}
