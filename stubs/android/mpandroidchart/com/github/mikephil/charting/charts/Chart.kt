// Stand-in for MPAndroidChart (com.github.mikephil.charting): the chart views. Chart holds the data,
// description, legend, marker, highlight and animation; subclasses draw the data.
package com.github.mikephil.charting.charts

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

abstract class Chart<T : ChartData<out DataSet<out Entry>>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ViewGroup(context, attrs, defStyle) {

    /** Kept public: the app reaches the view port of a chart it holds through this name. */
    @JvmField val mViewPortHandler = ViewPortHandler()
    val viewPortHandler: ViewPortHandler get() = mViewPortHandler

    @JvmName("viewPortHandlerFn")
    fun getViewPortHandler(): ViewPortHandler = mViewPortHandler

    protected var mData: T? = null
    open var data: T?
        get() = mData
        set(value) {
            mData = value
            highlighted = emptyList()
            if (value != null) notifyDataSetChanged()
            invalidate()
        }

    @JvmName("setDataFn")
    fun setData(data: T?) { this.data = data }

    /**
     * The description and legend are kept only for their setters, since onDraw never draws them,
     * while MPAndroidChart draws both.
     */
    val description = Description()
    val legend = Legend()
    val xAxis = XAxis()

    @JvmName("descriptionFn") fun getDescription() = description
    @JvmName("legendFn") fun getLegend() = legend
    @JvmName("xAxisFn") fun getXAxis() = xAxis

    var marker: IMarker? = null
    @JvmName("setMarkerFn") fun setMarker(marker: IMarker?) { this.marker = marker }
    @JvmName("markerFn") fun getMarker(): IMarker? = marker
    var isDrawMarkersEnabled = true
        private set
    fun setDrawMarkers(enabled: Boolean) { isDrawMarkersEnabled = enabled }

    var isHighlightPerTapEnabled = true
    /** Kept for callers; this stand-in stops a fling at once. */
    var dragDecelerationFrictionCoef = 0.9f
    var highlighted: List<Highlight> = emptyList()
        protected set

    private var noDataText = "No chart data available."
    private val noDataPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(247, 189, 51); textAlign = Paint.Align.CENTER; textSize = Utils.convertDpToPixel(12f)
    }
    fun setNoDataText(text: String) { noDataText = text }
    fun setNoDataTextColor(color: Int) { noDataPaint.color = color }

    protected var extraLeft = 0f
    protected var extraTop = 0f
    protected var extraRight = 0f
    protected var extraBottom = 0f
    fun setExtraOffsets(left: Float, top: Float, right: Float, bottom: Float) {
        extraLeft = Utils.convertDpToPixel(left); extraTop = Utils.convertDpToPixel(top)
        extraRight = Utils.convertDpToPixel(right); extraBottom = Utils.convertDpToPixel(bottom)
    }
    var extraBottomOffset: Float
        get() = extraBottom
        set(value) { extraBottom = Utils.convertDpToPixel(value) }
    var extraTopOffset: Float
        get() = extraTop
        set(value) { extraTop = Utils.convertDpToPixel(value) }

    /** The share of the data drawn while an animation runs (1 = all). */
    var phaseX = 1f
        protected set
    var phaseY = 1f
        protected set

    fun animateX(durationMillis: Int) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis.toLong()
            addUpdateListener { phaseX = it.animatedValue as Float; postInvalidate() }
        }.start()
    }

    fun animateY(durationMillis: Int) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis.toLong()
            addUpdateListener { phaseY = it.animatedValue as Float; postInvalidate() }
        }.start()
    }

    val contentRect: RectF get() = mViewPortHandler.contentRect
    @JvmName("contentRectFn") fun getContentRect(): RectF = mViewPortHandler.contentRect

    var xChartMin = 0f
        protected set
    var xChartMax = 0f
        protected set
    @JvmName("xChartMaxFn") fun getXChartMax() = xChartMax

    fun clear() {
        mData = null
        highlighted = emptyList()
        invalidate()
    }

    fun isEmpty(): Boolean = mData?.entryCount?.let { it <= 0 } ?: true

    /** Recomputes ranges and offsets after the data changed. */
    abstract fun notifyDataSetChanged()
    abstract fun calculateOffsets()
    protected abstract fun drawChart(canvas: Canvas)
    /** The pixel position of the highlighted entry, or null when it is not on screen. */
    protected abstract fun markerPosition(h: Highlight, e: Entry): FloatArray?
    abstract fun getHighlightByTouchPoint(x: Float, y: Float): Highlight?

    fun highlightValue(h: Highlight?) {
        highlighted = if (h == null || mData?.getEntryForHighlight(h) == null) emptyList() else listOf(h)
        invalidate()
    }

    fun highlightValue(x: Float, dataSetIndex: Int) {
        val set = mData?.getDataSetByIndex(dataSetIndex)
        highlightValue(if (set == null) null else Highlight(x, set.getEntryForXValue(x)?.y ?: Float.NaN, dataSetIndex))
    }

    fun highlightValues(highs: Array<Highlight>?) {
        highlighted = highs?.toList() ?: emptyList()
        invalidate()
    }

    /** Moves of the view asked for before the chart had its size, posted once it has one. */
    protected val viewPortJobs = mutableListOf<Runnable>()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mViewPortHandler.setChartDimens(w.toFloat(), h.toFloat())
        if (mData != null) notifyDataSetChanged()
        if (w > 0 && h > 0) {
            viewPortJobs.forEach { post(it) }
            viewPortJobs.clear()
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = Utils.convertDpToPixel(50f).toInt()
        setMeasuredDimension(
            maxOf(suggestedMinimumWidth, resolveSize(size, widthMeasureSpec)),
            maxOf(suggestedMinimumHeight, resolveSize(size, heightMeasureSpec)),
        )
    }

    override fun onDraw(canvas: Canvas) {
        val data = mData
        if (data == null) {
            if (noDataText.isNotEmpty()) canvas.drawText(noDataText, width / 2f, height / 2f, noDataPaint)
            return
        }
        drawChart(canvas)
        drawMarkers(canvas)
    }

    private fun drawMarkers(canvas: Canvas) {
        val m = marker ?: return
        if (!isDrawMarkersEnabled) return
        for (h in highlighted) {
            val e = mData?.getEntryForHighlight(h) ?: continue
            val pos = markerPosition(h, e) ?: continue
            h.setDraw(pos[0], pos[1])
            m.refreshContent(e, h)
            m.draw(canvas, pos[0], pos[1])
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (mData == null || !isHighlightPerTapEnabled) return super.onTouchEvent(event)
        // Any ACTION_UP counts as a tap here, even at the end of a drag, unlike MPAndroidChart,
        // whose gesture detector does not take a drag for a tap.
        if (event.action == MotionEvent.ACTION_UP) {
            val h = getHighlightByTouchPoint(event.x, event.y)
            highlightValue(if (h == null || highlighted.firstOrNull()?.equalTo(h) == true) null else h)
            performClick()
        }
        return true
    }

    init {
        setWillNotDraw(false)

    }
}
