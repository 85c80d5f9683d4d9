// Stand-in for MPAndroidChart (com.github.mikephil.charting): the data points.
package com.github.mikephil.charting.data

import android.graphics.drawable.Drawable

abstract class BaseEntry @JvmOverloads constructor(open var y: Float = 0f, var data: Any? = null) {
    var icon: Drawable? = null
}

open class Entry @JvmOverloads constructor(var x: Float = 0f, y: Float = 0f, data: Any? = null) : BaseEntry(y, data) {
    open fun copy(): Entry = Entry(x, y, data)
    override fun toString() = "Entry, x: $x y: $y"
}

/** A bar; a stacked bar holds one value per stack and its y is their sum. */
open class BarEntry : Entry {
    var yVals: FloatArray? = null
        private set
    var positiveSum = 0f
        private set
    var negativeSum = 0f
        private set

    constructor(x: Float, y: Float) : super(x, y)
    constructor(x: Float, y: Float, data: Any?) : super(x, y, data)
    constructor(x: Float, vals: FloatArray) : super(x, vals.sum()) { setVals(vals) }

    val isStacked: Boolean get() = yVals != null

    fun setVals(vals: FloatArray?) {
        yVals = vals
        y = vals?.sum() ?: y
        positiveSum = vals?.filter { it > 0 }?.sum() ?: 0f
        negativeSum = -(vals?.filter { it < 0 }?.sum() ?: 0f)
    }

    /**
     * A stacked copy here carries no data, unlike MPAndroidChart, whose copy keeps the entry's
     * data.
     */
    override fun copy(): BarEntry = yVals?.let { BarEntry(x, it.copyOf()) } ?: BarEntry(x, y, data)
}

class PieEntry @JvmOverloads constructor(value: Float, var label: String? = null, data: Any? = null) : Entry(0f, value, data) {
    val value: Float get() = y
}
