// Stand-in for MPAndroidChart (com.github.mikephil.charting): a pie (or ring, with a hole) chart.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.Utils
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sin

open class PieChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : Chart<PieData>(context, attrs, defStyle) {

    /** Hole and translucent circle radius, in percent of the pie radius. */
    var holeRadius = 50f
    var transparentCircleRadius = 55f
    @JvmName("setTransparentCircleRadiusFn") fun setTransparentCircleRadius(percent: Float) { transparentCircleRadius = percent }
    var isDrawHoleEnabled = true
    var centerText: CharSequence? = ""
    var isDrawCenterTextEnabled = true
        private set
    var isDrawRoundedSlicesEnabled = false
        private set
    var isUsePercentValuesEnabled = false
        private set
    var rotationAngle = 270f
    var isRotationEnabled = true

    private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; style = Paint.Style.FILL }
    private val transparentPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; alpha = 105; style = Paint.Style.FILL }
    private val slicePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val centerTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = Utils.convertDpToPixel(12f) }
    private val entryLabelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; color = Color.WHITE; textSize = Utils.convertDpToPixel(13f) }
    private val circleBox = RectF()
    private val ringBox = RectF()

    fun setHoleColor(color: Int) { holePaint.color = color }

    fun setDrawCenterText(enabled: Boolean) { isDrawCenterTextEnabled = enabled }
    fun setCenterTextSize(sizeDp: Float) { centerTextPaint.textSize = Utils.convertDpToPixel(sizeDp) }
    fun setCenterTextColor(color: Int) { centerTextPaint.color = color }
    fun setEntryLabelTextSize(sizeDp: Float) { entryLabelPaint.textSize = Utils.convertDpToPixel(sizeDp) }
    fun setEntryLabelColor(color: Int) { entryLabelPaint.color = color }
    fun setDrawRoundedSlices(enabled: Boolean) { isDrawRoundedSlicesEnabled = enabled }
    fun setUsePercentValues(enabled: Boolean) { isUsePercentValuesEnabled = enabled }

    /** Each slice's sweep in degrees, in entry order. */
    val drawAngles: FloatArray
        get() {
            val set = mData?.dataSet ?: return FloatArray(0)
            val sum = set.entries.sumOf { kotlin.math.abs(it.y).toDouble() }.toFloat()
            // Each sweep here already includes the animation phaseY. In the library, getDrawAngles
            // returns unscaled sweeps and the pie renderer applies phaseY when it draws them.
            return FloatArray(set.entryCount) { if (sum == 0f) 0f else kotlin.math.abs(set.getEntryForIndex(it).y) / sum * 360f * phaseY }
        }

    override fun notifyDataSetChanged() {
        mData?.calcMinMax()
        calculateOffsets()
    }

    override fun calculateOffsets() {
        val shift = mData?.dataSet?.selectionShift ?: 0f
        val diameter = min(width.toFloat(), height.toFloat()) - 2 * shift
        val cx = width / 2f; val cy = height / 2f
        circleBox.set(cx - diameter / 2, cy - diameter / 2, cx + diameter / 2, cy + diameter / 2)
    }

    /**
     * This drawChart draws no slice values, whatever isUsePercentValuesEnabled or the set's
     * draw-values flag say. It also never moves a highlighted slice outward by selectionShift. The
     * library's pie renderer does both.
     */
    override fun drawChart(canvas: Canvas) {
        calculateOffsets()
        val set = mData?.dataSet ?: return
        var angle = rotationAngle
        val angles = drawAngles
        val radius = circleBox.width() / 2
        for (i in 0 until set.entryCount) {
            val sweep = angles[i]
            if (sweep > 0f) {
                slicePaint.color = set.getColor(i)
                val space = if (sweep > set.sliceSpace) set.sliceSpace / radius * 57.3f else 0f
                if (isDrawHoleEnabled) {
                    // A ring: the slice is a thick arc between the hole and the rim, so a
                    // transparent hole leaves the centre empty.
                    val ring = radius * (1 - holeRadius / 100f)
                    slicePaint.style = Paint.Style.STROKE
                    slicePaint.strokeWidth = ring
                    slicePaint.strokeCap = if (isDrawRoundedSlicesEnabled) Paint.Cap.ROUND else Paint.Cap.BUTT
                    ringBox.set(circleBox)
                    ringBox.inset(ring / 2, ring / 2)
                    canvas.drawArc(ringBox, angle + space / 2, sweep - space, false, slicePaint)
                } else {
                    slicePaint.style = Paint.Style.FILL
                    canvas.drawArc(circleBox, angle + space / 2, sweep - space, true, slicePaint)
                }
                if (entryLabelPaint.textSize > 0f && set.getEntryForIndex(i).label != null) {
                    val mid = Math.toRadians((angle + sweep / 2).toDouble())
                    val r = radius * (if (isDrawHoleEnabled) (1 + holeRadius / 100f) / 2 else 0.7f)
                    canvas.drawText(set.getEntryForIndex(i).label!!, circleBox.centerX() + r * cos(mid).toFloat(), circleBox.centerY() + r * sin(mid).toFloat(), entryLabelPaint)
                }
            }
            angle += sweep
        }
        if (isDrawHoleEnabled) {
            if (transparentCircleRadius > holeRadius) canvas.drawCircle(circleBox.centerX(), circleBox.centerY(), radius * transparentCircleRadius / 100f, transparentPaint)
            canvas.drawCircle(circleBox.centerX(), circleBox.centerY(), radius * holeRadius / 100f, holePaint)
        }
        val text = centerText
        if (isDrawCenterTextEnabled && !text.isNullOrEmpty() && centerTextPaint.textSize > 0f) {
            canvas.drawText(text.toString(), circleBox.centerX(), circleBox.centerY() - (centerTextPaint.descent() + centerTextPaint.ascent()) / 2, centerTextPaint)
        }
    }

    override fun markerPosition(h: Highlight, e: Entry): FloatArray? {
        val set = mData?.dataSet ?: return null
        val index = set.entries.indexOf(e).takeIf { it >= 0 } ?: return null
        val angles = drawAngles
        val mid = Math.toRadians((rotationAngle + angles.take(index).sum() + angles[index] / 2).toDouble())
        val r = circleBox.width() / 2 * 0.75f
        return floatArrayOf(circleBox.centerX() + r * cos(mid).toFloat(), circleBox.centerY() + r * sin(mid).toFloat())
    }

    /** The slice under the touch point, or null outside the ring. */
    override fun getHighlightByTouchPoint(x: Float, y: Float): Highlight? {
        val set = mData?.dataSet ?: return null
        val dx = x - circleBox.centerX(); val dy = y - circleBox.centerY()
        val radius = circleBox.width() / 2
        val distance = hypot(dx, dy)
        if (distance > radius || (isDrawHoleEnabled && distance < radius * holeRadius / 100f)) return null
        var touchAngle = (Math.toDegrees(atan2(dy, dx).toDouble()).toFloat() - rotationAngle) % 360f
        if (touchAngle < 0) touchAngle += 360f
        var acc = 0f
        drawAngles.forEachIndexed { i, sweep ->
            acc += sweep
            if (touchAngle <= acc) return Highlight(i.toFloat(), set.getEntryForIndex(i).y, 0)
        }
        return null
    }
}
