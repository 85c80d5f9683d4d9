// Stand-in for MPAndroidChart (com.github.mikephil.charting): draw the axes, their labels and grid
// lines; the app subclasses YAxisRenderer to draw its own grid.
package com.github.mikephil.charting.renderer

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

abstract class Renderer(@JvmField protected val mViewPortHandler: ViewPortHandler)

abstract class AxisRenderer(
    viewPortHandler: ViewPortHandler,
    trans: Transformer?,
    @JvmField protected val mAxis: AxisBase,
) : Renderer(viewPortHandler) {
    @JvmField protected val mTrans: Transformer = trans ?: Transformer(viewPortHandler)
    @JvmField protected val mGridPaint = Paint().apply { color = android.graphics.Color.GRAY; strokeWidth = 1f; style = Paint.Style.STROKE; alpha = 90 }
    @JvmField protected val mAxisLabelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    @JvmField protected val mAxisLinePaint = Paint().apply { color = android.graphics.Color.BLACK; strokeWidth = 1f; style = Paint.Style.STROKE }
    @JvmField protected val mLimitLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    val paintAxisLabels: Paint get() = mAxisLabelPaint
    val transformer: Transformer get() = mTrans

    /** Works out the axis labels for the visible range [min]..[max]. */
    open fun computeAxis(min: Float, max: Float, inverted: Boolean) {
        // The range here is min..max, swapped when inverted, even when zoomed; MPAndroidChart
        // swaps only a zoomed range, which it reads off the view port.
        mAxis.computeAxisValues(if (inverted) max else min, if (inverted) min else max)
    }

    protected fun applyLabelPaint() {
        mAxisLabelPaint.typeface = mAxis.typeface
        mAxisLabelPaint.textSize = mAxis.textSize
        mAxisLabelPaint.color = mAxis.textColor
    }

    abstract fun renderAxisLabels(c: Canvas)
    abstract fun renderGridLines(c: Canvas)
    abstract fun renderAxisLine(c: Canvas)
    /**
     * Neither renderer here overrides this, so no limit lines are drawn; in MPAndroidChart both
     * axis renderers draw them.
     */
    open fun renderLimitLines(c: Canvas) {}
}

open class YAxisRenderer(
    viewPortHandler: ViewPortHandler,
    @JvmField protected val mYAxis: YAxis,
    trans: Transformer?,
) : AxisRenderer(viewPortHandler, trans, mYAxis) {

    @JvmField protected val mLimitLineClippingRect = RectF()
    @JvmField protected val mGridClippingRect = RectF()

    open fun getGridClippingRect(): RectF {
        mGridClippingRect.set(mViewPortHandler.contentRect)
        mGridClippingRect.inset(0f, -mAxis.gridLineWidth)
        return mGridClippingRect
    }

    /** x/y pairs of the label values (x = 0), turned into pixels. */
    protected open val transformedPositions: FloatArray
        get() {
            val positions = FloatArray(mYAxis.mEntryCount * 2)
            for (i in 0 until mYAxis.mEntryCount) positions[i * 2 + 1] = mYAxis.mEntries[i]
            mTrans?.pointValuesToPixel(positions)
            return positions
        }

    @JvmName("transformedPositionsFn")
    protected fun getTransformedPositions(): FloatArray = transformedPositions

    override fun renderGridLines(c: Canvas) {
        // No zero line is drawn here; MPAndroidChart's y renderer also draws one when the axis
        // enables it.
        if (!mYAxis.isEnabled || !mYAxis.isDrawGridLinesEnabled) return
        val count = c.save()
        c.clipRect(getGridClippingRect())
        mGridPaint.color = mYAxis.gridColor
        mGridPaint.strokeWidth = mYAxis.gridLineWidth
        mGridPaint.pathEffect = mYAxis.gridDashPathEffect
        val positions = transformedPositions
        val path = Path()
        for (i in positions.indices step 2) {
            path.reset()
            path.moveTo(mViewPortHandler.contentLeft(), positions[i + 1])
            path.lineTo(mViewPortHandler.contentRight(), positions[i + 1])
            c.drawPath(path, mGridPaint)
        }
        c.restoreToCount(count)
    }

    override fun renderAxisLabels(c: Canvas) {
        if (!mYAxis.isEnabled || !mYAxis.isDrawLabelsEnabled) return
        applyLabelPaint()
        val positions = transformedPositions
        val left = mYAxis.axisDependency == YAxis.AxisDependency.LEFT
        mAxisLabelPaint.textAlign = if (left) Paint.Align.RIGHT else Paint.Align.LEFT
        // Labels always sit outside the content here; MPAndroidChart also puts them inside when
        // the axis's label position asks for that.
        val x = if (left) mViewPortHandler.offsetLeft() - mYAxis.xOffset else mViewPortHandler.contentRight() + mYAxis.xOffset
        val yOffset = Utils.calcTextHeight(mAxisLabelPaint, "A") / 2.5f + mYAxis.yOffset
        for (i in 0 until mYAxis.mEntryCount) {
            c.drawText(mYAxis.getFormattedLabel(i), x, positions[i * 2 + 1] + yOffset, mAxisLabelPaint)
        }
    }

    override fun renderAxisLine(c: Canvas) {
        if (!mYAxis.isEnabled || !mYAxis.isDrawAxisLineEnabled) return
        mAxisLinePaint.color = mYAxis.axisLineColor
        mAxisLinePaint.strokeWidth = mYAxis.axisLineWidth
        val x = if (mYAxis.axisDependency == YAxis.AxisDependency.LEFT) mViewPortHandler.contentLeft() else mViewPortHandler.contentRight()
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint)
    }
}

open class XAxisRenderer(
    viewPortHandler: ViewPortHandler,
    @JvmField protected val mXAxis: XAxis,
    trans: Transformer?,
) : AxisRenderer(viewPortHandler, trans, mXAxis) {

    /** Zoomed in, the labels are worked out for the x range the view shows rather than the whole axis. */
    override fun computeAxis(min: Float, max: Float, inverted: Boolean) {
        val scaleX = FloatArray(9).also { mViewPortHandler.matrixTouch.getValues(it) }[android.graphics.Matrix.MSCALE_X]
        if (mViewPortHandler.contentWidth() > 10 && (scaleX > mViewPortHandler.minScaleX || mViewPortHandler.minScaleX > 1f)) {
            val from = mTrans.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop()).x.toFloat()
            val to = mTrans.getValuesByTouchPoint(mViewPortHandler.contentRight(), mViewPortHandler.contentTop()).x.toFloat()
            super.computeAxis(if (inverted) to else from, if (inverted) from else to, false)
        } else super.computeAxis(min, max, inverted)
    }

    private fun transformedPositions(centered: Boolean): FloatArray {
        val values = if (centered && mXAxis.isCenterAxisLabelsEnabled) mXAxis.mCenteredEntries else mXAxis.mEntries
        val positions = FloatArray(mXAxis.mEntryCount * 2)
        for (i in 0 until mXAxis.mEntryCount) positions[i * 2] = values.getOrElse(i) { 0f }
        mTrans?.pointValuesToPixel(positions)
        return positions
    }

    override fun renderAxisLabels(c: Canvas) {
        if (!mXAxis.isEnabled || !mXAxis.isDrawLabelsEnabled) return
        applyLabelPaint()
        mAxisLabelPaint.textAlign = Paint.Align.CENTER
        val top = mXAxis.position == XAxis.XAxisPosition.TOP || mXAxis.position == XAxis.XAxisPosition.TOP_INSIDE
        // Both top positions put labels above the content and all others below it, unrotated;
        // MPAndroidChart draws inside positions within the content, both-sided on both edges, and
        // rotates labels.
        val y = if (top) mViewPortHandler.contentTop() - mXAxis.yOffset
        else mViewPortHandler.contentBottom() + mXAxis.yOffset + mAxisLabelPaint.textSize
        val positions = transformedPositions(true)
        for (i in 0 until mXAxis.mEntryCount) {
            val x = positions[i * 2]
            if (!mViewPortHandler.isInBoundsX(x)) continue
            c.drawText(mXAxis.getFormattedLabel(i), x, y, mAxisLabelPaint)
        }
    }

    override fun renderGridLines(c: Canvas) {
        if (!mXAxis.isEnabled || !mXAxis.isDrawGridLinesEnabled) return
        mGridPaint.color = mXAxis.gridColor
        mGridPaint.strokeWidth = mXAxis.gridLineWidth
        mGridPaint.pathEffect = mXAxis.gridDashPathEffect
        val positions = transformedPositions(false)
        // Unclipped here; MPAndroidChart clips x grid lines to the content widened by the line
        // width.
        for (i in positions.indices step 2) {
            c.drawLine(positions[i], mViewPortHandler.contentTop(), positions[i], mViewPortHandler.contentBottom(), mGridPaint)
        }
    }

    override fun renderAxisLine(c: Canvas) {
        if (!mXAxis.isEnabled || !mXAxis.isDrawAxisLineEnabled) return
        mAxisLinePaint.color = mXAxis.axisLineColor
        mAxisLinePaint.strokeWidth = mXAxis.axisLineWidth
        // Only TOP puts the line on top here; MPAndroidChart does so for TOP_INSIDE too, and draws
        // both edges for BOTH_SIDED.
        val y = if (mXAxis.position == XAxis.XAxisPosition.TOP) mViewPortHandler.contentTop() else mViewPortHandler.contentBottom()
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint)
    }
}
