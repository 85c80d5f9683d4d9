/*
 * Shows a two-value popup for a tapped bar, one line per data set, in an MPAndroidChart bar chart.
 * refreshContent rounds the highlighted entry's x to an index and fills the first two data sets'
 * values and the title from the map given to setMap. Before drawing, getOffsetForDrawingAtPoint
 * adjusts the offset from getOffset. It flips the marker to the left of the point near the
 * screen's right edge and clamps it inside the chart's height. Only the constructor that takes a
 * chart sets the barChart that refreshContent reads.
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

class PowerBarChartDoubleMarkerView (context: Context, layoutResource: Int=R.layout.view_double_marker) : MarkerView(context, layoutResource) {

    private val tv_marker_title: TextView = findViewById(R.id.tv_marker_title)
    private val tv_marker_key1: TextView by lazy { findViewById(R.id.tv_marker_key1)}
    private val tv_marker_vaule1: TextView by lazy { findViewById(R.id.tv_marker_vaule1)}
    private val v_key1_dot : View by lazy{findViewById(R.id.v_dot1)}

    private val tv_marker_key2: TextView by lazy { findViewById(R.id.tv_marker_key2)}
    private val tv_marker_vaule2: TextView by lazy { findViewById(R.id.tv_marker_vaule2)}
    private val v_key2_dot : View by lazy{findViewById(R.id.v_dot2)}


    private val mapXValue = HashMap<Int,String>()
    private var Unit = ""
    private val mOffset = MPPointF()
    private lateinit var barChart: BarChart

    /**
     * The two labels and colours pair with data sets 0 and 1 in order, and each dot is filled with
     * a plain colour taken from a colour resource.
     */
    constructor(
        barChart: BarChart,
        context: Context,
        key1: String,
        key2: String,
        @ColorRes color1:Int = R.color.color_power_theme_a1,
        @ColorRes color2:Int = R.color.color_power_theme_a3,
    ) : this(context) {
        this.barChart = barChart
        tv_marker_key1.text = key1
        tv_marker_key2.text = key2
        v_key1_dot.setBackgroundColor(resources.getColor(color1))
        v_key2_dot.setBackgroundColor(resources.getColor(color2))
    }

    /**
     * The returned point is the shared mOffset, which the next call overwrites.
     */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = offset
        mOffset.x = offset.x
        mOffset.y = offset.y

        val chart: View? = chartView
        val width = width.toFloat()
        val height = height.toFloat()

        val screenWidth = ScreenUtils.getScreenWidth(context)
        // The marker's right edge is compared with the screen width less 34 dp. If it would reach
        // that limit, x becomes twice getOffset's -width/2, which is -width, so the marker is
        // drawn fully left of the point. Otherwise it starts 10 px to the right of the point.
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

            // An x of 3.4 rounds to 3.
            val index: Int = e.x.roundToInt()
            dateSets.forEachIndexed { row, iBarDataSet ->
                val value = (iBarDataSet as BarDataSet).values.getOrNull(index - 1)?.y ?: return@forEachIndexed
                // Sets beyond the second are read but not displayed.
                if(row == 0){
                    tv_marker_vaule1.text = DataConverterSimple.convertDigitsNumberWithEmpty(value.toDouble(),2)
                }
                if(row == 1){
                    tv_marker_vaule2.text = DataConverterSimple.convertDigitsNumberWithEmpty(value.toDouble(),2)
                }
            }
            // The title uses the index without the shift, so setMap keys match the rounded x
            // itself. A missing key leaves the title empty.
            tv_marker_title.text =  mapXValue[index]
        }
        super.refreshContent(e, highlight)
    }

    fun setMap(map: HashMap<Int, String>){
        this.mapXValue.clear()
        this.mapXValue.putAll(map)
    }

    override fun getOffset(): MPPointF {
        // Width 300 and height 120 give (-150, -110), which centres the marker and puts its bottom
        // 10 px below the point.
        return MPPointF(-(width / 2).toFloat(), (-height).toFloat() + 10)
    }

    fun setUnit(unit:String){
        Unit = unit
    }

}
