/*
 * Builds a foldable card around an MPAndroidChart bar chart that plots up to three series (charge,
 * discharge and generation), with day, month, year and all-time tabs and three switches that
 * choose which series to show. initView must run first: it wires the click listeners, styles the
 * header and seeds the chart with empty data sets through initData. The update methods then clear
 * the chart and either show the empty placeholder or lay out grouped bars so each x slot is one
 * unit wide, zoom so about seven slots fit, attach a marker and scroll to the right end.
 * getColorDataSetBuyType builds every series' BarDataSet and keeps the latest one per series in
 * the initBarDataSet fields, which it uses to put a removed series back. onClick plots nothing
 * itself: it restyles the tabs or toggles the fold and reports the choice through
 * OnChartTimeSelectedListener.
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
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import com.braritro.commonui.R
import com.braritro.commonui.resource.SharedColors
import com.braritro.commonui.resource.SharedFonts

import java.util.ArrayList
import java.util.HashMap

import kotlin.math.max

class PowerEnergyChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Seven slots per screen. Above this count the update methods zoom out. Below it, bar widths
     * shrink in proportion. The left axis is also forced to this many labels.
     */
    private val XLabCount = 7

    /**
     * Each lazy lookup runs once, on first use, and searches the layout inflated in init, so no
     * view field may be read before that inflation.
     */
    private val mFoldView by lazy {
        findViewById<RelativeLayout>(R.id.rl_plant_overview)
    }
    private val mHeadIcon by lazy {
        findViewById<AppCompatImageView>(R.id.iv_revenue_indicator)
    }
    private val mHeadTitle by lazy {
        findViewById<TextView>(R.id.tv_head_title)
    }
    private val mTimeSelectView by lazy {
        findViewById<ConstraintLayout>(R.id.cl_plant_overview_time_select)
    }
    private val clRevenue by lazy {
        findViewById<ConstraintLayout>(R.id.cl_legend)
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
    private val viewCharge by lazy {
        findViewById<SwitchCompat>(R.id.sw_charge)
    }
    private val tvCharge by lazy {
        findViewById<TextView>(R.id.tv_charge)
    }
    private val viewDischarge by lazy {
        findViewById<SwitchCompat>(R.id.sw_discharge)
    }
    private val tvDischarge by lazy {
        findViewById<TextView>(R.id.tv_discharge)
    }
    private val viewGeneration by lazy {
        findViewById<SwitchCompat>(R.id.sw_generation)
    }
    private val tvGeneration by lazy {
        findViewById<TextView>(R.id.tv_generation)
    }
    private val cl_empty by lazy {
        findViewById<LinearLayout>(R.id.ll_chart_empty)
    }
    private val tv_unit by lazy {
        findViewById<TextView>(R.id.tv_unit)
    }
    /**
     * Arrow icon that onClick switches between the up and right drawables to show whether the card
     * is open.
     */
    private val mCurrentFoldStatusView by lazy {
        findViewById<AppCompatImageView>(R.id.iv_fold)
    }
    /**
     * Filled from the styled attributes in init and applied to the header by initView.
     */
    private var iconSrc: Drawable? = null
    private var iconTitle: String? = null
    /**
     * Assigned in addChartView during init, so it is ready for every method once construction
     * finishes.
     */
    private lateinit var barChart: BarChart
    /**
     * Null until setOnTimeSelectedListener is called. Every callback site uses a safe call, so
     * events before that are dropped.
     */
    private var mTimeSelectListener: OnChartTimeSelectedListener? = null
    /**
     * Most recent data set built for each series by getColorDataSetBuyType with existValue true.
     * Used to restore a series that is no longer in the chart data.
     */
    private var initBarDataSetCharge: BarDataSet? = null
    private var initBarDataSetDisCharge: BarDataSet? = null
    private var initBarDataSetGeneration: BarDataSet? = null

    /**
     * Series codes passed to getColorDataSetBuyType and the marker helpers. They differ from
     * showType in setDataSetBySize, which counts visible series instead.
     */
    val chargeType = 1
    val disChargeType = 2
    val generationType = 3

    init {
        // attachToRoot true places the layout's views under this ConstraintLayout, which is where
        // every lazy findViewById looks.
        LayoutInflater.from(context)
            .inflate(R.layout.view_cl_energy_bar_chart, this, true)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // Width follows the parent and height wraps the inflated content.
        background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.shape_stroke_n2_c12,
            null
        )

        // With a null attrs the lookups below simply return null, leaving the header icon and
        // title unset.
        val typeArray = context.obtainStyledAttributes(
            attrs, R.styleable.PowerEnergyChartView
        )

        try {
            iconSrc =
                typeArray.getDrawable(R.styleable.PowerEnergyChartView_barHeadIcon)
            iconTitle =
                typeArray.getString(R.styleable.PowerEnergyChartView_barHeadTitle)
        } finally {
            // Recycled in finally so the TypedArray is released even if a lookup throws.
            typeArray.recycle()
        }
        // Runs after inflation so R.id.bar can be found.
        addChartView()
        // Set after the attributes are read, this replaces the background assigned earlier in init
        // and is the one the card shows.
        background = resources.getDrawable(R.drawable.shape_solid_b2_stroke_n2_c12)
    }   

    private fun addChartView() {
        barChart = findViewById(R.id.bar)
        // The chart stays hidden until one of these makes it visible: setEmptyView(false), opening
        // the fold, refreshViewIfIsOpen or setFoldStatusAlwaysOpen.
        barChart.visibility = View.GONE
        // Pinch zoom is off on both axes, so the horizontal zoom comes only from setScale.
        barChart.setScaleYEnabled(false)
        barChart.setScaleXEnabled(false)
    }

    /**
     * 根据类型获取 mark 标签的颜色
     */
    private fun getMarkColorByType(type: Int): Int {
        // Returns a color resource id, not a resolved color int. Any unknown code falls back to
        // the charge color.
        return when (type) {
            chargeType -> R.color.color_cloud_theme_c1
            disChargeType -> R.color.color_cloud_theme_c2
            generationType -> R.color.color_cloud_theme_c4
            else -> R.color.color_cloud_theme_c1
        }
    }

    /**
     * 根据类型获取 mark 标签的名称
     */
    private fun getMarkContentByType(context: Context, type: Int?): String {
        // Null and unknown codes both fall back to the charging label, matching the color fallback
        // above.
        return when (type) {
            chargeType -> context.resources.getString(R.string.string_main_charging)
            disChargeType -> context.resources.getString(R.string.string_main_discharging)
            generationType -> context.resources.getString(R.string.string_home_pvYield)
            else -> {
                context.resources.getString(R.string.string_main_charging)
            }
        }
    }

    private fun initData() {
        // All three lists are empty, so setDataSet stores empty placeholder sets in the
        // initBarDataSet fields and leaves barChart.data non-null. getColorDataSetBuyType with
        // existValue false needs that data before the first update.
        val chargeYVal = ArrayList<BarEntry>()
        val disChargeYVal = ArrayList<BarEntry>()
        val generationYVal = ArrayList<BarEntry>()

        setDataSet(
            chargeYVal,
            disChargeYVal,
            generationYVal
        )

        // The label count is 0 here because the list is empty. The update methods later set it to
        // XLabCount.
        setXAxisSet(chargeYVal.size)
        setYAxisSet()

        barChart.description.isEnabled = false

        // Adds left and right padding around the plot area, plus room below for the x labels.
        val leftOffset = spToPx(context, 12f)
        val rightOffset = spToPx(context, 12f)
        barChart.setExtraOffsets(
            leftOffset,
            0f,
            rightOffset,
            spToPx(context, 20f)
        )

        val chargeContent: String =
            resources.getString(R.string.string_main_charging)
        val disChargeContent: String =
            resources.getString(R.string.string_main_discharging)
        val generationContent: String =
            resources.getString(R.string.string_home_pvYield)

        // Default three-series marker. Each update method replaces it with one that matches the
        // series it draws.
        val markView = PowerBarChartThreeMarkerView(
            barChart, context, chargeContent,
            disChargeContent, generationContent
        )
        barChart.marker = markView
        barChart.legend.isEnabled = false
        // Starts a vertical animation and redraws, then hides the chart again until data arrives
        // or the card is unfolded.
        barChart.animateY(1000)
        barChart.invalidate()
        barChart.visibility = View.GONE
    }

    /**
     * 设置空，显示无数据
     */
    private fun setEmptyView(isShow: Boolean) {
        // The legend row stays visible in both states. Only the placeholder, the chart and the
        // unit label swap.
        if (isShow) {
            cl_empty?.visibility = View.VISIBLE
            barChart.visibility = View.GONE
            clRevenue?.visibility = View.VISIBLE
            tv_unit?.visibility = View.GONE
        } else {
            cl_empty?.visibility = View.GONE
            barChart.visibility = View.VISIBLE
            clRevenue?.visibility = View.VISIBLE
            tv_unit?.visibility = View.VISIBLE
        }
    }

    /**
     * 设置x轴数据格式
     * @param map 里面进行了判断
     */
    private fun setXAxisFormat(map: HashMap<Int, String>) =
        barChart.xAxis.setValueFormatter(object : ValueFormatter() {
            // Labels come from the map keyed by the integer part of the x value, so 2.7 reads key
            // 2. A missing key gives an empty label rather than a number.
            override fun getFormattedValue(value: Float): String {
                return map[value.toInt()] ?: ""
            }
        })

    /**
     * 根据传进来的值和以图例形式做判断的传入值来操作图例的显示与隐藏
     * @param showCharge 是否显示图例charge
     * @param showDisCharge 是否显示图例disCharge
     * @param showGeneration 是否显示图例generation
     */
    fun changeLegentNumber(
        showCharge: Boolean,
        showDisCharge: Boolean,
        showGeneration: Boolean
    ) {
        // Each switch and its caption are shown or hidden together. Hiding a switch leaves its
        // checked state alone, and updateDataByHideTypeAll still reads that state.
        if (showCharge) {
            viewCharge.visibility = View.VISIBLE
            tvCharge.visibility = View.VISIBLE
        } else {
            viewCharge.visibility = View.GONE
            tvCharge.visibility = View.GONE
        }
        if (showDisCharge) {
            viewDischarge.visibility = View.VISIBLE
            tvDischarge.visibility = View.VISIBLE
        } else {
            viewDischarge.visibility = View.GONE
            tvDischarge.visibility = View.GONE
        }

        if (showGeneration) {
            viewGeneration.visibility = View.VISIBLE
            tvGeneration.visibility = View.VISIBLE
        } else {
            viewGeneration.visibility = View.GONE
            tvGeneration.visibility = View.GONE
        }

    }

    /**
     * 设置渲染的值（当屏蔽图例后所留下来的图例chart）
     * @param type
     * @param isOne
     * @param existValue
     * @param chargeYVal
     * @return
     */
    fun getColorDataSetBuyType(
        type: Int,
        isOne: Boolean,
        existValue: Boolean,
        chargeYVal: ArrayList<BarEntry>? = null
    ): BarDataSet? {
        // existValue false edits the chart's current data and dereferences barChart.data, so the
        // chart must already hold data when this branch runs.
        if (!existValue) {
            // Series are found by the labels given when they were built below, compared ignoring
            // case. An absent series comes back null.
            val charge: BarDataSet? =
                barChart.data!!.getDataSetByLabel("charge", true) as BarDataSet?
            val disCharge: BarDataSet? =
                barChart.data!!.getDataSetByLabel("disCharge", true) as BarDataSet?
            val generation: BarDataSet? =
                barChart.data!!.getDataSetByLabel("generation", true) as BarDataSet?

            val dataSets = BarData()

            // isOne true takes one series out. A new BarData is built from the other two, in fixed
            // charge, discharge, generation order, and set on the chart. The removed set is
            // returned. For example, type 2 with all three present keeps charge and generation and
            // returns the discharge set.
            if (isOne) {
                return if (type == chargeType) {
                    if (disCharge != null) {
                        dataSets.addDataSet(disCharge)
                    }

                    if (generation != null) {
                        dataSets.addDataSet(generation)
                    }

                    barChart.data = dataSets
                    charge
                } else if (type == disChargeType) {
                    if (charge != null) {
                        dataSets.addDataSet(charge)
                    }

                    if (generation != null) {
                        dataSets.addDataSet(generation)
                    }

                    barChart.data = dataSets
                    disCharge
                } else if (type == generationType) {
                    if (charge != null) {
                        dataSets.addDataSet(charge)
                    }

                    if (disCharge != null) {
                        dataSets.addDataSet(disCharge)
                    }

                    barChart.data = dataSets
                    generation
                } else {
                    // Codes other than 1, 2 or 3 leave the chart untouched and return null.
                    null
                }
            } else {

                // isOne false puts one series back in its place in the order. If the chart no
                // longer has that series, the stored initBarDataSet copy is added instead. The
                // stored copy is returned even when the chart's own set was the one added.
                return if (type == chargeType) {
                    if (charge == null) {
                        dataSets.addDataSet(initBarDataSetCharge)
                    } else {
                        dataSets.addDataSet(charge)
                    }

                    if (disCharge != null) {
                        dataSets.addDataSet(disCharge)
                    }

                    if (generation != null) {
                        dataSets.addDataSet(generation)
                    }

                    barChart.data = dataSets
                    initBarDataSetCharge
                } else if (type == disChargeType) {

                    if (charge != null) {
                        dataSets.addDataSet(charge)
                    }

                    if (disCharge == null) {
                        dataSets.addDataSet(initBarDataSetDisCharge)
                    } else {
                        dataSets.addDataSet(disCharge)
                    }

                    if (generation != null) {
                        dataSets.addDataSet(generation)
                    }

                    barChart.data = dataSets
                    initBarDataSetDisCharge
                } else {
                    if (charge != null) {
                        dataSets.addDataSet(charge)
                    }

                    if (disCharge != null) {
                        dataSets.addDataSet(disCharge)
                    }

                    if (generation == null) {
                        dataSets.addDataSet(initBarDataSetGeneration)
                    } else {
                        dataSets.addDataSet(generation)
                    }

                    barChart.data = dataSets
                    initBarDataSetGeneration
                }
            }
        } else {
            // existValue true builds a new set from chargeYVal whatever the type. The label chosen
            // here is what the lookups above search for.
            return when (type) {
                chargeType -> {
                    val barDataSetCharge =
                        BarDataSet(chargeYVal, "charge")
                    // Start and end are the same resource, so the gradient draws as one solid
                    // color per series.
                    val chargeStartColor: Int = ContextCompat.getColor(
                        context,
                        R.color.color_cloud_theme_c1
                    )
                    val chargeEndColor: Int = ContextCompat.getColor(
                        context,
                        R.color.color_cloud_theme_c1
                    )
                    // No value text is drawn above the bars.
                    barDataSetCharge.setDrawValues(false)
                    // Stored before returning, so a later isOne false call can restore this exact
                    // set.
                    initBarDataSetCharge = barDataSetCharge
                    barDataSetCharge.setGradientColor(chargeStartColor, chargeEndColor)
                    barDataSetCharge
                }
                disChargeType -> {
                    val barDataSetDisCharge =
                        BarDataSet(chargeYVal, "disCharge")
                    val disChargeStartColor: Int = ContextCompat.getColor(
                        context,
                        R.color.color_cloud_theme_c2
                    )
                    val disChargeEndColor: Int = ContextCompat.getColor(
                        context,
                        R.color.color_cloud_theme_c2
                    )
                    barDataSetDisCharge.setDrawValues(false)
                    initBarDataSetDisCharge = barDataSetDisCharge
                    barDataSetDisCharge.setGradientColor(disChargeStartColor, disChargeEndColor)
                    barDataSetDisCharge
                }
                else -> {
                    val barDataSetGeneration =
                        BarDataSet(chargeYVal, "generation")
                    val generationStartColor: Int = ContextCompat.getColor(
                        context,
                        R.color.color_cloud_theme_c4
                    )
                    val generationEndColor: Int = ContextCompat.getColor(
                        context,
                        R.color.color_cloud_theme_c4
                    )
                    barDataSetGeneration.setDrawValues(false)
                    initBarDataSetGeneration = barDataSetGeneration
                    barDataSetGeneration.setGradientColor(generationStartColor, generationEndColor)
                    barDataSetGeneration
                }
            }
        }
    }

    /**
     * 初始化view
     * @param bChar
     * @param bDis
     * @param bGen
     */
    fun initView(
        bChar: Boolean,
        bDis: Boolean,
        bGen: Boolean,
        bString: String? = null
    ) {
        // When given, bString replaces the day tab's text.
        if (bString != null) {
            daysView.text = bString
        }
        // All four tabs, the fold header and the three switches route their taps to onClick on
        // this view.
        daysView.setOnClickListener(this)
        monthView.setOnClickListener(this)
        yearsView.setOnClickListener(this)
        allView.setOnClickListener(this)
        mFoldView.setOnClickListener(this)
        // Setting isChecked does not fire an OnClickListener, so no onSwBtnClicked callback is
        // sent during setup.
        viewCharge.isChecked = bChar
        viewDischarge.isChecked = bDis
        viewGeneration.isChecked = bGen
        viewCharge.setOnClickListener(this)
        viewDischarge.setOnClickListener(this)
        viewGeneration.setOnClickListener(this)
        // Without a barHeadIcon attribute the header icon is hidden. The title is assigned even
        // when it is null.
        if (iconSrc == null) {
            mHeadIcon.visibility = View.GONE
        } else {
            mHeadIcon.setImageDrawable(iconSrc)
        }
        mHeadTitle.text = iconTitle
        // Runs after the listeners and header are set up, and seeds the chart data that later
        // removal and restore calls depend on.
        initData()
        invalidate()
    }

    override fun onClick(view: View?) {
        // The tab row's visibility is the fold state: visible means open. Closing hides the tabs,
        // chart, legend, unit label and placeholder. Opening shows all but the placeholder and
        // notifies onControlExpends.
        if (view == mFoldView) {
            if (mTimeSelectView.visibility == View.VISIBLE) {
                cl_empty?.visibility = View.GONE
                mTimeSelectView.visibility = View.GONE
                barChart.visibility = View.GONE
                clRevenue.visibility = View.GONE
                tv_unit.visibility = View.GONE
                mCurrentFoldStatusView.setImageResource(R.drawable.ic_btn_fold_right)
            } else {
                cl_empty?.visibility = View.GONE
                mTimeSelectView.visibility = View.VISIBLE
                barChart.visibility = View.VISIBLE
                clRevenue.visibility = View.VISIBLE
                tv_unit.visibility = View.VISIBLE
                mCurrentFoldStatusView.setImageResource(R.drawable.ic_btn_fold_up)
                mTimeSelectListener?.onControlExpends()
            }
        } else if (view == daysView) {
            // The listener is told first. Then the chosen tab gets the shape_solid_b3_c4
            // background and f1 text color, and the other three lose their background and get f3.
            // The month, year and all branches do the same for their own tab.
            mTimeSelectListener?.onDaySelected()

            daysView.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.shape_solid_b3_c4,
                null
            )
            daysView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_power_theme_f1
                )
            )

            monthView.background = null
            monthView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_power_theme_f3
                )
            )

            yearsView.background = null
            yearsView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_power_theme_f3
                )
            )

            allView.background = null
            allView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_power_theme_f3
                )
            )

        } else if (view == monthView) {
            mTimeSelectListener?.onMonthSelected()

            daysView.background = null
            daysView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_power_theme_f3
                )
            )

            monthView.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.shape_solid_b3_c4,
                null
            )
            monthView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_power_theme_f1
                )
            )

            yearsView.background = null
            yearsView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_power_theme_f3
                )
            )

            allView.background = null
            allView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_power_theme_f3
                )
            )

        } else if (view == yearsView) {
            mTimeSelectListener?.onYearSelected()

            daysView.background = null
            daysView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_power_theme_f3
                )
            )

            monthView.background = null
            monthView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_power_theme_f3
                )
            )

            yearsView.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.shape_solid_b3_c4,
                null
            )
            yearsView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_power_theme_f1
                )
            )

            allView.background = null
            allView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_power_theme_f3
                )
            )

        } else if (view == allView) {
            mTimeSelectListener?.onAllTimeSelected()

            daysView.background = null
            daysView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_power_theme_f3
                )
            )

            monthView.background = null
            monthView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_power_theme_f3
                )
            )

            yearsView.background = null
            yearsView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_power_theme_f3
                )
            )

            allView.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.shape_solid_b3_c4,
                null
            )
            allView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_power_theme_f1
                )
            )

        } else if (view == viewCharge || view == viewDischarge || view == viewGeneration) {
            mTimeSelectListener?.onSwBtnClicked(
                viewCharge.isChecked,
                viewDischarge.isChecked,
                viewGeneration.isChecked
            )
        }
    }

    fun refreshViewIfIsOpen() {
        // Does nothing while folded. When open, it reshows the chart and legend, sets the up arrow
        // and notifies onControlExpends, but leaves the unit label and placeholder as they are.
        if (mTimeSelectView.visibility == VISIBLE) {
            barChart.visibility = View.VISIBLE
            clRevenue.visibility = View.VISIBLE
            mCurrentFoldStatusView.setImageResource(R.drawable.ic_btn_fold_up)
            mTimeSelectListener?.onControlExpends()
        }
    }

    /**
     * 设置柱的颜色（渐变还是一种颜色）
     * @param chargeEntries
     * @param disChargeEntries
     * @param generation
     */
    fun setDataSet(
        chargeEntries: ArrayList<BarEntry>,
        disChargeEntries: ArrayList<BarEntry>,
        generation: java.util.ArrayList<BarEntry>?
    ) {
        // size is the longest list, so bar widths follow the longest list's length.
        val chargeDataSet =
            getColorDataSetBuyType(chargeType, false, true, chargeEntries)
        val disChargeDataSet =
            getColorDataSetBuyType(disChargeType, false, true, disChargeEntries)
        // Example: lists of 5, 3 and 8 entries give size 8. A null generation list counts as 0 and
        // selects the two-series layout below.
        val size = max(max(chargeEntries.size, disChargeEntries.size), generation?.size ?: 0)
        if (generation != null) {
            val generationDataSet =
                getColorDataSetBuyType(generationType, false, true, generation)
            val data = BarData(chargeDataSet, disChargeDataSet, generationDataSet)
            // Widths are chosen so each group spans exactly one x unit. groupBars takes fromX,
            // then the gap between groups, then the gap between bars. With seven or more entries:
            // three bars of 0.15, each with a 0.05 gap, plus a 0.4 group gap, sum to 1.0.
            if (size >= XLabCount) {
                data.barWidth = 0.15f
                data.groupBars(0.45f, 1 - 0.2f * 3, 0.05f)
            } else {
                // Below seven entries, bar width and bar gap scale by size/7 and the group gap
                // takes the rest. With size 3: bar gap 0.05*3/7 ≈ 0.021, width 0.15*3/7 ≈ 0.064,
                // group gap 1 - 0.086*3 ≈ 0.743. That again totals 1.0.
                val groupSpace = 0.05f * size / XLabCount
                val barSpace = 0.15f * size / XLabCount
                data.barWidth = barSpace
                data.groupBars(
                    0.48f,
                    1 - (groupSpace + barSpace) * 3, groupSpace
                )
            }
            barChart.data = data
        } else {
            val data = BarData(chargeDataSet, disChargeDataSet)
            if (size >= XLabCount) {
                // Two bars of 0.2, each with a 0.1 gap, plus a 0.4 group gap: (0.2+0.1)*2 + 0.4 =
                // 1.0 per group.
                data.barWidth = 0.2f
                data.groupBars(0.5f, 1 - 0.3f * 2, 0.1f)
            } else {
                // Same scaling rule with two series. Size 4 gives width ≈ 0.114, bar gap ≈ 0.057
                // and group gap ≈ 0.657.
                val groupSpace = 0.1f * size / XLabCount
                val barSpace = 0.2f * size / XLabCount
                data.barWidth = barSpace
                data.groupBars(0.52f, 1 - (groupSpace + barSpace) * 2, groupSpace)
            }
            barChart.data = data
        }
    }

    /**
     * showType is the number of checked switches from updateDataByHideTypeAll. 1 plots one
     * ungrouped series with a one-series marker. 2 plots two grouped series with a two-series
     * marker. Any other value plots grouped series with the three-series marker. Null lists are
     * skipped. size ends as the largest list length, except in the one-series branch, where it is
     * the last non-null list's.
     */
    fun setDataSetBySize(
        showType: Int,
        charge: ArrayList<BarEntry>?,
        discharge: ArrayList<BarEntry>?,
        generation: ArrayList<BarEntry>?,
        map: HashMap<Int, String>
    ) {
        var size = 0
        var chargeDataSet: BarDataSet? = null
        var disChargeDataSet: BarDataSet? = null
        var generationDataSet: BarDataSet? = null

        var data: BarData? = null

        // Each non-null list replaces data, size and marker in turn. If more than one list is
        // passed, generation wins over discharge and discharge over charge.
        if (showType == 1) {
            if (charge != null) {
                chargeDataSet =
                    getColorDataSetBuyType(chargeType, false, true, charge)
                size = charge.size
                data = BarData(chargeDataSet)
                val paintValueChargeContent =
                    getMarkContentByType(context, chargeType)
                val paintValueChargeColor =
                    getMarkColorByType(chargeType)
                val markView = PowerBarChartOneMarkerView(
                    barChart, context,
                    paintValueChargeContent, paintValueChargeColor
                )
                markView.setMap(map)
                barChart.marker = markView
            }

            if (discharge != null) {
                disChargeDataSet =
                    getColorDataSetBuyType(disChargeType, false, true, discharge)
                size = discharge.size
                data = BarData(disChargeDataSet)
                val paintValueDisChargeContent =
                    getMarkContentByType(context, disChargeType)
                val paintValueDisChargeColor =
                    getMarkColorByType(disChargeType)
                val markView = PowerBarChartOneMarkerView(
                    barChart, context,
                    paintValueDisChargeContent, paintValueDisChargeColor
                )
                markView.setMap(map)
                barChart.marker = markView
            }

            if (generation != null) {
                generationDataSet =
                    getColorDataSetBuyType(generationType, false, true, generation)
                size = generation.size
                data = BarData(generationDataSet)
                val paintValueGenerationContent =
                    getMarkContentByType(context, generationType)
                val paintValueGenerationColor =
                    getMarkColorByType(generationType)
                val markView = PowerBarChartOneMarkerView(
                    barChart, context,
                    paintValueGenerationContent,
                    paintValueGenerationColor
                )
                markView.setMap(map)
                barChart.marker = markView
            }
            // There is no groupBars call here, so the single series only gets a width. If every
            // list was null, data stays null and size stays 0.
            if (size >= XLabCount) {
                data?.barWidth = 0.15f
            } else {
                val barSpace = 0.15f * size / XLabCount
                data?.barWidth = barSpace
            }
        } else {
            // firstType and lastType record which series the two-series marker names. firstType is
            // charge if present, otherwise discharge. lastType is discharge when charge is also
            // present, and generation overrides it.
            data = BarData()
            var firstType: Int? = null
            var lastType: Int? = null
            if (charge != null) {
                chargeDataSet =
                    getColorDataSetBuyType(chargeType, false, true, charge)
                size = charge.size
                data.addDataSet(chargeDataSet)
                firstType = chargeType
            }
            if (discharge != null) {
                disChargeDataSet =
                    getColorDataSetBuyType(disChargeType, false, true, discharge)
                size = max(discharge.size, size)
                data.addDataSet(disChargeDataSet)
                if (firstType != null) {
                    lastType = disChargeType
                } else {
                    firstType = disChargeType
                }
            }

            if (generation != null) {
                generationDataSet =
                    getColorDataSetBuyType(generationType, false, true, generation)
                size = max(generation.size, size)
                data.addDataSet(generationDataSet)
                // Generation always becomes lastType when present, so charge plus generation gives
                // a charge/generation marker.
                lastType = generationType
            }

            // groupBars needs at least two data sets, so a single set is only sized, as in the
            // one-series case.
            if (data.dataSetCount < 2) {
                data.barWidth = if (size >= XLabCount) 0.15f else 0.15f * size / XLabCount
            } else if (showType == 2) {
                if (size >= XLabCount) {
                    data.barWidth = 0.2f
                    data.groupBars(0.5f, 1 - 0.3f * 2, 0.1f)
                } else {
                    val groupSpace = 0.1f * size / XLabCount
                    val barSpace = 0.2f * size / XLabCount
                    data.barWidth = barSpace
                    data.groupBars(0.52f, 1 - (groupSpace + barSpace) * 2, groupSpace)
                }

                // The fallbacks to charge and discharge apply only when a type was not recorded.
                val firstContent = getMarkContentByType(context, firstType ?: chargeType)
                val secondContent =
                    getMarkContentByType(context, lastType ?: disChargeType)
                val firstColor = getMarkColorByType(firstType ?: chargeType)
                val secondColor =
                    getMarkColorByType(lastType ?: disChargeType)

                val markView = PowerBarChartDoubleMarkerView(
                    barChart, context, firstContent,
                    secondContent, firstColor, secondColor
                )
                markView.setMap(map)
                barChart.marker = markView
            } else {
                // Three-series layout with the same one-unit groups as the three-list setDataSet.
                if (size >= XLabCount) {
                    data.barWidth = 0.15f
                    data.groupBars(0.45f, 1 - 0.2f * 3, 0.05f)
                } else {
                    val groupSpace = 0.05f * size / XLabCount
                    val barSpace = 0.15f * size / XLabCount
                    data.barWidth = barSpace
                    data.groupBars(0.48f, 1 - (groupSpace + barSpace) * 3, groupSpace)
                }
                val chargeContent: String =
                    resources.getString(R.string.string_main_charging)
                val disChargeContent: String =
                    resources.getString(R.string.string_main_discharging)
                val generationContent: String =
                    resources.getString(R.string.string_home_pvYield)

                val markView = PowerBarChartThreeMarkerView(
                    barChart, context, chargeContent,
                    disChargeContent, generationContent
                )
                markView.setMap(map)
                barChart.marker = markView
            }
        }

        // The zoom factor uses integer division: size 20 gives 20/7 = 2, plus 1, so 3x. A size of
        // 7 or less stays at 1x. About seven slots then fit in the visible width.
        if (size <= XLabCount) {
            setScale(1.0f)
        } else {
            val i = size / XLabCount * 1.0f + 1
            setScale(i)
        }

        // Assigned after setScale. data may be null here when every list was null in the
        // one-series branch.
        barChart.data = data
    }

    /**
     * Locks the card open. The header stops taking taps, the fold arrow is hidden, and the tabs,
     * chart and legend are shown. The listener gets onControlExpends, as on a manual open.
     */
    fun setFoldStatusAlwaysOpen() {
        mFoldView.isEnabled = false
        mCurrentFoldStatusView.visibility = GONE
        mTimeSelectView.visibility = VISIBLE
        barChart.visibility = VISIBLE
        clRevenue.visibility = VISIBLE
        mTimeSelectListener?.onControlExpends()
    }

    /**
     * 设置chart缩放比例
     * @param i
     */
    fun setScale(i: Float) {
        // A fresh matrix is built rather than multiplying the current one, so each call sets an
        // absolute horizontal zoom and keeps vertical zoom at 1. refresh with invalidate false
        // leaves the redraw to the caller's later invalidate.
        val matrix = Matrix()
        matrix.postScale(i, 1f) //先缩放
        val viewPortHandler = barChart.viewPortHandler
        viewPortHandler.refresh(matrix, barChart, false)
    }

    /**
     * 设置x轴数据
     * @param count x轴标签的个数
     */
    fun setXAxisSet(count: Int) {
        val xAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM//X轴在底部
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawLabels(true)
        xAxis.axisLineColor = SharedColors.getColor(
            context,
            "color_power_theme_n2"
        )
        xAxis.textSize = spToPx(context, 12f)
        xAxis.textColor = SharedColors.getColor(
            context,
            "color_power_theme_f3"
        )
        xAxis.typeface =
            SharedFonts.getRegularRoboto(context)
        xAxis.setAvoidFirstLastClipping(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // force false lets the library pick fewer labels than count. The update methods later add
        // granularity 1 so labels land on whole x values.
        xAxis.setLabelCount(count, false)
        xAxis.setCenterAxisLabels(false)
    }

    /**
     * 设置y轴
     */
    fun setYAxisSet() {
        // Only the left axis shows labels. The right axis draws no line or labels but gets
        // DashedYAxisRenderer for its grid.
        val leftAxis = barChart.axisLeft
        val rightAxis = barChart.axisRight

        leftAxis.setDrawAxisLine(false)
        rightAxis.setDrawAxisLine(false)
        leftAxis.setDrawLabels(true)
        rightAxis.setDrawLabels(false)

        leftAxis.setDrawGridLines(false)
        rightAxis.setDrawGridLines(false)
        // Forced to exactly seven evenly spaced labels between the axis minimum and maximum.
        leftAxis.setLabelCount(XLabCount, true)

        leftAxis.axisLineColor = SharedColors.getColor(
            context,
            "color_power_theme_n2"
        )

        leftAxis.axisLineWidth = spToPx(context, 0.5f)
        // spaceTop is a percentage of the axis range kept free above the tallest bar.
        leftAxis.spaceTop = 20f
        val font = SharedFonts.getRegularRoboto(context)
        leftAxis.textSize = spToPx(context, 12f)
        leftAxis.xOffset = spToPx(context, 9f)
        leftAxis.textColor = SharedColors.getColor(
            context,
            "color_power_theme_f3"
        )
        leftAxis.typeface = font
        val viewPortHandler = barChart.viewPortHandler
        // The renderer uses the right-axis transformer, so its grid positions follow the right
        // axis's value range.
        val transformer =
            barChart.getTransformer(YAxis.AxisDependency.RIGHT)
        val yAxisRenderer = DashedYAxisRenderer(
            barChart,
            viewPortHandler, rightAxis, transformer
        )
        barChart.setRendererRightYAxis(yAxisRenderer)
    }

    /**
     * sp转px
     */
    fun spToPx(context: Context, sp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            context.resources.displayMetrics
        ) / context.resources.displayMetrics.scaledDensity
    }

    /**
     * Redraws only the series whose switches are checked. It shows all three legend entries,
     * counts the checked switches into showType and judges emptiness only from checked series. It
     * then shows the placeholder or passes all three lists to setDataSetBySize.
     */
    fun updateDataByHideTypeAll(
        charge: ArrayList<BarEntry>?,
        discharge: ArrayList<BarEntry>?,
        generation: ArrayList<BarEntry>?,
        map: HashMap<Int, String>
    ) {
        changeLegentNumber(true, true, true)

        var allEmpty: Boolean
        var showType: Int

        // Generation is looked at first, so allEmpty starts from its emptiness. When it is
        // unchecked, allEmpty starts true, so an unchecked series never counts as data.
        if (viewGeneration.isChecked) {
            allEmpty = (generation?.size ?: 0) == 0
            showType = 1
        } else {
            allEmpty = true
            showType = 0
        }

        // Example: generation unchecked, discharge checked with 0 entries, charge checked with 5.
        // That gives showType 2 and allEmpty false, because the charge list has data.
        if (viewDischarge.isChecked) {
            showType++
            allEmpty = if ((discharge?.size ?: 0) == 0 && allEmpty) {
                true
            } else {
                false
            }
        }

        if (viewCharge.isChecked) {
            showType++
            allEmpty = if ((charge?.size ?: 0) == 0 && allEmpty) {
                true
            } else {
                false
            }
        }

        setXAxisFormat(map)
        // Removes the previous data before either outcome, so an empty result leaves no bars from
        // the last call.
        barChart.clear()
        if (allEmpty) {
            setEmptyView(true)
        } else {
            barChart.xAxis.labelRotationAngle = 0f
            // Only the label under key 2 is measured. With more than four labels and that label
            // longer than four characters, the angle becomes 45 instead of 0. It is reset first
            // so an earlier value does not carry over.
            if (map.size > 4 && (map[2]?.length ?: 0) > 4) {
                barChart.xAxis.labelRotationAngle = 45f
            }
            setEmptyView(false)
            setDataSetBySize(showType, charge, discharge, generation, map)
            // Set after the data, replacing the 0 label count from initData.
            barChart.xAxis.setLabelCount(XLabCount)
            val xAxis = barChart.xAxis
            xAxis.isGranularityEnabled = true
            xAxis.granularity = 1f
            barChart.animateX(1000)
            // Scrolls the zoomed view to the right end of the x range.
            barChart.moveViewToX(barChart.xChartMax)
            // notifyDataSetChanged recomputes the axis ranges from the new data before the redraw.
            barChart.notifyDataSetChanged()
            barChart.invalidate()
        }
    }

    /**
     * 设置系统界面三个的柱形图
     * @param chargeEntries 充电的数据集
     * @param disChargeEntries 放电的数据集
     * @param generationEntries 发电的数据集
     * @param map x轴数据格式的数据
     */
    fun updateDataSystemAll(
        chargeEntries: ArrayList<BarEntry>,
        disChargeEntries: ArrayList<BarEntry>,
        generationEntries: ArrayList<BarEntry>,
        map: HashMap<Int, String>
    ) {
        // Follows the same sequence as updateDataByHideTypeAll but ignores the switches. It always
        // draws the three lists through setDataSet and is empty only when all three are empty.
        changeLegentNumber(true, true, true)
        setXAxisFormat(map)
        barChart.clear()
        if (chargeEntries.size == 0 && disChargeEntries.size == 0 && generationEntries.size == 0) {
            setEmptyView(true)
        } else {
            barChart.xAxis.labelRotationAngle = 0f
            if (map.size > 4 && (map[2]?.length ?: 0) > 4) {
                barChart.xAxis.labelRotationAngle = 45f
            }
            setEmptyView(false)
            setDataSet(chargeEntries, disChargeEntries, generationEntries)
            barChart.xAxis.setLabelCount(XLabCount)
            val xAxis = barChart.xAxis
            xAxis.isGranularityEnabled = true
            xAxis.granularity = 1f
            barChart.animateX(1000)
            val chargeContent: String =
                resources.getString(R.string.string_main_charging)
            val disChargeContent: String =
                resources.getString(R.string.string_main_discharging)
            val generationContent: String =
                resources.getString(R.string.string_home_pvYield)
            val markView = PowerBarChartThreeMarkerView(
                barChart, context, chargeContent,
                disChargeContent,
                generationContent
            )
            markView.setMap(map)
            barChart.marker = markView
            // The zoom uses the charge list length alone, so a longer list in another series does
            // not raise it.
            if (chargeEntries.size <= XLabCount) {
                setScale(1.0f)
            } else {
                val i = chargeEntries.size / XLabCount * 1.0f + 1
                setScale(i)
            }
            barChart.moveViewToX(barChart.xChartMax)
            barChart.notifyDataSetChanged()
            barChart.invalidate()
        }
    }

    /**
     * 更新PV系统柱形图数据
     * @param generationEntries pv集合
     * @param map x轴的数据
     */
    fun updateDataSystemPv(
        generationEntries: ArrayList<BarEntry>,
        map: HashMap<Int, String>
    ) {
        // Shows only the generation legend entry and draws one ungrouped series through the
        // one-argument setDataSet.
        changeLegentNumber(false, false, true)
        setXAxisFormat(map)
        barChart.clear()
        if (generationEntries.size == 0) {
            setEmptyView(true)
        } else {
            barChart.xAxis.labelRotationAngle = 0f
            if (map.size > 4 && (map[2]?.length ?: 0) > 4) {
                barChart.xAxis.labelRotationAngle = 45f
            }
            setEmptyView(false)
            setDataSet(generationEntries)
            barChart.xAxis.setLabelCount(XLabCount)
            val xAxis = barChart.xAxis
            xAxis.isGranularityEnabled = true
            xAxis.granularity = 1f
            barChart.animateX(1000)
            val pvContent: String =
                resources.getString(R.string.string_home_pvYield)
            val markView =
                PowerBarChartOneMarkerView(barChart, context, pvContent)
            markView.setMap(map)
            barChart.marker = markView
            if (generationEntries.size <= XLabCount) {
                setScale(1.0f)
            } else {
                val i = generationEntries.size / XLabCount * 1.0f + 1
                setScale(i)
            }
            barChart.moveViewToX(barChart.xChartMax)
            barChart.notifyDataSetChanged()
            barChart.invalidate()
        }
    }

    /**
     * 更新储能系统的数据
     * @param chargeEntries 充电数据集
     * @param disChargeEntries 放电数据集
     * @param map x轴数据格式的数据
     */
    fun updateDataSystemStore(
        chargeEntries: ArrayList<BarEntry>,
        disChargeEntries: ArrayList<BarEntry>,
        map: HashMap<Int, String>
    ) {
        // Shows only charge and discharge. Passing a null generation list makes setDataSet take
        // the two-series layout.
        changeLegentNumber(true, true, false)
        setXAxisFormat(map)
        barChart.clear()
        if (chargeEntries.size == 0 && disChargeEntries.size == 0) {
            setEmptyView(true)
        } else {
            barChart.xAxis.labelRotationAngle = 0f
            if (map.size > 4 && (map[2]?.length ?: 0) > 4) {
                barChart.xAxis.labelRotationAngle = 45f
            }
            setEmptyView(false)
            setDataSet(chargeEntries, disChargeEntries, null)
            barChart.xAxis.setLabelCount(XLabCount)
            val xAxis = barChart.xAxis
            xAxis.isGranularityEnabled = true
            xAxis.granularity = 1f
            barChart.animateX(1000)
            val chargeContent: String =
                resources.getString(R.string.string_main_charging)
            val disChargeContent: String =
                resources.getString(R.string.string_main_discharging)
            val markView =
                PowerBarChartDoubleMarkerView(
                    barChart, context,
                    chargeContent, disChargeContent
                )
            markView.setMap(map)
            barChart.marker = markView
            // As in updateDataSystemAll, the zoom follows the charge list length only.
            if (chargeEntries.size <= XLabCount) {
                setScale(1f)
            } else {
                val i = chargeEntries.size / XLabCount * 1.0f + 1
                setScale(i)
            }
            barChart.moveViewToX(barChart.xChartMax)
            barChart.notifyDataSetChanged()
            barChart.invalidate()
        }
    }

    /**
     * 设置柱状图的渐变色和数据结合
     * @param generationEntries pv集合
     */
    fun setDataSet(generationEntries: ArrayList<BarEntry>) {
        // A single series is not grouped. Below seven entries its width scales like the grouped
        // cases; for example, 3 entries give 0.15*3/7 ≈ 0.064.
        val size = generationEntries.size
        val generationDataSet =
            getColorDataSetBuyType(generationType, false, true, generationEntries)
        val data = BarData(generationDataSet)
        if (size >= XLabCount) {
            data.barWidth = 0.15f
        } else {
            val barSpace = 0.15f * size / XLabCount
            data.barWidth = barSpace
        }
        // Replaces any earlier data. The caller applies the marker, zoom and redraw afterward.
        barChart.setData(data)
    }

    /**
     * A fixed bound replaces the automatic left-axis range, and the seven forced labels are spread
     * across it.
     */
    fun setMaxY(maxY: Float) {
        barChart.axisLeft.axisMaximum = maxY
    }

    fun setMinY(minY: Float) {
        barChart.axisLeft.axisMinimum = minY
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnTimeSelectedListener(listener: OnChartTimeSelectedListener) {
        mTimeSelectListener = listener
    }

    /*虚线刻度*/
    inner class DashedYAxisRenderer(
        chart: BarChart,
        viewPortHandler: ViewPortHandler,
        yAxis: YAxis,
        trans: Transformer
    ) : YAxisRenderer(
        viewPortHandler, yAxis, trans
    ) {
        /**
         * Built once and reused on every draw. The dash is 10 px on, 5 px off.
         */
        private val mDashedLinePath = Path()
        private val mDashedLineEffect =
            DashPathEffect(floatArrayOf(10f, 5f), 0f)

        /**
         * Draws the horizontal grid as dashed lines in the f3 color. It skips the first and last
         * axis entries, so lines appear only between them. Returns early when the axis or its grid
         * lines are disabled.
         */
        override fun renderGridLines(c: Canvas) {
            if (!mYAxis.isEnabled || !mYAxis.isDrawGridLinesEnabled) return
            mGridPaint.pathEffect = mDashedLineEffect
            mGridPaint.color = SharedColors.getColor(context, "color_power_theme_f3")
            // already pixels, stored as x/y pairs: only the y values are read
            val positions = transformedPositions
            val length = positions.size
            // Odd indices hold the y coordinates. With 7 entries the array holds 14 values, and
            // the loop visits 1, 3, …, 13. Skipping 1 and 13, it draws at 3 through 11: five
            // lines.
            for (i in 1 until length step 2) {
                if (i == 1 || i == positions.size - 1) continue
                val position = positions[i]
                // The clip rectangle is the content area widened by the grid line width, then
                // intersected with the content area. The line is drawn only when that intersection
                // is not empty.
                mLimitLineClippingRect.set(mViewPortHandler.contentRect)
                mLimitLineClippingRect.inset(-mYAxis.gridLineWidth, 0f)
                mDashedLinePath.reset()
                mDashedLinePath.moveTo(mViewPortHandler.contentRect.left, position)
                mDashedLinePath.lineTo(mViewPortHandler.contentRect.right, position)
                if (mLimitLineClippingRect.intersect(mViewPortHandler.contentRect)) c.drawPath(
                    mDashedLinePath,
                    mGridPaint
                )
            }
        }
    }

    /**
     * Callbacks fired by taps on this card. onControlExpends also fires from refreshViewIfIsOpen
     * and setFoldStatusAlwaysOpen.
     */
    interface OnChartTimeSelectedListener {
        fun onControlExpends()
        /**
         * Receives all three switch states after any switch tap.
         */
        fun onSwBtnClicked(
            checkedCharge: Boolean,
            checkedDischarge: Boolean,
            checkedGeneration: Boolean
        )

        fun onDaySelected()
        fun onMonthSelected()
        fun onYearSelected()
        fun onAllTimeSelected()
    }
}
