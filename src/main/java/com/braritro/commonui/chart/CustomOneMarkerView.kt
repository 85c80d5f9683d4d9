/*
 * Shows a one-value popup for a tapped bar in an MPAndroidChart bar chart. The chart calls
 * refreshContent with the highlighted entry. It rounds the entry's x to an index, reads the bar
 * value from the chart's data and takes the title from the map given to setMap. The chart then
 * calls getOffsetForDrawingAtPoint, which starts from getOffset and shifts the marker so it stays
 * on screen and inside the chart.
 */
package com.braritro.commonui.chart

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.braritro.commonui.R
import com.braritro.commonui.utils.DataConverterSimple
import com.braritro.commonui.utils.ScreenUtils
import kotlin.math.roundToInt

class CustomOneMarkerView(context: Context, layoutResource: Int = R.layout.view_one_marker) : MarkerView(context, layoutResource) {

    private val tv_marker_title: TextView = findViewById(R.id.tv_marker_title)
    private val tv_marker_key1: TextView by lazy { findViewById(R.id.tv_marker_key1)}
    private val tv_marker_vaule1: TextView by lazy { findViewById(R.id.tv_marker_vaule1)}
    private val v_key1_dot : View by lazy{findViewById(R.id.v_key1_dot)}


    private val mapXValue = HashMap<Int,String>()
    private var Unit = ""
    private val mOffset = MPPointF()
    /**
     * refreshContent reads this, so the view has to be built through the constructor that takes a
     * chart.
     */
    private lateinit var barChart: BarChart

    constructor(
        barChart: BarChart,
        context: Context,
        key1: String,
        @ColorRes drawable:Int = R.color.color_power_theme_a4,
    ) : this(context) {
        this.barChart = barChart
        tv_marker_key1.text = key1
        v_key1_dot.background = resources.getDrawable(drawable)
    }

    /**
     * Each call overwrites and returns the same mOffset instance.
     */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = offset
        mOffset.x = offset.x
        mOffset.y = offset.y

        val chart: View? = chartView
        val width = width.toFloat()
        val height = height.toFloat()

        val screenWidth = ScreenUtils.getScreenWidth(context)
        // Example: width 200 px, screen 1080 px and 34 dp = 102 px give a limit of 978. At posX
        // 800, 800 + 200 = 1000 reaches it, so x becomes -200 and the marker sits wholly left of
        // the point. At posX 500 it sits 10 px to the right.
        if (posX + width >= screenWidth - ScreenUtils.dpToPx(context, 34.0f)){
            mOffset.x = offset.x * 2 }
        else{ mOffset.x = 10.0f }

        // 在Y轴上的范围调整，确保MarkerView不会超出图表的上下界
        if (posY + mOffset.y < 0) {
            // 如果MarkerView将要超出图表的顶部，则将MarkerView移动到Y轴0点以下
            mOffset.y = -posY
        } else if (chart != null && posY + height + mOffset.y > chart.height) {
            // 如果MarkerView将要超出图表的底部，则将MarkerView移动到Y轴图表高度以上
            mOffset.y = chart.height - posY - height
        }

        return mOffset
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if(e!=null){
            val dateSets = barChart.barData!!.dataSets

            // An x of 2.6 reads the entry at index 3 of each set, and an index past a set's last
            // entry throws.
            val index: Int = e.x.roundToInt()
            // Every set writes the same text view, so the last set's value is the one shown.
            for (i in 0 until dateSets.size){
                val dataSet = dateSets[i] as BarDataSet
                val value = dataSet.values[index].y
                tv_marker_vaule1.text = DataConverterSimple.convertDigitsNumberWithEmpty(value.toDouble(),2)
            }
            tv_marker_title.text =  mapXValue[index]
        }
        super.refreshContent(e, highlight)
    }

    fun setMap(map: HashMap<Int, String>){
        this.mapXValue.clear()
        this.mapXValue.putAll(map)
    }

    /**
     * Centres the marker over the point with its bottom edge 10 px below it, so width 200 and
     * height 100 give (-100, -90).
     */
    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2).toFloat(), (-height).toFloat() + 10)
    }

    fun setUnit(unit:String){
        Unit = unit
    }

}
