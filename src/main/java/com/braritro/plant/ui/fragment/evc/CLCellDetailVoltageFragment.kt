/*
 * Shows battery cell voltages as a horizontally zoomable MPAndroidChart bar chart. initChartView
 * styles the axes, marker and margins once the view exists, then plots whatever barEntries already
 * holds. updateChartData is the entry point for new data: it replaces barEntries, rebuilds the
 * data set, sets the zoom from the entry count and sets the left axis top from the largest
 * voltage. barEntries and leftAxisMaximum outlive the view, so a view rebuilt after this fragment
 * is swapped back in shows the last data at the same scale. The inner DashedYAxisRenderer draws
 * the left axis grid as dashed lines and leaves out the top and bottom ones.
 */
package com.braritro.plant.ui.fragment.evc

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Path
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import com.braritro.common.base.ui.BaseFragment
import com.braritro.commonui.R
import com.braritro.commonui.chart.CustomMarkerView
import com.braritro.commonui.resource.SharedColors
import com.braritro.commonui.resource.SharedFonts
import com.braritro.commonui.utils.ScreenUtils
import com.braritro.plant.databinding.FragmentVoltageBinding

import java.util.ArrayList

class CLCellDetailVoltageFragment : BaseFragment<FragmentVoltageBinding>(com.braritro.plant.R.layout.fragment_voltage) {


    /**
     * Entries currently plotted. updateChartData replaces its contents and initChartView draws
     * from it, so a rebuilt view shows the last data received.
     */
    val barEntries = ArrayList<BarEntry>()

    /**
     * Number of x labels, and also the number of bars that fit across the chart before setScale
     * zooms in.
     */
    private val XLabCount = 7

    /**
     * Last left axis top set by updateChartData, kept so a recreated view uses the same scale.
     */
    private var leftAxisMaximum = 20f

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVoltageBinding {
        return FragmentVoltageBinding.inflate(layoutInflater, container, false)
    }

    override fun initDataBeforeView() {
    }

    override fun initDataAfterView() {
        initChartView()
    }

    /**
     * On first creation barEntries is empty, so the no-data text shows until updateChartData runs.
     */
    private fun initChartView() {


        setXAxisSet(XLabCount)

        setYAxisSet()
        // Pinch zoom is turned off, so the horizontal zoom comes only from setScale.
        viewBinding.voltageBarChart.setScaleYEnabled(false)
        viewBinding.voltageBarChart.setScaleXEnabled(false)

        viewBinding.voltageBarChart.description.isEnabled = false

        // Extra margins in px converted from sp: left 8, top 20, right 20, bottom 20.
        viewBinding.voltageBarChart.setExtraOffsets(
            ScreenUtils.spToPx(requireContext(), 8f),
            ScreenUtils.spToPx(requireContext(), 20f),
            ScreenUtils.spToPx(requireContext(), 20f),
            ScreenUtils.spToPx(requireContext(), 20f)
        )

        var mv = CustomMarkerView(requireContext(), com.braritro.plant.R.layout.view_inverter_marker)
        mv.chartView = viewBinding.voltageBarChart // For bounds control
        mv.setUnitVisible(false)
        viewBinding.voltageBarChart.marker = mv

        // Dragging pans the zoomed chart instead of moving the marker's highlight.
        viewBinding.voltageBarChart.setHighlightPerDragEnabled(false)

        viewBinding.voltageBarChart.legend.isEnabled = false


        viewBinding.voltageBarChart.animateY(1000)

        // Up to 7 entries fit unzoomed; past that the x scale is entries / 7 + 1. For example, 14
        // entries give 3, so about a third of the bars fill the width at once.
        if(barEntries.size <= XLabCount) {
            setScale(1f)
        } else {
            setScale(barEntries.size * 1.0f / XLabCount + 1)
        }

        // clear() drops any old data, so the chart draws the no-data text instead of stale bars.
        viewBinding.voltageBarChart.clear()
        if(barEntries.size == 0) {

            viewBinding.voltageBarChart.setNoDataText(getString(R.string.string_chart_no_data))
            viewBinding.voltageBarChart.invalidate()
        } else {
            setDataSet(barEntries)
            viewBinding.voltageBarChart.xAxis.setLabelCount(XLabCount)
            viewBinding.voltageBarChart.xAxis.isGranularityEnabled = true
            viewBinding.voltageBarChart.xAxis.granularity = 1f
            viewBinding.voltageBarChart.animateX(1000)

            if (barEntries.size <= XLabCount) {
                setScale(1f)
            } else {
                setScale(barEntries.size * 1.0f / XLabCount + 1)
            }

            viewBinding.voltageBarChart.notifyDataSetChanged()
            viewBinding.voltageBarChart.invalidate()
        }



    }

    /**
     * Puts all entries in one bar set in the c4 theme colour. The gradient starts and ends on that
     * same colour, so the bars look solid, and no values are printed on them.
     */
    private fun setDataSet(entries: ArrayList<BarEntry>) {
        var barDataSet = BarDataSet(entries, "Label")

        val startColor = ContextCompat.getColor(requireContext(), R.color.color_cloud_theme_c4)

        val endColor = ContextCompat.getColor(requireContext(),R.color.color_cloud_theme_c4)

        barDataSet.color = ContextCompat.getColor(requireContext(), R.color.color_cloud_theme_c4)
        barDataSet.setDrawValues(false)
        barDataSet.setGradientColor(startColor,endColor)

        var data = BarData(
            barDataSet
        )
        // Bar width is in x units. With one cell per x step, each bar takes 40% of the gap between
        // neighbours.
        data.barWidth = 0.4f


        viewBinding.voltageBarChart.data = data
    }

    private fun setXAxisSet(labCount: Int) {
        val xAxis = viewBinding.voltageBarChart.xAxis


        // 设置X轴显示在底部
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        // 是否绘制X轴标签
        xAxis.setDrawLabels(true)

        xAxis.setDrawAxisLine(true)
        // 是否绘制X轴网格线
        xAxis.setDrawGridLines(false)
        xAxis.axisLineColor = SharedColors.getColor(requireContext(),"color_power_theme_n2")
        xAxis.textSize = ScreenUtils.spToPx(requireContext(), 12f)
        xAxis.textColor = SharedColors.getColor(requireContext(),"color_power_theme_f3")

        xAxis.typeface = SharedFonts.getRegularRoboto(requireContext())
        // 是否避免裁切X轴首尾标签
        xAxis.setAvoidFirstLastClipping(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        // With force set to false, the library may show fewer than labCount labels to keep even
        // steps.
        xAxis.setLabelCount(labCount, false)
        xAxis.setCenterAxisLabels(false)


    }

    /**
     * Only the left axis shows labels and grid lines, and its grid is drawn by DashedYAxisRenderer
     * rather than the default renderer.
     */
    private fun setYAxisSet() {
        // 左侧Y轴
        val leftAxis = viewBinding.voltageBarChart.axisLeft
        // 右侧Y轴
        val rightAxis = viewBinding.voltageBarChart.axisRight


        leftAxis.setDrawAxisLine(false)
        rightAxis.setDrawAxisLine(false)

        rightAxis.setDrawLabels(false)
        leftAxis.setDrawLabels(true)

        // Y网格线
        rightAxis.setDrawGridLines(false)
        leftAxis.setDrawGridLines(true)


        viewBinding.voltageBarChart.rendererLeftYAxis = DashedYAxisRenderer(
            viewBinding.voltageBarChart,
            viewBinding.voltageBarChart.viewPortHandler,
            leftAxis,
            viewBinding.voltageBarChart.getTransformer(YAxis.AxisDependency.LEFT)
        )
        val labelCount = 6// Y轴标签数量
        // Forcing 6 labels spreads them evenly from the axis minimum to axisMaximum. These label
        // positions are where the dashed renderer draws its lines.
        leftAxis.setLabelCount(labelCount, true)

        leftAxis.setGridColor(
            SharedColors.getColor(requireContext(),"color_power_theme_n2")
        )
        leftAxis.gridLineWidth = ScreenUtils.spToPx(requireContext(), 0.5f).toFloat()
        // Top last derived from the highest voltage by updateChartData, or 20 before any data.
        leftAxis.axisMaximum = leftAxisMaximum
        var fontString = SharedFonts.getRegularRoboto(requireContext())
        var lable = ScreenUtils.spToPx(requireContext(), 12f)

        leftAxis.textSize = lable.toFloat()
        leftAxis.yOffset = ScreenUtils.spToPx(requireContext(), 9f).toFloat()
        leftAxis.textColor = SharedColors.getColor(requireContext(),"color_power_theme_f3")
        leftAxis.typeface = fontString
        // No headroom is added above axisMaximum, so the top label is exactly the value set here.
        leftAxis.spaceTop = 0f




    }
    /**
     * Replaces the viewport matrix with a pure x scale, which also resets any pan, and keeps y at
     * 1. refresh is called with invalidate false, so the caller redraws.
     */
    fun setScale(scale: Float) {
        var scaleX = scale
        val matrix = Matrix()

        matrix.postScale(scaleX, 1f)
        viewBinding.voltageBarChart.viewPortHandler.refresh(
            matrix,
            viewBinding.voltageBarChart,
            false
        )
    }
    /**
     * Uses viewBinding directly, so it must only be called while the view exists. max is expected
     * to be the largest value in entries.
     */
    fun updateChartData(entries: ArrayList<BarEntry>,max: Float) {
        barEntries.clear()
        barEntries.addAll(entries)

        viewBinding.voltageBarChart.clear()

        if (barEntries.size == 0) {
            viewBinding.voltageBarChart.setNoDataText(getString(R.string.string_chart_no_data))
            viewBinding.voltageBarChart.invalidate()
            return
        }

        setDataSet(barEntries)
        viewBinding.voltageBarChart.xAxis.setLabelCount(XLabCount)
        viewBinding.voltageBarChart.xAxis.isGranularityEnabled = true
        viewBinding.voltageBarChart.xAxis.granularity = 1f
        viewBinding.voltageBarChart.animateX(1000)

        if (barEntries.size <= XLabCount) {
            setScale(1f)
        } else {
            setScale(barEntries.size * 1.0f / XLabCount + 1)
        }

        // Y轴最大值在最大电压之上留出六分之一的空间
        val average = (max  / 6)

        leftAxisMaximum = max + average
        viewBinding.voltageBarChart.axisLeft.axisMaximum = leftAxisMaximum

        viewBinding.voltageBarChart.notifyDataSetChanged()
        viewBinding.voltageBarChart.invalidate()

    }

    /**
     * This is an inner class so it can read theme colours through the fragment's requireContext().
     * Only grid lines are drawn differently; the rest of the axis stays with YAxisRenderer.
     */
    inner class DashedYAxisRenderer(
        chart: BarChart,
        viewPortHandler: ViewPortHandler,
        yAxis: YAxis,
        trans: Transformer
    ) : YAxisRenderer(viewPortHandler, yAxis, trans) {


        // 虚线的路径
        private val mDashedLinePath = Path()
        // 虚线效果
        private val mDashedLineEffect =
            DashPathEffect(floatArrayOf(10f, 5f), 0f)

        override fun renderGridLines(c: Canvas) {

            // 确保Y轴显示网格线
            if (!mYAxis.isEnabled || !mYAxis.isDrawGridLinesEnabled) {
                return
            }

            // These are x,y pixel pairs, one pair per label, so the y values sit at the odd
            // indices.
            val positions = transformedPositions

            // 设置虚线样式
            mGridPaint.setPathEffect(mDashedLineEffect)
            // The colour is set on every draw and overrides the grid colour set in setYAxisSet.
            mGridPaint.setColor(
                SharedColors.getColor(requireContext(),"color_power_theme_f3")
            )
            // 绘制网格线
            for (i in positions.indices step 2) {
                //Y轴最大Y坐标和最小坐标 不需要画虚线
                if (i != 0 && i != positions.size - 2) {
                    val position = positions[i + 1]
                    // The clip rectangle is the content area widened by the line width on both
                    // sides. The path is drawn only if that rectangle still overlaps the content
                    // area.
                    mLimitLineClippingRect.set(mViewPortHandler.getContentRect())
                    mLimitLineClippingRect.inset(
                        -mAxis.gridLineWidth,
                        0f
                    )
                    // Each line spans the full content width at the label's y.
                    mDashedLinePath.reset()
                    mDashedLinePath.moveTo(mViewPortHandler.getContentRect().left, position)
                    mDashedLinePath.lineTo(mViewPortHandler.getContentRect().right, position)
                    if (mLimitLineClippingRect.intersect(mViewPortHandler.getContentRect())) {
                        c.drawPath(mDashedLinePath, mGridPaint)
                    }
                }
            }
        }
    }


}
