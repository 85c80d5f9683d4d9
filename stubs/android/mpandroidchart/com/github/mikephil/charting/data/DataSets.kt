// Stand-in for MPAndroidChart (com.github.mikephil.charting): a labelled list of entries with the
// style it is drawn in.
package com.github.mikephil.charting.data

import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.drawable.Drawable
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.Utils

abstract class DataSet<T : Entry>(entries: List<T>?, var label: String?) {
    var entries: MutableList<T> = entries?.toMutableList() ?: mutableListOf()
        set(value) { field = value; calcMinMax() }
    val values: MutableList<T> get() = entries

    var colors: MutableList<Int> = mutableListOf(Color.rgb(140, 234, 255))
    var gradientColor: Pair<Int, Int>? = null
        private set
    var isHighlightEnabled = true
    var isVisible = true
    var valueTextSize = Utils.convertDpToPixel(17f)
        set(value) { field = Utils.convertDpToPixel(value) }
    var valueTextColor = Color.BLACK
    var isDrawValuesEnabled = true
        private set
    var axisDependency = YAxis.AxisDependency.LEFT
    var valueFormatter: ValueFormatter = DefaultValueFormatter(1)

    var xMin = Float.MAX_VALUE; private set
    var xMax = -Float.MAX_VALUE; private set
    var yMin = Float.MAX_VALUE; private set
    var yMax = -Float.MAX_VALUE; private set

    init { calcMinMax() }

    var color: Int
        get() = colors.firstOrNull() ?: Color.BLACK
        set(value) { colors = mutableListOf(value) }

    @JvmName("setColorFn")
    fun setColor(color: Int) { this.color = color }
    fun setColors(vararg colors: Int) { this.colors = colors.toMutableList() }
    fun getColor(index: Int): Int = colors[index % colors.size]
    fun setGradientColor(startColor: Int, endColor: Int) { gradientColor = startColor to endColor }
    fun setDrawValues(enabled: Boolean) { isDrawValuesEnabled = enabled }

    open fun calcMinMax() {
        xMin = Float.MAX_VALUE; xMax = -Float.MAX_VALUE; yMin = Float.MAX_VALUE; yMax = -Float.MAX_VALUE
        for (e in entries) {
            xMin = minOf(xMin, e.x); xMax = maxOf(xMax, e.x)
            yMin = minOf(yMin, lowY(e)); yMax = maxOf(yMax, highY(e))
        }
    }

    protected open fun lowY(e: T) = e.y
    protected open fun highY(e: T) = e.y

    val entryCount: Int get() = entries.size
    fun getEntryForIndex(index: Int): T = entries[index]
    fun getEntryIndex(e: T): Int = entries.indexOf(e)

    /** The entry whose x is nearest to [xValue], or null with no entries. */
    fun getEntryForXValue(xValue: Float, closestToY: Float = Float.NaN): T? = entries.minByOrNull { kotlin.math.abs(it.x - xValue) }

    fun addEntry(e: T): Boolean { entries.add(e); calcMinMax(); return true }
    fun removeEntry(e: T): Boolean = entries.remove(e).also { calcMinMax() }
    fun clear() { entries.clear(); calcMinMax() }
    fun notifyDataSetChanged() = calcMinMax()
}

class BarDataSet(entries: List<BarEntry>?, label: String?) : DataSet<BarEntry>(entries, label) {
    var barShadowColor = Color.rgb(215, 215, 215)
    var highLightColor = Color.BLACK
    var highLightAlpha = 120
    var barBorderWidth = 0f
    var stackLabels: Array<String> = emptyArray()
    override fun lowY(e: BarEntry) = if (e.isStacked) -e.negativeSum else e.y
    override fun highY(e: BarEntry) = if (e.isStacked) e.positiveSum else e.y
}

class LineDataSet(entries: List<Entry>?, label: String?) : DataSet<Entry>(entries, label) {
    enum class Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    var mode = Mode.LINEAR
    var lineWidth = Utils.convertDpToPixel(2.5f)
        set(value) { field = Utils.convertDpToPixel(value.coerceIn(0f, 10f)) }
    var circleColors: MutableList<Int> = mutableListOf(Color.rgb(140, 234, 255))
    var circleRadius = Utils.convertDpToPixel(8f)
        set(value) { field = Utils.convertDpToPixel(value) }
    var circleHoleRadius = Utils.convertDpToPixel(4f)
        set(value) { field = Utils.convertDpToPixel(value) }
    var circleHoleColor = Color.WHITE
    var isDrawCirclesEnabled = true; private set
    var isDrawCircleHoleEnabled = true; private set
    var isDrawFilledEnabled = false; private set
    var fillColor = Color.rgb(140, 234, 255)
    var fillDrawable: Drawable? = null
    var fillAlpha = 85
    var highLightColor = Color.rgb(255, 187, 115)
    /**
     * A value assigned here is stored as given, in pixels. The library's setHighlightLineWidth
     * takes dp and converts it.
     */
    var highlightLineWidth = Utils.convertDpToPixel(0.5f)
    var isVerticalHighlightIndicatorEnabled = true; private set
    var isHorizontalHighlightIndicatorEnabled = true; private set
    /**
     * Stored without clamping here. The library's setCubicIntensity keeps it between 0.05 and 1.
     */
    var cubicIntensity = 0.2f
    var dashPathEffect: DashPathEffect? = null; private set

    @JvmName("setModeFn") fun setMode(mode: Mode) { this.mode = mode }
    @JvmName("setLineWidthFn") fun setLineWidth(width: Float) { lineWidth = width }
    @JvmName("setFillDrawableFn") fun setFillDrawable(drawable: Drawable?) { fillDrawable = drawable }
    fun setCircleColor(color: Int) { circleColors = mutableListOf(color) }
    fun getCircleColor(index: Int) = circleColors[index % circleColors.size]
    fun setDrawCircles(enabled: Boolean) { isDrawCirclesEnabled = enabled }
    fun setDrawCircleHole(enabled: Boolean) { isDrawCircleHoleEnabled = enabled }
    fun setDrawFilled(enabled: Boolean) { isDrawFilledEnabled = enabled }
    fun setDrawHighlightIndicators(enabled: Boolean) {
        isVerticalHighlightIndicatorEnabled = enabled
        isHorizontalHighlightIndicatorEnabled = enabled
    }
    fun setDrawVerticalHighlightIndicator(enabled: Boolean) { isVerticalHighlightIndicatorEnabled = enabled }
    fun setDrawHorizontalHighlightIndicator(enabled: Boolean) { isHorizontalHighlightIndicatorEnabled = enabled }
    fun enableDashedLine(lineLength: Float, spaceLength: Float, phase: Float) {
        dashPathEffect = DashPathEffect(floatArrayOf(lineLength, spaceLength), phase)
    }
}

class PieDataSet(entries: List<PieEntry>?, label: String?) : DataSet<PieEntry>(entries, label) {
    var sliceSpace = 0f
        set(value) { field = Utils.convertDpToPixel(value.coerceIn(0f, 20f)) }
    /**
     * A value assigned here is stored as given, in pixels. The library's setSelectionShift takes
     * dp and converts it.
     */
    var selectionShift = Utils.convertDpToPixel(18f)
}
