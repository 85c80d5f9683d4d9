/*
 * Builds a foldable card that shows grouped energy bars with MPAndroidChart. The constructor
 * inflates view_bar_chart, reads a head icon and title from the PowerEnergyChartView attributes,
 * and inserts a hidden BarChart under the legend row. initView wires the tab and fold clicks and
 * runs initData, which styles both axes. The three updateDataSystem methods clear the chart,
 * choose legend items, build data through a setDataSet overload, attach a marker, stretch the x
 * range and scroll to its end. Tab clicks report to the listener and restyle the tabs, and the
 * fold row toggles the chart, legend and time bar.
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

/**
 * Implements View.OnClickListener itself, so every tab and the fold row registered in initView
 * route to the single onClick below, which tells them apart by identity.
 */
class ClEnergyBarChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Assigned in addChartView during construction, so it is set before any other method can run.
     */
    private lateinit var barChart: BarChart

    /**
     * Read once from the barHeadIcon attribute; null makes initView hide the head icon instead of
     * showing an empty image.
     */
    private var iconSrc: Drawable? = null
    private var iconTitle: String? = null
    /**
     * Only one listener is held, and every callback site uses a safe call, so clicks that come
     * before setOnTimeSelectedListener notify no one.
     */
    private var mTimeSelectListener: PowerEnergyChartView.OnChartTimeSelectedListener? = null

    /**
     * Seven slots per screen. It sets the threshold between full and shrunken bar widths, the
     * left-axis label count and the x label count, and it divides the entry count when computing
     * the horizontal stretch.
     */
    private val XLabCount = 7

    /**
     * 保存此类已创建的一些View,避免每次引用时都需要findViewById
     */
    private val mFoldView by lazy { findViewById<RelativeLayout>(R.id.rl_plant_overview) }
    private val mHeadIcon by lazy { findViewById<AppCompatImageView>(R.id.iv_revenue_indicator) }
    private val mHeadTitle by lazy { findViewById<TextView>(R.id.tv_head_title) }
    private val mTimeSelectView by lazy { findViewById<ConstraintLayout>(R.id.cl_plant_overview_time_select) }
    private val clRevenue by lazy { findViewById<ConstraintLayout>(R.id.cl_legend) }
    private val daysView by lazy { findViewById<TextView>(R.id.tv_day) }
    private val monthView by lazy { findViewById<TextView>(R.id.tv_month) }
    private val yearsView by lazy { findViewById<TextView>(R.id.tv_year) }
    private val allView by lazy { findViewById<TextView>(R.id.tv_all) }
    private val viewCharge by lazy { findViewById<View>(R.id.view_charge) }
    private val tvCharge by lazy { findViewById<TextView>(R.id.tv_charge) }
    private val viewDischarge by lazy { findViewById<View>(R.id.view_discharge) }
    private val tvDischarge by lazy { findViewById<TextView>(R.id.tv_discharge) }
    private val viewGeneration by lazy { findViewById<View>(R.id.view_generation) }
    private val tvGeneration by lazy { findViewById<TextView>(R.id.tv_generation) }

    /**
     * Nullable, so every use goes through a safe call. clRevenue and cl_legend both resolve
     * R.id.cl_legend, so either name toggles the same legend row.
     */
    private val cl_empty: LinearLayout? by lazy { findViewById<LinearLayout>(R.id.ll_chart_empty) }
    private val cl_legend: ConstraintLayout? by lazy { findViewById<ConstraintLayout>(R.id.cl_legend) }
    private val mCurrentFoldStatusView by lazy { findViewById<AppCompatImageView>(R.id.iv_fold) }

    /**
     * Inflation must come first, because addChartView clones the constraints of the inflated
     * children and anchors the chart to cl_legend.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_bar_chart, this, true)
        // 控制子view能够占据全部布局
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // 设置背景
        background = ResourcesCompat.getDrawable(resources, R.drawable.shape_stroke_n2_c12, null)
        // 获取调用者传入的属性数组
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PowerEnergyChartView)

        // The finally block recycles the TypedArray even if one of the reads throws.
        try {
            iconSrc = typedArray.getDrawable(R.styleable.PowerEnergyChartView_barHeadIcon)
            iconTitle = typedArray.getString(R.styleable.PowerEnergyChartView_barHeadTitle)
        } finally {
            typedArray.recycle()
        }
        addChartView()
        // This assignment replaces the background set a few lines earlier, so
        // shape_solid_b2_stroke_n2_c12 is the one that stays.
        background = resources.getDrawable(R.drawable.shape_solid_b2_stroke_n2_c12)
    }

    /**
     * The chart is added before the ConstraintSet is cloned so that the clone already holds an
     * entry for its generated id. The connect calls then pin its top to the legend's bottom and
     * its sides to this layout.
     */
    private fun addChartView() {
        val constraintSet = ConstraintSet()
// 创建柱状图
        barChart = BarChart(context)
// 设置柱状图的尺寸
        barChart.id = View.generateViewId()//自动创建id
        barChart.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(R.dimen.dp_319)
        )
        addView(barChart)
        constraintSet.clone(this) // 复制当前 ConstraintLayout 的约束集合
        constraintSet.connect(barChart.id, ConstraintSet.TOP, R.id.cl_legend, ConstraintSet.BOTTOM)
// 设置柱状图的约束条件
        constraintSet.connect(
            barChart.id,
            ConstraintSet.START,
            id,
            ConstraintSet.START
        )
        constraintSet.connect(
            barChart.id,
            ConstraintSet.END,
            id,
            ConstraintSet.END
        )
// 应用约束条件
        constraintSet.applyTo(this)
        // Starts hidden; setEmptyView, the fold toggle and the expand helpers make it visible.
        // Pinch scaling is off on both axes, but setScale still stretches x by writing the
        // viewport matrix directly.
        barChart.visibility = View.GONE
        barChart.isScaleYEnabled = false//表单Y轴上不能缩放
        barChart.isScaleXEnabled = false//表单X轴上不能缩放

    }

    /**
     * Puts the chart into a styled empty state. Three empty lists take the three-set branch of
     * setDataSet with realSize 0, giving bar width and bar space 0 and group space 1. Axis
     * styling, offsets, a three-value marker and a hidden legend follow.
     */
    private fun initData() {
        val values1 = ArrayList<BarEntry>()
        //还区分充电/放电
        setDataSet(values1, ArrayList<BarEntry>(), ArrayList<BarEntry>())
        setXAxisSet(values1.size)
        setYAxisSet()
        // 设置不显示描述
        barChart.description.isEnabled = false
        val extraLeft = spToPx(context, 12f)
        val extraTop = 0f
        val extraRight = spToPx(context, 12f)
        val extraBottom = spToPx(context, 20f)
        barChart.setExtraOffsets(extraLeft, extraTop, extraRight, extraBottom)

        val charge = resources.getString(R.string.string_main_charging)
        val discharge = resources.getString(R.string.string_main_discharging)
        val pvGeneration = resources.getString(R.string.string_home_pvYield)
        // 设置 MarkerView
        val marker = PowerBarChartThreeMarkerView(
            barChart,
            this.context,
            charge,
            discharge,
            pvGeneration
        )
        // This marker has no label map; each update method replaces it with one that receives the
        // map through setMap.
        barChart.marker = marker
        // 隐藏图例
        barChart.legend.isEnabled = false
        // 添加动画
        barChart.animateY(1000)
        // 刷新图表
        barChart.invalidate()
        // The animation and invalidate above run on a hidden chart; showing it is left to
        // setEmptyView and the fold handling.
        barChart.visibility = View.GONE

    }

    /**
     * The legend follows the chart, so it is hidden together with the chart whenever the empty
     * placeholder is shown.
     */
    private fun setEmptyView(isEmpty: Boolean) {
        if (isEmpty) {
            cl_empty?.visibility = View.VISIBLE
            barChart.visibility = View.GONE
            cl_legend?.visibility = View.GONE
        } else {
            cl_empty?.visibility = View.GONE
            barChart.visibility = View.VISIBLE
            cl_legend?.visibility = View.VISIBLE
        }
    }

    private fun setXAxisFormat(map: HashMap<Int, String>) {
        barChart.xAxis.setValueFormatter(object : ValueFormatter() {

            override fun getFormattedValue(value: Float): String {
                // toInt truncates toward zero, so 2.7f and 2.0f both read key 2 and -0.5f reads
                // key 0. Keys missing from the map give an empty label rather than a number.
                val index: Int = value.toInt()
                if (map.containsKey(index)) {
                    return map.getValue(index)
                } else {
                    return ""
                }
            }
        })
    }


    /**
     * 控制图例数量
     */
    fun changeLegentNumber(isOnShowV1: Boolean, isOnShowV2: Boolean, isOnShowV3: Boolean) {
        //如果是可视化 就打开
        if (isOnShowV1) {
            // Each flag shows or hides both the colour swatch and the text of one legend item.
            // Each updateDataSystem method calls this with its own pattern before drawing.
            viewCharge.visibility = View.VISIBLE
            tvCharge.visibility = View.VISIBLE
        } else {
            viewCharge.visibility = View.GONE
            tvCharge.visibility = View.GONE

        }
        if (isOnShowV2) {
            viewDischarge.visibility = View.VISIBLE
            tvDischarge.visibility = View.VISIBLE
        } else {
            viewDischarge.visibility = View.GONE

            tvDischarge.visibility = View.GONE
        }

        if (isOnShowV3) {
            viewGeneration.visibility = View.VISIBLE
            tvGeneration.visibility = View.VISIBLE
        } else {
            viewGeneration.visibility = View.GONE
            tvGeneration.visibility = View.GONE

        }

    }

    /**
     * Must run before any updateDataSystem call, because only here are the click listeners
     * attached and, through initData, the axis fonts, colours, label counts and dashed right-axis
     * renderer set up. The update methods change the data but not this styling. A non-null
     * timeTips replaces the day tab's text.
     */
    fun initView(timeTips: String? = null) {
        timeTips?.let { daysView.setText(timeTips) }
        daysView.setOnClickListener(this)
        monthView.setOnClickListener(this)
        yearsView.setOnClickListener(this)
        allView.setOnClickListener(this)
        mFoldView.setOnClickListener(this)
        if (iconSrc == null)
            mHeadIcon.visibility = View.GONE
        else
            mHeadIcon.setImageDrawable(iconSrc)
        // A null title leaves the TextView empty.
        mHeadTitle.text = iconTitle
        // Runs after the head views are filled. Because it assigns empty data, it discards any
        // chart data set before this call.
        initData()
        invalidate()
    }


    override fun onClick(v: View?) {
        // The time bar's visibility stands for the fold state: visible means expanded, so a click
        // collapses the card, and otherwise it expands. Both branches hide the empty placeholder,
        // and only expanding calls onControlExpends.
        if (v == mFoldView) {
            if (mTimeSelectView.visibility == View.VISIBLE) {
                cl_empty?.visibility = View.GONE
                mTimeSelectView.visibility = View.GONE
                barChart.visibility = View.GONE
                clRevenue.visibility = View.GONE
                mCurrentFoldStatusView.setImageResource(R.drawable.ic_btn_fold_right)
            } else {
                cl_empty?.visibility = View.GONE
                mTimeSelectView.visibility = View.VISIBLE
                barChart.visibility = View.VISIBLE
                clRevenue.visibility = View.VISIBLE
                mCurrentFoldStatusView.setImageResource(R.drawable.ic_btn_fold_up)
                mTimeSelectListener?.onControlExpends()

            }
        } else if (v == daysView) {
            // The listener is told before the tabs are restyled. The chosen tab gets the
            // shape_solid_b3_c4 background and f1 text, and the others get a null background and
            // f3 text. The month, year and all branches repeat this with a different chosen tab.
            mTimeSelectListener?.onDaySelected()
            daysView.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.shape_solid_b3_c4,
                null
            )
            daysView.setTextColor(
                ContextCompat.getColor(
                    this.context,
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

        } else if (v == monthView) {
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

        } else if (v == yearsView) {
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

        } else if (v == allView) {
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
        }
    }

    /**
     * 时间选择栏已展开时，刷新页面至打开状态
     */
    fun refreshViewIfIsOpen() {
        // Reapplies the expanded look and fires onControlExpends again only when the time bar is
        // already visible. When collapsed it does nothing, so calling it never opens the card.
        if (mTimeSelectView.visibility == View.VISIBLE) {
            barChart.visibility = View.VISIBLE
            clRevenue.visibility = View.VISIBLE
            mCurrentFoldStatusView.setImageResource(R.drawable.ic_btn_fold_up)
            mTimeSelectListener?.onControlExpends()
        }
    }

    /**
     * Builds two or three grouped sets, and a null values3 selects the two-set layout. Widths are
     * chosen so that one group spans exactly 1 x unit: a group of n bars needs
     * n*(barWidth+barSpace)+groupSpace = 1.
     */
    fun setDataSet(
        chargeEntries: ArrayList<BarEntry>,
        disChargeEntries: ArrayList<BarEntry>,
        values3: ArrayList<BarEntry>?
    ) {
        val set1 = BarDataSet(chargeEntries, "Label1")
        val startColor1 = ContextCompat.getColor(this.context, R.color.color_cloud_theme_c1)
        val endColor1 = ContextCompat.getColor(this.context, R.color.color_cloud_theme_c1)
        //值不显示
        set1.setDrawValues(false)
        // 设置渐变色
        set1.setGradientColor(startColor1, endColor1)


        val set2 = BarDataSet(disChargeEntries, "Label2")
        val startColor2 = ContextCompat.getColor(this.context, R.color.color_cloud_theme_c2)
        val endColor2 = ContextCompat.getColor(this.context, R.color.color_cloud_theme_c2)
        //值不显示
        set2.setDrawValues(false)
        // 设置渐变色
        set2.setGradientColor(startColor2, endColor2)
        // The largest list's size decides bar width and spacing, for both the two-set and
        // three-set layouts.
        val realSize = maxOf(chargeEntries.size, disChargeEntries.size, values3?.size ?: 0)

        val data: BarData
        if (values3 != null) {
            val set3 = BarDataSet(values3, "Label3")
            val startColor3 = ContextCompat.getColor(this.context, R.color.color_cloud_theme_c4)
            val endColor3 = ContextCompat.getColor(this.context, R.color.color_cloud_theme_c4)
            //值不显示
            set3.setDrawValues(false)
            // 设置渐变色
            set3.setGradientColor(startColor3, endColor3)
            data = BarData(set1, set2, set3)
            // With seven or more groups: 3*(0.15+0.05)+0.4 = 1.0. The first groupBars argument is
            // the x where the first group starts.
            if (realSize >= XLabCount) {
                data.barWidth = 0.15f // 设置柱子的宽度
                val groupSpace = 1f - 0.2f * 3 // 柱子组之间的间隔，使每组总宽度为1
                val barSpace = 0.05f // 设置柱子之间的间隔大小
                data.groupBars(0.45f, groupSpace, barSpace)
            } else {
                // With fewer than seven groups, bar and gap shrink by realSize/7 and the rest goes
                // to groupSpace. For 3 groups: barSpace 0.0214, bar 0.0643, groupSpace 1-0.0857*3
                // = 0.743, which still sums to 1.
                val barSpace = 0.05f * realSize / XLabCount // 设置柱子之间的间隔大小
                val space = 0.15f * realSize / XLabCount         // 设置柱子的宽度
                val groupSpace = 1f - (barSpace + space) * 3 // 柱子组之间的间隔，使每组总宽度为1
                data.barWidth = space
                data.groupBars(0.48f, groupSpace, barSpace)
            }
        } else {
            data = BarData(set1, set2)
            // Two-set form of the same rule: 2*(0.2+0.1)+0.4 = 1.0 for seven or more groups.
            if (realSize >= XLabCount) {
                data.barWidth = 0.2f // 设置柱子的宽度

                val groupSpace = 1f - 0.3f * 2 // 柱子组之间的间隔，使每组总宽度为1
                val barSpace = 0.1f // 设置柱子之间的间隔大小
                data.groupBars(0.5f, groupSpace, barSpace)
            } else {
                // For 3 groups: barSpace 0.0429, bar 0.0857, groupSpace 1-0.1286*2 = 0.743.
                val barSpace = 0.1f * realSize / XLabCount // 设置柱子之间的间隔大小
                val space = 0.2f * realSize / XLabCount         // 设置柱子的宽度
                val groupSpace = 1f - (barSpace + space) * 2 // 柱子组之间的间隔，使每组总宽度为1
                data.barWidth = space
                data.groupBars(0.52f, groupSpace, barSpace)
            }
        }

        // Only assigns the data; callers follow with notifyDataSetChanged and invalidate.
        barChart.data = data
    }


    /**
     * 设置折叠状态为始终展开
     */
    fun setFoldStatusAlwaysOpen() {
        // Disabling the fold row stops its clicks from reaching onClick, and hiding the arrow
        // removes its indicator. The card is then forced open and the listener is told, as on a
        // manual expand.
        mFoldView.isEnabled = false
        mCurrentFoldStatusView.visibility = View.GONE
        mTimeSelectView.visibility = View.VISIBLE
        barChart.visibility = VISIBLE
        clRevenue.visibility = VISIBLE
        mTimeSelectListener?.onControlExpends()
    }


    /**
     * 设置拉伸的倍数
     */
    fun setScale(total: Float) {
        // refresh copies this matrix into the viewport's touch matrix, so the scale is absolute
        // and is not multiplied onto the current zoom: calling with 3f twice still gives 3x.
        // Passing false skips the redraw, because callers invalidate later.
        val matrix = Matrix()
        matrix.postScale(total, 1f)
        val viewPortHandler = barChart.viewPortHandler //获取视口处理对象
        viewPortHandler.refresh(matrix, barChart, false)
    }

    /**
     * Styles the bottom x axis with an axis line, no grid, and 12-size Roboto labels in theme
     * colours. setLabelCount(size, false) does not force the count, and the update methods later
     * set it to XLabCount.
     */
    fun setXAxisSet(size: Int) {
        val xAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM            //设置标签的位置
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawLabels(true)
        val grayColor_2 = SharedColors.getColor(context, "color_power_theme_n2")
        xAxis.axisLineColor = grayColor_2
        val spValue = spToPx(context, 12f)
        xAxis.textSize = spValue
        val color3 = SharedColors.getColor(context, "color_power_theme_f3")
        xAxis.textColor = color3
        val regularRoboto = SharedFonts.getRegularRoboto(context)
        xAxis.typeface = regularRoboto
        xAxis.setAvoidFirstLastClipping(false)

        xAxis.position = XAxis.XAxisPosition.BOTTOM

        xAxis.setLabelCount(size, false)
        xAxis.setCenterAxisLabels(false)
    }

    /**
     * Replaces the right-axis grid lines with dashed ones, 10 px on and 5 px off, and leaves out
     * the lines at the first and last axis entries.
     */
    inner class DashedYAxisRenderer(
        chart: BarChart,
        viewPortHandler: ViewPortHandler,
        yAxis: YAxis,
        trans: Transformer
    ) : YAxisRenderer(viewPortHandler, yAxis, trans) {

        private val mDashedLinePath = Path()

        private val mDashedLineEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)

        override fun renderGridLines(c: Canvas) {
            // Nothing is drawn unless the axis and its grid lines are both enabled. The path
            // effect and colour are written into mGridPaint on every call.
            if (!mYAxis.isEnabled || !mYAxis.isDrawGridLinesEnabled) return
            mGridPaint.pathEffect = mDashedLineEffect
            mGridPaint.color = SharedColors.getColor(this@ClEnergyBarChartView.context, "color_power_theme_f3")
            // 记录原始位置
            val positions = transformedPositions
            // 已是绘制坐标，按 x/y 成对存放，只取 y 值
            // 首尾两条不绘制
            for (i in 1 until positions.size step 2) {
                // transformedPositions holds x,y pixel pairs for each axis entry, so odd indices
                // are y values. Index 1 is the first entry and size-1 the last. With 7 entries (14
                // floats), i runs 1,3,…,13 and lines are drawn at indices 3 to 11, five in all.
                if (i == 1 || i == positions.size - 1) continue
                val pos = positions[i]
                // The content rectangle is widened by the grid line width on each side, and the
                // path is drawn only when it intersects the content area.
                mLimitLineClippingRect.set(mViewPortHandler.contentRect)
                mLimitLineClippingRect.inset(-mYAxis.gridLineWidth, 0f)
                mDashedLinePath.reset()
                mDashedLinePath.moveTo(mViewPortHandler.contentRect.left, pos)
                mDashedLinePath.lineTo(mViewPortHandler.contentRect.right, pos)
                if (mLimitLineClippingRect.intersect(mViewPortHandler.contentRect)) {
                    c.drawPath(mDashedLinePath, mGridPaint)
                }
            }
        }
    }

    /**
     * The left axis carries the labels, while the right axis has no labels or line and draws
     * through DashedYAxisRenderer. setLabelCount(XLabCount, true) forces exactly seven evenly
     * spaced labels.
     */
    fun setYAxisSet() {
        // 设置 Y 轴
        val axisLeft = barChart.getAxisLeft()
        val axisRight = barChart.getAxisRight()

        // 设置横线参数
        axisLeft.setDrawAxisLine(false)
        axisRight.setDrawAxisLine(false)
        axisLeft.setDrawLabels(true)
        axisRight.setDrawLabels(false)

        axisLeft.setDrawGridLines(false)
        axisRight.setDrawGridLines(false)

        // 设置Y坐标轴参数
        axisLeft.setLabelCount(XLabCount, true)

        val axisLineColor = SharedColors.getColor(context, "color_power_theme_n2")
        axisLeft.axisLineColor = axisLineColor
        val axisLineWidth = 0.5f
        axisLeft.axisLineWidth = spToPx(context, axisLineWidth)
        val topSpace = 20f
        // In MPAndroidChart spaceTop is a percentage of the axis range, so 20 leaves a fifth of
        // the range above the highest bar.
        axisLeft.spaceTop = topSpace
        val textFont = SharedFonts.getRegularRoboto(context)
        val textSize = 12f
        axisLeft.textSize = spToPx(context, textSize)
        val offset = 9f

        //坐标轴字体与坐标的距离
        axisLeft.xOffset = spToPx(context, offset)
        val textColor = SharedColors.getColor(context, "color_power_theme_f3")
        axisLeft.textColor = textColor
        //坐标轴字体
        axisLeft.typeface = textFont

        // The renderer receives the right-axis transformer so its pixel positions follow that
        // axis's scale. Assigning rendererRightYAxis replaces the default renderer.
        val rightYAxisRenderer = barChart.viewPortHandler.let { viewPortHandler ->
            barChart.getTransformer(YAxis.AxisDependency.RIGHT).let { transformer ->
                DashedYAxisRenderer(barChart, viewPortHandler, axisRight, transformer)
            }
        }
        barChart.rendererRightYAxis = rightYAxisRenderer
    }

    /**
     * applyDimension multiplies sp by scaledDensity and the division undoes that, so with linear
     * font scaling 12f comes back as 12f. The MPAndroidChart setters given this value, such as
     * textSize, xOffset, axisLineWidth and setExtraOffsets, convert density-independent values to
     * pixels themselves.
     */
    fun spToPx(context: Context, sp: Float): Float {
        val scaledDensity = context.resources.displayMetrics.scaledDensity
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)
        return px / scaledDensity
    }


    /**
     * 显示充电、放电与发电数据
     */
    fun updateDataSystemAll(
        chargeEntries: ArrayList<BarEntry>,
        disChargeEntries: ArrayList<BarEntry>,
        generationEntries: ArrayList<BarEntry>,
        map: HashMap<Int, String>
    ) {
        // The legend and formatter are set first, then clear() drops the old data before the empty
        // check, so an empty update leaves no old bars behind the placeholder.
        changeLegentNumber(true, true, true)
        setXAxisFormat(map)
        barChart.clear()
        if (chargeEntries.size == 0 && disChargeEntries.size == 0 && generationEntries.size == 0) {
            setEmptyView(true)
        } else {
            barChart.xAxis.labelRotationAngle = 0f
            // Labels turn 45 degrees when there are more than four and the one at key 2 is longer
            // than four characters. For example, 12 labels with a 5-character key-2 entry rotate,
            // while 4 labels never do. The rotation is reset to 0 first so an earlier rotation
            // does not carry over.
            if (map.size > 4) {
                map.get(2)?.let {
                    if (it.length > 4) {
                        barChart.xAxis.labelRotationAngle = 45f
                    }
                }
            }
            setEmptyView(false)
            setDataSet(chargeEntries, disChargeEntries, generationEntries)
            // Seven x labels at a granularity of 1, so the labels land on the whole-number keys
            // that setXAxisFormat reads.
            barChart.xAxis.setLabelCount(XLabCount)
            barChart.xAxis.isGranularityEnabled = true
            barChart.xAxis.granularity = 1.0f
            // 添加动画
            barChart.animateX(1000)
            val charge = resources.getString(R.string.string_main_charging)
            val discharge = resources.getString(R.string.string_main_discharging)
            val pvGeneration = resources.getString(R.string.string_home_pvYield)
            // 设置 MarkerView
            val marker = PowerBarChartThreeMarkerView(
                barChart,
                this.context,
                charge,
                discharge,
                pvGeneration
            )
            marker.setMap(map)
            barChart.marker = marker
            // Stretches by whole screens of seven. Integer division happens before the float
            // multiply, so 8 entries give 8/7=1 → 2f, 14 give 3f, and 20 also give 3f. The count
            // comes from chargeEntries.
            if (chargeEntries.size <= XLabCount) {
                setScale(1f)
            } else {
                setScale(chargeEntries.size / XLabCount * 1.0f + 1)
            }
            // Scrolled after scaling so the view opens at xChartMax, showing the last groups.
            barChart.moveViewToX(barChart.xChartMax)
            // 刷新图表
            barChart.notifyDataSetChanged()
            // 刷新图表
            barChart.invalidate()
        }
    }

    /**
     * 仅显示发电数据
     */
    fun updateDataSystemPv(generationEntries: ArrayList<BarEntry>, map: HashMap<Int, String>) {
        // PV-only form of updateDataSystemAll, with one ungrouped generation set from the
        // single-list setDataSet and a one-value marker.
        changeLegentNumber(false, false, true)
        setXAxisFormat(map)
        barChart.clear()

        if (generationEntries.size == 0) {
            setEmptyView(true)
        } else {
            barChart.xAxis.labelRotationAngle = 0f
            if (map.size > 4) {
                map.get(2)?.let {
                    if (it.length > 4) {
                        barChart.xAxis.labelRotationAngle = 45f
                    }
                }
            }
            setEmptyView(false)
            setDataSet(generationEntries)
            barChart.xAxis.setLabelCount(XLabCount)
            barChart.xAxis.isGranularityEnabled = true
            barChart.xAxis.granularity = 1.0f
            // 添加动画
            barChart.animateX(1000)
            val pvGeneration = resources.getString(R.string.string_home_pvYield)
            // 设置 MarkerView
            val marker = PowerBarChartOneMarkerView(
                barChart,
                this.context,
                pvGeneration,
            )
            marker.setMap(map)

            barChart.marker = marker
            // Same stretch rule, counted on generationEntries.
            if (generationEntries.size <= XLabCount) {
                setScale(1f)
            } else {
                setScale(generationEntries.size / XLabCount * 1.0f + 1)
            }
            barChart.moveViewToX(barChart.xChartMax)
            // 刷新图表
            barChart.notifyDataSetChanged()
            // 刷新图表
            barChart.invalidate()
        }

    }

    /**
     * 显示充电与放电数据
     */
    fun updateDataSystemStore(
        chargeEntries: ArrayList<BarEntry>,
        disChargeEntries: ArrayList<BarEntry>,
        map: HashMap<Int, String>
    ) {
        // Storage form with charge and discharge only; passing null as values3 selects the two-set
        // grouping.
        changeLegentNumber(true, true, false)
        setXAxisFormat(map)

        barChart.clear()
        // The placeholder shows only when both lists are empty.
        if (chargeEntries.size == 0 && disChargeEntries.size == 0) {
            setEmptyView(true)
        } else {
            barChart.xAxis.labelRotationAngle = 0f
            if (map.size > 4) {
                map.get(2)?.let {
                    if (it.length > 4) {
                        barChart.xAxis.labelRotationAngle = 45f
                    }
                }
            }
            setEmptyView(false)
            setDataSet(chargeEntries, disChargeEntries, null)
            barChart.xAxis.setLabelCount(XLabCount)
            barChart.xAxis.isGranularityEnabled = true
            barChart.xAxis.granularity = 1.0f
            // 添加动画
            barChart.animateX(1000)
            val charge = resources.getString(R.string.string_main_charging)
            val discharge = resources.getString(R.string.string_main_discharging)
            // 设置 MarkerView
            val marker = PowerBarChartDoubleMarkerView(
                barChart,
                this.context,
                charge,
                discharge,
            )
            marker.setMap(map)
            barChart.marker = marker
            if (chargeEntries.size <= XLabCount) {
                setScale(1f)
            } else {
                setScale(chargeEntries.size / XLabCount * 1.0f + 1)
            }
            barChart.moveViewToX(barChart.xChartMax)
            // 刷新图表
            barChart.notifyDataSetChanged()
            // 刷新图表
            barChart.invalidate()
        }
    }

    /**
     * Single-set overload used by updateDataSystemPv. There is no groupBars call, so each bar
     * stays centred on its entry's x. Width is 0.15 for seven or more entries and 0.15*n/7
     * otherwise; for example, 3 entries give 0.0643.
     */
    fun setDataSet(
        generationEntries: ArrayList<BarEntry>) {
        val realSize = generationEntries.size
        val set1 = BarDataSet(generationEntries, "Label3")
        val startColor1 = ContextCompat.getColor(this.context, R.color.color_cloud_theme_c4)
        val endColor1 = ContextCompat.getColor(this.context, R.color.color_cloud_theme_c4)
        //值不显示
        set1.setDrawValues(false)
        // 设置渐变色
        set1.setGradientColor(startColor1, endColor1)

        val data = BarData(set1)

        if (realSize >= XLabCount) {
            data.barWidth = 0.15f // 设置柱子的宽度
        } else {
            val space = 0.15f * realSize / XLabCount         // 设置柱子的宽度
            data.barWidth = space
        }
        barChart.data = data
    }



    /**
     * 设置Y轴最大值
     */
    fun setMaxY(maxY: Float) {
        // Sets a fixed maximum on the left axis only. The update methods never reset it, so it
        // applies to later data as well.
        val axisLeft = barChart.axisLeft
        axisLeft.axisMaximum = maxY
    }

    /**
     * 设置Y轴最小值
     */
    fun setMinY(minY: Float) {
        val axisLeft = barChart.axisLeft
        axisLeft.axisMinimum = minY
    }
    /**
     * Replaces any earlier listener. The fold toggle, tab clicks, refreshViewIfIsOpen and
     * setFoldStatusAlwaysOpen all report through it.
     */
    fun setOnTimeSelectedListener(listener: PowerEnergyChartView.OnChartTimeSelectedListener) {
        mTimeSelectListener = listener
    }



}
