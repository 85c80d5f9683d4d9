/*
 * Shows a collapsible card with a line chart of one data series for a chosen date and data type,
 * plus controls for picking both. The constructor inflates the layout and adds a hidden LineChart
 * below the custom legend. initView wires the click handlers and configures the chart's look.
 * setDataTypePlusRes loads a two-level tree of data types into two adapters. Picking a date or
 * confirming a type in the bottom dialog only updates currentDate or currentDataType and reports
 * through InverterClicked. The host then pushes results back with updateData, refreshData and the
 * formatter setters.
 */
package com.braritro.plant.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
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
import com.braritro.plant.net.res.DataTypeBean
import com.braritro.plant.net.res.GetDataTypePlusRes
import com.braritro.plant.ui.dialog.DataTypeBottomTwoDialog

import com.github.mikephil.charting.renderer.YAxisRenderer

import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

import com.github.mikephil.charting.formatter.ValueFormatter

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * Also acts as its own click listener for the fold header, the type selector and the date
 * selector, dispatching on the clicked view in onClick.
 */
class InverterAnalysisView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), View.OnClickListener {

    /**
     * Created inside addChartView, which runs from init, so it is set before any public method can
     * run.
     */
    private lateinit var mLineChart: LineChart
    private val tv_head_title by lazy { findViewById<TextView>(R.id.tv_head_title) }
    private val mFoldView by lazy { findViewById<RelativeLayout>(R.id.rl_plant_overview) }
    private val mCurrentFoldStatusView by lazy { findViewById<AppCompatImageView>(R.id.iv_fold) }
    private val mYUnit by lazy { findViewById<TextView>(R.id.tv_unit) }
    /**
     * Together with cl_empty, its visibility is read in onClick as the fold state: if either is
     * visible, the card counts as open.
     */
    private val clLegend by lazy { findViewById<ConstraintLayout>(R.id.cl_legend) }
    private val legendName by lazy { findViewById<TextView>(R.id.tv_current_electricity) }
    private val tvElectricitySelect by lazy { findViewById<TextView>(R.id.tv_electricity_select) }
    private val ivExpend by lazy { findViewById<AppCompatImageView>(R.id.iv_expend) }
    private val tvTimeSelect by lazy { findViewById<TextView>(R.id.tv_time_select) }
    private val cl_empty by lazy { findViewById<LinearLayout>(R.id.ll_chart_empty) }

    /**
     * Source for both selection adapters. It stays null until setDataTypePlusRes, so the adapters
     * are empty or absent before then.
     */
    private var dataTypePlusRes: GetDataTypePlusRes? = null
    /**
     * Cached so repeated taps reuse one dialog. It is set to null when new data types arrive, so
     * it is rebuilt with the new adapters.
     */
    private var emsBottomTowDialog: DataTypeBottomTwoDialog? = null
    private var mAdapterFirst: PlantLastAdapter? = null
    private var mAdapterCenter: DataTypeSelectAdapter? = null
    private var mInverterClicked: InverterClicked? = null
    /**
     * Only stored here and exposed through getIfNeedConvert. While true, updataYUnit shows ℉
     * whatever unit it is given.
     */
    private var needDataConvert: Boolean = false
    /**
     * Sent with every callback. It starts in DateUtils.getCurrentDate format and is replaced by a
     * yyyy-MM-dd string after a date pick.
     */
    private var currentDate = com.braritro.common.util.DateUtils.getCurrentDate()
    /**
     * Stays 0 until a first data type is loaded or confirmed. It is shared between the date picker
     * callback and the type dialog.
     */
    private var currentDataType: Int = 0
    /**
     * Name of the first type in the first group, or empty when there is none. It is set by
     * setDataTypePlusRes.
     */
    var firstName = ""
        private set

    init {
        LayoutInflater.from(context).inflate(R.layout.view_inverter_analysis, this, true)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        background = ResourcesCompat.getDrawable(
            resources, com.braritro.commonui.R.drawable.shape_stroke_n2_c12, null
        )
        addChartView()
        // Starts the date label in sync with currentDate, which comes from the same call.
        tvTimeSelect.text = com.braritro.common.util.DateUtils.getCurrentDate()
        // This is the background that stays, because it runs after both the drawable set above and
        // the colour set inside addChartView.
        background = resources.getDrawable(com.braritro.commonui.R.drawable.shape_solid_b2_stroke_n2_c12)
        firstName = ""
    }

    private fun addChartView() {
        val set = ConstraintSet()

        mLineChart = LineChart(context).apply {
            // The ConstraintSet below can only target views with an id, so the chart needs one
            // before it is connected.
            id = View.generateViewId()  // 动态分配ID避免重复
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(com.braritro.commonui.R.dimen.dp_319)
            )
        }

        addView(mLineChart)
        setBackgroundColor(SharedColors.getColor(context,"color_power_theme_m2"))
        mLineChart.setPadding(0, 0, resources.getDimensionPixelSize(com.braritro.commonui.R.dimen.dp_12), 0) // 仅右侧留白加宽

        // Cloning first copies the constraints of the inflated children, so applyTo keeps them and
        // only adds the chart's constraints.
        set.clone(this)
        set.connect(mLineChart.id, ConstraintSet.TOP, R.id.cl_legend, ConstraintSet.BOTTOM)
        set.connect(mLineChart.id, ConstraintSet.START, id, ConstraintSet.START)
        set.connect(mLineChart.id, ConstraintSet.END, id, ConstraintSet.END)
        set.applyTo(this)

        // Hidden until the card is expanded or setEmptyView chooses the chart over the empty
        // placeholder.
        mLineChart.visibility = GONE
    }

    /**
     * Gives the latest date the picker allows: the same time tomorrow.
     */
    private fun getEndTime(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, 1) // 设置为当前时间+1天，即明天的这个时间
        return calendar
    }

    /**
     * Must run before the chart is used. It installs the axis formatting, marker and dashed grid
     * renderer. A non-null msg replaces the header title.
     */
    fun initView(msg: String? = null) {
        mFoldView.setOnClickListener(this)
        tvElectricitySelect.setOnClickListener(this)
        tvTimeSelect.setOnClickListener(this)
        msg?.let { tv_head_title.text = it }
        initData()
        invalidate()
    }
    /**
     * Replaces the right axis renderer so that its horizontal grid lines are drawn dashed and
     * without the outermost lines.
     */
    inner class DashedYAxisRenderer(
        chart: LineChart,
        viewPortHandler: ViewPortHandler,
        yAxis: YAxis,
        trans: Transformer
    ) : YAxisRenderer(viewPortHandler, yAxis, trans) {

        private val mDashedLineEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f) // 虚线样式
        private val mDashedLinePath = Path()

        override fun renderGridLines(canvas: Canvas) {
            if (!mYAxis.isEnabled || !mYAxis.isDrawGridLinesEnabled) return

            // The array holds x,y pairs, one pair per grid line, which is why the loop steps by 2
            // and reads y at i + 1.
            val positions = transformedPositions
            mGridPaint.pathEffect = mDashedLineEffect
            mGridPaint.color = SharedColors.getColor(context,"color_power_theme_f3")

            // 跳过首尾两条网格线
            for (i in positions.indices step 2) {
                // Skips the first and last pair. For example, 10 values give indices 0, 2, 4, 6
                // and 8; 0 and 8 are skipped, so 3 of the 5 lines are drawn. A single line draws
                // nothing.
                if(i == 0||i == positions.size-2){
                    continue
                }
                val y = positions[i + 1]
                mLimitLineClippingRect.set(mViewPortHandler.contentRect)
                // Widens the clip horizontally by the line width. The path is drawn only when this
                // rect still overlaps the content area.
                mLimitLineClippingRect.inset(-mYAxis.gridLineWidth, 0f)
                mDashedLinePath.reset()
                mDashedLinePath.moveTo(mViewPortHandler.contentRect.left, y)
                mDashedLinePath.lineTo(mViewPortHandler.contentRect.right, y)
                if (mLimitLineClippingRect.intersect(mViewPortHandler.contentRect)) {
                    canvas.drawPath(mDashedLinePath, mGridPaint)
                }
            }
        }
    }
    /**
     * Multiplies by scaledDensity and divides by it again, so the result equals the input: 12f
     * gives 12f. The chart setters it feeds (text sizes, offsets, line width) take dp values
     * themselves.
     */
    fun spToPx(context: Context, sp: Float): Float {
        val metrics = context.resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics) / metrics.scaledDensity
    }

    private fun initData() {
        // Starts the chart with an empty data set, so mLineChart.data is non-null until updateData
        // calls clear.
        val values = ArrayList<Entry>()
        setDataSet(values)

        setXAxisSet(values)
        setYAxisSet()

        // Only horizontal zoom is allowed, so the Y range stays as the axis computes it.
        mLineChart.setScaleYEnabled(false)
        mLineChart.setScaleXEnabled(true)
        mLineChart.description.isEnabled = false
        mLineChart.setExtraOffsets(
            spToPx(context,16f), // 左
            spToPx(context,20f), // 上
            spToPx(context,20f), // 右
            spToPx(context,20f)  // 下
        )
        // Tapping a point shows this marker. Its unit and value map are changed later through
        // setMarkerUnitVisible and setMarkerVaule.
        val mv = CustomMarkerView(context, R.layout.view_inverter_marker)
        mv.setColor(com.braritro.commonui.R.color.color_power_theme_a3)
        mv.setChartView(mLineChart)
        mLineChart.setMarker(mv)

        mLineChart.setHighlightPerDragEnabled(false)

        // The built-in legend is off; clLegend with legendName stands in for it.
        mLineChart.legend.isEnabled = false

        // 动画
        mLineChart.animateY(1000)

        // refresh
        mLineChart.invalidate()

    }

    /**
     * First-level labels are the group keys, with a null key becoming an empty label. The center
     * adapter starts empty and is filled by initFirstCenterPlusType, which must run after this.
     */
    private fun initInverterPlusAdapter() {
        val stringList = mutableListOf<String>()
        dataTypePlusRes?.dataTypeMapList?.forEach {
            stringList.add(it.key ?: "")
        }
        mAdapterFirst = PlantLastAdapter(stringList)
        mAdapterCenter = DataTypeSelectAdapter()
        mAdapterFirst?.resetSelectSAndNotify(0)


    }
    private fun initFirstCenterPlusType(){
        dataTypePlusRes?.let {
            // Shows the first group's types. A missing or empty list gives an empty list, which
            // leaves currentDataType at 0 and firstName empty.
            mAdapterCenter?.listData = it.dataTypeMapList?.getOrNull(0)?.value?.toMutableList() ?: mutableListOf()
            currentDataType = mAdapterCenter?.listData?.getOrNull(0)?.value ?:0
            firstName = mAdapterCenter?.listData?.getOrNull(0)?.name?:""
        }
    }
    /**
     * Lets the host read or select second-level items directly.
     */
    fun getCenterAdapter():DataTypeSelectAdapter?{
        return mAdapterCenter
    }

    private fun onFirstClickedGetData(index: Int) {
        // An index outside the first adapter's list is ignored, so the second level keeps its
        // previous items.
        if (index in 0..< (mAdapterFirst?.listData?.size?:0) ){
            dataTypePlusRes?.let {
                mAdapterCenter?.listData = it.dataTypeMapList?.get(index)?.value?.toMutableList() ?: mutableListOf()
            }

        }
    }

    private fun setDataSet(values: ArrayList<Entry>) {
        val set: LineDataSet
        // Replaces the chart's whole data object with a single data set built from values.
        set = LineDataSet(values, "Label")
        set.color = SharedColors.getColor(context,"color_power_theme_a3")

        // 自定义渐变
        set.fillDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(SharedColors.getColor(context,"color_power_theme_a3_24"), Color.TRANSPARENT)
        )

        // 平滑曲线
        set.mode = LineDataSet.Mode.HORIZONTAL_BEZIER

        // 线宽
        set.lineWidth = spToPx(context,2f)

        set.setDrawValues(false)

        // 只有一个点时显示圆点
        if (values.size == 1) {
            set.setDrawCircles(true)
            context?.let { set.setCircleColor(ContextCompat.getColor(it,com.braritro.commonui.R.color.color_power_theme_a4)) }
        } else {
            set.setDrawCircles(false)
        }
        set.setDrawFilled(true)
        // The crosshair lines are off, so a highlight shows only the marker.
        set.setDrawHighlightIndicators(false)

        val lineData = LineData(set)
        mLineChart.data = lineData
    }

    /**
     * Switches between the placeholder and the chart with its legend. The two states are never
     * both visible.
     */
    private fun setEmptyView(needEmpty:Boolean){
        if (needEmpty){
            cl_empty?.visibility =  View.VISIBLE
            mLineChart.visibility =  View.GONE
            clLegend?.visibility =  View.GONE
        }else{
            cl_empty?.visibility =  View.GONE
            mLineChart.visibility =  View.VISIBLE
            clLegend?.visibility =  View.VISIBLE
        }

    }

    private fun setXAxisSet(values: ArrayList<Entry>) {
        val xl: XAxis = mLineChart.xAxis
         xl.setValueFormatter(object : ValueFormatter() {
             // Default label reads x as minutes since midnight: 605 gives hours 10 and minutes 5,
             // shown as "10:05". setXAxisFormat replaces it.
             @SuppressLint("ConstantLocale")
             override fun getFormattedValue(value:Float): String {
                val hours = (value / 60).toInt()
                val minutes = (value % 60).toInt()
                return "${String.format("%02d", hours)}:${String.format("%02d", minutes)}"
            }
        })
        xl.position = XAxis.XAxisPosition.BOTTOM
        xl.setDrawGridLines(false)
        xl.setDrawAxisLine(true)
        xl.setDrawLabels(true)

        // ---------- 文本样式 ----------
        xl.axisLineColor = SharedColors.getColor(context,"color_power_theme_n2")
        xl.textSize = spToPx(context,12f)
        xl.yOffset = spToPx(context,9.5f)

        //label颜色
        xl.textColor = SharedColors.getColor(context,"color_power_theme_f3")
        xl.typeface = SharedFonts.getRegularRoboto(context)
        // Forces exactly 8 evenly spaced labels across the axis range.
        xl.setLabelCount(8, true)
        xl.position = XAxis.XAxisPosition.BOTTOM
        xl.setDrawGridLines(false)
    }

    private fun setYAxisSet() {
        val leftAxis = mLineChart.axisLeft
        val rightAxis = mLineChart.axisRight


        leftAxis.setDrawAxisLine(false)
        rightAxis.setDrawAxisLine(false)

        leftAxis.setDrawLabels(true)
        // Only the left axis shows labels. The right axis exists only to draw the dashed grid
        // lines through DashedYAxisRenderer.
        rightAxis.setDrawLabels(false)

        leftAxis.setDrawGridLines(false)
        rightAxis.setDrawGridLines(true)
        var mRendererRightYAxis = DashedYAxisRenderer(
            mLineChart,
            mLineChart.viewPortHandler, rightAxis, mLineChart.getTransformer(YAxis.AxisDependency.RIGHT)
        )
        mLineChart.setRendererRightYAxis(mRendererRightYAxis)


        // Forces 5 evenly spaced left labels. spaceTop adds 20 percent headroom above the highest
        // value.
        leftAxis.setLabelCount(5, true)
        leftAxis.axisLineColor = SharedColors.getColor(context,"color_power_theme_n2")
        leftAxis.axisLineWidth = spToPx(context, 0.5f)
        leftAxis.spaceTop = 20f

        val roboto = SharedFonts.getRegularRoboto(context)

        leftAxis.textSize = spToPx(context,12f)
        leftAxis.xOffset = spToPx(context,9f)
        leftAxis.textColor = SharedColors.getColor(context,"color_power_theme_f3")
        leftAxis.typeface = roboto
    }

    override fun onClick(v: View?) {
        if (v == mFoldView) {
            // Legend or empty view visibility serves as the fold state. The expand callback fires
            // only when opening, never when collapsing.
            if (clLegend.visibility == VISIBLE || cl_empty.visibility == VISIBLE) {
                // 收起前先隐藏 View
                tvElectricitySelect.visibility = GONE
                ivExpend.visibility = GONE
                tvTimeSelect.visibility = GONE

                mLineChart.visibility = GONE
                clLegend.visibility = GONE
                cl_empty.visibility = GONE
                mCurrentFoldStatusView.setImageResource(com.braritro.commonui.R.drawable.ic_btn_fold_right)

            } else {
                // View 重新显示
                tvElectricitySelect.visibility = VISIBLE
                ivExpend.visibility = VISIBLE
                tvTimeSelect.visibility = VISIBLE

                setEmptyView(mLineChart.data == null)
                mCurrentFoldStatusView.setImageResource(com.braritro.commonui.R.drawable.ic_btn_fold_up)

                mInverterClicked?.onControlExpends()
            }
            invalidate()
        }else if (v == tvElectricitySelect){
            // The dialog is built on click and reused until new data types arrive. It keeps the
            // adapters that exist when it is built.
            if (emsBottomTowDialog == null){
                emsBottomTowDialog = DataTypeBottomTwoDialog().apply {
                    setInterface(object : DataTypeBottomTwoDialog.BottomDialogClicked{
                        override fun onFirstClicked(position:Int) {
                            // Clears the second-level selection in both the adapter and the
                            // dialog, so nothing from the previous group looks chosen after the
                            // list is replaced.
                            this@InverterAnalysisView.mAdapterCenter?.selectIndex = -1
                            this@InverterAnalysisView.emsBottomTowDialog?.mCenterIndex = -1
                            onFirstClickedGetData(position)
                            this@InverterAnalysisView.mAdapterCenter?.notifyDataSetChanged()
                        }

                        override fun onConfirmClicked(
                            firstIndex: Int,
                            secondIndex: Int
                        ) {
                            // A secondIndex of -1, for example when nothing was picked after
                            // switching groups, fails this check and the confirm does nothing.
                            if (secondIndex in 0..< (this@InverterAnalysisView.mAdapterCenter?.listData?.size?:0)){
                                this@InverterAnalysisView.mAdapterCenter?.listData?.get(secondIndex)?.let {

                                    // Stored before the callback, so later date picks send this
                                    // type too.
                                    currentDataType = it.value ?:0
                                    mInverterClicked?.inverterElectricitySelect(currentDate,it)
                                }


                            }

                        }

                    })
                    this@InverterAnalysisView.mAdapterCenter?.let { setAdapterCenter(it) }
                    this@InverterAnalysisView.mAdapterFirst?.let { setAdapterFirst(it) }
                }
            }
            // Avoids showing a fragment that is already added. The cast requires the view to sit
            // directly in an AppCompatActivity context.
            if (emsBottomTowDialog?.isAdded == false){
                emsBottomTowDialog?.show((context as AppCompatActivity).supportFragmentManager, null)
            }
        }else if (v == tvTimeSelect){
            showTimeDialog(this)
        }
    }

    private fun showTimeDialog(view: View) {
        // 创建TimePickerBuilder实例
        val timePickerView = TimePickerBuilder(context) { date, _ ->
            if (date != null) {
                // Stores and shows the picked day as yyyy-MM-dd, then reports it with the current
                // data type. Only year, month and day are selectable.
                currentDate = DateUtils.getTimeByFormat(date, "yyyy-MM-dd")
                tvTimeSelect.text = currentDate
                mInverterClicked?.inverterTimeSelect(currentDate,currentDataType)
            }
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText(resources.getString(com.braritro.commonui.R.string.string_action_cancel))
            .setSubmitText(resources.getString(com.braritro.commonui.R.string.string_action_confirm))
            .setTitleText(resources.getString(com.braritro.commonui.R.string.string_plant_time))
            .setEndTime(getEndTime())
            .setOutSideCancelable(false)  // 设置点击外部是否可以取消
            .isCyclic(false)  // 是否可以循环滚动
            .setLabel("", "", "", "", "", "")
            .isCenterLabel(false)
            .build()

        timePickerView.show()
    }


    /**
     * Host-driven label update: isTime true sets the date label; otherwise the text goes to both
     * the type selector and the legend.
     */
    fun refreshData(msg: String,isTime:Boolean) {
        if (isTime){
            tvTimeSelect.text = msg
        }else{
            tvElectricitySelect.text = msg
            legendName.text = msg
        }

    }

    fun setDataTypePlusRes(dataTypePlusRes: GetDataTypePlusRes) {
        this.dataTypePlusRes = dataTypePlusRes
        // The cached dialog still holds the old adapters, so it is dropped and rebuilt on the next
        // tap.
        emsBottomTowDialog = null
        initInverterPlusAdapter()
        initFirstCenterPlusType()
    }
    /**
     * Keeps the card open: the header no longer toggles, the arrow is hidden and the chart is
     * shown even without data. onControlExpends fires once here.
     */
    fun setFoldStatusAlwaysOpen(){
        mFoldView.isEnabled = false
        mCurrentFoldStatusView.visibility = GONE
        tvElectricitySelect.visibility = VISIBLE
        ivExpend.visibility = VISIBLE
        tvTimeSelect.visibility = VISIBLE
        mLineChart.visibility = VISIBLE
        clLegend.visibility = VISIBLE
        mInverterClicked?.onControlExpends()
    }

    fun setMarkerUnitVisible(visible: Boolean){
        (mLineChart.marker as? CustomMarkerView)?.setUnitVisible(visible)
        (mLineChart.marker as? CustomMarkerView)?.invalidate()
    }

    /**
     * Labels by integer key: x 3.7 truncates to 3 and looks up map[3]. Keys not in the map show as
     * blank.
     */
    fun setXAxisFormat(map: HashMap<Int, String>){
        mLineChart.xAxis.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value:Float): String {
                val intValue = value.toInt()
                return if (map.containsKey(intValue)) {
                    map[intValue] ?: ""
                } else {
                    ""
                }
            }
        })
    }

    /**
     * Returns minutes since midnight, not milliseconds: 1 hour 30 minutes gives 90f, the same
     * scale the default X formatter reads.
     */
    private fun getTimeInMillis(hours:Int,minutes:Int):Float {
        return (hours * 60 + minutes).toFloat()
    }

    fun updataYUnit(unit:String,needDataConvert:Boolean) {
        this.needDataConvert = needDataConvert
        if (needDataConvert){
            mYUnit?.text = "℉"
        }else{
            mYUnit?.text = unit
        }

    }

    fun updateData(arrays: ArrayList<Entry>){
        // Clearing sets the data to null. An empty list returns here with data still null, which
        // the fold handler reads as "show placeholder".
        mLineChart.clear()
        if (arrays.size == 0){
            setEmptyView(true)
            return
        }else{
            setEmptyView(false)
        }
        setDataSet(arrays)
        // This overload does not force the count, unlike setXAxisSet, so labels fall on values
        // aligned with granularity 1 instead of exactly 8 spaced ones.
        mLineChart.xAxis.setLabelCount(8)
        mLineChart.xAxis.labelRotationAngle = 45f
        mLineChart.xAxis.apply {
            isGranularityEnabled = true
            granularity = 1f
        }
        mLineChart.animateX(1000)
        if (arrays.size == 1){
            // Highlights the only point on data set 0, so its marker appears without a tap.
            mLineChart.highlightValue(arrays[0].x,0)
        }



        mLineChart.notifyDataSetChanged()

        mLineChart.invalidate()

        // The steps below reset zoom and pan, so every new series starts fully zoomed out instead
        // of keeping the previous viewport.
        val chart = mLineChart
        val matrix = chart.mFitScreenMatrixBuffer
        val viewPortHandler: ViewPortHandler = chart.mViewPortHandler

        // 1. 清除所有变换
        viewPortHandler.setMinimumScaleX(1f)  // 缩放级别重置为1
        viewPortHandler.setMinimumScaleY(1f)  // 缩放级别重置为1

        // 2. 重置矩阵到最初状态
        matrix.set(viewPortHandler.matrixTouch)

        // 3. 手动设置矩阵值为初始状态
        val matrixValues = viewPortHandler.valsBufferForFitScreen

        // 清空所有变换值
        for (i in 0..8) {
            matrixValues[i] = 0f
        }

        // Reads all nine values of the copied touch matrix, then sets translation to 0 and scale
        // to 1 while keeping the other entries.
        matrix.getValues(matrixValues)
        // 重置平移
        matrixValues[Matrix.MTRANS_X] = 0f
        matrixValues[Matrix.MTRANS_Y] = 0f
        // 重置缩放
        matrixValues[Matrix.MSCALE_X] = 1f
        matrixValues[Matrix.MSCALE_Y] = 1f

        matrix.setValues(matrixValues)

        // 4. 应用重置后的矩阵
        chart.mViewPortHandler.refresh(matrix, chart, false)

        // 5. 重新计算偏移和内容矩形
        chart.calculateOffsets()
        chart.postInvalidate()

    }

    fun setMarkerVaule(makMap: Map<Int, String>){
        (mLineChart.marker as? CustomMarkerView)?.setMarkerVaule(makMap)
    }

    /**
     * Without a listener, picks still update currentDate and currentDataType, but nothing outside
     * this view hears about them.
     */
    fun setRefreshData(mInterface: InverterClicked) {
        mInverterClicked = mInterface
    }

    fun getIfNeedConvert() = needDataConvert

    /**
     * Outbound events: a date pick sends the new date with the current type, a confirmed type
     * sends the current date with the chosen bean, and opening the card fires onControlExpends.
     */
    interface InverterClicked {
        fun inverterTimeSelect(date: String,dataType:Int)
        fun inverterElectricitySelect(date: String,bean: DataTypeBean)
        fun onControlExpends()
    }

    fun getCurrentDataType() = currentDataType

}
