/*
 * Draws a chart marker made of a layout popup plus a ringed dot at the highlighted point.
 * refreshContent fills the value text from an optional x-to-text map, or else from the y value
 * with 2 digits. getOffsetForDrawingAtPoint places the popup above or below the point and shifts
 * it left so it stays inside the chart, and draw paints the dot before the popup. setColor and
 * setMarkerVaule take effect at the next draw or refresh, while the unit setters change the view
 * at once.
 */
package com.braritro.commonui.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.braritro.commonui.R
import com.braritro.commonui.utils.DataConverterSimple
import kotlin.math.roundToInt

class CustomMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    /**
     * Both values are in pixels: ARROW_SIZE is the gap between the point and the popup, and
     * STOKE_WIDTH is the outer dot radius; both are also used in the offset math.
     */
    private val ARROW_SIZE = Utils.convertDpToPixel(5f)
    private val STOKE_WIDTH = Utils.convertDpToPixel(4f)

    private val markerText: TextView
    /**
     * Looked up from tv_marker_unit on first use.
     */
    private val textViewUnit: TextView by lazy { findViewById(R.id.tv_marker_unit) }
    private var markValueMap: Map<Int, String>? = null

    /**
     * Holds a color resource id, not a color value; draw resolves it through ContextCompat on
     * every call.
     */
    private var markerColor: Int? = R.color.color_power_theme_a4

    init {
        markerText = findViewById(R.id.tv_marker_value)
    }


    /**
     * Paints are created on every draw. The stroked circle of radius STOKE_WIDTH and the white
     * filled 2dp circle form a ring at the point, and super.draw then paints the popup over them.
     */
    override fun draw(canvas: Canvas?, posX: Float, posY: Float) {
        val arrowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = Utils.convertDpToPixel(2f)

            color = ContextCompat.getColor(context, markerColor ?: R.color.color_power_theme_a4)
        }

        val whitePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, android.R.color.white)
        }

        canvas?.drawCircle(posX, posY, STOKE_WIDTH, arrowPaint) //原点位置
        canvas?.drawCircle(posX, posY, Utils.convertDpToPixel(2f), whitePaint) //原点位置
        super.draw(canvas, posX, posY)
    }


    /**
     * Centres the popup horizontally with its bottom on the point; getOffsetForDrawingAtPoint
     * takes this fresh object and replaces both coordinates.
     */
    override fun getOffset(): MPPointF {
        // 设置marker的偏移
        // 居中type
        return MPPointF(-width.div(2).toFloat(), -height.toFloat())

    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = offset
        val chart = chartView
        val width = width
        val height = height
        // 上方空间不足时显示在点下方，否则显示在点上方
        if (posY <= height + ARROW_SIZE) {
            // Below the point, the popup starts ARROW_SIZE under it; above, it is lifted by its
            // height plus ARROW_SIZE and STOKE_WIDTH so it clears the ring.
            offset.y = ARROW_SIZE
        } else {
            offset.y = -height - ARROW_SIZE - STOKE_WIDTH
        }
        // 靠近右边界时左移整个宽度，否则超过半宽时水平居中
        if (posX > chart.width - width) {
            offset.x = -width.times(1.0f)
        } else {
            offset.x = 0f
            if (posX > width / 2) {
                offset.x = -(width*1.0f/ 2)
            }
        }
        return offset
    }

    override fun refreshContent(entry: Entry?, highlight: Highlight?) {
        // A null entry leaves the text unchanged, and only super.refreshContent runs.
        if (entry != null) {
            // 设置文本
            markerText.text = markValueMap?.let { map ->
                val x: Int = entry.x.roundToInt()
                // x is rounded to the nearest Int, so an entry at x 2.6 looks up key 3; a missing
                // key or no map falls back to convertDigitsNumberWithEmpty on y with 2.
                if (map.containsKey(x)) {
                    map[x]
                } else {
                    DataConverterSimple.convertDigitsNumberWithEmpty(entry.y.toDouble(), 2)
                }
            } ?: DataConverterSimple.convertDigitsNumberWithEmpty(entry.y.toDouble(), 2)


        }
        super.refreshContent(entry, highlight)
    }

    fun setColor(@ColorRes colorInt: Int) {
        markerColor = colorInt
    }


    /**
     * Keys are rounded x positions; this map replaces any earlier one and is read on each
     * refreshContent.
     */
    fun setMarkerVaule(makMap: Map<Int, String>){
        markValueMap = makMap
    }

    fun setUnit(unit: String) {
        textViewUnit.text = unit
    }

    /**
     * GONE takes the unit out of layout, so it no longer adds to the popup's measured size.
     */
    fun setUnitVisible(visible: Boolean) {
        textViewUnit.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
