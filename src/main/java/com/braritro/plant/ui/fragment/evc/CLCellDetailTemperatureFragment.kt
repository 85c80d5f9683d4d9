/*
 * Shows a list of temperature entries as a cubic line chart with a gradient fill, a tap marker,
 * left-axis labels and dashed right-axis grid lines, stretched horizontally so the user can drag
 * through long series. The entries are copied in at construction. initDataAfterView sets the unit
 * header and then calls initData. initData sets the data set, the X axis, the Y axes and the
 * horizontal zoom in that order, then animates and redraws. DashedYAxisRenderer replaces the right
 * axis renderer so that its inner grid lines are drawn dashed. With no entries the chart gets no
 * data and shows only the no-data text.
 */
package com.braritro.plant.ui.fragment.evc

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.braritro.common.base.ui.BaseFragment
import com.braritro.common.util.TemperatureConvertUtil
import com.braritro.commonui.R
import com.braritro.commonui.chart.CustomMarkerView
import com.braritro.commonui.resource.SharedColors
import com.braritro.commonui.resource.SharedFonts
import com.braritro.commonui.utils.ScreenUtils
import com.braritro.plant.databinding.FragmentTemperatureBinding

import com.github.mikephil.charting.renderer.YAxisRenderer

import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

import com.github.mikephil.charting.components.AxisBase

class CLCellDetailTemperatureFragment(tempEntries: ArrayList<Entry> = arrayListOf()) : BaseFragment<FragmentTemperatureBinding>(com.braritro.plant.R.layout.fragment_temperature) {


    /**
     * Holds the constructor's entries. It is read only by initData, so changes made after the view
     * is set up appear only if initData runs again.
     */
    var entries = arrayListOf<Entry>()

    init {
        entries.addAll(tempEntries)
    }


    private fun initData() {
        viewBinding.temperatureLineChart.run {
            // Disable vertical scaling
            isScaleYEnabled = false
            // Both pinch-zoom directions are off; the only zoom is the fixed one applied by
            // setScale below, and the user can only drag.
            isScaleXEnabled = false
            setDataSet(entries)
            setXAxisSet(entries)
            setYAxisSet()
            CustomMarkerView(requireContext(), R.layout.view_custom_marker).apply {
                chartView = this@run
                marker = this
            }
            description.isEnabled = false
            // The offsets are left, top, right and bottom, converted from sp to pixels.
            setExtraOffsets(
                ScreenUtils.spToPx(context, 6f),
                0f,
                ScreenUtils.spToPx(context, 25f),
                ScreenUtils.spToPx(context, 20f)
            )
            isDragEnabled = true
            isTouchEnabled = true
            // 设置拖动减速比例，值越大，减速的幅度越小
            dragDecelerationFrictionCoef = .9f
            //拉伸倍数
            if (entries.size <= 7) {
                setScale(1f)
            } else {
                setScale((entries.size / 7f) + 1)
            }
            legend.isEnabled = false
        }
        viewBinding.temperatureLineChart.animateY(1000)
        // Forces chart refresh
        viewBinding.temperatureLineChart.invalidate()
    }


    private fun setDataSet(list: ArrayList<Entry>) {
        val set1: LineDataSet
        set1 = LineDataSet(list, "Label")
        // The data set is built before this check. An empty list leaves the chart without data, so
        // the chart draws only the no-data text.
        if (list.isNullOrEmpty()) {
            viewBinding.temperatureLineChart.setNoDataText(getString(R.string.string_chart_no_data))
            viewBinding.temperatureLineChart.invalidate()
            return
        }
        set1.color = SharedColors.getColor(requireContext(), "color_power_theme_a3")
        set1.setFillDrawable(
            GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    SharedColors.getColor(
                        requireContext(),
                        "color_power_theme_a3_24"
                    ), Color.TRANSPARENT
                )
            )
        )
        set1.mode = LineDataSet.Mode.CUBIC_BEZIER
        set1.lineWidth = ScreenUtils.spToPx(requireContext(), 2f)
        set1.setDrawValues(false)
        // A single entry has no segment to draw, so a circle marks it. With two or more entries,
        // circles are hidden.
        if (list.size == 1) {
            set1.setDrawCircles(true)
            context?.let {
                set1.setCircleColor(ContextCompat.getColor(it, R.color.color_power_theme_a4))
            }
        } else {
            set1.setDrawCircles(false)
        }
        set1.setDrawFilled(true)
        set1.setDrawHighlightIndicators(false)
        // Assigning data here comes before setScale in initData, so the zoom applies to a chart
        // that already has its x range.
        val data = LineData(set1)
        viewBinding.temperatureLineChart.data = data
    }

    private fun setXAxisSet(list: ArrayList<Entry>) {
        val xAxis = viewBinding.temperatureLineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawLabels(true)
        xAxis.isGranularityEnabled = true
        xAxis.granularity = 10f
        xAxis.axisLineColor =
            SharedColors.getColor(requireContext(), "color_power_theme_n2")
        xAxis.textSize =
            ScreenUtils.spToPx(requireContext(), 12f)
        xAxis.yOffset =
            ScreenUtils.spToPx(requireContext(), 9.5f)
        xAxis.textColor =
            SharedColors.getColor(requireContext(), "color_power_theme_f3")
        xAxis.typeface =
            SharedFonts.getRegularRoboto(requireContext())
        // Passing true forces exactly 7 labels spread evenly over the x range.
        xAxis.setLabelCount(7, true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
    }

    private fun setYAxisSet() {
        val leftAxis = viewBinding.temperatureLineChart.axisLeft
        val rightAxis = viewBinding.temperatureLineChart.axisRight
        leftAxis.setDrawAxisLine(false)
        rightAxis.setDrawAxisLine(false)
        leftAxis.setDrawLabels(true)
        rightAxis.setDrawLabels(false)
        leftAxis.setDrawGridLines(false)
        // The right axis draws only grid lines, no labels or axis line, which is why the dashed
        // renderer is attached to it.
        rightAxis.setDrawGridLines(true)

        val dashedGrid = DashedYAxisRenderer(
            viewBinding.temperatureLineChart,
            viewBinding.temperatureLineChart.viewPortHandler,
            rightAxis,
            viewBinding.temperatureLineChart.getTransformer(YAxis.AxisDependency.RIGHT)
        )
        this.viewBinding.temperatureLineChart.setRendererRightYAxis(dashedGrid);

        leftAxis.gridColor =
            SharedColors.getColor(requireContext(), "color_power_theme_n2")
        leftAxis.axisLineWidth = ScreenUtils.spToPx(requireContext(), 0.5f)
        // The top of the left axis is fixed at 20 whatever the data holds.
        leftAxis.axisMaximum = 20f
        val typeface = SharedFonts.getRegularRoboto(requireContext())
        leftAxis.textSize = ScreenUtils.spToPx(requireContext(), 12f)
        leftAxis.xOffset = ScreenUtils.spToPx(requireContext(), 9f)
        leftAxis.textColor =
            SharedColors.getColor(requireContext(), "color_power_theme_f3")
        leftAxis.typeface = typeface
    }


    override fun initDataAfterView() {

        // The header is the localized title followed by the current local unit in parentheses.
        val headerTitle = getString(R.string.string_me_temperature_unit) + "(" + TemperatureConvertUtil.getTemperatureLocalUnit() + ")"
        viewBinding.tvUnitTile.text = headerTitle
        initData()
    }

    /**
     * Scales only the x direction (y stays 1) and replaces the viewport's touch matrix. The false
     * argument skips an immediate redraw; initData calls invalidate afterwards.
     */
    fun setScale(scaleX: Float) {
        val matrix = Matrix()
        //设置x、y轴缩放比例，均小于1表示缩小，大于1表示放大
        //如果想要单独一个方向，就可以另一方向设置为1
        matrix.postScale(scaleX, 1f)
        viewBinding.temperatureLineChart.viewPortHandler.refresh(
            matrix,
            viewBinding.temperatureLineChart,
            false
        )
    }


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTemperatureBinding {
        return FragmentTemperatureBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Nothing needs to be prepared before the view exists.
     */
    override fun initDataBeforeView() {}


    /**
     * This is an inner class so that it can call requireContext of the enclosing fragment for the
     * grid color.
     */
    inner class DashedYAxisRenderer(
        chart: LineChart,
        viewPortHandler: ViewPortHandler,
        yAxis: YAxis,
        trans: Transformer
    ) :
        YAxisRenderer(viewPortHandler, yAxis, trans) {
        private val mDashedLinePath: Path = Path()
        /**
         * The dashes are 10 px drawn then 5 px skipped, starting at phase 0.
         */
        private val mDashedLineEffect: DashPathEffect = DashPathEffect(
            floatArrayOf(
                10f,
                5f
            ), 0f
        )

        override fun renderGridLines(c: Canvas) {
            // It respects the axis's enabled and draw-grid-lines flags, so turning grid lines off
            // on the right axis disables the dashes too.
            if (!this.mYAxis.isEnabled || !this.mYAxis.isDrawGridLinesEnabled) {
                return
            }
            var mGridPaint = mGridPaint

            // The paint is inherited from the base renderer; the dash effect and the color are set
            // again on each draw.
            mGridPaint.setPathEffect(mDashedLineEffect)
            mGridPaint.setColor(
                SharedColors.getColor(
                    requireContext(),
                    "color_power_theme_f3"
                )
            )

            // The positions come as flattened x,y pairs in pixels, one pair per axis entry, so the
            // loop steps by 2 and reads the y value at i + 1.
            val positions = getTransformedPositions()

            var limitLine: AxisBase = mYAxis

            // For example, 5 axis entries give 10 values; i = 0 and i = 8 are skipped, and lines
            // are drawn for i = 2, 4 and 6.
            for (i in positions.indices step 2) {

                // the first and last positions get no dashed line
                if (i == 0 || i == (positions.size - 2)) {
                    continue
                }

                val position: Float = positions[i + 1]

                // The clipping rect starts as the content area, widened on each side by the grid
                // line width.
                mLimitLineClippingRect.set(mViewPortHandler.contentRect)
                mLimitLineClippingRect.inset(-limitLine.gridLineWidth, 0f)

                mDashedLinePath.reset()

                // Each line spans the full content width at the entry's y position.
                mDashedLinePath.moveTo(mViewPortHandler.contentRect.left, position)

                mDashedLinePath.lineTo(mViewPortHandler.contentRect.right, position)

                // intersect also trims the clipping rect back to the content area; the path is
                // drawn only when the two overlap.
                if (mLimitLineClippingRect.intersect(mViewPortHandler.contentRect)) {
                    c.drawPath(mDashedLinePath, mGridPaint)
                }

            }

        }
    }

}
