/*
 * Shows one battery's live figures and a daily history chart in a card that can be folded. The
 * card holds a ring gauge, text rows, a tab row of data types and a date label. The layout is
 * inflated and a LineChart is added below the tab row during construction, but tabs, chart
 * styling, the ring and the listeners only exist after initView() is called. Picking a tab or a
 * date stores it in currentBatteryDataType or currentDate and reports both through
 * BatteryInformationClicked. The caller then pushes values back with updateData,
 * updateBatteryInformation and refreshData.
 */
package com.braritro.plant.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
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
import androidx.core.content.res.ResourcesCompat

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.tabs.TabLayout
import com.braritro.common.manager.DataConvertManager
import com.braritro.common.util.DateUtils
import com.braritro.common.util.TemperatureConvertUtil
import com.braritro.commonui.chart.CustomMarkerView
import com.braritro.commonui.resource.SharedColors
import com.braritro.commonui.resource.SharedFonts
import com.braritro.commonui.view.CircleBarView
import com.braritro.plant.R
import com.braritro.plant.enu.BatteryDataType
import com.braritro.plant.enu.BatteryWorkStatus
import com.braritro.plant.net.res.GetBatteryInformationRes

import com.github.mikephil.charting.renderer.YAxisRenderer

import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

import com.github.mikephil.charting.components.AxisBase

import com.github.mikephil.charting.formatter.ValueFormatter

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import kotlin.jvm.JvmOverloads

/**
 * Suppresses the lint warning about building setText strings in code, such as "$batteryValue%" and
 * the unit labels below.
 */
@SuppressLint("SetTextI18n")
class BatteryInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * All lazy lookups search the inflated view_battery_information children. They are first
     * touched only after init has inflated the layout, so they resolve to the XML views.
     */
    private val mFoldView by lazy { findViewById<RelativeLayout>(R.id.rl_battery_information_overview) }
    private val mCurrentFoldStatusView by lazy { findViewById<AppCompatImageView>(R.id.iv_fold) }
    /**
     * Built in code by addChartView rather than taken from the layout, so it is assigned in init
     * before anything else uses it.
     */
    private lateinit var mLineChart: LineChart
    private val clLegend by lazy { findViewById<ConstraintLayout>(R.id.cl_legend) }
    private val clTable by lazy { findViewById<ConstraintLayout>(R.id.cl_tab) }
    private val circleBarView by lazy { findViewById<CircleBarView>(R.id.pb_battery_amount) }
    private val tvBmsSnValue by lazy { findViewById<TextView>(R.id.tv_bms_sn_value) }
    private val tvBatteryWorkStatus by lazy { findViewById<TextView>(R.id.tv_battery_status) }
    private val tvSoftwareVersionValue by lazy { findViewById<TextView>(R.id.tv_software_version_value) }
    private val tvBatteryValue by lazy { findViewById<TextView>(R.id.tv_battery_value) }
    private val tvCurrentValue by lazy { findViewById<TextView>(R.id.tv_battery_current_value) }
    private val tvVoltageValue by lazy { findViewById<TextView>(R.id.tv_battery_voltage_value) }
    private val tvChargingValue by lazy { findViewById<TextView>(R.id.tv_charging_value) }
    private val tvDischargeValue by lazy { findViewById<TextView>(R.id.tv_discharge_value) }
    private val tvRechargeableCapacity by lazy { findViewById<TextView>(R.id.tv_rechargeable_capacity_value) }
    private val tvDischargeableCapacity by lazy { findViewById<TextView>(R.id.tv_dischargeable_capacity_value) }
    private val tvSohValue by lazy { findViewById<TextView>(R.id.tv_soh_value) }
    private val tvAverageTemperatureValue by lazy { findViewById<TextView>(R.id.tv_average_temperature_value) }
    private val tvInsulationResistanceValue by lazy { findViewById<TextView>(R.id.tv_insulation_resistance_value) }
    private val tvLoopNumberValue by lazy { findViewById<TextView>(R.id.tv_loop_number_value) }
    private val clBatteryHead by lazy { findViewById<ConstraintLayout>(R.id.cl_battery_content_head) }
    private val tabLayout by lazy { findViewById<TabLayout>(R.id.tab_layout) }
    private val tvCurrentElect by lazy { findViewById<TextView>(R.id.tv_current_electricity) }
    private val tvTimeSelect by lazy { findViewById<TextView>(R.id.tv_time_select) }
    /**
     * Placeholder for the chart area, shown by setEmptyView when updateData receives no entries.
     */
    private val cl_empty by lazy { findViewById<LinearLayout>(R.id.ll_chart_empty) }
    private val tvUnit by lazy { findViewById<TextView>(R.id.tv_unit) }

    /**
     * Starts as DateUtils' current date text. After a pick it becomes year-month-day with no zero
     * padding, because showTimeDialog joins the raw numbers.
     */
    private var currentDate = DateUtils.getCurrentDate()
    /**
     * Holds the selected tab position and is compared against the BatteryDataType constants, so
     * tab order must match those values. It starts at 0, the first tab.
     */
    private var currentBatteryDataType = 0

    /**
     * Stays null until setRefreshData. Every callback goes through ?. so events before that are
     * dropped.
     */
    private var mClicked: BatteryInformationClicked? = null

    init {
        // attachToRoot is true, so the layout's views become direct children of this
        // ConstraintLayout. addChartView relies on that to constrain the chart to R.id.cl_tab.
        LayoutInflater.from(context).inflate(R.layout.view_battery_information, this, true)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // addChartView later replaces the background with a plain color, and the end of init
        // replaces it again, so the last drawable set in init is the one that stays.
        background = ResourcesCompat.getDrawable(
            resources,
            com.braritro.commonui.R.drawable.shape_stroke_n2_c12,
            null
        )
        // Must run after inflation: the ConstraintSet cloned inside copies the inflated children's
        // constraints before the chart is attached under the tab row.
        addChartView()
        tvTimeSelect.text = currentDate
        background = resources.getDrawable(com.braritro.commonui.R.drawable.shape_solid_b2_stroke_n2_c12)
    }

    /**
     * Creates the chart, anchors it under the tab row at full width and 319dp tall, then hides it.
     * updateData with entries, or expanding the fold, makes it visible.
     */
    private fun addChartView() {
        mLineChart = LineChart(context)
        // ConstraintSet connects views by id, so the chart needs a generated id before the set is
        // built.
        mLineChart.id = View.generateViewId()
        mLineChart.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(com.braritro.commonui.R.dimen.dp_319)
        )
        addView(mLineChart)
        setBackgroundColor(SharedColors.getColor(context, "color_power_theme_m2"))
        mLineChart.setPadding(
            0, 0,
            resources.getDimensionPixelSize(com.braritro.commonui.R.dimen.dp_12), 0,
        )
        // Cloning after addView means the set contains the new chart. applyTo then writes the
        // three connections without dropping the inflated children's constraints.
        val set = ConstraintSet()
        set.clone(this)
        set.connect(mLineChart.id, ConstraintSet.TOP, R.id.cl_tab, ConstraintSet.BOTTOM)
        set.connect(mLineChart.id, ConstraintSet.START, this.id, ConstraintSet.START)
        set.connect(mLineChart.id, ConstraintSet.END, this.id, ConstraintSet.END)
        set.applyTo(this)
        mLineChart.visibility = GONE
        // Touch zoom is off on both axes, so the horizontal zoom comes only from setScale.
        mLineChart.setScaleYEnabled(false)
        mLineChart.setScaleXEnabled(false)
    }

    /**
     * Appends one tab per entry of plant_battery_status_condition_list and marks the first as
     * selected. The tab listener is registered later in initEvent, so this first selection does
     * not fire batteryInformationSelect.
     */
    private fun addCustomTab(layout: TabLayout) {
        var tab: TabLayout.Tab
        val titles = resources.getStringArray(R.array.plant_battery_status_condition_list)
        for (i in titles.indices) {
            tab = layout.newTab()
            if (i == 0) {
                tab.select()
            }
            layout.addTab(tab.setText(titles[i]))
        }
    }


    /**
     * One-time chart and ring setup. It starts with an empty entry list, so the chart has styled
     * axes and a data set before updateData brings real points.
     */
    private fun initData() {
        val values = ArrayList<Entry>()
        setDataSet(values)
        setXAxisSet(values)
        setYAxisSet()
        mLineChart.description.isEnabled = false
        // spToPx returns the value in sp units that MPAndroidChart offsets expect, giving 16 on
        // the left and 20 on the other sides.
        val left = spToPx(context, 16f)
        val top = spToPx(context, 20f)
        val right = spToPx(context, 20f)
        val bottom = spToPx(context, 20f)
        mLineChart.setExtraOffsets(left, top, right, bottom)
        // The marker shows the tapped point. setChartView lets it position itself inside the chart
        // bounds.
        val laidOut = CustomMarkerView(context, R.layout.view_inverter_marker)
        laidOut.setChartView(mLineChart)
        mLineChart.marker = laidOut
        // Dragging no longer moves the highlight, so the marker changes only on tap.
        mLineChart.isHighlightPerDragEnabled = false
        mLineChart.legend.isEnabled = false
        mLineChart.animateY(1000)
        mLineChart.invalidate()

        // ring data
        circleBarView.setMaxNum(100f)
        // The ring's scale is 0 to 100, matching soc as a percent. This listener recolors the arc
        // and supplies its centre text while it animates.
        circleBarView.setOnAnimationListener(object : CircleBarView.OnAnimationListener {
            // blends the progress color between the two theme colors
            override fun howTiChangeProgressColor(
                mPaint: Paint?,
                progress: Float,
                cp: Float,
                tp: Float
            ) {
                // Each call blends the two colors linearly per channel, and adding 0.5 before
                // toInt rounds to the nearest integer. For example, a start red of 0, an end red
                // of 200 and progress 0.5 give 0 + 200 * 0.5 + 0.5 = 100.5, which becomes 100.
                // Alpha is always 255.
                val startColor: Int =
                    ResourcesCompat.getColor(
                        resources,
                        com.braritro.commonui.R.color.color_power_theme_a2_5,
                        null
                    )
                val endColor: Int =
                    ResourcesCompat.getColor(
                        resources,
                        com.braritro.commonui.R.color.color_power_theme_a2,
                        null
                    )
                if (mPaint != null) {
                    val startRed: Int = Color.red(startColor)
                    val startBlue: Int = Color.blue(startColor)
                    val startGreen: Int = Color.green(startColor)
                    val endRed: Int = Color.red(endColor)
                    val endBlue: Int = Color.blue(endColor)
                    val endGreen: Int = Color.green(endColor)
                    val newRed: Int = (startRed + (endRed - startRed) * progress + 0.5).toInt()
                    val newGreen: Int = (startGreen + (endGreen - startGreen) * progress + 0.5).toInt()
                    val newBlue: Int = (startBlue + (endBlue - startBlue) * progress + 0.5).toInt()
                    mPaint.color = Color.argb(255, newRed, newGreen, newBlue)
                }
            }

            // pass in the progress currently required for change and return the status to be displayed on the panel
            override fun howToChangeText(mPaint: Float, progress: Float, tp: Float): String {
                return "Alarming"
            }

        })
        // Initial ring value. updateBatteryInformation later sets it from soc with the same second
        // argument.
        circleBarView.setProgressNum(80f, 10)
    }

    /**
     * Wires the fold row and the date label to onClick, and tab changes to unit and title updates
     * followed by a data request.
     */
    private fun initEvent() {
        mFoldView.setOnClickListener(this)
        tvTimeSelect.setOnClickListener(this)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    currentBatteryDataType = tab.position
                    // Sets the chart's unit and title for the selected type. A position not
                    // covered by these branches leaves both texts as they were but is still
                    // reported below.
                    when (tab.position) {
                        BatteryDataType.TYPE_CURRENT -> {
                            tvUnit.text = "A"
                            tvCurrentElect.text =
                                resources.getText(com.braritro.commonui.R.string.string_plant_current)
                        }

                        BatteryDataType.TYPE_VOLTAGE -> {
                            tvUnit.text = "V"
                            tvCurrentElect.text =
                                resources.getText(com.braritro.commonui.R.string.string_plant_voltage)
                        }

                        BatteryDataType.TYPE_TEMPERATURE -> {
                            // The temperature tab takes its unit from TemperatureConvertUtil's
                            // locale setting instead of a fixed symbol.
                            val localUnit = TemperatureConvertUtil.getTemperatureLocalUnit()
                            tvUnit.text = localUnit
                            tvCurrentElect.text =
                                resources.getText(com.braritro.commonui.R.string.string_me_temperature_unit)
                        }

                        BatteryDataType.TYPE_POWER -> {
                            tvUnit.text = "KW"
                            tvCurrentElect.text =
                                resources.getText(com.braritro.commonui.R.string.string_plant_power)
                        }

                        BatteryDataType.TYPE_SOC -> {
                            tvUnit.text = "%"
                            tvCurrentElect.text =
                                resources.getText(com.braritro.commonui.R.string.string_plant_soc)
                        }

                        BatteryDataType.TYPE_SOH -> {
                            tvUnit.text = "%"
                            tvCurrentElect.text =
                                resources.getText(com.braritro.commonui.R.string.string_plant_soh_hh)
                        }
                    }
                    // Reports only after the labels change, so the caller can load matching
                    // entries and push them through updateData.
                    mClicked?.batteryInformationSelect(currentDate, currentBatteryDataType)
                }
            }

            // Unselect and reselect do nothing, so tapping the current tab again sends no new
            // request.
            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    /**
     * Replaces the chart data with one smoothed line that has a gradient fill and no value labels.
     * Circles are drawn only for exactly one point, since a single entry has no segment to draw
     * and would otherwise be invisible.
     */
    private fun setDataSet(values: ArrayList<Entry>) {
        val set: LineDataSet = LineDataSet(values, "Label")
        set.color = SharedColors.getColor(context, "color_power_theme_a3")
        val topColor: Int =
            SharedColors.getColor(context, "color_power_theme_a3_24")
        // The fill fades from the translucent theme color at the top to fully transparent at the
        // bottom.
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                topColor,
                Color.TRANSPARENT
            )
        )
        set.fillDrawable = gradientDrawable
        set.mode = LineDataSet.Mode.CUBIC_BEZIER
        set.setLineWidth(spToPx(context, 2f))
        set.setDrawValues(false)
        if (values.size == 1) {
            set.setDrawCircles(true)
            context?.let {
                set.setCircleColor(
                    androidx.core.content.ContextCompat.getColor(
                        it,
                        com.braritro.commonui.R.color.color_power_theme_a4
                    )
                )
            }
        } else {
            set.setDrawCircles(false)
        }
        set.setDrawFilled(true)
        set.setDrawHighlightIndicators(false)

        // Assigning new LineData discards any previous data set, so each call shows only the given
        // values.
        val data: LineData = LineData(set)

        mLineChart.data = data
    }

    /**
     * Switches the chart area between the placeholder and the chart with its legend.
     */
    private fun setEmptyView(isEmpty: Boolean) {
        if (isEmpty) {
            cl_empty?.visibility = VISIBLE
            mLineChart.visibility = GONE
            clLegend?.visibility = GONE
        } else {
            cl_empty?.visibility = GONE
            mLineChart.visibility = VISIBLE
            clLegend?.visibility = VISIBLE
        }
    }

    /**
     * Styles the bottom axis and formats x as minutes since midnight. For example, 615 gives 615 /
     * 60 = 10 hours and 615 % 60 = 15 minutes, shown as "10:15". setXAxisFormat later replaces
     * this formatter.
     */
    private fun setXAxisSet(values: ArrayList<Entry>) {
        val xAxis: XAxis = mLineChart.xAxis
        // x values are minutes, shown as HH:mm
        xAxis.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val hours = (value / 60).toInt()
                val minutes = (value % 60).toInt()
                return "${
                    String.format(
                        "%02d",
                        hours
                    )
                }:${String.format("%02d", minutes)}"
            }
        })
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawLabels(true)
        xAxis.axisLineColor = SharedColors.getColor(context, "color_power_theme_n2")
        xAxis.textSize = spToPx(context, 12f)
        xAxis.yOffset = spToPx(context, 9.5f)
        xAxis.textColor = SharedColors.getColor(
            context, "color_power_theme_f3"
        )
        xAxis.typeface = SharedFonts.getRegularRoboto(context)
        // Forces one label per entry. initData passes an empty list here, and updateData later
        // switches to 7 labels that are not forced.
        xAxis.setLabelCount(values.size, true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
    }

    /**
     * The left axis draws only labels. The right axis draws only grid lines, through
     * DashedYAxisRenderer, so the labels and the dashed lines come from different axes.
     */
    private fun setYAxisSet() {
        val yAxisLeft: YAxis = mLineChart.axisLeft
        val yAxisRight: YAxis = mLineChart.axisRight
        yAxisLeft.setDrawAxisLine(false)
        yAxisRight.setDrawAxisLine(false)
        yAxisLeft.setDrawLabels(true)
        yAxisRight.setDrawLabels(false)
        yAxisLeft.setDrawGridLines(false)
        yAxisRight.setDrawGridLines(true)
        // Uses the right axis transformer, so the dashed lines sit at the right axis' computed
        // steps.
        val renderer: DashedYAxisRenderer = DashedYAxisRenderer(
            mLineChart, mLineChart.viewPortHandler, yAxisRight, mLineChart.getTransformer(
                YAxis.AxisDependency.RIGHT
            )
        )
        mLineChart.setRendererRightYAxis(renderer)
        // Five forced labels, evenly spaced between the axis minimum and maximum. spaceTop adds 20
        // percent headroom above the highest value.
        yAxisLeft.setLabelCount(5, true)
        yAxisLeft.axisLineColor = SharedColors.getColor(
            context, "color_power_theme_n2"
        )
        yAxisLeft.axisLineWidth = spToPx(context, 0.5f)
        yAxisLeft.spaceTop = 20F
        val mFont: Typeface? = SharedFonts.getRegularRoboto(context)
        yAxisLeft.textSize = spToPx(context, 12f)
        yAxisLeft.xOffset = spToPx(context, 9f)
        yAxisLeft.textColor = SharedColors.getColor(
            context, "color_power_theme_f3"
        )
        yAxisLeft.typeface = mFont
    }

    /**
     * Opens a picker for year, month and day only, with the time columns switched off and outside
     * taps unable to cancel it. Confirming stores the date and reports it with the current tab.
     * The label is not changed here; the caller sets it through refreshData.
     */
    private fun showTimeDialog(v: View) {
        TimePickerBuilder(context, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                date?.let {
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    val selectedYear = calendar[Calendar.YEAR]
                    // Calendar.MONTH counts from 0, so 1 is added to store the month as people
                    // number it.
                    val selectedMonth = calendar[Calendar.MONTH] + 1
                    val selectedDay = calendar[Calendar.DAY_OF_MONTH]
                    // Month and day keep their natural width, so single-digit values are not zero
                    // padded.
                    currentDate = "$selectedYear-$selectedMonth-$selectedDay"
                    mClicked?.batteryInformationSelect(currentDate, currentBatteryDataType)
                }
            }

        })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText(
                resources.getString(com.braritro.commonui.R.string.string_action_cancel)
            )
            .setSubmitText(
                resources.getString(com.braritro.commonui.R.string.string_action_confirm)
            )
            .setTitleText(resources.getString(com.braritro.commonui.R.string.string_plant_time))
            .setOutSideCancelable(
                false
            ).isCyclic(false)
            .setLabel("", "", "", "", "", "")
            .isCenterLabel(false)
            .build()
            .show()
    }

    /**
     * Must be called once after construction and before data arrives. Each call appends another
     * full set of tabs and registers another tab listener.
     */
    fun initView() {
        addCustomTab(tabLayout)
        initData()
        initEvent()
        invalidate()
    }

    /**
     * The tab row's visibility decides the fold state. Collapsing hides the tab row, chart and
     * header, while expanding shows them and also reports onControlExpends.
     */
    override fun onClick(v: View?) {
        if (v == mFoldView) {
            if (clTable.visibility == VISIBLE) {
                clTable.visibility = GONE
                mLineChart.visibility = GONE
                clBatteryHead.visibility = GONE
                mCurrentFoldStatusView.setImageResource(com.braritro.commonui.R.drawable.ic_btn_fold_right)
            } else {
                clTable.visibility = VISIBLE
                mLineChart.visibility = VISIBLE
                clBatteryHead.visibility = VISIBLE
                mCurrentFoldStatusView.setImageResource(com.braritro.commonui.R.drawable.ic_btn_fold_up)
                mClicked?.onControlExpends()
            }
            invalidate()
        } else if (v == tvTimeSelect) {
            showTimeDialog(this)
        }
    }


    /**
     * The as? cast turns both calls into no-ops when the marker is not a CustomMarkerView.
     */
    fun setMarkerUnitVisible(show: Boolean) {
        (mLineChart.marker as? CustomMarkerView)?.setUnitVisible(show)
        (mLineChart.marker as? CustomMarkerView)?.invalidate()
    }

    /**
     * Scales only x on a fresh identity matrix and hands it to the viewport. A value of 2 shows
     * half the x range at once. Passing false means the viewport does not request a redraw itself.
     */
    fun setScale(scaleValue: Float) {
        val matrix = Matrix()
        matrix.postScale(scaleValue, 1.0F)
        mLineChart.viewPortHandler.refresh(matrix, mLineChart, false)
    }

    //dynamic x-axis data
    fun setXAxisFormat(xValues: HashMap<Int, String>) {
        // Truncates each x value to an Int key, so 3.7 looks up 3, and keys missing from the map
        // show as blank. The map is held by reference, so later changes to it appear on the next
        // draw.
        mLineChart.xAxis.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index: Int = value.toInt()
                return if (xValues.containsKey(index)) {
                    xValues.getValue(index)
                } else {
                    ""
                }
            }
        })
    }

    /**
     * applyDimension multiplies by scaledDensity, and the result is divided by it again. At a
     * scaledDensity of 3, 16 sp gives 48 / 3 = 16.
     */
    fun spToPx(context: Context, sp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics
        ) / context.resources.displayMetrics.scaledDensity
    }

    /**
     * onControlExpends fires when the card unfolds. batteryInformationSelect fires on every tab
     * change or confirmed date, carrying currentDate and the tab position.
     */
    interface BatteryInformationClicked {
        fun onControlExpends()
        fun batteryInformationSelect(date: String, type: Int)
    }

    /**
     * Fills the ring and text rows from one response. An unknown working status shows an empty
     * string. A null soc counts as 0.0 for both the ring and its label, so the label reads "0.0%".
     */
    fun updateBatteryInformation(data: GetBatteryInformationRes) {
        val status = when (data.workingStatus) {
            BatteryWorkStatus.TYPE_DISCHARGE -> getContext().getString(com.braritro.commonui.R.string.string_main_discharging)
            BatteryWorkStatus.TYPE_CHARGE -> getContext().getString(com.braritro.commonui.R.string.string_main_charging)
            BatteryWorkStatus.TYPE_STANDBY -> getContext().getString(com.braritro.commonui.R.string.string_main_standby)
            BatteryWorkStatus.TYPE_FAULT -> getContext().getString(com.braritro.commonui.R.string.string_plant_fault)
            else -> ""
        }
        val batteryValue: Double = data.soc ?: 0.0
        tvBmsSnValue.text = data.bmsSN
        // A null version keeps whatever text the row already showed.
        data.deviceVersionNumber?.let {
            tvSoftwareVersionValue.text = data.deviceVersionNumber
        }

        circleBarView.setProgressNum(batteryValue.toFloat(), 10)
        tvBatteryValue.text = "$batteryValue%"

        tvBatteryWorkStatus.text = status
        // Each converted figure is built from a value and a unit taken from the same raw input, so
        // the two always match in scale.
        tvCurrentValue.text = DataConvertManager.getConvertAValue(data.totalBatteryCurrent)
            .plus(DataConvertManager.getConvertAUnit(data.totalBatteryCurrent))
        tvVoltageValue.text = DataConvertManager.getConvertBatteryCellVValue(
            data.totalBatteryVoltage
        )
            .plus(DataConvertManager.getConvertVUnit(data.totalBatteryVoltage))
        tvChargingValue.text =
            DataConvertManager.getConvertPowerData(data.accumulateChargeCapacity)
                .plus(DataConvertManager.getConvertKwhUnit(data.accumulateChargeCapacity))
        tvDischargeValue.text = DataConvertManager.getConvertPowerData(
            data.accumulateDischargeCapacity
        )
            .plus(DataConvertManager.getConvertKwhUnit(data.accumulateDischargeCapacity))
        tvRechargeableCapacity.text =
            DataConvertManager.getConvertPowerData(data.rechargeCapacity)
                .plus(DataConvertManager.getConvertKwhUnit(data.rechargeCapacity))
        tvDischargeableCapacity.text =
            DataConvertManager.getConvertPowerData(data.disChangeCapacity)
                .plus(DataConvertManager.getConvertKwhUnit(data.disChangeCapacity))
        tvSohValue.text = "${data.soh}%"
        tvAverageTemperatureValue.text = "${data.averageTemperature}°C"
        tvInsulationResistanceValue.text = DataConvertManager.getConvertOValue(
            data.insulationResistance
        )
            .plus(DataConvertManager.getConvertOUnit(data.insulationResistance))
        tvLoopNumberValue.text = data.loopNumber.toString()

    }

    /**
     * Clears the chart and either shows the placeholder for an empty list or rebuilds the line.
     * Granularity 1 keeps labels from landing on fractional x steps. A single entry is highlighted
     * so its marker appears without a tap.
     */
    fun updateData(values: ArrayList<Entry>) {
        mLineChart.clear()
        if (values.size == 0) {
            setEmptyView(true)
            // Returns while the chart is cleared and hidden, so the axis settings below apply only
            // to non-empty data.
            return
        } else {
            setEmptyView(false)
        }
        setDataSet(values)
        mLineChart.xAxis.setLabelCount(7)
        mLineChart.xAxis.isGranularityEnabled = true
        mLineChart.xAxis.granularity = 1f
        mLineChart.animateX(1000)
        if (values.size == 1) {
            val entry = values[0]
            // Highlights x on data set 0, the only set setDataSet creates.
            mLineChart.highlightValue(entry.x, 0)
        }
        // Makes the chart recompute its axis ranges from the new data before the redraw.
        mLineChart.notifyDataSetChanged()
        mLineChart.invalidate()
    }

    /**
     * Returns hour * 60 + minute as a float, the same minutes scale the default x formatter reads.
     * For example, 10 and 15 give 615.
     */
    private fun getTimeInMillis(hour: Int, minute: Int): Float {
        return (hour * 60 + minute).toFloat()
    }

    /**
     * Sets the date label text, for example after a date chosen in showTimeDialog has been loaded.
     */
    fun refreshData(msg: String) {
        tvTimeSelect.text = msg
    }

    /**
     * Stores the single listener and replaces any earlier one.
     */
    fun setRefreshData(mInterface: BatteryInformationClicked) {
        mClicked = mInterface
    }

    /**
     * Draws the right axis grid lines as dashes, 10 px on and 5 px off, and skips the first and
     * last position. transformedPositions stores x,y pairs, so the loop steps by 2 and reads y at
     * i + 1. With n steps, n - 2 lines are drawn.
     */
    inner class DashedYAxisRenderer(
        chart: LineChart, vph: ViewPortHandler, yAxis: YAxis, trans: Transformer
    ) : YAxisRenderer(vph, yAxis, trans) {
        private val mDashedLineEffect =
            DashPathEffect(floatArrayOf(10f, 5f), 0f)
        private val mDashedLinePath = Path()

        override fun renderGridLines(c: Canvas) {
            // Honors the axis switches, so disabling the right axis or its grid lines removes the
            // dashes entirely.
            if (!mYAxis.isEnabled || !mYAxis.isDrawGridLinesEnabled) return
            val gridPaint: Paint = mGridPaint
            gridPaint.pathEffect = mDashedLineEffect

            // The color and dash effect are set again on each draw because the base renderer owns
            // this paint.
            gridPaint.color = SharedColors.getColor(
                this@BatteryInformationView.context,
                "color_power_theme_f3"
            )
            val positions = transformedPositions
            val yAxis: AxisBase = mYAxis
            for (i in positions.indices step 2) {
                if (i == 0 || i == positions.size - 2) continue
                val y = positions[i + 1]
                // Widens the shared clipping rect by the grid line width before intersecting it
                // with the content area. Nothing is drawn while that area is empty.
                mLimitLineClippingRect.set(mViewPortHandler.contentRect)
                mLimitLineClippingRect.inset(-yAxis.gridLineWidth, 0f)
                // One path is reset and reused for every line, so no Path is allocated while
                // drawing.
                mDashedLinePath.reset()
                mDashedLinePath.moveTo(mViewPortHandler.contentRect.left, y)
                mDashedLinePath.lineTo(mViewPortHandler.contentRect.right, y)
                if (mLimitLineClippingRect.intersect(mViewPortHandler.contentRect)) {
                    c.drawPath(mDashedLinePath, gridPaint)
                }
            }
        }
    }
}
