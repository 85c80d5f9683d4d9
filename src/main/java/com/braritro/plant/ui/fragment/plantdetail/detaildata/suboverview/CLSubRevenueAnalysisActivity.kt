/*
 * Shows a power station's revenue as a bar chart and lets the user switch between day, month, year
 * and all-time periods. initDataBeforeView creates the presenter and reads the station id and unit
 * from the intent. initDataAfterView then sets up the title and chart and registers the period
 * listener, and requestDataAfterInitDataAfterView makes the first income request. The presenter
 * answers through showRevenueStatistics, which turns the returned list into bars and sets the
 * Y-axis bounds. currentDateType is shared by the period callbacks and the expand callback, so
 * expanding again refetches the last chosen period.
 */
package com.braritro.plant.ui.fragment.plantdetail.detaildata.suboverview

import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.BarEntry
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.constants.IntentConstant
import com.braritro.commonui.R
import com.braritro.commonui.chart.PowerRevenueChartView
import com.braritro.plant.R as PlantR
import com.braritro.plant.databinding.ActivityRevenueAnalysisBinding
import com.braritro.plant.net.res.GetStatisticsRes
import com.braritro.plant.net.res.PowerStatisticInfoRes
import com.braritro.plant.net.res.StationStatisticInfoRes
import com.braritro.plant.presenter.PlantDetailOverviewPresenter
import com.braritro.plant.ui.interfaces.IPlantDetailOverview
import kotlin.math.abs
import kotlin.math.max

class CLSubRevenueAnalysisActivity : BaseWindowInsetActivity<ActivityRevenueAnalysisBinding>(PlantR.layout.activity_revenue_analysis), IPlantDetailOverview,
    View.OnClickListener {
    private var mPlantDetailOverviewPresenter: PlantDetailOverviewPresenter? = null
    private lateinit var stationid: String
    private var currentUnit: String = ""
    /**
     * Period code sent to the presenter, as set by the listeners: 1 day, 2 month, 3 year, 0 all
     * time.
     */
    var currentDateType = 1 //默认显示日收益

    override fun initDataAfterView() {
        viewBinding.includeTitle.tvTitleBarTitle.text = getString(R.string.string_home_revenue_indicator)
        viewBinding.includeTitle.ivTitleBarBack.setOnClickListener(this)
        viewBinding.revenueIndicator.initView(
            getString(R.string.string_home_revenue)
        )
        viewBinding.revenueIndicator.setLegendText(resources.getString(R.string.string_home_revenue))
        // currentUnit has already been read from the intent, because initDataBeforeView fills it
        // before this method runs.
        viewBinding.revenueIndicator.setLegendUnit(currentUnit)
        viewBinding.revenueIndicator.setFoldView(true)
        initListener()
    }

    override fun initDataBeforeView() {
        mPlantDetailOverviewPresenter = PlantDetailOverviewPresenter(this)
        // A missing extra becomes an empty string, so the lateinit field is always set before any
        // request uses it.
        stationid = intent.getStringExtra(IntentConstant.STATION_ID_TAG) ?: ""
        currentUnit = intent.getStringExtra(IntentConstant.STATION_CURRENT_UNIT) ?: ""
    }

    override fun onClick(view: View?) {
        if (view == viewBinding.includeTitle.ivTitleBarBack) {
            finish()
        }
    }

    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        mPlantDetailOverviewPresenter?.getPowerStationIncome(stationid, currentDateType)
    }

    override fun showPowerStaticsInfo(powerStatisticInfoRes: PowerStatisticInfoRes) {

    }

    override fun showStationStasticsInfo(stationStatisticInfoRes: StationStatisticInfoRes) {
        viewBinding.revenueIndicator.invalidate()
    }

    override fun showRevenueStatistics(getStatisticsRes: GetStatisticsRes) {
        // Each list item becomes one bar at x = its index, labelled with its shortTime ("" if
        // null). A null value is drawn as 0.
        val mWarningSparedChartData = ArrayList<BarEntry>()
        val mWarningSparedXValues = HashMap<Int, String>()
        var minYValue: Float? = null
        var maxYValue: Float? = null
        var mMinYValue = 0f
        var mMaxYValue = 0f
        var index = 0
        getStatisticsRes.list?.forEach {
            val i = index
            mWarningSparedXValues[i] = (it.shortTime ?: "")
            val mRealYValue = it.value?.toFloat() ?: 0f
            if (maxYValue == null || mRealYValue > maxYValue!!) {
                //取出最大值
                maxYValue = mRealYValue
            }
            if (minYValue == null || mRealYValue < minYValue!!) {
                //取出最小值
                minYValue = mRealYValue
            }
            mWarningSparedChartData.add(
                BarEntry(
                    i.toFloat(),
                    mRealYValue
                )
            )
            index++
        }
        // With a null or empty list, both bounds stay 0. That takes the non-positive branch and
        // then the zero case below, giving a range of 0 to 1.
        mMinYValue = minYValue ?: mMinYValue
        mMaxYValue = maxYValue ?: mMaxYValue
        val mDifferenceY: Float
        // All values are zero or below, for example -4 and -2: padding = max(2, 4) / 8 = 0.5, top
        // = 0.5, and bottom (set below) = -4 - 0.5 = -4.5.
        if (mMaxYValue <= 0f && mMinYValue <= 0f) {
            // 全部非正时,上限取最大绝对值的八分之一
            mDifferenceY = max(abs(mMaxYValue), abs(mMinYValue)) / 8
            viewBinding.revenueIndicator.setMaxY(mDifferenceY)
        } else {
            // Equal bounds would give zero padding. For example, all values 8: min becomes 7,
            // padding = 1 / 8 = 0.125, top = 8.125, and bottom stays 0 because 7 >= 0.
            if (mMinYValue == mMaxYValue) {
                //兼容maxY和minY相等的情况
                mMinYValue = (mMaxYValue / 8 * 7)
            }
            // Padding is one eighth of the data range. For values -4 to 12: padding = 2, top = 14,
            // bottom = -6. For values 2 to 10: padding = 1, top = 11, bottom = 0.
            mDifferenceY = abs(mMaxYValue - mMinYValue) / 8
            viewBinding.revenueIndicator.setMaxY(mMaxYValue + mDifferenceY)
        }
        if (mMinYValue >= 0f) {
            //正数保持0开始
            viewBinding.revenueIndicator.setMinY(0f)
        } else {
            //负数加减mDifferenceY
            viewBinding.revenueIndicator.setMinY(mMinYValue - mDifferenceY)
        }
        // Only reached when every value is 0 or the list is empty. Without it the axis would span
        // 0 to 0.
        if (mMaxYValue == 0f && mMinYValue == 0f) {
            //0.0扩充MaxY
            viewBinding.revenueIndicator.setMaxY(1f)
        }
        // Bars and x labels share the same index keys, so each label lines up with its bar.
        viewBinding.revenueIndicator.updateData(
            mWarningSparedChartData,
            mWarningSparedXValues
        )
    }

    override fun getBinding() = ActivityRevenueAnalysisBinding.inflate(layoutInflater)

    private fun initListener() {
        viewBinding.revenueIndicator.setOnTimeSelectedListener(object :
            PowerRevenueChartView.OnChartTimeSelectedListener {
            override fun onDaySelected() {
                currentDateType = 1
                mPlantDetailOverviewPresenter?.getPowerStationIncome(stationid, 1)
            }

            override fun onMonthSelected() {
                currentDateType = 2
                mPlantDetailOverviewPresenter?.getPowerStationIncome(stationid, 2)
            }

            override fun onYearSelected() {
                currentDateType = 3
                mPlantDetailOverviewPresenter?.getPowerStationIncome(stationid, 3)
            }

            override fun onAllTimeSelected() {
                currentDateType = 0
                mPlantDetailOverviewPresenter?.getPowerStationIncome(stationid, 0)
            }

            // This callback carries no period, so it reuses the stored currentDateType.
            override fun onControlExpends() {
                mPlantDetailOverviewPresenter?.getPowerStationIncome(stationid, currentDateType)
            }
        })
    }

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this, com.braritro.commonui.R.color.color_power_theme_b1)
    }

}
