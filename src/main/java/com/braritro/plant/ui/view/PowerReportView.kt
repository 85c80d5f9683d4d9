/*
 * Shows a folding "power report" card: the inflated layout provides a header, a legend, an
 * empty-state panel and a date label, and a LineChart is added in code below the legend. The chart
 * plots up to three series in a fixed order (grid, AC, battery), with x values formatted as clock
 * times by default. A host registers PowerReportClicked, calls initView() once to wire clicks and
 * style the axes, then pushes data through updateData(). Picking a date only reports it through
 * the callback, and the host shows it by calling refreshData(). Expanding the card is also
 * reported through the callback.
 */
package com.braritro.plant.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Path
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.braritro.common.util.DateUtils
import com.braritro.commonui.chart.CustomMarkerView
import com.braritro.commonui.resource.SharedColors
import com.braritro.commonui.resource.SharedFonts
import com.braritro.plant.R
import com.braritro.plant.adapter.DataTypeSelectAdapter
import com.braritro.plant.adapter.PlantLastAdapter
import com.braritro.plant.net.res.GetDataTypeRes

import com.github.mikephil.charting.renderer.YAxisRenderer

import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

import com.github.mikephil.charting.formatter.ValueFormatter

import java.util.Calendar
import java.util.HashMap

class PowerReportView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Lazy lookups run on first access, which happens after the inflate in init, so the ids must
     * exist in view_power_report.
     */
    private val mFoldView by lazy {
        findViewById<RelativeLayout>(R.id.rl_power_report_overview)
    }
    private val mCurrentFoldStatusView by lazy {
        findViewById<AppCompatImageView>(R.id.iv_fold)
    }
    private val cl_empty by lazy {
        findViewById<LinearLayout>(R.id.ll_chart_empty)
    }
    private val clLegend by lazy {
        findViewById<ConstraintLayout>(R.id.cl_legend)
    }
    private val tvTimeSelect by lazy {
        findViewById<TextView>(R.id.tv_time_select)
    }
    private var mAdapterFirst: PlantLastAdapter? = null
    private var mAdapterCenter: DataTypeSelectAdapter? = null
    private lateinit var mLineChart: LineChart
    private var mClicked: PowerReportClicked? = null
    private var dataTypeRes: GetDataTypeRes? = null
    private var currentDataType = 0
    /**
     * Starts as the current date and is overwritten by the picker with a yyyy-MM-dd string;
     * refreshData does not change it.
     */
    private var currentDate = DateUtils.getCurrentDate()
    private var map: HashMap<Int, String> = HashMap()

    init {
        // attachToRoot is true, so the layout's children become direct children of this
        // ConstraintLayout, and addChartView can constrain the chart to R.id.cl_legend.
        LayoutInflater.from(getContext()).inflate(R.layout.view_power_report, this, true)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        background =
            ResourcesCompat.getDrawable(resources, com.braritro.commonui.R.drawable.shape_stroke_n2_c12, null)
        addChartView()
        tvTimeSelect.text = currentDate
        // This is assigned last, so it is the background that remains over the earlier drawable
        // and the solid color set in addChartView.
        background = resources.getDrawable(com.braritro.commonui.R.drawable.shape_solid_b2_stroke_n2_c12)
    }


    /**
     * The chart must be added before set.clone(this) so that the cloned set includes it and
     * applyTo keeps the new constraints. The chart is pinned under the legend at a fixed height
     * and spans the width of this view.
     */
    private fun addChartView() {
        //定义一个约束集
        val set = ConstraintSet()
        //创建一个线形图表
        mLineChart = LineChart(context)
        // ConstraintSet stores constraints by view id, so the code-created chart needs a generated
        // id.
        mLineChart.id = generateViewId()
        mLineChart.layoutParams =
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(com.braritro.commonui.R.dimen.dp_319)
            )
        addView(mLineChart)
        //给ConstraintLayout布局设置背景色
        setBackgroundColor(SharedColors.getColor(context, "color_power_theme_m2"))
        mLineChart.setPadding(
            resources.getDimensionPixelSize(com.braritro.commonui.R.dimen.dp_16),
            0,
            resources.getDimensionPixelSize(com.braritro.commonui.R.dimen.dp_12),
            0
        )
        //通过模板布局设置属性[连接上解说文件]
        set.clone(this)
        set.connect(mLineChart.id, ConstraintSet.TOP, R.id.cl_legend, ConstraintSet.BOTTOM)
        set.connect(mLineChart.id, ConstraintSet.START, id, ConstraintSet.START)
        set.connect(mLineChart.id, ConstraintSet.END, id, ConstraintSet.END)
        //更新约束集
        set.applyTo(this)
        // The chart stays hidden until updateData gets non-empty data, or until the fold header
        // expands the card.
        mLineChart.setVisibility(View.GONE)
    }

    /**
     * Styles the AC series, which is dataset index 1 in setDataSet. A one-point series gets a
     * circle, because a line with one entry has no segment to draw. The "Grid" label is shared by
     * all three builders, but the chart legend is disabled in initData, so the label never shows.
     */
    private fun getACData(values: ArrayList<Entry>): LineDataSet {
        val dataSet = LineDataSet(values, "Grid")
        dataSet.setColor(SharedColors.getColor(context, "color_power_theme_m5"))
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER)
        dataSet.setLineWidth(spToPx(context, 2f));
        dataSet.setDrawValues(false);
        if (values.size == 1) {
            dataSet.setDrawCircles(true);
            context?.let {
                dataSet.setCircleColor(ContextCompat.getColor(it, com.braritro.commonui.R.color.color_power_theme_m5));
            }
        } else {
            dataSet.setDrawCircles(false);
        }
        dataSet.setDrawFilled(false);
        dataSet.setDrawHighlightIndicators(false);
        return dataSet
    }

    /**
     * Styles the battery series (dataset index 2) with the same single-point circle rule as the
     * other builders, in color a2.
     */
    private fun getBatteryData(values: ArrayList<Entry>): LineDataSet {
        val dataSet = LineDataSet(values, "Grid")
        dataSet.setColor(SharedColors.getColor(context, "color_power_theme_a2"))
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER)
        dataSet.fillColor = Color.TRANSPARENT
        dataSet.setLineWidth(spToPx(context, 2f));
        dataSet.setDrawValues(false);
        if (values.size == 1) {
            dataSet.setDrawCircles(true);
            context?.let {
                dataSet.setCircleColor(ContextCompat.getColor(it, com.braritro.commonui.R.color.color_power_theme_a2));
            }
        } else {
            dataSet.setDrawCircles(false);
        }
        dataSet.setDrawFilled(false);
        dataSet.setDrawHighlightIndicators(false);
        return dataSet
    }

    /**
     * Sets the picker's upper bound to this moment plus one day. Calendar.add rolls the month or
     * year over, so Jan 31 becomes Feb 1.
     */
    private fun getEndTime(): Calendar {
        val endtime: Calendar = Calendar.getInstance()
        endtime.add(Calendar.DAY_OF_MONTH, 1)
        return endtime
    }

    /**
     * Styles the grid series, which setDataSet always adds first, so updateData highlights it with
     * index 0.
     */
    private fun getGridData(values: ArrayList<Entry>): LineDataSet {
        val dataSet = LineDataSet(values, "Grid")
        dataSet.setColor(SharedColors.getColor(context, "color_power_theme_a3"))
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER)
        dataSet.setLineWidth(spToPx(context, 2f))
        dataSet.setDrawValues(false)
        if (values.size == 1) {
            dataSet.setDrawCircles(true)
            context?.let {
                dataSet.setCircleColor(ContextCompat.getColor(it, com.braritro.commonui.R.color.color_power_theme_a3))
            }
        } else {
            dataSet.setDrawCircles(false)
        }
        dataSet.setDrawFilled(false);
        dataSet.setDrawHighlightIndicators(false);
        return dataSet
    }

    /**
     * Vertical and horizontal pinch zoom are both turned off, so setScale is the only way to zoom.
     * Drag highlighting is off, so the marker appears on taps or through highlightValue. The y
     * animation lasts 1000 ms.
     */
    private fun initData() {
        setXAxisSet(6)
        setYAxisSet()
        mLineChart.setScaleYEnabled(false);
        mLineChart.setScaleXEnabled(false);
        mLineChart.getDescription().isEnabled = false
        mLineChart.setExtraOffsets(
            spToPx(context, 16f),
            spToPx(context, 20f),
            spToPx(context, 20f),
            spToPx(context, 20f)
        )
        val customMarkerView = CustomMarkerView(context, R.layout.view_inverter_marker)
        customMarkerView.setChartView(mLineChart)
        mLineChart.setMarker(customMarkerView)
        mLineChart.setHighlightPerDragEnabled(false)
        val legend = mLineChart.getLegend()
        legend.isEnabled = false;
        mLineChart.animateY(1000)
        mLineChart.invalidate()
    }

    /**
     * The add order sets the dataset indices 0 grid, 1 AC and 2 battery. updateData depends on
     * these indices for highlightValue. The parameter order (grid, battery, AC) differs from
     * updateData's order, and its call matches this signature.
     */
    private fun setDataSet(
        gridValue: ArrayList<Entry>,
        batteryValue: ArrayList<Entry>,
        acValue: ArrayList<Entry>
    ) {
        val data = LineData();
        data.addDataSet(getGridData(gridValue));
        data.addDataSet(getACData(acValue));
        data.addDataSet(getBatteryData(batteryValue));
        mLineChart.setData(data)
    }

    /**
     * cl_empty and the chart swap visibility, and the legend is hidden along with the chart.
     */
    private fun setEmptyView(show: Boolean) {
        if (show) {
            cl_empty?.visibility = View.VISIBLE
            mLineChart.visibility = View.GONE
            clLegend?.visibility = View.GONE
        } else {
            cl_empty?.visibility = View.GONE
            mLineChart.visibility = View.VISIBLE
            clLegend?.visibility = View.VISIBLE
        }
    }

    /**
     * The default formatter reads x as minutes since midnight: 605 gives "10:05", 90.5 gives
     * "01:30" after truncation, and 1440 gives "24:00". The second argument of setLabelCount
     * forces exactly setCount evenly spaced labels. updateData later sets an unforced count of 7,
     * and setXAxisFormat can replace this formatter.
     */
    private fun setXAxisSet(setCount: Int) {
        val xAxis = mLineChart.getXAxis()
        xAxis.setValueFormatter(object : ValueFormatter() {
            @SuppressLint("ConstantLocale")
            override fun getFormattedValue(value: Float): String {
                val hours = "%02d".format((value / 60).toInt())
                val minutes = "%02d".format((value % 60).toInt())
                return "$hours:$minutes"
            }
        })
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawLabels(true)
        xAxis.axisLineColor = SharedColors.getColor(context, "color_power_theme_n2")
        // spToPx returns the same number here, and MPAndroidChart's text-size, offset and
        // line-width setters convert from dp themselves.
        xAxis.textSize = spToPx(context, 12.0f)
        xAxis.yOffset = spToPx(context, 9.5f)
        xAxis.textColor = SharedColors.getColor(context, "color_power_theme_f3")
        xAxis.typeface = SharedFonts.getRegularRoboto(context)
        xAxis.setLabelCount(setCount, true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
    }

    /**
     * The left axis draws only labels. The right axis draws no labels or axis line, but it does
     * draw grid lines, through DashedYAxisRenderer. The dashed lines therefore sit at the right
     * axis's own computed entries. The left axis is forced to five evenly spaced labels, and
     * spaceTop 20f leaves 20% of the range free above the highest value.
     */
    private fun setYAxisSet() {
        val leftAxis = mLineChart.getAxisLeft()
        val rightAxis = mLineChart.getAxisRight()
        leftAxis.setDrawAxisLine(false)
        rightAxis.setDrawAxisLine(false)
        leftAxis.setDrawLabels(true)
        rightAxis.setDrawLabels(false)
        leftAxis.setDrawGridLines(false)
        rightAxis.setDrawGridLines(true)

        val mDashedLineRenderer = DashedYAxisRenderer(
            mLineChart,
            mLineChart.getViewPortHandler(),
            rightAxis,
            mLineChart.getTransformer(YAxis.AxisDependency.RIGHT)
        )
        mLineChart.setRendererRightYAxis(mDashedLineRenderer)
        leftAxis.setLabelCount(5, true)
        leftAxis.axisLineColor =
            SharedColors.getColor(context, "color_power_theme_n2")
        leftAxis.axisLineWidth = spToPx(context, 0.5f)
        leftAxis.spaceTop = 20f
        val px =
            SharedFonts.getRegularRoboto(context)
        leftAxis.textSize = spToPx(context, 12f)
        leftAxis.xOffset = spToPx(context, 9f)
        leftAxis.textColor = SharedColors.getColor(
            context,
            "color_power_theme_f3"
        )
        leftAxis.typeface = px
    }

    /**
     * Shows only year, month and day, with the end bound at tomorrow. On confirm, the date is
     * formatted and passed to the host, but tvTimeSelect is not changed here. The outside tap does
     * not dismiss the picker.
     */
    private fun showTimeDialog(view: View) {

        //主要用于时间的选取
        TimePickerBuilder(context) { date, _ ->
            if (date != null) {
                currentDate = DateUtils.getTimeByFormat(date, "yyyy-MM-dd")
                mClicked?.powerReportTimeSelect(currentDate)
            }
        }
            //年月日时分秒 的显示与否
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText(resources.getString(com.braritro.commonui.R.string.string_action_cancel))
            .setSubmitText(resources.getString(com.braritro.commonui.R.string.string_action_confirm))
            .setTitleText(resources.getString(com.braritro.commonui.R.string.string_plant_time))
            .setEndTime(getEndTime())
            .setOutSideCancelable(false)
            .isCyclic(false)//是否循环滚动
            .setLabel("", "", "", "", "", "")
            .isCenterLabel(false) //是否只显示中间选中项的label文字
            .build()
            .show()
    }

    /**
     * Until this runs, taps on the header and the date do nothing, and the chart keeps its library
     * defaults for axes, marker and legend.
     */
    fun initView() {
        mFoldView.setOnClickListener(this);
        tvTimeSelect.setOnClickListener(this);
        initData()
        invalidate()
    }

    /**
     * The folded state is read from the legend's visibility. setEmptyView(true) also hides the
     * legend, so a tap while the empty state is showing takes the expand branch and makes the
     * chart visible.
     */
    override fun onClick(clickedView: View?) {
        if (clickedView == mFoldView) {
            if (clLegend.getVisibility() == View.VISIBLE) { // 收起
                tvTimeSelect.setVisibility(View.GONE)
                mLineChart.setVisibility(View.GONE)
                clLegend.setVisibility(View.GONE);
                mCurrentFoldStatusView.setImageResource(com.braritro.commonui.R.drawable.ic_btn_fold_right)
            } else { // 展开
                tvTimeSelect.setVisibility(View.VISIBLE)
                mLineChart.setVisibility(View.VISIBLE)
                clLegend.setVisibility(View.VISIBLE);
                mCurrentFoldStatusView.setImageResource(com.braritro.commonui.R.drawable.ic_btn_fold_up)
                // Only expanding notifies the host. Collapsing does not.
                mClicked?.onControlExpends()
            }
            invalidate()
        } else if (clickedView == tvTimeSelect) {
            showTimeDialog(this)
        }
    }

    /**
     * The safe cast makes this a no-op before initView installs the CustomMarkerView.
     */
    fun setMarkerUnitVisible(isVisible: Boolean) {
        (mLineChart.getMarker() as? CustomMarkerView)?.setUnitVisible(isVisible)
        (mLineChart.getMarker() as? CustomMarkerView)?.invalidate()
    }

    /**
     * refresh replaces the chart's touch matrix instead of multiplying it, so setScale(2f) always
     * means twice the unzoomed width, whatever the earlier zoom. The viewport limits clamp the
     * scale. The false argument skips the redraw, so the change appears on the chart's next
     * invalidate.
     */
    fun setScale(scale: Float) {
        val matrix = Matrix()
        matrix.postScale(scale, 1f);//x横向缩放，y不变
        val viewPortHandler = mLineChart.getViewPortHandler();
        viewPortHandler.refresh(matrix, mLineChart, false)
    }

    /**
     * Replaces the clock-time formatter. x is truncated to an Int key, so 3.9 looks up 3, and
     * values without a key get an empty label. The parameter shadows the map field, so the field
     * is not used here.
     */
    fun setXAxisFormat(map: HashMap<Int, String>) {
        val xAxis = mLineChart.getXAxis()
        xAxis.setValueFormatter(object : ValueFormatter() {

            override fun getFormattedValue(value: Float): String {
                val round = value.toInt()
                if (map.containsKey(round))
                    return map.getValue(round)
                return ""
            }
        })
    }

    /**
     * applyDimension multiplies by the font scale and the result is then divided by scaledDensity,
     * so with linear font scaling the output equals the input: 12f gives 12f.
     */
    fun spToPx(context: Context, sp: Float): Float {
        val displayMetrics: DisplayMetrics = context.getResources().getDisplayMetrics()
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            displayMetrics
        ) / displayMetrics.scaledDensity
    }

    /**
     * The chart is cleared first, so old series never mix with new ones. The empty view is shown
     * only when all three lists are empty.
     */
    fun updateData(
        gridArray: ArrayList<Entry>,
        acArray: ArrayList<Entry>,
        batteryArray: ArrayList<Entry>
    ) {
        mLineChart.clear()
        if (gridArray.size == 0 && acArray.size == 0 && batteryArray.size == 0) {
            setEmptyView(true)
        } else {
            setEmptyView(false)

            setDataSet(gridArray, batteryArray, acArray);
            // Replaces the forced six labels from initData with an unforced count of 7, so the
            // axis may choose fewer labels at round intervals.
            mLineChart.getXAxis().setLabelCount(7);
            mLineChart.getXAxis().isGranularityEnabled = true;
            // A granularity of 1 keeps labels at least one x unit apart, so two labels never
            // truncate to the same key in a setXAxisFormat map.
            mLineChart.getXAxis().granularity = 1f;
            mLineChart.animateX(1000)
            if (gridArray.size == 1)
                // Each highlightValue call replaces the previous highlight, so if several series
                // have exactly one point, only the last matching one (battery before AC before
                // grid) keeps the marker.
                mLineChart.highlightValue(gridArray[0].x, 0);
            if (acArray.size == 1)
                mLineChart.highlightValue(acArray[0].x, 1);
            if (batteryArray.size == 1)
                mLineChart.highlightValue(batteryArray[0].x, 2);
            // Moves the viewport's left edge toward the largest x. The viewport limits clamp this,
            // so after an X zoom from setScale the latest data is in view.
            mLineChart.moveViewToX(mLineChart.getXChartMax())
            mLineChart.notifyDataSetChanged()
            mLineChart.invalidate()
        }
    }

    /**
     * Only updates the date label, and only when isRefresh is true. currentDate is left unchanged.
     */
    fun refreshData(selectedTime: String, isRefresh: Boolean) {
        if (isRefresh) {
            tvTimeSelect.setText(selectedTime)
        }
    }


    /**
     * onControlExpends fires when the card expands. powerReportTimeSelect receives the picked date
     * as yyyy-MM-dd.
     */
    interface PowerReportClicked {
        fun onControlExpends();
        fun powerReportTimeSelect(selectedTime: String);
    }

    /**
     * Holds a single listener, and each call replaces the previous one.
     */
    fun setRefreshData(mInterface: PowerReportClicked) {
        mClicked = mInterface;
    }

    /**
     * Draws the right axis's horizontal grid lines as dashes across the content area, leaving out
     * the lowest and highest entries.
     */
    inner class DashedYAxisRenderer(
        chart: LineChart,
        viewPortHandler: ViewPortHandler,
        yAxis: YAxis,
        trans: Transformer
    ) : YAxisRenderer(viewPortHandler, yAxis, trans) {
        /**
         * The dash pattern is 10 px drawn and 5 px skipped, with no phase.
         */
        private val mDashedLineEffect =
            DashPathEffect(floatArrayOf(10f, 5f), 0f)
        private val mDashedLinePath: Path = Path()

        override fun renderGridLines(c: Canvas) {
            val mYAxis = mYAxis
            if (mYAxis.isEnabled && mYAxis.isDrawGridLinesEnabled) { // check if gridlines are enabled
                mGridPaint.setPathEffect(mDashedLineEffect)
                mGridPaint.setColor(
                    SharedColors.getColor(
                        context,
                        "color_power_theme_f3"
                    )
                )
                val positions = transformedPositions
                // transformedPositions holds (x, y) pixel pairs, one per axis entry, so i steps by
                // 2 and positions[i + 1] is the y. The first pair and the last pair are skipped:
                // with 6 entries there are 12 floats, i runs 0, 2, ... 10, and lines are drawn
                // only for i = 2, 4, 6 and 8.
                for (i in positions.indices step 2) {
                    if (i != 0 && i != positions.size - 2) {
                        val position = positions[i + 1]
                        // The clipping rect is the content rect widened by the grid line width on
                        // each side. It only decides whether the path is drawn, and the canvas
                        // itself is not clipped.
                        mLimitLineClippingRect.set(mViewPortHandler.contentRect)
                        mLimitLineClippingRect.inset(-mYAxis.gridLineWidth, 0f)
                        mDashedLinePath.reset()
                        mDashedLinePath.moveTo(
                            mViewPortHandler.contentRect.left,
                            position
                        )
                        mDashedLinePath.lineTo(
                            mViewPortHandler.contentRect.right,
                            position
                        )

                        if (mLimitLineClippingRect.intersect(mViewPortHandler.contentRect))
                            c.drawPath(mDashedLinePath, mGridPaint)
                    }
                }
            }
        }
    }
}
