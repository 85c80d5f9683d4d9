// Stand-in for MPAndroidChart (com.github.mikephil.charting): the data sets a chart draws.
package com.github.mikephil.charting.data

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight

open class ChartData<T : DataSet<out Entry>>(dataSets: List<T>) {
    var dataSets: MutableList<T> = dataSets.toMutableList()

    constructor() : this(emptyList())

    var yMax = -Float.MAX_VALUE; protected set
    var yMin = Float.MAX_VALUE; protected set
    var xMax = -Float.MAX_VALUE; protected set
    var xMin = Float.MAX_VALUE; protected set
    private var leftMin = Float.MAX_VALUE
    private var leftMax = -Float.MAX_VALUE
    private var rightMin = Float.MAX_VALUE
    private var rightMax = -Float.MAX_VALUE

    init { calcMinMax() }

    fun notifyDataChanged() = calcMinMax()

    open fun calcMinMax() {
        yMax = -Float.MAX_VALUE; yMin = Float.MAX_VALUE; xMax = -Float.MAX_VALUE; xMin = Float.MAX_VALUE
        leftMin = Float.MAX_VALUE; leftMax = -Float.MAX_VALUE; rightMin = Float.MAX_VALUE; rightMax = -Float.MAX_VALUE
        for (set in dataSets) {
            set.calcMinMax()
            if (set.entryCount == 0) continue
            yMax = maxOf(yMax, set.yMax); yMin = minOf(yMin, set.yMin)
            xMax = maxOf(xMax, set.xMax); xMin = minOf(xMin, set.xMin)
            if (set.axisDependency == YAxis.AxisDependency.LEFT) {
                leftMin = minOf(leftMin, set.yMin); leftMax = maxOf(leftMax, set.yMax)
            } else {
                rightMin = minOf(rightMin, set.yMin); rightMax = maxOf(rightMax, set.yMax)
            }
        }
    }

    /** The y range of the sets on [axis]; the other axis's range when none are on it. */
    fun getYMin(axis: YAxis.AxisDependency): Float =
        if (axis == YAxis.AxisDependency.LEFT) (if (leftMin == Float.MAX_VALUE) rightMin else leftMin)
        else (if (rightMin == Float.MAX_VALUE) leftMin else rightMin)

    fun getYMax(axis: YAxis.AxisDependency): Float =
        if (axis == YAxis.AxisDependency.LEFT) (if (leftMax == -Float.MAX_VALUE) rightMax else leftMax)
        else (if (rightMax == -Float.MAX_VALUE) leftMax else rightMax)

    val dataSetCount: Int get() = dataSets.size
    val entryCount: Int get() = dataSets.sumOf { it.entryCount }
    fun getDataSetByIndex(index: Int): T? = dataSets.getOrNull(index)
    fun getDataSetByLabel(label: String, ignorecase: Boolean): T? =
        dataSets.firstOrNull { it.label.equals(label, ignorecase) }

    fun addDataSet(d: T?) {
        if (d == null) return
        dataSets.add(d)
        calcMinMax()
    }

    fun removeDataSet(d: T?): Boolean = dataSets.remove(d).also { calcMinMax() }
    fun clearValues() { dataSets.clear(); calcMinMax() }

    fun getEntryForHighlight(h: Highlight): Entry? =
        dataSets.getOrNull(h.dataSetIndex)?.entries?.firstOrNull { it.x == h.x }

    fun setDrawValues(enabled: Boolean) = dataSets.forEach { it.setDrawValues(enabled) }
    fun setValueTextSize(size: Float) = dataSets.forEach { it.valueTextSize = size }
    fun setValueTextColor(color: Int) = dataSets.forEach { it.valueTextColor = color }
    fun setValueFormatter(f: ValueFormatter) = dataSets.forEach { it.valueFormatter = f }
    fun setHighlightEnabled(enabled: Boolean) = dataSets.forEach { it.isHighlightEnabled = enabled }
    val isHighlightEnabled: Boolean get() = dataSets.all { it.isHighlightEnabled }
}

abstract class BarLineScatterCandleBubbleData<T : DataSet<out Entry>>(dataSets: List<T>) : ChartData<T>(dataSets)

class BarData(dataSets: List<BarDataSet>) : BarLineScatterCandleBubbleData<BarDataSet>(dataSets) {
    constructor(vararg dataSets: BarDataSet) : this(dataSets.toList())

    /** Bar width in x units. */
    var barWidth = 0.85f
    @JvmName("setBarWidthFn") fun setBarWidth(width: Float) { barWidth = width }

    fun getGroupWidth(groupSpace: Float, barSpace: Float): Float = dataSets.size * (barWidth + barSpace) + groupSpace

    /**
     * Places the bars of each x index side by side: group i starts at fromX + i * groupWidth and
     * every set's entry moves to the middle of its slot.
     */
    fun groupBars(fromX: Float, groupSpace: Float, barSpace: Float) {
        val setCount = dataSets.size
        require(setCount > 1) { "BarData needs to hold at least 2 BarDataSets to allow grouping." }
        val maxCount = dataSets.maxOf { it.entryCount }
        val groupSpaceHalf = groupSpace / 2f
        val barSpaceHalf = barSpace / 2f
        val interval = getGroupWidth(groupSpace, barSpace)
        var x = fromX
        for (i in 0 until maxCount) {
            val start = x
            x += groupSpaceHalf
            for (set in dataSets) {
                x += barSpaceHalf
                x += barWidth / 2f
                if (i < set.entryCount) set.getEntryForIndex(i).x = x
                x += barWidth / 2f
                x += barSpaceHalf
            }
            x += groupSpaceHalf
            x += interval - (x - start)
        }
        calcMinMax()
    }
}

class LineData(dataSets: List<LineDataSet>) : BarLineScatterCandleBubbleData<LineDataSet>(dataSets) {
    constructor(vararg dataSets: LineDataSet) : this(dataSets.toList())
}

class PieData(dataSet: PieDataSet) : ChartData<PieDataSet>(listOf(dataSet)) {
    val dataSet: PieDataSet get() = dataSets[0]
    val yValueSum: Float get() = dataSet.entries.sumOf { it.y.toDouble() }.toFloat()
}

/** Types the chart provider interfaces name; this app draws no scatter, candle or bubble charts. */
class ScatterData : BarLineScatterCandleBubbleData<DataSet<Entry>>(emptyList())
class CandleData : BarLineScatterCandleBubbleData<DataSet<Entry>>(emptyList())
class BubbleData : BarLineScatterCandleBubbleData<DataSet<Entry>>(emptyList())
class CombinedData : BarLineScatterCandleBubbleData<DataSet<Entry>>(emptyList())
