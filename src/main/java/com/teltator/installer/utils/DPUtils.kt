package com.teltator.installer.utils

import com.teltator.installer.SLApplication
import kotlin.math.roundToInt

object DPUtils {

    fun dp2px(dpValue: Int): Int {

        // Scales by physical horizontal dpi, not the density bucket: xdpi 320 turns 10dp into
        // 20px.
        val scale = SLApplication.CONTEXT.resources.displayMetrics.xdpi
        return (scale / 160 * dpValue).roundToInt()
    }


    fun px2dp(pxValue: Int): Int {

        val scale = SLApplication.CONTEXT.resources.displayMetrics.xdpi
        return (pxValue / (scale / 160)).roundToInt()
    }
}
