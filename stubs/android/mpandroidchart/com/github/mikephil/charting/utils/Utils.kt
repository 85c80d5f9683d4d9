// Stand-in for MPAndroidChart (com.github.mikephil.charting): points, the view port, the value to
// pixel transform and small drawing helpers.
package com.github.mikephil.charting.utils

import android.content.res.Resources
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import com.github.mikephil.charting.data.Entry

open class MPPointF @JvmOverloads constructor(@JvmField var x: Float = 0f, @JvmField var y: Float = 0f) {
    companion object {
        @JvmStatic fun getInstance(x: Float, y: Float) = MPPointF(x, y)
        @JvmStatic fun getInstance() = MPPointF()
        /**
         * Does nothing here; MPAndroidChart returns the point to a pool that getInstance reuses.
         */
        @JvmStatic fun recycleInstance(point: MPPointF?) {}
    }
}

class MPPointD(@JvmField var x: Double = 0.0, @JvmField var y: Double = 0.0)

object Utils {
    private val density get() = Resources.getSystem().displayMetrics.density

    @JvmStatic fun convertDpToPixel(dp: Float): Float = dp * density
    @JvmStatic fun convertPixelsToDp(px: Float): Float = px / density
    @JvmStatic fun calcTextWidth(paint: Paint, text: String): Int = paint.measureText(text).toInt()
    @JvmStatic fun calcTextHeight(paint: Paint, text: String): Int {
        val r = Rect()
        paint.getTextBounds(text, 0, text.length, r)
        return r.height()
    }
}

/** Orders entries by x. */
class EntryXComparator : Comparator<Entry> {
    override fun compare(a: Entry, b: Entry): Int = a.x.compareTo(b.x)
}

/** The chart's size and the content rectangle inside its offsets; also the touch matrix. */
open class ViewPortHandler {
    val contentRect = RectF()
    val matrixTouch = Matrix()
    var chartWidth = 0f
        private set
    var chartHeight = 0f
        private set

    fun setChartDimens(width: Float, height: Float) {
        val l = offsetLeft(); val t = offsetTop(); val r = offsetRight(); val b = offsetBottom()
        chartWidth = width
        chartHeight = height
        restrainViewPort(l, t, r, b)
    }

    fun restrainViewPort(left: Float, top: Float, right: Float, bottom: Float) {
        contentRect.set(left, top, chartWidth - right, chartHeight - bottom)
    }

    @JvmName("contentRectFn")
    fun getContentRect(): RectF = contentRect

    fun offsetLeft() = contentRect.left
    fun offsetRight() = chartWidth - contentRect.right
    fun offsetTop() = contentRect.top
    fun offsetBottom() = chartHeight - contentRect.bottom
    fun contentLeft() = contentRect.left
    fun contentRight() = contentRect.right
    fun contentTop() = contentRect.top
    fun contentBottom() = contentRect.bottom
    fun contentWidth() = contentRect.width()
    fun contentHeight() = contentRect.height()
    fun getContentCenter() = MPPointF(contentRect.centerX(), contentRect.centerY())
    fun isInBoundsX(x: Float) = x >= contentRect.left - 1 && x <= contentRect.right + 1

    /** The smallest zoom the touch matrix may have on each axis. */
    var minScaleX = 1f
        private set
    var minScaleY = 1f
        private set
    /**
     * Here the touch matrix keeps its scale until the next refresh; MPAndroidChart re-limits it
     * right away.
     */
    fun setMinimumScaleX(xScale: Float) { minScaleX = maxOf(xScale, 1f) }
    fun setMinimumScaleY(yScale: Float) { minScaleY = maxOf(yScale, 1f) }

    /** A buffer for a touch matrix's nine values. */
    @JvmField val valsBufferForFitScreen = FloatArray(9)

    /** Takes [newMatrix] as the touch matrix, zoomed out no further than the minimum scales, and redraws [chart] when asked. */
    fun refresh(newMatrix: Matrix, chart: View?, invalidate: Boolean): Matrix {
        // Only the minimum scales are enforced here; MPAndroidChart also caps the scale, keeps the
        // translation within the content, and copies the result into newMatrix, which it returns.
        matrixTouch.set(newMatrix)
        val values = FloatArray(9)
        matrixTouch.getValues(values)
        values[Matrix.MSCALE_X] = maxOf(values[Matrix.MSCALE_X], minScaleX)
        values[Matrix.MSCALE_Y] = maxOf(values[Matrix.MSCALE_Y], minScaleY)
        matrixTouch.setValues(values)
        if (invalidate) chart?.invalidate()
        return matrixTouch
    }
}

/** Maps chart values (x, y) to pixels inside the view port and back. */
open class Transformer(protected val mViewPortHandler: ViewPortHandler) {
    private val valueMatrix = Matrix()
    private val offsetMatrix = Matrix()

    fun prepareMatrixValuePx(xChartMin: Float, deltaX: Float, deltaY: Float, yChartMin: Float) {
        // A zero range scales by the content size here; MPAndroidChart uses a scale of 0 when the
        // division gives infinity.
        val sx = mViewPortHandler.contentWidth() / (if (deltaX == 0f) 1f else deltaX)
        val sy = mViewPortHandler.contentHeight() / (if (deltaY == 0f) 1f else deltaY)
        valueMatrix.reset()
        valueMatrix.postTranslate(-xChartMin, -yChartMin)
        valueMatrix.postScale(sx, -sy)
    }

    fun prepareMatrixOffset() {
        offsetMatrix.reset()
        offsetMatrix.postTranslate(mViewPortHandler.offsetLeft(), mViewPortHandler.chartHeight - mViewPortHandler.offsetBottom())
    }

    /** Turns x/y value pairs into pixel pairs, in place. */
    fun pointValuesToPixel(pts: FloatArray) {
        valueMatrix.mapPoints(pts)
        mViewPortHandler.matrixTouch.mapPoints(pts)
        offsetMatrix.mapPoints(pts)
    }

    fun rectValueToPixel(r: RectF) {
        valueMatrix.mapRect(r)
        mViewPortHandler.matrixTouch.mapRect(r)
        offsetMatrix.mapRect(r)
    }

    fun getPixelForValues(x: Float, y: Float): MPPointD {
        val pts = floatArrayOf(x, y)
        pointValuesToPixel(pts)
        return MPPointD(pts[0].toDouble(), pts[1].toDouble())
    }

    fun getValuesByTouchPoint(x: Float, y: Float): MPPointD {
        val inverse = Matrix()
        val pts = floatArrayOf(x, y)
        offsetMatrix.invert(inverse); inverse.mapPoints(pts)
        mViewPortHandler.matrixTouch.invert(inverse); inverse.mapPoints(pts)
        valueMatrix.invert(inverse); inverse.mapPoints(pts)
        return MPPointD(pts[0].toDouble(), pts[1].toDouble())
    }
}
