// Stand-in for MPAndroidChart (com.github.mikephil.charting): bar and line charts.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

open class BarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BarLineChartBase<BarData>(context, attrs, defStyle) {

    var isFitBars = false
        private set
    /**
     * The value-above-bar flag is only stored: drawData always draws each value just above the
     * entry's y, whereas MPAndroidChart places the value inside the bar when the flag is off.
     */
    var isDrawValueAboveBarEnabled = true
        private set
    /**
     * This stub draws no bar shadow whatever this flag says, while MPAndroidChart draws a shadow
     * behind each bar when it is on.
     */
    var isDrawBarShadowEnabled = false
        private set
    /**
     * This flag is ignored here, and the highlight always covers the bar from 0 to the entry's y;
     * MPAndroidChart uses it to choose between highlighting the whole stacked bar and only the
     * touched segment.
     */
    var isHighlightFullBarEnabled = false

    val barData: BarData? get() = mData

    fun setFitBars(enabled: Boolean) { isFitBars = enabled }
    fun setDrawValueAboveBar(enabled: Boolean) { isDrawValueAboveBarEnabled = enabled }
    fun setDrawBarShadow(enabled: Boolean) { isDrawBarShadowEnabled = enabled }

    fun groupBars(fromX: Float, groupSpace: Float, barSpace: Float) {
        val data = mData ?: throw RuntimeException("You need to set data for the chart before grouping bars.")
        data.groupBars(fromX, groupSpace, barSpace)
        notifyDataSetChanged()
    }

    override fun xSpace(): Float = if (isFitBars) (mData?.barWidth ?: 0f) / 2f else 0f

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    /** Each bar is a rect from 0 (or its stack base) to its value, barWidth wide around its x. */
    override fun drawData(canvas: Canvas) {
        val data = mData ?: return
        val half = data.barWidth / 2f
        for ((index, set) in data.dataSets.withIndex()) {
            if (!set.isVisible) continue
            val trans = getTransformer(set.axisDependency)
            val count = kotlin.math.ceil(set.entryCount * phaseX).toInt()
            for (i in 0 until count) {
                val e = set.getEntryForIndex(i)
                val stack = e.yVals ?: floatArrayOf(e.y)
                var posBase = 0f
                var negBase = 0f
                for ((k, v) in stack.withIndex()) {
                    val from = if (v >= 0) posBase else negBase
                    val to = from + v * phaseY
                    if (v >= 0) posBase += v else negBase += v
                    val rect = RectF(e.x - half, maxOf(from, to), e.x + half, minOf(from, to))
                    trans.rectValueToPixel(rect)
                    val gradient = set.gradientColor
                    if (gradient != null) {
                        barPaint.shader = LinearGradient(rect.left, rect.top, rect.left, rect.bottom, gradient.first, gradient.second, Shader.TileMode.MIRROR)
                    } else {
                        barPaint.shader = null
                        barPaint.color = set.getColor(if (e.isStacked) k else i)
                    }
                    canvas.drawRect(rect, barPaint)
                }
                if (highlighted.any { it.dataSetIndex == index && it.x == e.x } && set.isHighlightEnabled) {
                    val rect = RectF(e.x - half, e.y, e.x + half, 0f)
                    trans.rectValueToPixel(rect)
                    highlightPaint.color = set.highLightColor
                    highlightPaint.alpha = set.highLightAlpha
                    canvas.drawRect(rect, highlightPaint)
                }
                // This stub draws values for every entry, unlike MPAndroidChart, which leaves
                // value labels out once the visible entry count passes the chart's
                // maxVisibleCount.
                if (set.isDrawValuesEnabled) {
                    val p = floatArrayOf(e.x, e.y)
                    trans.pointValuesToPixel(p)
                    valuePaint.textSize = set.valueTextSize
                    valuePaint.color = set.valueTextColor
                    canvas.drawText(set.valueFormatter.getBarLabel(e), p[0], p[1] - valuePaint.textSize / 2, valuePaint)
                }
            }
        }
    }
}

open class LineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BarLineChartBase<LineData>(context, attrs, defStyle) {

    val lineData: LineData? get() = mData

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    /** Draws each set as a path through its entries (straight, stepped or cubic), its fill and circles. */
    override fun drawData(canvas: Canvas) {
        val data = mData ?: return
        for ((index, set) in data.dataSets.withIndex()) {
            if (!set.isVisible || set.entryCount == 0) continue
            val trans = getTransformer(set.axisDependency)
            val count = maxOf(1, kotlin.math.ceil(set.entryCount * phaseX).toInt())
            val pts = FloatArray(count * 2)
            for (i in 0 until count) {
                val e: Entry = set.getEntryForIndex(i)
                pts[i * 2] = e.x
                pts[i * 2 + 1] = e.y * phaseY
            }
            trans.pointValuesToPixel(pts)
            val path = linePath(set, pts)
            if (set.isDrawFilledEnabled) {
                val fill = Path(path)
                // The fill closes down to the y = 0 line, pinned inside the content area, whereas
                // MPAndroidChart takes that line from the set's fill formatter.
                val base = floatArrayOf(0f, 0f).also { trans.pointValuesToPixel(it) }[1].coerceIn(mViewPortHandler.contentTop(), mViewPortHandler.contentBottom())
                fill.lineTo(pts[pts.size - 2], base)
                fill.lineTo(pts[0], base)
                fill.close()
                val drawable = set.fillDrawable
                if (drawable != null) {
                    val c = canvas.save()
                    canvas.clipPath(fill)
                    drawable.setBounds(mViewPortHandler.contentLeft().toInt(), mViewPortHandler.contentTop().toInt(), mViewPortHandler.contentRight().toInt(), mViewPortHandler.contentBottom().toInt())
                    drawable.draw(canvas)
                    canvas.restoreToCount(c)
                } else {
                    fillPaint.color = set.fillColor
                    fillPaint.alpha = set.fillAlpha
                    canvas.drawPath(fill, fillPaint)
                }
            }
            linePaint.color = set.color
            linePaint.strokeWidth = set.lineWidth
            linePaint.pathEffect = set.dashPathEffect
            canvas.drawPath(path, linePaint)
            for (i in 0 until count) {
                if (set.isDrawCirclesEnabled) {
                    circlePaint.color = set.getCircleColor(i)
                    canvas.drawCircle(pts[i * 2], pts[i * 2 + 1], set.circleRadius, circlePaint)
                    if (set.isDrawCircleHoleEnabled) {
                        circlePaint.color = set.circleHoleColor
                        canvas.drawCircle(pts[i * 2], pts[i * 2 + 1], set.circleHoleRadius, circlePaint)
                    }
                }
                if (set.isDrawValuesEnabled) {
                    valuePaint.textSize = set.valueTextSize
                    valuePaint.color = set.valueTextColor
                    canvas.drawText(set.valueFormatter.getPointLabel(set.getEntryForIndex(i)), pts[i * 2], pts[i * 2 + 1] - set.circleRadius, valuePaint)
                }
            }
            for (h in highlighted) {
                if (h.dataSetIndex != index || !set.isHighlightEnabled) continue
                val e = set.getEntryForXValue(h.x) ?: continue
                val p = floatArrayOf(e.x, e.y).also { trans.pointValuesToPixel(it) }
                linePaint.color = set.highLightColor
                linePaint.strokeWidth = set.highlightLineWidth
                linePaint.pathEffect = null
                if (set.isVerticalHighlightIndicatorEnabled) canvas.drawLine(p[0], mViewPortHandler.contentTop(), p[0], mViewPortHandler.contentBottom(), linePaint)
                if (set.isHorizontalHighlightIndicatorEnabled) canvas.drawLine(mViewPortHandler.contentLeft(), p[1], mViewPortHandler.contentRight(), p[1], linePaint)
            }
        }
    }

    private fun linePath(set: LineDataSet, pts: FloatArray): Path {
        val path = Path()
        path.moveTo(pts[0], pts[1])
        for (i in 2 until pts.size step 2) {
            val px = pts[i - 2]; val py = pts[i - 1]; val x = pts[i]; val y = pts[i + 1]
            when (set.mode) {
                LineDataSet.Mode.STEPPED -> { path.lineTo(x, py); path.lineTo(x, y) }
                LineDataSet.Mode.CUBIC_BEZIER, LineDataSet.Mode.HORIZONTAL_BEZIER -> {
                    // In cubic mode the control points here move only sideways, so the line meets
                    // each point flat, unlike MPAndroidChart's cubic curve, which takes its
                    // tangents from the neighbouring points; horizontal bezier matches the
                    // library, with both control points at the x midpoint.
                    val dx = (x - px) * (if (set.mode == LineDataSet.Mode.HORIZONTAL_BEZIER) 0.5f else set.cubicIntensity * 2)
                    path.cubicTo(px + dx, py, x - dx, y, x, y)
                }
                LineDataSet.Mode.LINEAR -> path.lineTo(x, y)
            }
        }
        return path
    }
}
