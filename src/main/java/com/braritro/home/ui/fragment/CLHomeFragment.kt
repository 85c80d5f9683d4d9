/*
 * Drives the home dashboard screen. It pulls revenue, station and device overviews, the revenue
 * and energy charts and a station ranking through CLHomeFragmentPresent, then renders each result
 * when the presenter calls back through the ICLHomeFragmentView methods. A pull-to-refresh, also
 * started automatically once the view is ready, runs reqAllData, which fires every request at
 * once; onReqSucceed stops the spinner. Chart range buttons, series switches and rank options fire
 * narrower requests, and the chosen revenue range and series switches are kept in fields so later
 * responses and refreshes use them. LiveEventBus listens for user name, avatar, money and push
 * updates, and carries a plant status out when an overview tile is tapped.
 */
package com.braritro.home.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.github.mikephil.charting.data.BarEntry
import com.braritro.baselib.utils.SpUtils
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.ui.BaseLazyFragment
import com.braritro.common.base.ui.dialog.StringBottomDialog
import com.braritro.common.data.net.res.Money
import com.braritro.common.manager.DataConvertManagerV2
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.manager.user.cl.bean.UserDetailBean
import com.braritro.common.util.GlideUtils
import com.braritro.common.util.SpanUtils
import com.braritro.common.util.StatusBarUtil
import com.braritro.commonbusinesslib.plant.enu.PlantStatus
import com.braritro.commonui.R
import com.braritro.commonui.chart.CirclePercentBar
import com.braritro.commonui.chart.PowerEnergyChartView
import com.braritro.commonui.chart.PowerRevenueChartView
import com.braritro.commonui.refreshlayout.BGANormalRefreshViewHolder
import com.braritro.commonui.refreshlayout.BGARefreshLayout
import com.braritro.commonui.view.ToastUtils
import com.braritro.event.EventKey
import com.braritro.home.adapter.DashboardAdapter
import com.braritro.home.bean.BenefitStatisticsBean
import com.braritro.home.bean.DataOverViewBean
import com.braritro.home.bean.DeviceData
import com.braritro.home.bean.ElectricityStatisticsBean
import com.braritro.home.bean.RevenueBean
import com.braritro.home.bean.StationRankBean
import com.braritro.home.databinding.FragmentHomePowerBinding
import com.braritro.home.databinding.IncludeHomeEnvironmentalValueBinding
import com.braritro.home.databinding.IncludeHomeHeadBinding
import com.braritro.home.databinding.IncludeHomePlantOverviewBinding
import com.braritro.home.present.CLHomeFragmentPresent
import com.braritro.home.ui.activity.CLMessageListActivity
import com.braritro.home.ui.fragment.interfaces.ICLHomeFragmentView
import com.braritro.home.view.HomeRankView
import com.braritro.home.view.TYPE_RANK_ALARM
import com.braritro.home.view.TYPE_RANK_CHARGE
import com.braritro.home.view.TYPE_RANK_DISCHARGE
import com.braritro.home.view.TYPE_RANK_GENERATE
import com.braritro.home.view.TYPE_RANK_REVENUE
import com.braritro.language.MultiLanguageHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * Implements View.OnClickListener for the two header icons and the five status tiles, and
 * ICLHomeFragmentView so that the presenter created in initDataBeforeView can push its results
 * back into this screen.
 */
class CLHomeFragment :
    BaseLazyFragment<FragmentHomePowerBinding>(com.braritro.home.R.layout.fragment_home_power),
    View.OnClickListener, ICLHomeFragmentView {

    /**
     * Created in initData with an empty list; showDataOverView clears and refills its listData
     * with five dashboard figures on every overview response.
     */
    private var dashboardAdapter: DashboardAdapter? = null
    private lateinit var mCLHomeFragmentPresent: CLHomeFragmentPresent
    private lateinit var includeHomeHeadBinding: IncludeHomeHeadBinding
    private lateinit var includeHomePlantOverviewBinding: IncludeHomePlantOverviewBinding
    private lateinit var includeHomeEnvironmentalValueBinding: IncludeHomeEnvironmentalValueBinding

    /**
     * Labels for the ranking dimension dialog. The dialog marks getCurrentRankType() as its
     * selected position, and updateRankType receives the tapped index, so positions in this list
     * and rank types are used interchangeably. Index 0 carries the currency unit and is rebuilt by
     * showUser.
     */
    lateinit var rankingDismensionList: MutableList<String>
    /**
     * Which series the energy chart draws. These default to true, are overwritten from shared
     * preferences in initView and from the chart switches, and are read by
     * showElectricityStatistics when it builds bars.
     */
    var isChargeChecked: Boolean = true
    var isDisChargeChecked: Boolean = true
    var isGenerationChecked: Boolean = true

    /**
     * Revenue chart range code: 1 day, 2 month, 3 year, 0 all time. reqAllData reuses it, so a
     * refresh keeps the range last picked.
     */
    var currentRevenueDateType: Int = 1
    override fun initDataBeforeView() {
        // Built before the view exists so that initView can hand it to homeRankView. The revenue
        // label appends the current user's currency unit, and the three energy labels append the
        // kWh unit string.
        rankingDismensionList = mutableListOf(
            "${this.resources.getString(R.string.string_home_revenue)}(${CLUserManager.getUser()?.currencyUnit})",
            "${this.resources.getString(R.string.string_plant_charge_capacity)}(${this.getString(R.string.string_home_kwh)})",
            "${this.resources.getString(R.string.string_plant_discharge_capacity)}(${this.getString(R.string.string_home_kwh)})",
            "${this.resources.getString(R.string.string_home_yield_number)}(${this.getString(R.string.string_home_kwh)})"
        )
        // Created here so that the refresh delegate and the listeners installed later in
        // initDataAfterView can call it.
        mCLHomeFragmentPresent = CLHomeFragmentPresent(this)
    }

    /**
     * Order matters. initView binds the three include layouts that initData, initEvent and the
     * show callbacks dereference as lateinit fields, so it must run before them. The refresh
     * delegate is installed before requestDataAfterInitDataAfterView starts a refresh.
     */
    override fun initDataAfterView() {
        pushRefresh()
        initBgaRefreshLayout()
        initView()
        initData()
        initEvent()
    }

    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        // Starts the refresh from code. The delegate installed in initBgaRefreshLayout turns
        // refresh start into reqAllData, so the first load and a manual pull share one path.
        viewBinding.rgbHomeRefresh.beginRefreshing()
    }


    /**
     * Fires every home request with the first-load flag set to true. The unread-message check is
     * skipped in demo mode, matching initData hiding the message icon there. The revenue chart
     * uses currentRevenueDateType so a refresh keeps the picked range; the energy chart is not
     * requested here.
     */
    private fun reqAllData() {
        mCLHomeFragmentPresent.showUser(true)
        if (!CLUserManager.isDemo) {
            mCLHomeFragmentPresent.getUnReadMessageList(true)
        }
        mCLHomeFragmentPresent.getRevenue(true)
        mCLHomeFragmentPresent.getDataOverview(true)
        mCLHomeFragmentPresent.getDeviceData(true)
        mCLHomeFragmentPresent.getBenefitStatistics(currentRevenueDateType, true)
        getRankList(true)
    }

    /**
     * 获取排行
     */
    private fun getRankList(isFirst: Boolean = false) {
        // Dispatches on the rank type homeRankView currently shows and passes its current time
        // type. isFirst is true only from reqAllData and false when the user changes a rank
        // option. A rank type that matches no branch sends no request.
        when (viewBinding.homeRankView.getCurrentRankType()) {
            TYPE_RANK_REVENUE -> mCLHomeFragmentPresent.getStationRevenueRank(
                viewBinding.homeRankView.getCurrentTimeType(),
                isFirst
            )

            TYPE_RANK_CHARGE -> mCLHomeFragmentPresent.getStationChargeRank(
                viewBinding.homeRankView.getCurrentTimeType(),
                isFirst
            )

            TYPE_RANK_DISCHARGE -> mCLHomeFragmentPresent.getStationDisChargeRank(
                viewBinding.homeRankView.getCurrentTimeType(),
                isFirst
            )

            TYPE_RANK_GENERATE -> mCLHomeFragmentPresent.getPvYieldRank(
                viewBinding.homeRankView.getCurrentTimeType(),
                isFirst
            )

            TYPE_RANK_ALARM -> mCLHomeFragmentPresent.getStationWarningRank(
                viewBinding.homeRankView.getCurrentTimeType(),
                isFirst
            )
        }
    }

    @SuppressLint("ResourceType")
    private fun initBgaRefreshLayout() {
        // Refresh start is the single trigger for reqAllData, both for a user pull and for
        // beginRefreshing.
        viewBinding.rgbHomeRefresh.setDelegate(object : BGARefreshLayout.BGARefreshLayoutDelegate {
            override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
                reqAllData()
            }

            override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
                // Returning false declines load-more, so this layout only supports
                // pull-to-refresh.
                return false
            }
        })
        val refreshViewHolder = BGANormalRefreshViewHolder(context, false)
        viewBinding.rgbHomeRefresh.setRefreshViewHolder(refreshViewHolder)
    }

    /**
     * Ends the refresh indicator started by beginRefreshing or by a pull.
     */
    override fun onReqSucceed() {
        viewBinding.rgbHomeRefresh.endRefreshing()
    }


    private fun initView() {
        // Restores the energy series switches saved by onSwBtnClicked; the default of true shows
        // all three series on first launch. They are read before yieldIndicatorView.initView below
        // so that its switches match.
        isChargeChecked = SpUtils.SPInstance.getBooleanSp("isChargeChecked", true)
        isDisChargeChecked = SpUtils.SPInstance.getBooleanSp("isDisChargeChecked", true)
        isGenerationChecked = SpUtils.SPInstance.getBooleanSp("isGenerationChecked", true)
        // All three include bindings bind to the same root view. Each must be set before initData,
        // initEvent or any show callback touches it.
        includeHomeHeadBinding = IncludeHomeHeadBinding.bind(viewBinding.root)
        includeHomePlantOverviewBinding = IncludeHomePlantOverviewBinding.bind(viewBinding.root)
        // An empty no-data text keeps the ring chart blank until showDataOverView supplies its
        // percentages.
        includeHomePlantOverviewBinding.allDevicesChart.setNoDataText("")
        includeHomeEnvironmentalValueBinding = IncludeHomeEnvironmentalValueBinding.bind(viewBinding.root)
        // The spacer view takes the status bar height, which pairs with the transparent status bar
        // set in onResume.
        val statsParams = viewBinding.viewStatsbar.layoutParams
        statsParams.height = StatusBarUtil.getStatusBarHeight(requireContext())

        // The rank and chart views are set up only while attached to an activity, since
        // homeRankView is given childFragmentManager and lifecycle.
        if (activity != null) {
            viewBinding.homeRankView.initView(childFragmentManager, lifecycle)
            viewBinding.homeRankView.initRankView(rankingDismensionList)
            viewBinding.revenueIndicatorView.initView(getString(R.string.string_home_revenue))
            viewBinding.yieldIndicatorView.initView(
                isChargeChecked,
                isDisChargeChecked,
                isGenerationChecked
            )
        }
        initPlantOverviewBinding()
    }

    private fun initPlantOverviewBinding() {
        // The device progress bar gets a start-to-end gradient from two theme colors;
        // showDeviceData later sets only its value and progress.
        includeHomePlantOverviewBinding.deviceAmountProgress.setChartProgressGradientColor(
            ResourcesCompat.getColor(resources, R.color.color_pb_progress_start, null),
            ResourcesCompat.getColor(resources, R.color.color_pb_progress_end, null)
        )
    }

    private fun initData() {
        // Starts with an empty list, so the horizontal dashboard strip stays empty until
        // showDataOverView fills it.
        dashboardAdapter =
            DashboardAdapter(ArrayList())
        val linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        includeHomeHeadBinding.dashboardList.layoutManager = linearLayoutManager
        includeHomeHeadBinding.dashboardList.adapter = dashboardAdapter   //设置适配器
        // Demo mode hides the message icon but keeps its space. Otherwise the icon starts with the
        // unread drawable until showMessageStatus reports the real state.
        if (CLUserManager.isDemo) {
            viewBinding.ivMessage.visibility = View.INVISIBLE
        } else {
            viewBinding.ivMessage.setImageResource(R.drawable.ic_setting_msg_unread)
        }
        viewBinding.revenueIndicatorView.setLegendText(resources.getString(R.string.string_home_revenue))
        // Renders any user already cached, so the name, avatar, date and revenue rank label appear
        // before the refresh returns.
        CLUserManager.getUser()?.let {
            showUser(it)
        }
    }

    private fun initEvent() {
        includeHomeHeadBinding.dashboardList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // 第一个完全可见的item
                val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                // 最后一个完全可见的item
                val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                // The two-position indicator selects 0 when the first card is fully visible and 1
                // when the last card is. If both are fully visible, the second check runs last and
                // 1 wins. In between, neither check fires and the indicator keeps its state.
                if (firstVisibleItemPosition == 0) {
                    includeHomeHeadBinding.indicator.selectIndex(0)
                }
                if (lastVisibleItemPosition == layoutManager.itemCount - 1) {
                    includeHomeHeadBinding.indicator.selectIndex(1)
                }
            }
        })
        // A rename from elsewhere in the app updates the header directly; null payloads are
        // ignored.
        LiveEventBus.get(EventKey.SUBSCRIBE_USERNAME_KEY, String::class.java).observe(this) { userName ->
            userName?.let {
                viewBinding.tvName.text = it
            }
        }
        // An avatar change takes the cached username, so the initial-letter fallback in
        // setHeaderImg stays correct when the URL is null.
        LiveEventBus.get(EventKey.SUBSCRIBE_USER_ICON, String::class.java).observe(this) { imgUrl ->
            val userName = CLUserManager.getUser()?.username ?: ""
            setHeaderImg(imgUrl, userName)
        }
        // A money change only sets isNeedReLoad; no request is made here.
        LiveEventBus.get(EventKey.SUBSCRIBE_MONEY_CHANGE, Money::class.java).observe(this) { newMoney ->
            newMoney?.let {
                isNeedReLoad = true
            }
        }
        // All five status tiles and the two header icons share onClick, which tells them apart by
        // view identity.
        includeHomePlantOverviewBinding.normalLayout.setOnClickListener(this)
        includeHomePlantOverviewBinding.constructionLayout.setOnClickListener(this)
        includeHomePlantOverviewBinding.offlineLayout.setOnClickListener(this)
        includeHomePlantOverviewBinding.warmingLayout.setOnClickListener(this)
        includeHomePlantOverviewBinding.criticalLayout.setOnClickListener(this)

        viewBinding.ivMessage.setOnClickListener(this)
        viewBinding.ivSearch.setOnClickListener(this)

        viewBinding.revenueIndicatorView.setOnTimeSelectedListener(object : PowerRevenueChartView.OnChartTimeSelectedListener {
            // Each range button requests with the first-load flag set to false, then stores the
            // range code so that refresh and onControlExpends reuse it.
            override fun onDaySelected() {
                //请求数据，日
                mCLHomeFragmentPresent.getBenefitStatistics(1, false)
                currentRevenueDateType = 1
            }

            override fun onMonthSelected() {
                mCLHomeFragmentPresent.getBenefitStatistics(2, false)
                currentRevenueDateType = 2
            }

            override fun onYearSelected() {
                mCLHomeFragmentPresent.getBenefitStatistics(3, false)
                currentRevenueDateType = 3
            }

            override fun onAllTimeSelected() {
                mCLHomeFragmentPresent.getBenefitStatistics(0, false)
                currentRevenueDateType = 0
            }

            // Re-requests the last chosen range without changing it.
            override fun onControlExpends() {
                mCLHomeFragmentPresent.getBenefitStatistics(currentRevenueDateType, false)
            }

        })
        viewBinding.yieldIndicatorView.setOnTimeSelectedListener(object : PowerEnergyChartView.OnChartTimeSelectedListener {
            // The energy range lives in this listener object, separate from
            // currentRevenueDateType. It starts at 1 and is not used by reqAllData.
            var currentDateType = 1
            override fun onDaySelected() {
                //请求数据，日
                mCLHomeFragmentPresent.getElectricityStatistics(1)
                currentDateType = 1
            }

            override fun onMonthSelected() {
                mCLHomeFragmentPresent.getElectricityStatistics(2)
                currentDateType = 2
            }

            override fun onYearSelected() {
                mCLHomeFragmentPresent.getElectricityStatistics(3)
                currentDateType = 3

            }

            override fun onAllTimeSelected() {
                mCLHomeFragmentPresent.getElectricityStatistics(0)
                currentDateType = 0
            }

            // Persists the switches first so that initView restores them on the next launch. It
            // then updates the fields showElectricityStatistics reads, and refetches the current
            // range so the bars are rebuilt with only the checked series.
            override fun onSwBtnClicked(
                isCharge: Boolean,
                isDisCharge: Boolean,
                isGeneration: Boolean
            ) {
                SpUtils.SPInstance.putBooleanSP("isChargeChecked", isCharge)
                SpUtils.SPInstance.putBooleanSP("isDisChargeChecked", isDisCharge)
                SpUtils.SPInstance.putBooleanSP("isGenerationChecked", isGeneration)

                isChargeChecked = isCharge
                isDisChargeChecked = isDisCharge
                isGenerationChecked = isGeneration

                mCLHomeFragmentPresent.getElectricityStatistics(currentDateType)
            }

            override fun onControlExpends() {
                mCLHomeFragmentPresent.getElectricityStatistics(currentDateType)
            }
        })
        viewBinding.homeRankView.setShowMoreClick {
            // view显示排行更多信息，暂未开发
            context?.let {
                ToastUtils.showMsgNoIcon(
                    it,
                    "developing ...., please wait!!"
                )
            }
        }
        viewBinding.homeRankView.setOnOptionsSelectListener(object : HomeRankView.OnOptionsSelectListener {
            override fun onRankOptionsSelect() {
                // The dialog opens with the current rank type as its selected position. The tapped
                // label and index become the new rank type, and the ranking is then refetched with
                // isFirst false.
                showBottomDialog(
                    resources.getString(R.string.string_home_ranking_dimension),
                    viewBinding.homeRankView.getCurrentRankType(),
                    rankingDismensionList,
                    object : BaseRVAdapter.OnItemClickListener {
                        override fun onItemClick(position: Int) {
                            viewBinding.homeRankView.updateRankType(
                                rankingDismensionList[position], position
                            )
                            getRankList()
                        }

                    })
            }

            // A time change keeps the rank type and refetches; getRankList reads the new time type
            // from homeRankView, not from this parameter.
            override fun onTimeOptionsSelect(currentTimeType: Int) {
                getRankList()
            }

        })
    }

    /**
     * Created on first use and reused afterwards; refreshData swaps in the title, selection, list
     * and listener each time the dialog is shown.
     */
    private var plantBottomDialog: StringBottomDialog? = null

    private fun showBottomDialog(
        title: String,
        currentPosition: Int = -1,
        dataList: MutableList<String> = ArrayList(),
        clickPosition: BaseRVAdapter.OnItemClickListener? = null
    ) {
        if (plantBottomDialog == null) {
            plantBottomDialog =
                StringBottomDialog(title, currentPosition, dataList).apply { setClickPosition(clickPosition) }
        }
        // The isAdded check keeps the same dialog from being shown twice when the option is tapped
        // while it is open. The context check skips showing once the fragment is detached.
        if (plantBottomDialog?.isAdded == false) {
            plantBottomDialog?.refreshData(title, currentPosition, dataList, clickPosition)
            if (context != null) {
                plantBottomDialog?.show(childFragmentManager)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so returning from another screen restores the transparent bar
        // that the spacer sized in initView expects.
        StatusBarUtil.setTransparent(requireActivity())
    }

    override fun onClick(v: View?) {
        // Compared by identity against the bound views. The message icon opens the list screen and
        // search routes by ARouter path. Each tile posts its PlantStatus on
        // SUBSCRIBE_PLANT_STATUS_CLICK for any subscriber.
        if (v == viewBinding.ivMessage) {
            startActivity(
                Intent(
                    requireContext(),
                    CLMessageListActivity::class.java
                )
            )
        } else if (v == viewBinding.ivSearch) {
            ARouter.getInstance().build("/power_plant/SearchActivity").navigation()
        } else if (v == includeHomePlantOverviewBinding.normalLayout) {
            LiveEventBus.get(EventKey.SUBSCRIBE_PLANT_STATUS_CLICK, Int::class.java).post(PlantStatus.onLine)
        } else if (v == includeHomePlantOverviewBinding.constructionLayout) {
            LiveEventBus.get(EventKey.SUBSCRIBE_PLANT_STATUS_CLICK, Int::class.java).post(PlantStatus.construction)
        } else if (v == includeHomePlantOverviewBinding.offlineLayout) {
            LiveEventBus.get(EventKey.SUBSCRIBE_PLANT_STATUS_CLICK, Int::class.java).post(PlantStatus.offLine)
        } else if (v == includeHomePlantOverviewBinding.warmingLayout) {
            LiveEventBus.get(EventKey.SUBSCRIBE_PLANT_STATUS_CLICK, Int::class.java).post(PlantStatus.warning)
        } else if (v == includeHomePlantOverviewBinding.criticalLayout) {
            LiveEventBus.get(EventKey.SUBSCRIBE_PLANT_STATUS_CLICK, Int::class.java).post(PlantStatus.critical)
        }
    }

    override fun showDataOverView(dataOverViewBean: DataOverViewBean) {
        // The five dashboard slots are positional: installed PV power, total PV yield, storage
        // capacity, total charge and total discharge. Missing values show as 0.0. Clearing first
        // keeps the list at exactly five entries across refreshes.
        dashboardAdapter?.listData?.clear()
        dashboardAdapter?.listData?.add(0, dataOverViewBean.pvInstalledPower ?: 0.0)
        dashboardAdapter?.listData?.add(1, dataOverViewBean.totalPVYield ?: 0.0)
        dashboardAdapter?.listData?.add(2, dataOverViewBean.storageCapacity ?: 0.0)
        dashboardAdapter?.listData?.add(3, dataOverViewBean.totalCharge ?: 0.0)
        dashboardAdapter?.listData?.add(4, dataOverViewBean.totalDischarge ?: 0.0)
        dashboardAdapter?.notifyDataSetChanged()

        var normalCount = 0
        var warmingCount = 0
        var criticalCount = 0
        var offlineCount = 0 //所有设备 离线电站个数
        var constructionCount = 0 // 施工中
        //电站概览
        val stationStatusStatistic = dataOverViewBean.stationStatusStatistic
        // With no status statistic, the text views keep their previous values while all five
        // counts stay 0, so the ring chart below is drawn with zero percentages.
        if (stationStatusStatistic != null) {
            criticalCount = stationStatusStatistic.seriousAlarm ?: 0
            includeHomePlantOverviewBinding.criticalValue.setText(criticalCount.toString())

            warmingCount = stationStatusStatistic.generalAlarm ?: 0
            includeHomePlantOverviewBinding.warmingCount.setText(warmingCount.toString())

            normalCount = stationStatusStatistic.normalCount ?: 0
            includeHomePlantOverviewBinding.normalValue.setText(normalCount.toString())

            constructionCount = stationStatusStatistic.constructionCount ?: 0
            includeHomePlantOverviewBinding.constructionValue.setText(constructionCount.toString())

            offlineCount = stationStatusStatistic.offlineCount ?: 0
            includeHomePlantOverviewBinding.offlineValue.setText(offlineCount.toString())

            // The total shows the server's totalCount, which can differ from the five-way sum used
            // for the chart percentages.
            includeHomePlantOverviewBinding.totalNumber.setText(
                (stationStatusStatistic.totalCount ?: 0).toString()
            )
        }
//第一个字体单位 两个字体一样大，顾用全部字体大小切换
        SpanUtils.with(includeHomeEnvironmentalValueBinding.co2ReductionValue)
            .append(
                DataConvertManagerV2.getTValue(dataOverViewBean.totalReduction)
            )
            .append(" ")
            .append(
                DataConvertManagerV2.getTUnit(dataOverViewBean.totalReduction)
            )
            .setFontSize(13, true)
            .setForegroundColor(resources.getColor(R.color.color_cloud_theme_t3, null))
            .create()

        // Uses the same value, space, unit span as the CO2 line above, with one font size and
        // color over the whole text.
        SpanUtils.with(includeHomeEnvironmentalValueBinding.standardCoalSaved)
            .append(
                DataConvertManagerV2.getTValue(dataOverViewBean.saveStandardCoalCount)
            )
            .append(" ")
            .append(
                DataConvertManagerV2.getTUnit(dataOverViewBean.saveStandardCoalCount)
            )
            .setFontSize(13, true)
            .setForegroundColor(resources.getColor(R.color.color_cloud_theme_t3, null))
            .create()

        // The sum of the five counts, clamped to at least 1 so that an all-zero overview yields 0
        // percentages instead of 0/0. For example, 6 normal, 2 warning and 2 critical give a
        // divisor of 10 and fractions of 0.6, 0.2 and 0.2.
        val mAllCount = (normalCount + constructionCount + offlineCount + criticalCount + warmingCount).toDouble().coerceAtLeast(1.0)

        val normalPercent = (normalCount.toDouble() / mAllCount)
        val constructionPercent = (constructionCount.toDouble() / mAllCount)
        val offlinePercent = (offlineCount.toDouble() / mAllCount)
        val criticalPercent = (criticalCount.toDouble() / mAllCount)
        val warmingPercent = (warmingCount.toDouble() / mAllCount)
        CirclePercentBar.initChart(
            includeHomePlantOverviewBinding.allDevicesChart,
            normalPercent,
            constructionPercent,
            offlinePercent,
            criticalPercent,
            warmingPercent
        )

    }

    override fun showElectricityStatistics(electricityStatisticsBean: ElectricityStatisticsBean) {
        // These stay null until a checked series contributes a point, which tells an empty chart
        // apart from real zero values.
        var maxValue: Float? = null
        var minValue: Float? = null
        val chargeList = ArrayList<BarEntry>()
        val disChargeList = ArrayList<BarEntry>()
        val generationList = ArrayList<BarEntry>()
        val xAxisText = HashMap<Int, String>()
        val electricityList = electricityStatisticsBean.list
        if (electricityList != null) {

            var xAxis = 0
            for (bean in electricityList) {
                // Bars start at x=1 because xAxis is incremented before use, and the label map
                // uses the same keys. A label is recorded only if at least one series is on.
                xAxis++
                if (isChargeChecked || isDisChargeChecked || isGenerationChecked) xAxisText[xAxis] =
                    bean.shortTime ?: ""
                if (isChargeChecked) {
                    // A missing reading counts as 0, still gets a bar and still takes part in the
                    // min and max.
                    val chargeValue = bean.charge?.toFloat() ?: 0f
                    chargeList.add(
                        BarEntry(
                            xAxis.toFloat(), chargeValue
                        )
                    )
                    if (maxValue == null || chargeValue > maxValue) {
                        maxValue = chargeValue
                    }
                    if (minValue == null || chargeValue < minValue) {
                        minValue = chargeValue
                    }
                }
                if (isDisChargeChecked) {
                    val disChargeValue = bean.discharge?.toFloat() ?: 0f
                    disChargeList.add(
                        BarEntry(
                            xAxis.toFloat(), disChargeValue
                        )
                    )
                    if (maxValue == null || disChargeValue > maxValue) {
                        maxValue = disChargeValue
                    }
                    if (minValue == null || disChargeValue < minValue) {
                        minValue = disChargeValue
                    }
                }
                if (isGenerationChecked) {
                    val generationValue = bean.pvYield?.toFloat() ?: 0f
                    generationList.add(
                        BarEntry(
                            xAxis.toFloat(), generationValue
                        )
                    )
                    if (maxValue == null || generationValue > maxValue) {
                        maxValue = generationValue
                    }
                    if (minValue == null || generationValue < minValue) {
                        minValue = generationValue
                    }
                }
            }
        }


        // With no points at all (an empty list, or every series off), max and min both end up at
        // 0.
        if (maxValue == null) {
            maxValue = 0f
        }

        var min = 0f
        if (minValue != null) {
            min = minValue
        }

        val max = maxValue

        var increment = 0f
        // When all data is non-positive, the top of the axis is one eighth of the largest
        // magnitude; for example max 0 and min -16 give a top of 2 and a bottom of -18. Otherwise
        // the span is split into eight steps and one step is added on top; for example max 80 and
        // min 40 give a step of 5, a top of 85 and a bottom of 0.
        if (max <= 0f && min <= 0f) {
            increment = Math.max(
                abs(max), abs(min)
            ) / 8
            viewBinding.yieldIndicatorView.setMaxY(increment)
        } else {
            // Flat data would make the step 0, so min is pulled to seven eighths of max. For
            // example 40 becomes 35, giving a step of 0.625 and a top of 40.625. This only affects
            // the step; the bottom stays 0 for positive data.
            if (max == min) {
                min = (max / 8) * 7
            }
            increment = abs(max - min) / 8
            viewBinding.yieldIndicatorView.setMaxY(max + increment)
        }
        // Non-negative data always starts the axis at 0. Negative data drops one step below the
        // minimum; for example max 30 and min -10 give a step of 5, a top of 35 and a bottom of
        // -15.
        if (min >= 0) {
            viewBinding.yieldIndicatorView.setMinY(0f)
        } else {
            viewBinding.yieldIndicatorView.setMinY(min - increment)
        }

        // Unchecked series are passed as null rather than as empty lists.
        viewBinding.yieldIndicatorView.updateDataByHideTypeAll(
            if (isChargeChecked) chargeList else null,
            if (isDisChargeChecked) disChargeList else null,
            if (isGenerationChecked) generationList else null,
            xAxisText
        )
    }

    /**
     * Uses the same axis scaling as showElectricityStatistics, but with a single series, and x
     * positions start at 0 because index is incremented after use.
     */
    override fun showBenefitStatistics(benefitStatisticsBean: BenefitStatisticsBean) {
        viewBinding.revenueIndicatorView.setLegendUnit(
            CLUserManager.getUser()?.currencyUnit ?: ""
        )
        var maxValue: Float? = null
        var minValue: Float? = null
        val profitsDataList: ArrayList<BarEntry> = ArrayList()
        val format = HashMap<Int, String>()
        var index: Int = 0
        val benefitList = benefitStatisticsBean.benefitList
        if (benefitList != null) {
            for (item in benefitList) {
                val time = item.shortTime ?: ""
                format[index] = time
                val benefit = item.benefitCount
                var profitsValue: Float = benefit?.toFloat() ?: 0f
                if (maxValue == null || profitsValue > maxValue) {
                    maxValue = profitsValue
                }
                if (minValue == null || profitsValue < minValue) {
                    minValue = profitsValue
                }
                profitsDataList.add(
                    BarEntry(
                        index++.toFloat(), profitsValue
                    )
                )
            }
        }
        // An empty or missing list yields max and min of 0, so the axis runs from 0 to 0.
        if (maxValue == null) {
            maxValue = 0f
        }
        if (minValue == null) {
            minValue = 0f
        }
        val max = maxValue
        var min = minValue

        var increment = 0f
        if (max <= 0f && min <= 0f) {
            increment = Math.max(
                abs(max), abs(min)
            ) / 8
            viewBinding.revenueIndicatorView.setMaxY(increment)
        } else {
            // Flat revenue, for example every bar at 40, gets a min of 35, a step of 0.625 and a
            // top of 40.625.
            if (max == min) {
                min = (max / 8) * 7
            }
            increment = abs(max - min) / 8
            viewBinding.revenueIndicatorView.setMaxY(max + increment)
        }
        if (min >= 0) {
            viewBinding.revenueIndicatorView.setMinY(0f)
        } else {
            viewBinding.revenueIndicatorView.setMinY(min - increment)
        }
        viewBinding.revenueIndicatorView.setLegendUnit(
            CLUserManager.getUser()?.currencyUnit ?: ""
        )

        viewBinding.revenueIndicatorView.updateData(
            profitsDataList, format
        )
    }

    override fun showRevneue(revenue: RevenueBean) {
        // Both header amounts show the current user's currency unit, or an empty unit when no user
        // is cached.
        val currencyUnit: String = CLUserManager.getUser()?.currencyUnit ?: ""
        includeHomeHeadBinding.unitIncome.setText(currencyUnit)
        includeHomeHeadBinding.todayRevenueUnit.setText(currencyUnit)

        // Total revenue and today's revenue are formatted by the same DataConvertManagerV2 call
        // before being written to the header card.
        val revenueString: String? = DataConvertManagerV2.getMoneyValueNoTransfer(revenue.totalRevenue)
        val dailyTotalRevenue: String? = DataConvertManagerV2.getMoneyValueNoTransfer(revenue.dailyRevenue)

        includeHomeHeadBinding.numberIncome.setText(revenueString)
        includeHomeHeadBinding.todayRevenueValue.setText(dailyTotalRevenue)
    }

    override fun showStationRank(stationRankList: StationRankBean?) {
        // A null ranking is passed straight through to homeRankView.
        viewBinding.homeRankView.updateRankList(stationRankList)
    }

    override fun showRankError(message: String?) {
        // Falls back to the generic error string when the presenter gives no message.
        showToastFailure(message ?: getString(R.string.toast_error))
    }

    override fun showUser(userInfo: UserDetailBean?) {
        // the user the cloud gave is the one the labels and units read
        userInfo?.let { CLUserManager.refreshUser(it) }
        // 初始化 排行类型，因为需要切换单位 需要更改收益排行
        if (rankingDismensionList.size > 0) {
            // Only index 0 (revenue) depends on the currency, so it is replaced in place and the
            // whole list is sent to homeRankView again. The size guard skips an empty list.
            rankingDismensionList.removeAt(0)
            rankingDismensionList.add(
                0,
                "${this.resources.getString(R.string.string_home_revenue)}(${CLUserManager.getUser()?.currencyUnit})"
            )
            viewBinding.homeRankView.initRankView(rankingDismensionList)
        }

        // A null userInfo clears the name and falls back to the default avatar with an empty
        // initial.
        val userName = userInfo?.username ?: ""
        viewBinding.tvName.setText(userName)
        val imgUrl = userInfo?.avatar
        setHeaderImg(imgUrl, userName)

        val date = Date()
        val dateFormat: SimpleDateFormat
        // A Chinese app language gets the full weekday with a zero-padded month and day marked in
        // Chinese characters. Every other language gets the English full weekday, an unpadded day
        // and the full month name.
        if (MultiLanguageHelper.getAppLocalLanguage().language == "zh") {
            dateFormat = SimpleDateFormat("EEEE, MM月dd日", Locale.CHINESE)
        } else {
            dateFormat = SimpleDateFormat("EEEE, d MMMM", Locale.ENGLISH)
        }
        // 格式化时间
        val time = dateFormat.format(date)
        viewBinding.tvCurrentDate.setText(time)
    }

    private fun setHeaderImg(imgUrl: String?, userName: String) {
        // A non-null URL, even an empty one, goes to the circle-crop load and hides the initial.
        // Only null shows the default image with the first character of the name over it.
        if (imgUrl != null) {
            viewBinding.tvUserFirst.visibility = View.GONE
            GlideUtils.loadCircleCropImage(requireContext(), imgUrl, R.drawable.hs_ic_user_default, viewBinding.ivAccountPicture)
        } else {
            viewBinding.tvUserFirst.visibility = View.VISIBLE
            GlideUtils.loadLocalImage(
                requireContext(), R.drawable.hs_ic_user_default, R.drawable.hs_ic_user_default, viewBinding.ivAccountPicture
            )
            if (!userName.isNullOrEmpty()) {
                viewBinding.tvUserFirst.text = "${userName[0]}"
            } else {
                viewBinding.tvUserFirst.text = ""
            }
        }
    }

    override fun showDeviceData(deviceData: DeviceData) {
        val pb = includeHomePlantOverviewBinding.deviceAmountProgress
        includeHomePlantOverviewBinding.totalDeviceAmountValue.text = (deviceData.deviceTotal ?: 0).toString()
        includeHomePlantOverviewBinding.plantOverviewTitle.text = resources.getString(R.string.string_home_alarm_device)
        pb.setProgressValue((deviceData.deviceAlarmTotal ?: 0).toString())
        val deviceTotal = deviceData.deviceTotal?.toFloat() ?: 0.0f
        // Progress is the alarmed share as a percentage; for example 10 alarmed out of 40 gives
        // 25. A missing or zero total shows 0 instead of dividing by zero. refresh runs after both
        // the value and the progress are set.
        pb.setCurrentProgress(if (deviceTotal > 0f) (deviceData.deviceAlarmTotal?.toFloat() ?: 0.0f) / deviceTotal * 100 else 0f)
        pb.refresh()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomePowerBinding {
        return FragmentHomePowerBinding.inflate(layoutInflater)
    }

    override fun showMessageStatus(isUnread: Boolean) {
        // Only the image changes here, so in demo mode the icon stays invisible whatever this
        // reports.
        if (isUnread) {
            viewBinding.ivMessage.setImageResource(R.drawable.ic_setting_msg_unread)
        } else {
            viewBinding.ivMessage.setImageResource(R.drawable.ic_setting_msg_read)
        }
    }

    /**
     * 订阅推送
     */
    private fun pushRefresh() {
        // Registered first in initDataAfterView. Any non-null push marks messages unread without
        // asking the server, until the next unread check made from reqAllData.
        LiveEventBus.get(EventKey.SUBSCRIBE_PUSH_NEW, String::class.java)
            .observe(this) { pushMsg ->
                // 推送消息 更新红点
                pushMsg?.let {
                    showMessageStatus(true)
                }
            }
    }


}

/**
 * These use the same numbering as the literal range codes that the chart listeners pass: 1, 2, 3
 * and 0 for the day, month, year and all-time selections.
 */
const val TYPE_SEVEN_DAY = 1 // 7天
const val TYPE_MONTH = 2 // 月

const val TYPE_YEAR = 3 // 年

const val TYPE_ALL = 0 //全部
