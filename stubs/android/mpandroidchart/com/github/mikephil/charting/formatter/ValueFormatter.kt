// Stand-in for MPAndroidChart (com.github.mikephil.charting): turns axis and data values into text.
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry

abstract class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
    open fun getAxisLabel(value: Float, axis: AxisBase?): String = getFormattedValue(value)
    open fun getBarLabel(barEntry: BarEntry): String = getFormattedValue(barEntry.y)
    open fun getPointLabel(entry: Entry): String = getFormattedValue(entry.y)
    open fun getPieLabel(value: Float, pieEntry: PieEntry?): String = getFormattedValue(value)
}

/** Shows a value with as many decimals as the axis step needs. */
class DefaultValueFormatter(private val digits: Int) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = "%.${digits}f".format(value)
}
