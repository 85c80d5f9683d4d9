/*
 * Builds a collapsible card holding a line chart, a legend, an empty-state panel and a day, month,
 * year and all-time selector. The constructor inflates the layout, reads the icon, title and
 * expanded attributes, and adds a LineChart constrained below the legend header. initView must be
 * called next to wire clicks, apply those attributes and install empty data, axis styling and a
 * marker. updateData then swaps in real entries, toggles the empty panel, sets the zoom and
 * replaces the marker, while onClick reports tab choices and expansion to the listener and
 * restyles the tabs.
 */
package com.braritro.commonui.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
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
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import com.braritro.commonui.R
import com.braritro.commonui.resource.SharedColors
import com.braritro.commonui.resource.SharedFonts

const val TYPE_ALL = 0
const val TYPE_SEVEN_DAY = 1
const val TYPE_MONTH = 2
const val TYPE_YEAR = 3
const val TYPE_FOURTEEN_DAY = 4

class PowerLineChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), View.OnClickListener {
    /**
     * Created by addChartView during init, so it exists before any public method runs.
     */
    private lateinit var mLineChart: LineChart
    private var mTimeSelectListener: OnChartTimeSelectedListener? = null

    /**
     * This and the other lazy views are resolved on first use, after init has inflated the layout
     * into this view.
     */
    private val mFoldView by lazy {
        findViewById<RelativeLayout>(R.id.rl_plant_overview)
    }
    private val mCurrentFoldStatusView by lazy {
        findViewById<AppCompatImageView>(R.id.iv_fold)
    }

    private val mHeadIcon by lazy {
        findViewById<AppCompatImageView>(R.id.iv_revenue_indicator)
    }
    private val mHeadTitle by lazy {
        findViewById<TextView>(R.id.tv_head_title)
    }

    /**
     * The legend header (cl_revenue). The chart is constrained under it, and setChartExpended
     * shows or hides it.
     */
    private val clLegend by lazy {
        findViewById<ConstraintLayout>(R.id.cl_revenue)
    }

    private val tvLegend by lazy {
        findViewById<TextView>(R.id.tv_legend)
    }

    /**
     * Empty-state panel, toggled by setEmptyView and hidden by setChartExpended.
     */
    private val cl_empty by lazy {
        findViewById<LinearLayout>(R.id.ll_chart_empty)
    }

    /**
     * A separate view from clLegend; only setEmptyView toggles this one.
     */
    private val cl_legend by lazy {
        findViewById<ConstraintLayout>(R.id.cl_legend)
    }

    private val tvLegendUnit by lazy {
        findViewById<TextView>(R.id.tv_unit)
    }
    private val mTimeSelectView by lazy {
        findViewById<ConstraintLayout>(R.id.cl_plant_overview_time_select)
    }

    private val daysView by lazy {
        findViewById<TextView>(R.id.tv_day)
    }

    private val monthView by lazy {
        findViewById<TextView>(R.id.tv_month)
    }

    private val yearsView by lazy {
        findViewById<TextView>(R.id.tv_year)
    }

    private val allView by lazy {
        findViewById<TextView>(R.id.tv_all)
    }
    /**
     * Keys are integer x positions. The x-axis formatter reads this field on every draw, so a map
     * given to setXAxisMap takes effect at the next redraw.
     */
    private var map = HashMap<Int, String>()
    /**
     * Matched to divisors by index, e.g. index 2 pairs M with 1.0E6.
     */
    var units = arrayOf("", "K", "M", "B")
    var divisors = doubleArrayOf(1.0, 1000.0, 1.0E6, 1.0E9)

    private var iconSrc: Drawable? = null

    private var iconTitle: String? = null

    /**
     * Read from the lineExpended attribute and applied only when initView calls setChartExpended.
     */
    private var lineExpended = false

    init {
        // Attaching to this makes the inflated views children of this layout, where the lazy
        // findViewById lookups find them.
        LayoutInflater.from(context).inflate(R.layout.view_line_chart, this, true)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        background = ResourcesCompat.getDrawable(resources, R.drawable.shape_stroke_n2_c12, null)
        // With no attributes, or with entries missing, the icon and title stay null and expansion
        // stays false.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PowerLineChartView)
        try {
            iconSrc = typedArray.getDrawable(R.styleable.PowerLineChartView_lineHeadIcon)
            iconTitle = typedArray.getString(R.styleable.PowerLineChartView_lineHeadTitle)
            lineExpended =
                typedArray.getBoolean(R.styleable.PowerLineChartView_lineExpended, false)
        } finally {
            // Recycled in finally so that the TypedArray is released even if a read throws.
            typedArray.recycle()
        }
        // The chart is added after inflation so its constraint can refer to R.id.cl_revenue.
        addChartView()
        // This drawable is the background left in place once construction ends.
        background = resources.getDrawable(R.drawable.shape_solid_b2_stroke_n2_c12)
    }

    private fun addChartView() {
        val set = ConstraintSet()
        mLineChart = LineChart(context)
        // A generated id is needed because ConstraintSet refers to children by id.
        mLineChart.id = View.generateViewId()
        mLineChart.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(R.dimen.dp_319)
        )
        addView(mLineChart)
        // Cloned after addView so the set holds the new child's layout before it is connected.
        set.clone(this)
        set.connect(mLineChart.id, ConstraintSet.TOP, R.id.cl_revenue, ConstraintSet.BOTTOM)
        set.connect(mLineChart.id, ConstraintSet.START, id, ConstraintSet.START)
        set.connect(mLineChart.id, ConstraintSet.END, id, ConstraintSet.END)
        set.applyTo(this)
        mLineChart.run {
            // Starts hidden; setChartExpended or setEmptyView shows it. initData later turns both
            // scaling flags back on through setScaleEnabled(true).
            visibility = View.GONE
            setScaleYEnabled(false)
            setScaleXEnabled(false)
        }
    }

    private fun initData() {
        // An empty entry list gives the chart a styled data set and styled axes before updateData
        // supplies entries.
        val data = ArrayList<Entry>()
        setDataSet(data)
        setXAxisSet(data)
        setYAxisSet()
        mLineChart.marker = CustomMarkerView(mLineChart.context, R.layout.view_custom_marker)
        mLineChart.description.isEnabled = false
        // Extra offsets are left 6, top 0, right 25 and bottom 20; spToPx returns these numbers
        // unchanged.
        mLineChart.setExtraOffsets(spToPx(mLineChart.context, 6f), 0f, spToPx(mLineChart.context, 25f), spToPx(mLineChart.context, 20f))
        mLineChart.run {
            isDragEnabled = true
            setTouchEnabled(true)
            dragDecelerationFrictionCoef = 0.9f
            // Enables X and Y scaling together, undoing the flags cleared in addChartView.
            setScaleEnabled(true)
            legend.isEnabled = false
            // A one-second Y animation; invalidate queues the redraw.
            animateY(1000)
            invalidate()
        }
    }

    /**
     * 美化line  graph
     */
    private fun setDataSet(data: ArrayList<Entry>) {
        // Builds a fresh set on each call and replaces the chart's whole data with it, so earlier
        // sets are dropped.
        LineDataSet(data, "Label").apply {
            color = SharedColors.getColor(context, "color_power_theme_a4")
            val colorFrom = SharedColors.getColor(context, "color_power_theme_a4_24")
            // The fill fades from the 24-suffixed theme colour at the top to transparent at the
            // bottom.
            val gradient = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(colorFrom, Color.TRANSPARENT)
            )
            fillDrawable = gradient
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            lineWidth = spToPx(context, 2f)
            setDrawValues(false)
            // Circles are drawn only for exactly one entry: a single point has no line segment, so
            // the dot is what makes it visible.
            if (data.size == 1) {
                setDrawCircles(true)
                setCircleColor(ContextCompat.getColor(context, R.color.color_power_theme_a4))
            } else {
                setDrawCircles(false)
            }
            setDrawFilled(true)
            setDrawHighlightIndicators(false)
        }.let {
            mLineChart.data = LineData(it)
        }

    }

    /**
     * true shows the empty panel and hides the chart and cl_legend; false does the reverse.
     */
    private fun setEmptyView(show: Boolean) {
        if (show) {
            cl_empty?.visibility = VISIBLE
            mLineChart.visibility = View.GONE
            cl_legend?.visibility = GONE
        } else {
            cl_empty?.visibility = GONE
            mLineChart.visibility = VISIBLE
            cl_legend?.visibility = VISIBLE
        }
    }

    private fun setXAxisSet(data: ArrayList<Entry>) {

        mLineChart.xAxis.apply {
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // The axis value is truncated to an Int key, so 3.7 and 3.0 both use key 3; a
                    // key that is not in map gives an empty label.
                    return if (map.containsKey(value.toInt())) {
                        map.getValue(value.toInt())
                    } else {
                        ""
                    }
                }
            }
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            setDrawAxisLine(true)
            setDrawLabels(true)
            isGranularityEnabled = true
            // Granularity 10 and the forced count of 7 apply to the initial empty chart;
            // updateData resets the granularity to 1 and stops forcing the count.
            granularity = 10f
            axisLineColor = SharedColors.getColor(context, "color_power_theme_n2")
            textSize = spToPx(context, 12f)
            yOffset = spToPx(context, 9.5f)
            textColor = SharedColors.getColor(context, "color_power_theme_f3")
            typeface = SharedFonts.getRegularRoboto(context)
            // force = true places exactly seven evenly spaced labels from the axis minimum to its
            // maximum.
            setLabelCount(7, true)
            position = XAxis.XAxisPosition.BOTTOM
        }
    }

    private fun setYAxisSet() {
        val yl: YAxis = mLineChart.axisLeft
        val yr: YAxis = mLineChart.axisRight
        // The right axis draws nothing of its own: no line, labels or grid.
        yr.setDrawAxisLine(false)
        yr.setDrawLabels(false)
        yr.setDrawGridLines(false)
        yl.setDrawAxisLine(false)
        // The left axis shows labels only, with no axis line and no grid.
        yl.setDrawLabels(true)
        yl.setDrawGridLines(false)
        yl.isGranularityEnabled = true
        // Label steps are never finer than one unit.
        yl.granularity = 1F
        yl.gridColor = SharedColors.getColor(context, "color_power_theme_n2")
        yl.axisLineWidth = spToPx(context, 0.5f)
        // Leaves 20 percent of the range as headroom above the highest value.
        yl.spaceTop = 20F
        yl.textSize = spToPx(context, 12f)
        yl.xOffset = spToPx(context, 9f)
        yl.textColor = SharedColors.getColor(context, "color_power_theme_f3")
        yl.typeface = SharedFonts.getRegularRoboto(context)
        //绘制水平虚线
        val viewPortHandler = mLineChart.viewPortHandler
        val trans = mLineChart.getTransformer(YAxis.AxisDependency.RIGHT)
        // Replaces the right axis's renderer; the left axis keeps the default one.
        val renderer = DashedYAxisRenderer(mLineChart, viewPortHandler, yr, trans)
        mLineChart.rendererRightYAxis = renderer
    }

    /**
     * Draws horizontal dashed lines at the axis label heights in place of solid grid lines.
     */
    inner class DashedYAxisRenderer(
        chart: LineChart,
        viewPortHandler: ViewPortHandler,
        yAxis: YAxis,
        trans: Transformer
    ) : YAxisRenderer(viewPortHandler, yAxis, trans) {

        /**
         * 10 px dash, 5 px gap, no phase.
         */
        private val mDashedLineEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
        private val mDashedLinePath = Path()

        override fun renderGridLines(c: Canvas) {
            // Nothing is drawn unless the axis it renders is enabled and has grid lines turned on.
            if (!mYAxis.isEnabled || !mYAxis.isDrawGridLinesEnabled) return

            // 设置虚线效果样式
            mGridPaint.pathEffect = mDashedLineEffect
            mGridPaint.color = SharedColors.getColor(context, "color_power_theme_f3")

            // Holds x and y pixel pairs, one pair per axis label; the odd indexes hold the y
            // values.
            val positions = transformedPositions
            mYAxis.let {
                for (i in positions.indices step 2) {
                    // Skips the first and last label. E.g. five labels (size 10) draw lines only
                    // at positions[3], [5] and [7].
                    if (i == 0 || i == positions.size - 2) continue

                    val y = positions[i + 1]

                    // The clip rect is the content area widened on each side by the grid line
                    // width; the path is drawn only if that rect intersects the content area.
                    mLimitLineClippingRect.set(mViewPortHandler.contentRect)
                    mLimitLineClippingRect.inset(-it.gridLineWidth, 0f)

                    // A single Path is reused, so it is reset before each line.
                    mDashedLinePath.reset()
                    mDashedLinePath.moveTo(mViewPortHandler.contentRect.left, y)
                    mDashedLinePath.lineTo(mViewPortHandler.contentRect.right, y)

                    if (mLimitLineClippingRect.intersect(mViewPortHandler.contentRect)) {
                        c.drawPath(mDashedLinePath, mGridPaint)
                    }
                }
            }
        }
    }

    /**
     * 控件初始化
     */
    fun initView() {
        // All four tabs and the fold header share this view as their click listener; onClick tells
        // them apart by reference.
        daysView.setOnClickListener(this)
        monthView.setOnClickListener(this)
        yearsView.setOnClickListener(this)
        allView.setOnClickListener(this)
        mFoldView.setOnClickListener(this)
        // With no icon attribute, the icon view is hidden instead of left blank.
        if (iconSrc == null) {
            mHeadIcon.visibility = GONE
        } else {
            mHeadIcon.setImageDrawable(iconSrc)
        }
        setChartExpended(lineExpended)
        mHeadTitle.text = iconTitle
        // initData installs an empty data set and a new marker, so calling initView after
        // updateData would wipe the shown data.
        initData()
        invalidate()
    }

    override fun onClick(v: View?) {
        when (v) {
            mFoldView -> {
                // The selector's visibility stands for the expanded state: visible means collapse,
                // hidden means expand.
                if (mTimeSelectView.visibility == View.VISIBLE) {
                    setChartExpended(false)
                } else {
                    setChartExpended(true)
                    // The listener hears onControlExpends only on expanding, never on collapsing.
                    mTimeSelectListener?.onControlExpends()
                }
                invalidate()
            }

            daysView -> {
                // Each tab notifies the listener first; with no listener, only the styling below
                // happens. The tapped tab gets the shape_solid_b3_c4 background and colour f1, and
                // the other three get no background and colour f3.
                mTimeSelectListener?.onDaySelected()
                daysView.run {
                    background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.shape_solid_b3_c4,
                        null
                    )
                    setTextColor(ContextCompat.getColor(context, R.color.color_power_theme_f1))
                }
                monthView.run {
                    background = null
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_power_theme_f3
                        )
                    )
                }
                yearsView.run {
                    background = null
                    setTextColor(ContextCompat.getColor(context, R.color.color_power_theme_f3))
                }
                allView.run {
                    background = null
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_power_theme_f3
                        )
                    )
                }
            }

            monthView -> {
                // The same pattern as the day branch, with the month tab selected.
                mTimeSelectListener?.onMonthSelected()
                daysView.run {
                    background = null
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_power_theme_f3
                        )
                    )
                }
                monthView.run {
                    background =
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.shape_solid_b3_c4,
                            null
                        )
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_power_theme_f1
                        )
                    )
                }

                yearsView.run {
                    background = null
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_power_theme_f3
                        )
                    )
                }
                allView.run {
                    background = null
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_power_theme_f3
                        )
                    )
                }
            }

            yearsView -> {
                // The same pattern, with the year tab selected.
                mTimeSelectListener?.onYearSelected()
                daysView.run {
                    background = null
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_power_theme_f3
                        )
                    )
                }
                monthView.run {
                    background = null
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_power_theme_f3
                        )
                    )
                }

                yearsView.run {
                    background =
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.shape_solid_b3_c4,
                            null
                        )
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_power_theme_f1
                        )
                    )
                }

                allView.run {
                    background = null
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_power_theme_f3
                        )
                    )
                }
            }

            allView -> {
                // The same pattern, with the all-time tab selected.
                mTimeSelectListener?.onAllTimeSelected()
                daysView.run {
                    background = null
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_power_theme_f3
                        )
                    )
                }
                monthView.run {
                    background = null
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_power_theme_f3
                        )
                    )
                }

                yearsView.run {
                    background = null
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_power_theme_f3
                        )
                    )
                }

                allView.run {
                    background =
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.shape_solid_b3_c4,
                            null
                        )
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_power_theme_f1
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns the selection styling to the day tab, as onClick does for it, but without notifying
     * the listener.
     */
    fun refreshInitIndex() {
        daysView.run {
            background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.shape_solid_b3_c4,
                null
            )
            setTextColor(ContextCompat.getColor(context, R.color.color_power_theme_f1))
        }
        monthView.run {
            background = null
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_power_theme_f3
                )
            )
        }
        yearsView.run {
            background = null
            setTextColor(ContextCompat.getColor(context, R.color.color_power_theme_f3))
        }
        allView.run {
            background = null
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_power_theme_f3
                )
            )
        }
    }


    fun setChartExpended(isExpend: Boolean) {
        // Expanding shows the selector, chart and legend header and hides the empty panel;
        // collapsing hides all four. Either way, the panel choice made by setEmptyView is replaced
        // until the next updateData.
        if (isExpend) {
            mTimeSelectView.visibility = VISIBLE
            mLineChart.visibility = VISIBLE
            clLegend.visibility = VISIBLE
            cl_empty?.visibility = GONE
            // The fold icon points up when expanded and right when collapsed.
            mCurrentFoldStatusView.setImageResource(R.drawable.ic_btn_fold_up)
        } else {
            mTimeSelectView.visibility = GONE
            mLineChart.visibility = GONE
            clLegend.visibility = GONE
            cl_empty?.visibility = GONE
            mCurrentFoldStatusView.setImageResource(R.drawable.ic_btn_fold_right)
        }
    }

    /**
     * Does nothing when the marker is not a CustomMarkerView. updateData installs a new marker on
     * every call, so this must be repeated after each one.
     */
    fun setMarkerUnitVisible(isVisible: Boolean) {
        (mLineChart.marker as? CustomMarkerView)?.setUnitVisible(isVisible)
        (mLineChart.marker as? CustomMarkerView)?.invalidate()
    }

    fun setScale(scaleX: Float) {
        // A fresh matrix makes the zoom absolute rather than relative: scaleX 1 means no zoom,
        // whatever the previous state, and the y scale stays at 1.
        val matrix = Matrix()
        matrix.postScale(scaleX, 1f)
        val handler = mLineChart.viewPortHandler
        // false skips the redraw here; updateData's own invalidate follows.
        handler.refresh(matrix, mLineChart, false)
    }


    fun spToPx(context: Context, sp: Float): Float {
        // applyDimension multiplies by scaledDensity and the next line divides by it again, so the
        // result equals sp: 12 sp at scaledDensity 3 gives 36, then 12.
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, sp,
            context.resources.displayMetrics
        )
        return px / context.resources.displayMetrics.scaledDensity
    }

    fun updateData(newData: ArrayList<Entry>, unit: String? = "") {
        // The old data is cleared first, so an empty list leaves the chart blank behind the empty
        // panel.
        mLineChart.clear()
        if (newData.size == 0) {
            setEmptyView(true)
            return
        } else {
            setEmptyView(false)
        }
        setDataSet(newData)
        // The one-argument setLabelCount does not force the count, unlike the forced 7 set in
        // setXAxisSet.
        mLineChart.xAxis.setLabelCount(7)
        mLineChart.xAxis.run {
            isGranularityEnabled = true
            granularity = 1F
        }
        mLineChart.animateX(1000)
        // A single entry is highlighted so its marker shows at once; with more entries, the view's
        // left edge moves to the largest x.
        if (newData.size == 1) {
            mLineChart.highlightValue(newData[0].x, 0)
        } else {
            mLineChart.moveViewToX(mLineChart.xChartMax)
        }

        // Up to 7 entries show unzoomed. Beyond that, the zoom grows with the count: 14 entries
        // give 3, and 20 give 1 + 20/7 ≈ 3.86.
        if (newData.size <= 7) {
            setScale(1f)
        } else {
            setScale(1 + (newData.size / 7f))
        }
        // Each call builds a new marker and gives it the chart and the unit; a null unit leaves
        // setUnit uncalled.
        val customMarkerView = CustomMarkerView(context, R.layout.view_custom_marker).apply {
            chartView = mLineChart
            unit?.let {
                setUnit(it)
            }
        }

        mLineChart.marker = customMarkerView
        // Recomputes the ranges for the new data before the redraw.
        mLineChart.notifyDataSetChanged()
        mLineChart.invalidate()
    }


    fun setLegendText(legendStr: String) {
        tvLegend.text = legendStr
    }

    fun setLegendUnit(legendUnit: String) {
        tvLegendUnit.text = legendUnit
    }

    fun setOnTimeSelectedListener(listener: OnChartTimeSelectedListener) {
        mTimeSelectListener = listener
    }

    fun setXAxisMap(mMap: HashMap<Int, String>) {
        // Stores the caller's map itself, not a copy, so later changes to it appear in the labels.
        map = mMap
    }

    /**
     * Callbacks fired from onClick: one for each time tab, plus onControlExpends when the fold
     * header expands the card.
     */
    interface OnChartTimeSelectedListener {
        fun onDaySelected()
        fun onMonthSelected()
        fun onYearSelected()
        fun onAllTimeSelected()
        fun onControlExpends()
    }
}
