// Stand-in for MPAndroidChart (com.github.mikephil.charting): a picked entry of a data set.
package com.github.mikephil.charting.highlight

import com.github.mikephil.charting.components.YAxis

open class Highlight(
    val x: Float,
    val y: Float,
    val xPx: Float,
    val yPx: Float,
    val dataSetIndex: Int,
    val stackIndex: Int = -1,
    val axis: YAxis.AxisDependency? = null,
) {
    constructor(x: Float, y: Float, dataSetIndex: Int) : this(x, y, Float.NaN, Float.NaN, dataSetIndex)
    constructor(x: Float, dataSetIndex: Int, stackIndex: Int) : this(x, Float.NaN, Float.NaN, Float.NaN, dataSetIndex, stackIndex)

    var dataIndex = -1
    var drawX = 0f
    var drawY = 0f

    fun setDraw(x: Float, y: Float) {
        drawX = x
        drawY = y
    }

    fun equalTo(h: Highlight?) = h != null && h.dataSetIndex == dataSetIndex && h.x == x && h.stackIndex == stackIndex && h.dataIndex == dataIndex

    override fun toString() = "Highlight, x: $x, y: $y, dataSetIndex: $dataSetIndex, stackIndex (only stacked barentry): $stackIndex"
}
