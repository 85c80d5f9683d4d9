/*
 * Holds min and max floats with separate site and device lists of MPAndroidChart BarEntry points.
 */
package com.teltator.installer.main.bean

import com.github.mikephil.charting.data.BarEntry

data class HomeChartDataBean(
    val min: Float,
    val max: Float,
    val siteDateList: List<BarEntry>,
    val deviceDateList: List<BarEntry>,
)
