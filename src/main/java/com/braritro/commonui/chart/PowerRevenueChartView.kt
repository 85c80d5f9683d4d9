/*
 * Builds a collapsible card that shows values per x index as a bar chart (using the MPAndroidChart
 * library), with a header, a legend, an empty-state view and a day/month/year/all-time selector.
 * The constructor inflates the layout, reads the icon, title and expanded flag from XML
 * attributes, and adds a hidden BarChart below the legend row. The host then calls initView once
 * to wire clicks and set up axes and the marker, and calls updateData each time it has a new
 * series. Selector clicks only restyle the tabs and notify the listener, so the host must answer
 * with updateData. The time selector's visibility doubles as the expanded flag, and chartEmpty
 * carries the empty state across fold changes.
 */
package com.braritro.commonui.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.util.AttributeSet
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
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.braritro.commonui.R
import com.braritro.commonui.resource.SharedColors
import com.braritro.commonui.resource.SharedFonts
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import com.github.mikephil.charting.formatter.ValueFormatter

class PowerRevenueChartView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), View.OnClickListener {
    /**
     * Callbacks fired from onClick. onControlExpends fires only when the card goes from folded to
     * expanded, and each selector method fires before its tab is restyled.
     */
    interface OnChartTimeSelectedListener {
        fun onControlExpends()
        fun onDaySelected()
        fun onMonthSelected()
        fun onYearSelected()
        fun onAllTimeSelected()
    }

    private var mTimeSelectListener: OnChartTimeSelectedListener? = null


    /**
     * Shared constant used as the bar-width threshold, the y and x label counts, and the divisor
     * for horizontal zoom in updateData.
     */
    private val XLabCount = 7

    private val mFoldView: RelativeLayout by lazy { findViewById(R.id.rl_plant_overview) }

    private val mCurrentFoldStatusView: AppCompatImageView by lazy { findViewById(R.id.iv_fold) }

    private val mHeadIcon: AppCompatImageView by lazy { findViewById(R.id.iv_revenue_indicator) }

    private val mHeadTitle: TextView by lazy { findViewById(R.id.tv_head_title) }

    private val clLegend: ConstraintLayout by lazy { findViewById(R.id.cl_revenue) }

    private val tvLegend: TextView by lazy { findViewById(R.id.tv_legend) }

    private val cl_empty: LinearLayout by lazy { findViewById(R.id.ll_chart_empty) }

    private val cl_legend: ConstraintLayout by lazy { findViewById(R.id.cl_legend) }

    private val tvLegendUnit: TextView by lazy { findViewById(R.id.tv_unit) }

    private val mTimeSelectView: ConstraintLayout by lazy { findViewById(R.id.cl_plant_overview_time_select) }

    private val daysView: TextView by lazy { findViewById(R.id.tv_day) }

    private val monthView: TextView by lazy { findViewById(R.id.tv_month) }

    private val yearsView: TextView by lazy { findViewById(R.id.tv_year) }

    private val allView: TextView by lazy { findViewById(R.id.tv_all) }

    private lateinit var barChart: BarChart

    private var iconSrc: Drawable? = null
    private var iconTitle: String? = null
    /**
     * Initial expanded state from the lineExpended attribute. It is applied only in initView and
     * is not updated afterwards; the live state is the time selector's visibility.
     */
    private var lineExpended: Boolean = false
    /**
     * Set by updateData and replayed by setChartExpended, so an empty series still shows the empty
     * view after folding and unfolding.
     */
    private var chartEmpty: Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.view_line_chart, this, true)
        layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        )
        background = ResourcesCompat.getDrawable(resources, com.braritro.commonui.R.drawable.shape_stroke_n2_c12, null)
        // The typed array is recycled in the finally block, so it is released even if reading an
        // attribute throws.
        val typedArray = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.PowerLineChartView
        )
        typedArray.run {
            try {
                iconSrc = getDrawable(R.styleable.PowerLineChartView_lineHeadIcon)
                iconTitle = getString(R.styleable.PowerLineChartView_lineHeadTitle)
                lineExpended = getBoolean(R.styleable.PowerLineChartView_lineExpended, false)
            } finally {
                recycle()
            }
        }
        // Runs after inflation, because the chart is constrained to R.id.cl_revenue and
        // ConstraintSet.clone needs the inflated children.
        addChartView()
        background=resources.getDrawable(R.drawable.shape_solid_b2_stroke_n2_c12)
    }

    /**
     * Creates the BarChart in code rather than in the layout, gives it a generated id so
     * ConstraintSet can address it, and pins it below the legend row with a fixed height. It
     * starts hidden with pinch zoom turned off on both axes, so only setScale changes the zoom.
     */
    private fun addChartView() {
        val set = ConstraintSet()
        barChart = BarChart(context).apply {
            id = generateViewId()
            layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    resources.getDimensionPixelSize(R.dimen.dp_319)
            )
        }
        barChart?.let {
            addView(it)
            set.clone(this)
            set.connect(it.id, ConstraintSet.TOP, R.id.cl_revenue, ConstraintSet.BOTTOM)
            set.connect(it.id, ConstraintSet.START, this.id, ConstraintSet.START)
            set.connect(it.id, ConstraintSet.END, this.id, ConstraintSet.END)
            set.applyTo(this)
            it.visibility = View.GONE
            it.isScaleYEnabled = false
            it.isScaleXEnabled = false
        }
    }

    /**
     * Configures an empty chart so the axes, offsets, marker and styling exist before any data
     * arrives. With zero entries, setDataSet sets the bar width to 0, and the chart is hidden
     * again at the end, even if setChartExpended has just shown it.
     */
    private fun initData(unit: String? = null) {
        val lineEntry = ArrayList<BarEntry>()

        setDataSet(lineEntry)
        setXAxisSet(lineEntry.size)
        setYAxisSet()
        barChart.description.isEnabled = false
        val horizontalPadding = spToPx(context, 12f);
        val verticalPadding = spToPx(context, 12f);
        val bottomOffset = spToPx(context, 20f);
        barChart.setExtraOffsets(horizontalPadding, 0f, verticalPadding, bottomOffset)
        // updateData later casts the chart's marker to CustomOneMarkerView, so this call must
        // happen (through initView) before the first updateData.
        barChart.setMarker(CustomOneMarkerView(barChart, context, unit ?: ""))
        barChart.legend.isEnabled = false;
        barChart.animateY(1000)
        barChart.invalidate()
        barChart.visibility = View.GONE
    }

    /**
     * The order matters when expanding: the time selector is made visible before setEmptyView
     * runs, because setEmptyView does nothing while the selector is hidden. It then swaps the
     * chart for the empty view if chartEmpty is set.
     */
    private fun setChartExpended(expended: Boolean) {
        if (expended) {
            cl_empty?.visibility = View.GONE
            mTimeSelectView.visibility = View.VISIBLE
            barChart.visibility = View.VISIBLE
            setEmptyView(chartEmpty)
            clLegend.visibility = View.VISIBLE
            mCurrentFoldStatusView.setImageResource(R.drawable.ic_btn_fold_up)
        } else {
            cl_empty?.visibility = View.GONE
            mTimeSelectView.visibility = View.GONE
            barChart.visibility = View.GONE
            clLegend.visibility = View.GONE
            mCurrentFoldStatusView.setImageResource(R.drawable.ic_btn_fold_right)
        }
    }

    /**
     * set dataSet
     */
    private fun setDataSet(entries: ArrayList<BarEntry>) {
        val dataSet = BarDataSet(entries, "Label1")
        dataSet.color = SharedColors.getColor(context, "color_power_theme_a4")
        dataSet.setDrawValues(false)
        val count = entries.size
        val barData = BarData(dataSet)
        // Narrows bars for short series so they do not look too wide. With 3 entries the width is
        // 0.4 * 3 / 7 ≈ 0.17 of an x unit, and with 7 or more entries it is 0.4.
        if (count >= XLabCount) {
            barData.setBarWidth(0.4f)
        } else {
            barData.setBarWidth(0.4f * count / XLabCount)
        }
        barChart.data = barData
    }

    private fun setEmptyView(empty: Boolean) {
        // The visibility of the time selector serves as the expanded check. While folded, the call
        // is ignored and the state is kept only in chartEmpty.
        if (mTimeSelectView.visibility == View.VISIBLE) {

            if (empty) {
                cl_empty?.visibility = View.VISIBLE
                barChart.visibility = View.GONE
                cl_legend?.visibility = View.GONE
            } else {
                cl_empty?.visibility = View.GONE
                barChart.visibility = View.VISIBLE
                cl_legend?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 设置x轴数据的格式
     */
    private fun setXAxisFormat(unit: HashMap<Int, String>) {
        barChart.xAxis.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The float x value is truncated to an Int key, so 2.7 looks up key 2. Keys
                // missing from the map produce an empty label.
                return if (unit.containsKey(value.toInt())) unit.getValue(value.toInt()) else ""
            }
        })
    }

    private fun setXAxisSet(count: Int) {
        val xAxis = barChart!!.getXAxis()
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        val xAxisPosition = xAxis.position
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawLabels(true)

        xAxis.axisLineColor = SharedColors.getColor(context, "color_power_theme_n2")
        xAxis.textSize = spToPx(context, 12f)
        xAxis.textColor = SharedColors.getColor(context, "color_power_theme_f3")
        xAxis.typeface = SharedFonts.getRegularRoboto(context)
        xAxis.setAvoidFirstLastClipping(false)
        xAxis.position = xAxisPosition
        // With force set to false, the chart treats the count as an upper bound rather than
        // placing exactly this many labels. initData passes 0 here, and updateData replaces it
        // with XLabCount.
        xAxis.setLabelCount(count, false)
        xAxis.setCenterAxisLabels(false)
    }

    /**
     * 设置y轴属性
     */
    private fun setYAxisSet() {
        val leftAxis = barChart!!.getAxisLeft()
        val rightAxis = barChart!!.getAxisRight()
        leftAxis.setDrawLabels(true)
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(false)
        leftAxis.isDrawTopYLabelEntryEnabled = true
        //右边Y轴不显示
        rightAxis.isEnabled = false
        // force = true spreads exactly seven labels evenly between the axis minimum and maximum
        // set through setMinY and setMaxY.
        leftAxis.setLabelCount(XLabCount, true)
        val typeface=SharedFonts.getRegularRoboto(context)
        // MPAndroidChart's text size setter converts its argument from dp to pixels itself, so
        // spToPx divides the pixel value back down instead of passing raw pixels.
        leftAxis.textSize = spToPx(context, 12f)
        leftAxis.xOffset = spToPx(context, 9f)
        leftAxis.textColor = SharedColors.getColor(context, "color_power_theme_f3")
        leftAxis.typeface = typeface
        val viewPortHandler = barChart!!.viewPortHandler
        // The custom renderer is attached to the right axis and uses the right-axis transformer.
        // Because the right axis is disabled just above, its isEnabled check decides what this
        // renderer draws.
        val trans = barChart!!.getTransformer(YAxis.AxisDependency.RIGHT)
        val rendererRightYAxis = DashedYAxisRenderer(barChart!!, viewPortHandler, rightAxis, trans)
        barChart!!.setRendererRightYAxis(rendererRightYAxis)
    }

    /**
     * Must be called once after construction and before updateData. It registers this view as the
     * click handler, hides the icon when no lineHeadIcon attribute was given, applies the initial
     * fold state and then builds the empty chart.
     */
    fun initView(unit: String? = null) {
        daysView.setOnClickListener(this)
        monthView.setOnClickListener(this)
        yearsView.setOnClickListener(this)
        allView.setOnClickListener(this)
        mFoldView.setOnClickListener(this)
        if (iconSrc == null) {
            mHeadIcon.visibility = View.GONE
        } else {
            mHeadIcon.setImageDrawable(iconSrc)
        }
        setChartExpended(lineExpended)
        mHeadTitle.text = iconTitle
        initData(unit)
        invalidate()
    }

    override fun onClick(v: View?) {
        when {
            // Folding is decided by the current time selector visibility, not by lineExpended.
            // Only expanding notifies the listener.
            v == mFoldView -> {
                if (mTimeSelectView.visibility == View.VISIBLE) {
                    setChartExpended(false)
                } else {
                    setChartExpended(true)
                    mTimeSelectListener?.onControlExpends()
                }
                invalidate()
            }
            v == daysView -> {
                mTimeSelectListener?.onDaySelected()
                // The selected tab gets the shape_solid_b3_c4 background and f1 text colour, and
                // the other three tabs lose their background and use f3. The three branches below
                // apply the same rule to their own tab.
                daysView.background = ResourcesCompat.getDrawable(resources, com.braritro.commonui.R.drawable.shape_solid_b3_c4, null)
                daysView.setTextColor(ContextCompat.getColor(context, com.braritro.commonui.R.color.color_power_theme_f1))
                monthView.background = null
                monthView.setTextColor(ContextCompat.getColor(context, com.braritro.commonui.R.color.color_power_theme_f3))
                yearsView.background = null
                yearsView.setTextColor(ContextCompat.getColor(context, com.braritro.commonui.R.color.color_power_theme_f3))
                allView.background = null
                allView.setTextColor(ContextCompat.getColor(context, com.braritro.commonui.R.color.color_power_theme_f3))
            }
            v == monthView -> {
                mTimeSelectListener?.onMonthSelected()
                        daysView.background = null
                        daysView.setTextColor(ContextCompat.getColor(context, com.braritro.commonui.R.color.color_power_theme_f3))
                        monthView.background = ResourcesCompat.getDrawable(resources, com.braritro.commonui.R.drawable.shape_solid_b3_c4, null)
                        monthView.setTextColor(ContextCompat.getColor(context, com.braritro.commonui.R.color.color_power_theme_f1))
                        yearsView.background = null
                        yearsView.setTextColor(ContextCompat.getColor(context, com.braritro.commonui.R.color.color_power_theme_f3))
                        allView.background = null
                        allView.setTextColor(ContextCompat.getColor(context, com.braritro.commonui.R.color.color_power_theme_f3))

            }
            v == yearsView -> {
                mTimeSelectListener?.onYearSelected()
                        daysView.background = null
                        daysView.setTextColor(ContextCompat.getColor(context, com.braritro.commonui.R.color.color_power_theme_f3))
                        monthView.background = null
                        monthView.setTextColor(ContextCompat.getColor(context, com.braritro.commonui.R.color.color_power_theme_f3))
                        yearsView.background = ResourcesCompat.getDrawable(resources, com.braritro.commonui.R.drawable.shape_solid_b3_c4, null)
                        yearsView.setTextColor(ContextCompat.getColor(context, com.braritro.commonui.R.color.color_power_theme_f1))
                        allView.background = null
                        allView.setTextColor(ContextCompat.getColor(context, com.braritro.commonui.R.color.color_power_theme_f3))


            }
            v == allView -> {
                mTimeSelectListener?.onAllTimeSelected()
                        daysView.background = null
                        daysView.setTextColor(ContextCompat.getColor(context, com.braritro.commonui.R.color.color_power_theme_f3))
                        monthView.background = null
                        monthView.setTextColor(ContextCompat.getColor(context, com.braritro.commonui.R.color.color_power_theme_f3))
                        yearsView.background = null
                        yearsView.setTextColor(ContextCompat.getColor(context, com.braritro.commonui.R.color.color_power_theme_f3))
                        allView.background = ResourcesCompat.getDrawable(resources, com.braritro.commonui.R.drawable.shape_solid_b3_c4, null)
                        allView.setTextColor(ContextCompat.getColor(context, com.braritro.commonui.R.color.color_power_theme_f1))

            }
        }
    }

    /**
     * With isFold true, the fold arrow is hidden and the header stops responding to clicks, which
     * locks the current fold state. The title is cleared in either case.
     */
    fun setFoldView(isFold: Boolean) {
        mHeadTitle.text = ""
        mCurrentFoldStatusView.visibility = if (isFold) View.GONE else View.VISIBLE
        mFoldView.isEnabled = if (isFold) false else true
    }

    fun setScale(scaleXi: Float) {//缩放效果
        // Scales only the x axis. Passing false to refresh skips the redraw, and updateData
        // invalidates the chart afterwards.
        val scaleMatrix = Matrix().also { it.postScale(scaleXi, 1f) }
        barChart.viewPortHandler.refresh(scaleMatrix, barChart, false)
    }

    fun spToPx(context: Context, sp: Float): Float {
        val resources = context.getResources()
        // applyDimension multiplies sp by the scaled density, and dividing by scaledDensity undoes
        // that under linear font scaling, so 12f comes back as about 12f.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.getDisplayMetrics()) / context.getResources()
                .getDisplayMetrics().scaledDensity
    }

    /**
     * 根据x轴取值，控制坐标轴显示数目
     */
    fun updateData(entries: ArrayList<BarEntry>, map: HashMap<Int, String>) {
        /*
        *设置x轴数据格式
        * */
        setXAxisFormat(map)
        // The chart is cleared before the empty check, so an empty series leaves a blank chart
        // behind the empty view. The early return skips the zoom and marker updates.
        barChart!!.clear()
        chartEmpty = entries.size == 0
        if (entries.size == 0) {
            setEmptyView(true)
            return
        } else {
            /*
            * 设置x轴 文字旋转45°
            * */
            barChart!!.xAxis.labelRotationAngle = 0f
            // Labels are rotated only when there are more than four of them and the label at key 2
            // is longer than four characters. For example, six labels where key 2 holds a
            // five-character string gives 45°, and three labels gives 0°.
            if (map.size > 4 && (map[2]?.length ?: 0) > 4) {
                barChart!!.xAxis.labelRotationAngle = 45f
            }
            setEmptyView(false)
        }

        setDataSet(entries)
        barChart!!.xAxis.setLabelCount(XLabCount)
        barChart!!.xAxis.isGranularityEnabled = true
        barChart!!.xAxis.granularity = 1.0f

        barChart!!.animateX(1000)
        (barChart!!.marker as CustomOneMarkerView).setMap(map)

        when {
            entries.size <= XLabCount -> {
                setScale(1f)

            }

            else -> {
                // The zoom grows in whole steps because of integer division. With 8 entries, 8 / 7
                // = 1 gives a scale of 2, with 20 entries, 20 / 7 = 2 gives 3, and with 7 or fewer
                // entries the scale stays at 1.
                setScale(((entries.size / XLabCount) * 1f) + 1f)
            }
        }
        // Scrolls to the largest x value so the newest bars are in view after zooming.
        // notifyDataSetChanged then recalculates the axes before the redraw.
        barChart!!.moveViewToX(barChart!!.xChartMax)
        barChart!!.notifyDataSetChanged()
        barChart!!.invalidate()

    }

    fun setLegendText(legendStr: String) {
        tvLegend.text = legendStr
    }

    fun setLegendUnit(legendUnit: String) {
        tvLegendUnit.text = legendUnit
    }

    /**
     * Fixes the top of the left axis. Together with setMinY and the forced seven labels, this sets
     * the spacing of the y labels.
     */
    fun setMaxY(maxY: Float) {
        barChart.getAxisLeft().axisMaximum = maxY
    }

    fun setMinY(minY: Float) {
        barChart.getAxisLeft().axisMinimum = minY
    }

    fun setOnTimeSelectedListener(listener: OnChartTimeSelectedListener) {
        mTimeSelectListener = listener
    }

    inner class DashedYAxisRenderer(
            chart: BarChart,
            viewPortHandler: ViewPortHandler,
            yAxis: YAxis,
            trans: Transformer
    ) : YAxisRenderer(viewPortHandler, yAxis, trans) {
        // 自定义虚线范例
        private val mDashedLinePath = Path()

        /**
         * Dashes are 10 pixels drawn and 5 pixels skipped, starting at phase 0.
         */
        private val mDashedLineEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)

        /**
         * Draws horizontal dashed grid lines in the f3 colour in place of the library's solid
         * ones. Nothing is drawn unless the axis is enabled and grid lines are turned on for it.
         */
        override fun renderGridLines(c: Canvas) {
            val yAxis = mYAxis

            if (!yAxis.isEnabled || !yAxis.isDrawGridLinesEnabled)
                return

            mGridPaint.pathEffect = mDashedLineEffect
            //绘画虚线颜色
            mGridPaint.color = SharedColors.getColor(context, "color_power_theme_f3")

            // already pixels, stored as x/y pairs: only the y values are read
            val positions = transformedPositions

            // draw the horizontal grid lines, skipping the first and the last one
            for (i in 1 until positions.size step 2) {
                // transformedPositions holds x/y pairs, so odd indices are y pixels. With 7 labels
                // the array has 14 floats, and after skipping indices 1 and 13 the loop draws 5
                // inner lines.
                if (i == 1 || i == positions.size - 1) {
                    continue
                }
                val position = positions[i]
                // The content rectangle is widened by the grid line width on each side and then
                // intersected with the content rectangle again. The path is drawn only if
                // intersect reports an overlap.
                mLimitLineClippingRect.set(mViewPortHandler.contentRect)
                mLimitLineClippingRect.inset(-yAxis.gridLineWidth, 0f)

                mDashedLinePath.reset()
                mDashedLinePath.moveTo(mViewPortHandler.contentRect.left, position)
                mDashedLinePath.lineTo(mViewPortHandler.contentRect.right, position)
                if (mLimitLineClippingRect.intersect(mViewPortHandler.contentRect)) {
                    c.drawPath(mDashedLinePath, mGridPaint)
                }
            }
        }
    }
}
