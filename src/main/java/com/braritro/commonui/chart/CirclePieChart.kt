package com.braritro.commonui.chart

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.PieChart

/**
 * The device-status ring of the home overview: a pie chart that CirclePercentBar sets up as a ring
 * with rounded slices and no labels.
 */
class CirclePieChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PieChart(context, attrs, defStyle)
