package com.teltator.installer.utils

import com.teltator.installer.SLApplication
import kotlin.math.roundToInt

object DPUtils {

    fun dp2px(dpValue: Int): Int {

        // Scales by the display density of the density bucket: density 2.0 turns 10dp into
        // 20px.
        val scale = SLApplication.CONTEXT.resources.displayMetrics.density
        return (scale * dpValue).roundToInt()
    }


    fun px2dp(pxValue: Int): Int {

        val scale = SLApplication.CONTEXT.resources.displayMetrics.density
        return (pxValue / scale).roundToInt()
    }
}
