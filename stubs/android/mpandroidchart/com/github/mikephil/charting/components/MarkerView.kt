// Stand-in for MPAndroidChart (com.github.mikephil.charting): a layout drawn over the highlighted
// entry; subclasses fill it in refreshContent and place it through the offsets.
package com.github.mikephil.charting.components

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

interface IMarker {
    fun getOffset(): MPPointF
    fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF
    fun refreshContent(e: Entry?, highlight: Highlight?)
    fun draw(canvas: Canvas?, posX: Float, posY: Float)
}

open class MarkerView(context: Context, layoutResource: Int) : RelativeLayout(context), IMarker {

    private var chartRef: java.lang.ref.WeakReference<Chart<*>>? = null

    var chartView: Chart<*>?
        get() = chartRef?.get()
        set(value) { chartRef = value?.let { java.lang.ref.WeakReference(it) } }

    @JvmName("setChartViewFn")
    fun setChartView(chart: Chart<*>?) { chartView = chart }

    init {
        val inflated = LayoutInflater.from(context).inflate(layoutResource, this)
        inflated.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        inflated.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        inflated.layout(0, 0, inflated.measuredWidth, inflated.measuredHeight)
    }

    override fun getOffset(): MPPointF = MPPointF()

    /** Keeps the marker inside the chart. */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = getOffset()
        val result = MPPointF(offset.x, offset.y)
        val chart = chartView
        if (posX + result.x < 0) result.x = -posX
        else if (chart != null && posX + width + result.x > chart.width) result.x = chart.width - posX - width
        if (posY + result.y < 0) result.y = -posY
        else if (chart != null && posY + height + result.y > chart.height) result.y = chart.height - posY - height
        return result
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    override fun draw(canvas: Canvas?, posX: Float, posY: Float) {
        if (canvas == null) return
        val offset = getOffsetForDrawingAtPoint(posX, posY)
        val count = canvas.save()
        canvas.translate(posX + offset.x, posY + offset.y)
        draw(canvas)
        canvas.restoreToCount(count)
    }

}
