// Stand-in for MPAndroidChart (com.github.mikephil.charting): charts with an x axis and two y axes.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import kotlin.math.abs

abstract class BarLineChartBase<T : BarLineScatterCandleBubbleData<out DataSet<out Entry>>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : Chart<T>(context, attrs, defStyle) {

    val axisLeft = YAxis(YAxis.AxisDependency.LEFT)
    val axisRight = YAxis(YAxis.AxisDependency.RIGHT)
    @JvmName("axisLeftFn") fun getAxisLeft() = axisLeft
    @JvmName("axisRightFn") fun getAxisRight() = axisRight

    protected val leftTransformer = Transformer(mViewPortHandler)
    protected val rightTransformer = Transformer(mViewPortHandler)

    fun getTransformer(which: YAxis.AxisDependency): Transformer =
        if (which == YAxis.AxisDependency.LEFT) leftTransformer else rightTransformer

    var rendererLeftYAxis = YAxisRenderer(mViewPortHandler, axisLeft, leftTransformer)
    var rendererRightYAxis = YAxisRenderer(mViewPortHandler, axisRight, rightTransformer)
    var rendererXAxis = XAxisRenderer(mViewPortHandler, xAxis, leftTransformer)
    @JvmName("setRendererRightYAxisFn") fun setRendererRightYAxis(renderer: YAxisRenderer) { rendererRightYAxis = renderer }
    @JvmName("setRendererLeftYAxisFn") fun setRendererLeftYAxis(renderer: YAxisRenderer) { rendererLeftYAxis = renderer }

    /**
     * The drag, scale, pinch-zoom and double-tap flags are only stored, because this stub handles
     * taps for highlighting and nothing else, while MPAndroidChart pans and zooms by gesture.
     */
    var isDragEnabled = true
    var isScaleXEnabled = true
    var isScaleYEnabled = true
    @JvmName("setScaleXEnabledFn") fun setScaleXEnabled(enabled: Boolean) { isScaleXEnabled = enabled }
    @JvmName("setScaleYEnabledFn") fun setScaleYEnabled(enabled: Boolean) { isScaleYEnabled = enabled }
    fun setScaleEnabled(enabled: Boolean) { isScaleXEnabled = enabled; isScaleYEnabled = enabled }
    /**
     * Here "touch enabled" switches only tap highlighting, while turning touch off in
     * MPAndroidChart stops every touch gesture on the chart.
     */
    fun setTouchEnabled(enabled: Boolean) { isHighlightPerTapEnabled = enabled }
    var isTouchEnabled: Boolean
        get() = isHighlightPerTapEnabled
        @JvmName("setTouchEnabledFn") set(value) { isHighlightPerTapEnabled = value }
    var isPinchZoomEnabled = false
    fun setPinchZoom(enabled: Boolean) { isPinchZoomEnabled = enabled }
    var isDoubleTapToZoomEnabled = true
    /**
     * This stub does no highlighting while dragging and does not rescale y to the visible range,
     * though MPAndroidChart does both when these flags are on.
     */
    var isHighlightPerDragEnabled = true
    @JvmName("setHighlightPerDragEnabledFn") fun setHighlightPerDragEnabled(enabled: Boolean) { isHighlightPerDragEnabled = enabled }
    var isAutoScaleMinMaxEnabled = false
    var maxVisibleCount = 100
    fun setMaxVisibleValueCount(count: Int) { maxVisibleCount = count }

    private var drawGridBackground = false
    private val gridBackgroundPaint = Paint().apply { style = Paint.Style.FILL; color = android.graphics.Color.rgb(240, 240, 240) }
    fun setDrawGridBackground(enabled: Boolean) { drawGridBackground = enabled }
    fun setGridBackgroundColor(color: Int) { gridBackgroundPaint.color = color }
    /**
     * Borders are never drawn here, while MPAndroidChart draws a frame around the content area
     * when this is on.
     */
    private var drawBorders = false
    fun setDrawBorders(enabled: Boolean) { drawBorders = enabled }
    var minOffset = 15f

    val lowestVisibleX: Float get() = maxOf(xChartMin, leftTransformer.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom()).x.toFloat())
    val highestVisibleX: Float get() = minOf(xChartMax, leftTransformer.getValuesByTouchPoint(mViewPortHandler.contentRight(), mViewPortHandler.contentBottom()).x.toFloat())

    /** Extra x room, e.g. half a bar on each side. */
    protected open fun xSpace(): Float = 0f

    override fun notifyDataSetChanged() {
        val data = mData ?: return
        data.calcMinMax()
        xAxis.calculate(data.xMin - xSpace(), data.xMax + xSpace())
        axisLeft.calculate(data.getYMin(YAxis.AxisDependency.LEFT), data.getYMax(YAxis.AxisDependency.LEFT))
        axisRight.calculate(data.getYMin(YAxis.AxisDependency.RIGHT), data.getYMax(YAxis.AxisDependency.RIGHT))
        xChartMin = xAxis.axisMinimum
        xChartMax = xAxis.axisMaximum
        calculateOffsets()
    }

    /**
     * The legend gets no room in these offsets, unlike MPAndroidChart, which adds space for it.
     */
    override fun calculateOffsets() {
        rendererLeftYAxis.computeAxis(axisLeft.axisMinimum, axisLeft.axisMaximum, axisLeft.isInverted)
        rendererRightYAxis.computeAxis(axisRight.axisMinimum, axisRight.axisMaximum, axisRight.isInverted)
        val labelPaint = Paint()
        fun yWidth(axis: YAxis): Float {
            if (!axis.needsOffset()) return 0f
            labelPaint.textSize = axis.textSize
            return (Utils.calcTextWidth(labelPaint, axis.getLongestLabel()) + axis.xOffset * 2).coerceIn(axis.minWidth, axis.maxWidth)
        }
        labelPaint.textSize = xAxis.textSize
        val xHeight = if (xAxis.isEnabled && xAxis.isDrawLabelsEnabled) labelPaint.textSize + xAxis.yOffset * 1.5f else 0f
        val top = xAxis.position == XAxis.XAxisPosition.TOP || xAxis.position == XAxis.XAxisPosition.BOTH_SIDED
        val bottom = xAxis.position == XAxis.XAxisPosition.BOTTOM || xAxis.position == XAxis.XAxisPosition.BOTH_SIDED
        val min = Utils.convertDpToPixel(minOffset)
        mViewPortHandler.restrainViewPort(
            maxOf(min, yWidth(axisLeft) + extraLeft),
            maxOf(min, (if (top) xHeight else 0f) + extraTop),
            maxOf(min, yWidth(axisRight) + extraRight),
            maxOf(min, (if (bottom) xHeight else 0f) + extraBottom),
        )
        leftTransformer.prepareMatrixValuePx(xAxis.axisMinimum, xAxis.axisRange, axisLeft.axisRange, axisLeft.axisMinimum)
        rightTransformer.prepareMatrixValuePx(xAxis.axisMinimum, xAxis.axisRange, axisRight.axisRange, axisRight.axisMinimum)
        leftTransformer.prepareMatrixOffset()
        rightTransformer.prepareMatrixOffset()
        // after the matrices: zoomed in, the x labels are those of the range the view shows
        rendererXAxis.computeAxis(xAxis.axisMinimum, xAxis.axisMaximum, false)
    }

    override fun drawChart(canvas: Canvas) {
        calculateOffsets()
        if (drawGridBackground) canvas.drawRect(mViewPortHandler.contentRect, gridBackgroundPaint)
        rendererXAxis.renderGridLines(canvas)
        rendererLeftYAxis.renderGridLines(canvas)
        rendererRightYAxis.renderGridLines(canvas)
        val count = canvas.save()
        canvas.clipRect(mViewPortHandler.contentRect)
        drawData(canvas)
        canvas.restoreToCount(count)
        rendererXAxis.renderAxisLine(canvas)
        rendererLeftYAxis.renderAxisLine(canvas)
        rendererRightYAxis.renderAxisLine(canvas)
        rendererXAxis.renderAxisLabels(canvas)
        rendererLeftYAxis.renderAxisLabels(canvas)
        rendererRightYAxis.renderAxisLabels(canvas)
    }

    protected abstract fun drawData(canvas: Canvas)

    override fun markerPosition(h: Highlight, e: Entry): FloatArray? {
        val set = mData?.getDataSetByIndex(h.dataSetIndex) ?: return null
        val pts = floatArrayOf(e.x, e.y)
        getTransformer(set.axisDependency).pointValuesToPixel(pts)
        return if (mViewPortHandler.isInBoundsX(pts[0])) pts else null
    }

    /** The entry nearest in x to the touch, over every highlightable set. */
    override fun getHighlightByTouchPoint(x: Float, y: Float): Highlight? {
        val data = mData ?: return null
        var best: Highlight? = null
        var bestDistance = Float.MAX_VALUE
        data.dataSets.forEachIndexed { index, set ->
            if (!set.isHighlightEnabled) return@forEachIndexed
            val value = getTransformer(set.axisDependency).getValuesByTouchPoint(x, y)
            val e = set.getEntryForXValue(value.x.toFloat()) ?: return@forEachIndexed
            val px = getTransformer(set.axisDependency).getPixelForValues(e.x, e.y)
            val d = abs(px.x.toFloat() - x)
            if (d < bestDistance) {
                bestDistance = d
                best = Highlight(e.x, e.y, px.x.toFloat(), px.y.toFloat(), index, -1, set.axisDependency)
            }
        }
        return best
    }

    /** A matrix a caller may use to build the touch matrix it hands to refresh. */
    @JvmField val mFitScreenMatrixBuffer = Matrix()

    fun fitScreen() {
        mViewPortHandler.matrixTouch.reset()
        invalidate()
    }

    /** Moves [xValue] to the left edge, the view kept within the data: unzoomed it stays, zoomed it stops with the data's end at the right edge. */
    fun moveViewToX(xValue: Float) {
        if (mViewPortHandler.chartWidth <= 0f || mViewPortHandler.chartHeight <= 0f) {
            viewPortJobs.add(Runnable { moveViewToX(xValue) })
            return
        }
        val px = leftTransformer.getPixelForValues(xValue, 0f).x.toFloat()
        val touch = mViewPortHandler.matrixTouch
        touch.postTranslate(mViewPortHandler.contentLeft() - px, 0f)
        val values = FloatArray(9).also { touch.getValues(it) }
        val maxTrans = -mViewPortHandler.contentWidth() * (values[Matrix.MSCALE_X] - 1f)
        values[Matrix.MTRANS_X] = values[Matrix.MTRANS_X].coerceIn(minOf(maxTrans, 0f), 0f)
        touch.setValues(values)
        invalidate()
    }

    /** Zooms by the factors about the pixel point (x, y). */
    fun zoom(scaleX: Float, scaleY: Float, x: Float, y: Float) {
        mViewPortHandler.matrixTouch.postScale(scaleX, scaleY, x, y)
        invalidate()
    }

    /**
     * This zooms in once, dropping any earlier zoom and pan, and sets no lasting limit;
     * MPAndroidChart instead sets a minimum x scale, which also stops later zooming out beyond the
     * given range.
     */
    fun setVisibleXRangeMaximum(maxXRange: Float) {
        val scale = xAxis.axisRange / maxXRange
        if (scale > 1f) {
            mViewPortHandler.matrixTouch.reset()
            mViewPortHandler.matrixTouch.postScale(scale, 1f, mViewPortHandler.contentLeft(), 0f)
        }
    }
}
