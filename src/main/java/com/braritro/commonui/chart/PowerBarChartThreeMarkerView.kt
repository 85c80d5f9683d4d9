/*
 * Shows a three-row tooltip for a bar chart with up to three data sets. When a bar is highlighted,
 * refreshContent takes the value at the rounded x position from each set and writes it to the row
 * that matches the set's index; the title comes from the map filled by setMap.
 * getOffsetForDrawingAtPoint puts the box on one side of the touch point and clamps it inside the
 * chart vertically. The row labels and barChart come only from the secondary constructor, and
 * refreshContent depends on barChart being set.
 */
package com.braritro.commonui.chart

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.Entry
import com.braritro.commonui.R
import com.braritro.commonui.utils.DataConverterSimple
import com.braritro.commonui.utils.ScreenUtils
import com.github.mikephil.charting.utils.MPPointF
import java.util.HashMap
import kotlin.math.roundToInt
import com.github.mikephil.charting.highlight.Highlight

/**
 * 自定义MarkerView 三个value显示
 */
class PowerBarChartThreeMarkerView(context: Context, layoutResource: Int = R.layout.view_three_marker
) : MarkerView(context, layoutResource) {

    /**
     * Looked up eagerly, because the superclass constructor has already inflated the layout; the
     * other views are resolved on first use.
     */
    private val tv_marker_title: TextView = findViewById(R.id.tv_marker_title)
    private val tv_marker_key1 by lazy { findViewById<TextView>(R.id.tv_marker_key1) }
    private val tv_marker_vaule1 by lazy { findViewById<TextView>(R.id.tv_marker_vaule1) }
    private val tv_marker_key2 by lazy { findViewById<TextView>(R.id.tv_marker_key2) }
    private val tv_marker_vaule2 by lazy { findViewById<TextView>(R.id.tv_marker_vaule2) }
    private val tv_marker_key3 by lazy { findViewById<TextView>(R.id.tv_marker_key3) }
    private val tv_marker_vaule3 by lazy { findViewById<TextView>(R.id.tv_marker_vaule3) }
    /**
     * A private copy of the x-to-title labels, refilled by setMap.
     */
    private var mapXValue: HashMap<Int, String> = HashMap()
    private var unit: String = ""
    private val mOffset: MPPointF = MPPointF()
    private lateinit var barChart: BarChart

    /**
     * @param  barChart 图表
     * @param  key1   第一条曲线对于key
     * @param  key2   第二条曲线对于key
     * @param  key3   第三条曲线对于key
     */
    constructor(barChart: BarChart, context: Context, key1: String, key2: String,key3:String
    ) : this(context) {
        // Required before the first highlight; refreshContent reads it.
        this.barChart = barChart
        tv_marker_key1.text = key1
        tv_marker_key2.text = key2
        tv_marker_key3.text = key3
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val off = getOffset()
        mOffset.x = off.x
        mOffset.y = off.y
        val chart = chartView
        val width = width.toFloat()
        val height = height.toFloat()
        // Horizontal side: if the box's right edge would fall within 34 dp of the screen's right
        // side, x = off.x * 2 = -width puts it wholly left of the point; otherwise x = 10 puts it
        // just right. E.g. width 240 at posX 800 on a 1080 screen with a 102 px margin: 1040 >=
        // 978, so x = -240.
        if (posX + width >= ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 34f)) {
            mOffset.x = off.x * 2

        } else {
            mOffset.x = 10f
        }
        // 顶部裁切
        if (posY + mOffset.y < 0) {
            // Top clip example: height 150 gives off.y = -140; at posY 60 that is -80 < 0, so y =
            // -60 and the top edge lands at 0.
            mOffset.y = -posY
        } else if (chart != null && posY + height + mOffset.y > chart.height) {
            // 底部裁切
            mOffset.y = chart.height - posY - height
        }
        return mOffset
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if (e != null) {
            val sets = barChart.barData!!.dataSets
            val xValue = e.x.roundToInt()
            for (k in sets.indices) {
                // Each data set is assumed to be a BarDataSet.
                val current = sets[k] as BarDataSet
                // Positions are 1-based: x = 1 reads values[0]. A set of 4 bars accepts x up to 4
                // and is skipped at x = 5, which leaves that row's previous text.
                if (xValue < current.values.size + 1) {
                    val value = current.values[xValue - 1].y.toDouble()
                    // The set index picks the row: 0, 1 and 2 fill rows one to three, and a set at
                    // index 3 or higher is read but shown nowhere.
                    when (k) {
                        0 -> tv_marker_vaule1.text = DataConverterSimple.convertDigitsNumberWithEmpty(
                            value,
                            2
                        )
                        1 -> tv_marker_vaule2.text = DataConverterSimple.convertDigitsNumberWithEmpty(
                            value,
                            2
                        )
                        2 -> tv_marker_vaule3.text = DataConverterSimple.convertDigitsNumberWithEmpty(
                            value,
                            2
                        )
                    }
                }
            }
            // A key missing from the map gives null, shown as an empty title.
            tv_marker_title.text = mapXValue.get(xValue)
        }
        // Called after the text changes so that the superclass measures and lays out the updated
        // rows.
        super.refreshContent(e, highlight)
    }

    fun setMap(map:HashMap<Int, String>){
        mapXValue.clear()
        mapXValue.putAll(map)
    }

    override fun getOffset(): MPPointF {
        // Starting anchor: centred horizontally on the point and lifted by the box height minus 10
        // px.
        return MPPointF(-(width / 2).toFloat(), -height + 10f)
    }

    fun setUnit(unit: String) {
        this.unit = unit
    }
}
