// Stand-in for MPAndroidChart (com.github.mikephil.charting): the axes, legend, description and the
// marker shown over a highlighted entry.
package com.github.mikephil.charting.components

import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Typeface
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.Utils
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

abstract class ComponentBase {
    open var isEnabled = true
    var xOffset = Utils.convertDpToPixel(5f)
    var yOffset = Utils.convertDpToPixel(5f)
    var typeface: Typeface? = null
    var textColor = Color.BLACK

    /** Text size in pixels; set in dp, as the library does. */
    var textSize = Utils.convertDpToPixel(10f)
        set(value) {
            field = Utils.convertDpToPixel(value.coerceIn(6f, 24f))
        }
}

class Description : ComponentBase() {
    var text = "Description Label"
}

class Legend : ComponentBase()

abstract class AxisBase : ComponentBase() {
    private var formatter: ValueFormatter? = null
    /**
     * The default formatter is built once, with mDecimals as it is at the first read, and then
     * kept. Later calls to computeAxisValues that change mDecimals do not reach it. The library
     * replaces its default axis formatter whenever that formatter's decimal digits differ from
     * mDecimals.
     */
    var valueFormatter: ValueFormatter
        get() = formatter ?: DefaultValueFormatter(mDecimals).also { formatter = it }
        set(value) {
            formatter = value
        }

    @JvmName("setValueFormatterFn")
    fun setValueFormatter(f: ValueFormatter) { valueFormatter = f }

    var gridColor = Color.GRAY
        @JvmName("setGridColorFn") set
    fun setGridColor(color: Int) { gridColor = color }
    var gridLineWidth = 1f
        set(value) { field = Utils.convertDpToPixel(value) }
    var axisLineColor = Color.GRAY
    var axisLineWidth = 1f
        set(value) { field = Utils.convertDpToPixel(value) }
    var gridDashPathEffect: DashPathEffect? = null

    @JvmField var mEntries = FloatArray(0)
    @JvmField var mCenteredEntries = FloatArray(0)
    @JvmField var mEntryCount = 0
    @JvmField var mDecimals = 0

    var labelCount = 6
        private set
    var isForceLabelsEnabled = false
        private set
    var granularity = 1f
        set(value) {
            field = value
            isGranularityEnabled = true
        }
    var isGranularityEnabled = false
    var isCenterAxisLabelsEnabled = false
    var isDrawGridLinesEnabled = true
        private set
    var isDrawAxisLineEnabled = true
        private set
    var isDrawLabelsEnabled = true
        private set
    var spaceMin = 0f
    var spaceMax = 0f

    var isAxisMinCustom = false
        private set
    var isAxisMaxCustom = false
        private set
    var axisMinimum = 0f
        set(value) {
            isAxisMinCustom = true
            field = value
            axisRange = abs(axisMaximum - value)
        }
    var axisMaximum = 0f
        set(value) {
            isAxisMaxCustom = true
            field = value
            axisRange = abs(value - axisMinimum)
        }
    var axisRange = 0f

    fun setLabelCount(count: Int, force: Boolean = false) {
        labelCount = count.coerceIn(2, 25)
        isForceLabelsEnabled = force
    }

    fun setDrawGridLines(enabled: Boolean) { isDrawGridLinesEnabled = enabled }
    fun setDrawAxisLine(enabled: Boolean) { isDrawAxisLineEnabled = enabled }
    fun setDrawLabels(enabled: Boolean) { isDrawLabelsEnabled = enabled }
    fun setCenterAxisLabels(enabled: Boolean) { isCenterAxisLabelsEnabled = enabled }
    fun enableGridDashedLine(lineLength: Float, spaceLength: Float, phase: Float) {
        gridDashPathEffect = DashPathEffect(floatArrayOf(lineLength, spaceLength), phase)
    }
    fun resetAxisMinimum() { isAxisMinCustom = false }
    fun resetAxisMaximum() { isAxisMaxCustom = false }

    /** Takes the data range, widened by the spaces, unless the ends are set. */
    open fun calculate(dataMin: Float, dataMax: Float) {
        val min = if (isAxisMinCustom) axisMinimum else dataMin - spaceMin
        val max = if (isAxisMaxCustom) axisMaximum else dataMax + spaceMax
        setRange(min, max)
    }

    protected fun setRange(min: Float, max: Float) {
        var lo = min
        var hi = max
        if (abs(hi - lo) == 0f) { hi += 1f; lo -= 1f }
        val customMin = isAxisMinCustom; val customMax = isAxisMaxCustom
        axisMinimum = lo; axisMaximum = hi
        isAxisMinCustom = customMin; isAxisMaxCustom = customMax
        axisRange = abs(hi - lo)
    }

    /** Works out the label values (mEntries) between [min] and [max]. */
    fun computeAxisValues(min: Float, max: Float) {
        val count = labelCount
        val range = abs(max - min).toDouble()
        if (count == 0 || range <= 0 || range.isInfinite()) {
            mEntries = FloatArray(0); mEntryCount = 0; return
        }
        if (isForceLabelsEnabled) {
            val step = range / (count - 1)
            mEntries = FloatArray(count) { (min + it * step).toFloat() }
            mEntryCount = count
            mDecimals = decimals(step)
        } else {
            var interval = roundToNextSignificant(range / count)
            if (isGranularityEnabled && interval < granularity) interval = granularity.toDouble()
            // This line takes the floor of log10, where the library truncates toward zero with an
            // int cast and compares the int part of interval / magnitude. So intervals below 1 can
            // come out differently. For 0.7, the magnitude here is 0.1, and 0.7 / 0.1 = 7 > 5, so
            // the interval becomes floor(1.0) = 1. The library's magnitude is 1, the int part of
            // 0.7 is 0, and it keeps 0.7.
            val magnitude = roundToNextSignificant(10.0.pow(floor(log10(interval))))
            if (interval / magnitude > 5) interval = floor(10 * magnitude)
            val first = if (interval == 0.0) 0.0 else ceil(min / interval) * interval
            val last = if (interval == 0.0) 0.0 else floor(max / interval) * interval
            val values = mutableListOf<Float>()
            if (interval != 0.0) {
                var f = first
                while (f <= last + interval / 1e6) { values.add(f.toFloat()); f += interval }
            }
            mEntries = values.toFloatArray()
            mEntryCount = values.size
            mDecimals = decimals(interval)
        }
        if (isCenterAxisLabelsEnabled && mEntryCount > 1) {
            val offset = (mEntries[1] - mEntries[0]) / 2f
            mCenteredEntries = FloatArray(mEntryCount) { mEntries[it] + offset }
        }
    }

    private fun decimals(step: Double): Int =
        if (step <= 0 || step.isInfinite()) 0 else ceil(-log10(roundToNextSignificant(step))).toInt().coerceAtLeast(0)

    private fun roundToNextSignificant(number: Double): Double {
        if (number.isInfinite() || number.isNaN() || number == 0.0) return 0.0
        val d = ceil(log10(if (number < 0) -number else number))
        val pw = 1 - d.toInt()
        val magnitude = 10.0.pow(pw)
        return Math.round(number * magnitude) / magnitude
    }

    fun getFormattedLabel(index: Int): String =
        if (index < 0 || index >= mEntries.size) "" else valueFormatter.getAxisLabel(mEntries[index], this)

    fun getLongestLabel(): String = (0 until mEntries.size).map { getFormattedLabel(it) }.maxByOrNull { it.length } ?: ""
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    var position = XAxisPosition.TOP
    var labelRotationAngle = 0f
    var isAvoidFirstLastClippingEnabled = false
        private set

    fun setAvoidFirstLastClipping(enabled: Boolean) { isAvoidFirstLastClippingEnabled = enabled }

    init {
        yOffset = Utils.convertDpToPixel(4f)
    }
}

class YAxis @JvmOverloads constructor(val axisDependency: AxisDependency = AxisDependency.LEFT) : AxisBase() {
    enum class AxisDependency { LEFT, RIGHT }
    enum class YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    var spaceTop = 10f
    var spaceBottom = 10f
    var isInverted = false
    var isDrawTopYLabelEntryEnabled = true
    var labelPosition = YAxisLabelPosition.OUTSIDE_CHART
    var isDrawZeroLineEnabled = false
        private set
    var minWidth = 0f
    var maxWidth = Float.POSITIVE_INFINITY

    fun setDrawZeroLine(enabled: Boolean) { isDrawZeroLineEnabled = enabled }
    fun setPosition(position: YAxisLabelPosition) { labelPosition = position }

    /** The data range widened by spaceTop / spaceBottom percent of it, unless the ends are set. */
    override fun calculate(dataMin: Float, dataMax: Float) {
        var min = if (isAxisMinCustom) axisMinimum else dataMin
        var max = if (isAxisMaxCustom) axisMaximum else dataMax
        var range = abs(max - min)
        if (range == 0f) { max += 1f; min -= 1f; range = abs(max - min) }
        if (!isAxisMinCustom) min -= range / 100f * spaceBottom
        if (!isAxisMaxCustom) max += range / 100f * spaceTop
        setRange(min, max)
    }

    fun needsOffset(): Boolean = isEnabled && isDrawLabelsEnabled && labelPosition == YAxisLabelPosition.OUTSIDE_CHART
}
