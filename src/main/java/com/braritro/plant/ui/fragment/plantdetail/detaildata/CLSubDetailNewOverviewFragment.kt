/*
 * Shows one plant's overview screen: an energy-flow diagram, revenue figures, a list of plant data
 * items, weather and an online-status tag. A PlantDetailOverviewPresenter fetches the data and
 * calls back into the IPlantDetailOverview methods here. Every load goes through the pull-down
 * refresh, whose delegate builds a GetPowerStatisticsReq from the host CLPlantDetailActivity's
 * current system. Arguments are read in initDataBeforeView, and includeEnergyFlowBinding is bound
 * in initDataAfterView before any view setup uses it. The first refresh runs only once
 * requestDataAfterInitDataAfterView sets hasInit. After that, onResume refreshes again, and
 * onPause and onStop pause the presenter.
 */
package com.braritro.plant.ui.fragment.plantdetail.detaildata

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.braritro.baselib.utils.GsonUtil
import com.braritro.baselib.utils.LogUtils
import com.braritro.common.base.ui.BaseLazyFragment
import com.braritro.common.constants.IntentConstant
import com.braritro.common.constants.RequestConstant
import com.braritro.common.manager.DataConvertManagerV2
import com.braritro.common.manager.WebManager
import com.braritro.common.util.ClickUtils
import com.braritro.common.util.GifListener
import com.braritro.common.util.GlideUtils
import com.braritro.common.util.TemperatureConvertUtil
import com.braritro.commonbusinesslib.plant.enu.PlantStatus
import com.braritro.commonbusinesslib.plant.enu.PlantStatusUtils
import com.braritro.commonui.R
import com.braritro.commonui.dialog.TitleDialog
import com.braritro.commonui.refreshlayout.BGANormalRefreshViewHolder
import com.braritro.commonui.refreshlayout.BGARefreshLayout
import com.braritro.commonui.refreshlayout.BGARefreshViewHolder
import com.braritro.commonui.view.ToastUtils
import com.braritro.plant.adapter.PlantDataAdapter
import com.braritro.plant.bean.JsEpriceEvlShowBean
import com.braritro.plant.databinding.FragmentSubDetailOverviewNewBinding
import com.braritro.plant.databinding.IncludeEnergyFlowBinding
import com.braritro.plant.net.req.GetPowerStatisticsReq
import com.braritro.plant.net.res.GetPowerStatisticsRes
import com.braritro.plant.net.res.GetStationStatisticsRes
import com.braritro.plant.net.res.GetWeatherRes
import com.braritro.plant.net.res.SystemDataItem
import com.braritro.plant.presenter.PlantDetailOverviewPresenter
import com.braritro.plant.ui.activity.CLEnergyFlowActivity
import com.braritro.plant.ui.activity.CLPlantDetailActivity
import com.braritro.plant.ui.fragment.plantdetail.detaildata.suboverview.CLSubRevenueAnalysisActivity
import com.braritro.plant.ui.interfaces.IPlantDetailOverview
import com.braritro.plant.util.WeatherImageUtil
import com.braritro.remoteweb.household.startWebContainerActivity

/**
 * Casts its host activity to CLPlantDetailActivity in many places, so it can only be hosted there;
 * any other host throws ClassCastException on the first cast.
 */
class CLSubDetailNewOverviewFragment : BaseLazyFragment<FragmentSubDetailOverviewNewBinding>(com.braritro.plant.R.layout.fragment_sub_detail_overview_new), IPlantDetailOverview, View.OnClickListener {
    /**
     * Created in initPresenter; until then every call made through the safe-call operator is
     * skipped.
     */
    private var mPlantDetailOverviewPresenter: PlantDetailOverviewPresenter? = null
    private lateinit var mPlantDataAdapter: PlantDataAdapter
    /**
     * Falls back to an empty string when the argument is missing, so the lateinit read never
     * throws after initDataBeforeView.
     */
    lateinit var stationid: String
    private lateinit var stationName: String
    /**
     * Currency unit shown beside each revenue value. It comes first from the arguments, then from
     * a station-change result, then from the revenue response when that carries a unit.
     */
    private var currentUnit: String = ""
    /**
     * Drives the status tag and decides whether tapping the online container opens the alarm page.
     */
    private var mStatus: Int? = null
    private var mSiteSharer: String? = null //分享人名称
    /**
     * True only when the last energy-flow response had dispatchingTime equal to 10; it is mirrored
     * to the activity and gates the countdown GIF.
     */
    private var liveDataFlag: Boolean = false
    /**
     * Stays false until the first requestDataAfterInitDataAfterView, so onResume does not refresh
     * before initial data has been requested.
     */
    private var hasInit = false

    private lateinit var includeEnergyFlowBinding: IncludeEnergyFlowBinding
    /**
     * Passed to the energy-flow view and the detail activity; set from energyStorageSolution equal
     * to 2.
     */
    private var isAelioSplit = false

    companion object {
        /**
         * The status is stored only when non-null. Because it is read back with getInt and a
         * default of 0, a null status arrives as 0.
         */
        fun newInstance(stationId: String, currencyUnit: String, stationName: String, status: Int?): CLSubDetailNewOverviewFragment {
            val fragment = CLSubDetailNewOverviewFragment()
            val args = Bundle()
            args.putString(IntentConstant.STATION_ID_TAG, stationId)
            args.putString(IntentConstant.STATION_CURRENT_UNIT, currencyUnit)
            args.putString(IntentConstant.STATION_NAME_TAG, stationName)
            if (status != null) {
                args.putInt(IntentConstant.STATION_STATUS_TAG, status)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSubDetailOverviewNewBinding {
        return FragmentSubDetailOverviewNewBinding.inflate(inflater, container, false)
    }

    override fun initDataBeforeView() {
        stationid = arguments?.getString(IntentConstant.STATION_ID_TAG)  ?: ""
        stationName = arguments?.getString(IntentConstant.STATION_NAME_TAG) ?: ""
        currentUnit = arguments?.getString(IntentConstant.STATION_CURRENT_UNIT) ?: ""
        // With a missing key this yields 0, not null. It yields null only when the arguments
        // Bundle itself is absent.
        mStatus = arguments?.getInt(IntentConstant.STATION_STATUS_TAG, 0)
    }

    override fun initDataAfterView() {
        viewBinding.tvPlantName.setOnClickListener(this)

        // The included energy-flow views are looked up through the root binding. This must run
        // before initView and initPlantStatus, which touch the lateinit includeEnergyFlowBinding.
        includeEnergyFlowBinding = IncludeEnergyFlowBinding.bind(viewBinding.root)
        includeEnergyFlowBinding.clOnlineContainer.setOnClickListener(this)
        includeEnergyFlowBinding.gotoEnergyDetail.setOnClickListener(this)

        // The presenter is created first so that refresh and click handlers set up afterwards
        // always find it.
        initPresenter()
        initView()
        initPlantData()
        initPlantStatus()
    }


    private fun initView() {

        initBgaRefreshLayout()
        initScroview()

        // Shows the name of the system currently selected in the host activity, or an empty string
        // if it has none.
        viewBinding.tvPlantName.text = (activity as CLPlantDetailActivity).getCurrentSystemSn().name ?: ""
        viewBinding.clDailyPVYield.setOnClickListener(this)
        viewBinding.ivEarningTips.setOnClickListener(this)
        includeEnergyFlowBinding.clAi.setOnClickListener(this)
        includeEnergyFlowBinding.ivPlantShare.setOnClickListener(this)
    }

    private fun initScroview() {
        // Pull-down refresh is allowed only when the scroll view is at its very top. This keeps a
        // downward drag in mid-content a plain scroll instead of a refresh.
        viewBinding.scView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _: NestedScrollView?, scrollX: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY == 0) {
                viewBinding.refreshLayout.setPullDownRefreshEnable(true)
            } else {
                viewBinding.refreshLayout.setPullDownRefreshEnable(false)
            }
        })
    }

    private fun initPlantStatus() {
        PlantStatusUtils.setPlantStatusTag(activity ?: return, mStatus, includeEnergyFlowBinding.clOnlineContainer, includeEnergyFlowBinding.tvWifiStatus, includeEnergyFlowBinding.ivWifiStatus)
    }

    private fun initPlantData() {
        viewBinding.rlPlantData.setHasFixedSize(true)
        // The list sits inside the NestedScrollView, so the list's own nested scrolling is turned
        // off and the outer view does all scrolling.
        viewBinding.rlPlantData.isNestedScrollingEnabled = false
        mPlantDataAdapter = PlantDataAdapter()
        viewBinding.rlPlantData.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rlPlantData.adapter = mPlantDataAdapter
    }

    override fun showEnergyFlowData(data: GetPowerStatisticsRes?) {
        // A null response sets both flags to false, because comparing null with a number is false.
        isAelioSplit = data?.energyStorageSolution == 2
        liveDataFlag = data?.dispatchingTime == 10
        (activity as CLPlantDetailActivity).liveDataFlag = liveDataFlag
        // The presenter receives the live flag on every response, so a change between responses
        // reaches it at once.
        mPlantDetailOverviewPresenter?.changeDelayTime(liveDataFlag)
        // For null data the diagram keeps its previous content.
        data?.let {
            includeEnergyFlowBinding.energyFlowView.updateData(it, isAelioSplit)
        }
    }

    /**
     * Request and response are serialized to JSON, so the detail activity gets the exact data that
     * was fetched. The split flag travels separately as ARG_PARAM0.
     */
    override fun showEnergyFlowDetail(request: GetPowerStatisticsReq, response: GetPowerStatisticsRes) {
        val mIntent = Intent(context, CLEnergyFlowActivity::class.java)
        mIntent.putExtra(IntentConstant.ARG_PARAM0, isAelioSplit)
        mIntent.putExtra(IntentConstant.ARG_PARAM1, GsonUtil.toJson(request))
        mIntent.putExtra(IntentConstant.ARG_PARAM2, GsonUtil.toJson(response))
        startActivity(mIntent)
    }

    @SuppressLint("ResourceType")
    private fun initBgaRefreshLayout() {
        viewBinding.refreshLayout.apply {
            setDelegate(object: BGARefreshLayout.BGARefreshLayoutDelegate {
                override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
                    //cancel last job before refresh
                    mPlantDetailOverviewPresenter?.cancelLastJob()
                    // An empty stationName means the station details are not loaded yet. The
                    // spinner is stopped and the request is handed back to the activity instead of
                    // querying with incomplete data.
                    if (TextUtils.isEmpty(stationName)) {
                        viewBinding.refreshLayout.endRefreshing()
                        (activity as CLPlantDetailActivity).requestDataAfterInitDataAfterView()
                        return
                    }
                    val currentSystemSn = (activity as CLPlantDetailActivity).getCurrentSystemSn()
                    // Requests the overview with "0" as the second field; the energy-flow detail
                    // click sends "1" there instead.
                    mPlantDetailOverviewPresenter?.getStationOverViewDataNew(
                        GetPowerStatisticsReq(
                            stationid,
                            "0",
                            currentSystemSn.sn,
                            currentSystemSn.registerNo,
                            currentSystemSn.deviceType,
                            currentSystemSn.systemType,
                        )
                    )
                }

                // Returning false disables load-more, since this screen only refreshes.
                override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
                    return false
                }
            })
            val bgaNormalRefreshViewHolder: BGARefreshViewHolder = BGANormalRefreshViewHolder(this@CLSubDetailNewOverviewFragment.context, false)
            bgaNormalRefreshViewHolder.setLoadingMoreText(resources.getString(R.string.string_load_loading))
            // A resource id of 0 means no background resource is set for the load-more area.
            bgaNormalRefreshViewHolder.setLoadMoreBackgroundColorRes(0)
            setRefreshViewHolder(bgaNormalRefreshViewHolder)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The name and status are taken from the result only when they were still missing. A
            // refresh starts only while the fragment is added and resumed; otherwise the refresh
            // in onResume covers it once hasInit is true.
            RequestConstant.REQUEST_STATION_DETAIL_CHANGE -> {
                //货币单位变更
                currentUnit = data?.getStringExtra(IntentConstant.STATION_CURRENT_UNIT) ?: ""
                if (TextUtils.isEmpty(stationName)) {
                    stationName = data?.getStringExtra(IntentConstant.STATION_NAME_TAG) ?: ""
                    mStatus = data?.getIntExtra(IntentConstant.STATION_STATUS_TAG, 0)
                    initPlantStatus()
                    if (isAdded && isResumed) {
                        viewBinding.refreshLayout.beginRefreshing()
                    }
                }
            }
            RequestConstant.REQUEST_STATION_SYSTEM_CHANGE -> {
                //system change
                if ((activity as CLPlantDetailActivity).getCurrentSystemSn().isAll == true) {
                    includeEnergyFlowBinding.clOnlineContainer.visibility = View.VISIBLE
                    viewBinding.tvPlantDataPv.text = getString(R.string.string_plant_plant_data)
                    setAiTag(true, (activity as CLPlantDetailActivity).getCurrentSystemSn())
                } else {
                    includeEnergyFlowBinding.clOnlineContainer.visibility = View.INVISIBLE
                    viewBinding.tvPlantDataPv.text = getString(R.string.string_plant_system_data)
                    setAiTag(false, (activity as CLPlantDetailActivity).getCurrentSystemSn())
                }
                viewBinding.tvPlantName.text =
                    (activity as CLPlantDetailActivity).getCurrentSystemSn().name ?: ""
                if (isAdded && isResumed) {
                    viewBinding.refreshLayout.beginRefreshing()
                }
            }
        }
    }

    private fun setAiTag(isAll: Boolean, systemDataItem: SystemDataItem) {

    }


    /**
     * A null response shows the empty state and hides the list, leaving all other views as they
     * were.
     */
    override fun showRevenueAndPlantData(data: GetStationStatisticsRes?) {
        if (data == null) {
            viewBinding.powerEmptyBinding.clEmpty.visibility = View.VISIBLE
            viewBinding.rlPlantData.visibility = View.GONE
        } else {
            viewBinding.powerEmptyBinding.clEmpty.visibility = View.GONE
            viewBinding.rlPlantData.visibility = View.VISIBLE
        }
        data?.let {
            val stationDetail = it.stationInfo
            // Weather is requested only when both latitude and longitude are present, since both
            // are sent as strings.
            if (stationDetail?.lat != null && stationDetail.lon != null) {
                mPlantDetailOverviewPresenter?.getWeatherInfo(
                    stationDetail.areaCode,
                    stationDetail.countryCode,
                    stationDetail.lat.toString(),
                    stationDetail.lon.toString()
                )
            }

            // The status from the response overrides the one passed in the arguments.
            mStatus = stationDetail?.status
            initPlantStatus()

            val sysItem = (activity as CLPlantDetailActivity).getCurrentSystemSn()
            // Revenue is shown only for the whole plant. If the response has no currency unit, the
            // previous currentUnit is kept for all three value labels.
            if (sysItem.isAll == true) {
                viewBinding.clDailyPVYield.visibility = View.VISIBLE
                currentUnit = it.revenue?.currencyUnit ?: currentUnit
                viewBinding.run {
                    tvDailyPVYieldValue.text = DataConvertManagerV2.getMoneyValueNoTransfer(it.revenue?.todayRevenue)
                    tvDailyPVYieldUnit.text = currentUnit
                    tvTotalEarningsValue.text = DataConvertManagerV2.getMoneyValueNoTransfer(it.revenue?.totalRevenue)
                    tvTotalEarningsUnit.text = currentUnit
                    tvYesterdayEarningsValue.text = DataConvertManagerV2.getMoneyValueNoTransfer(it.revenue?.yesterdayRevenue)
                    tvYesterdayEarningsUnit.text = currentUnit
                }

                // The tips icon that opens the electricity-price dialog appears only when
                // lostElectricPriceConfig is true.
                viewBinding.ivEarningTips.visibility =
                    if (stationDetail?.lostElectricPriceConfig == true) View.VISIBLE else View.GONE

            } else {
                viewBinding.clDailyPVYield.visibility = View.GONE
            }
            // A null isAll is treated as the whole plant.
            mPlantDataAdapter.setItemTypeIsAll(sysItem.isAll ?: true)
            // The list is replaced rather than merged, so a response without electricityList
            // leaves it empty.
            mPlantDataAdapter.listData.clear()
            if (it.electricityList != null) {
                mPlantDataAdapter.listData.addAll(it.electricityList!!)
            }
            mPlantDataAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Refreshes on every return to the foreground after the first load. setExecuting(true) here
     * pairs with setExecuting(false) in onPause and onStop.
     */
    override fun onResume() {
        super.onResume()
        if (hasInit)
            viewBinding.refreshLayout.beginRefreshing()
        mPlantDetailOverviewPresenter?.setExecuting(true)
        super.onResume()
    }

    override fun refreshWeather(data: GetWeatherRes?) {
        // The weather icon changes only when the response has a non-empty icon key; otherwise the
        // last image stays.
        if (!TextUtils.isEmpty(data?.icon)) {
            viewBinding.ivWeather.setImageResource(WeatherImageUtil.getImgByKey(data?.icon)) //weather
        }
        // A missing or empty temperature becomes null before conversion, so the converter decides
        // what to show for no value.
        val t = data?.temperature?.let {
            if (TextUtils.isEmpty(it)) {
                null
            } else {
                it.toDouble()
            }
        }
        val tem = TemperatureConvertUtil.convertToLocalTemperatureWithUnit(t)
        viewBinding.tvWeather.text = "${data?.weather}${tem}"
    }

    /**
     * hasInit is set before the first beginRefreshing, so every later onResume also refreshes.
     */
    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        hasInit = true
        viewBinding.refreshLayout.beginRefreshing()
    }

    override fun onPause() {
        super.onPause()
        mPlantDetailOverviewPresenter?.setExecuting(false)
    }

    /**
     * Stops the presenter and cancels its running job so no callback reaches the views while the
     * fragment is stopped. It also sets the inherited isNeedReLoad flag.
     */
    override fun onStop() {
        mPlantDetailOverviewPresenter?.setExecuting(false)
        mPlantDetailOverviewPresenter?.cancelLastJob()
        isNeedReLoad = true
        super.onStop()
    }

    /**
     * Called by the presenter when a load ends, to hide the refresh spinner.
     */
    override fun onRefreshOrLoadMoreEnd() {
        viewBinding.refreshLayout.endRefreshing()
    }

    private fun initPresenter() {
        mPlantDetailOverviewPresenter = PlantDetailOverviewPresenter(this)
    }


    /**
     * 电价设置提醒
     */
    private fun showElectrcDialog() {
        // The right button closes the dialog and opens the web page built by
        // WebManager.getPriceEvlShow for this station. The left button only closes the dialog.
        val dialog = TitleDialog(requireContext())
        dialog.setRightBtn(
            resources.getString(R.string.string_common_go_setting),
            ContextCompat.getColor(requireContext(), R.color.color_cloud_theme_w1)
        )
        dialog.setOnClickListener(object : TitleDialog.OnClickListener {
            override fun rightBtnConfirm() {
                dialog.dismiss()
                startWebContainerActivity(
                    requireContext(),
                    WebManager.getPriceEvlShow(
                        JsEpriceEvlShowBean(
                            stationid
                        )
                    ),
                    false
                )
            }
            override fun leftBtnConfirm() {
                dialog.dismiss()
            }
        })
        dialog.setLeftError(false)
        dialog.setTitle(getString(R.string.string_plant_no_electricity_price_info))
        dialog.show()
    }


    override fun onClick(v: View?) {
        // Each branch compares the clicked view with a bound view; a view not listed here does
        // nothing.
        when (v) {
            viewBinding.ivEarningTips -> showElectrcDialog()
            viewBinding.clDailyPVYield -> {
                val intent = Intent(context, CLSubRevenueAnalysisActivity::class.java)
                intent.putExtra(IntentConstant.STATION_ID_TAG, stationid)
                intent.putExtra(IntentConstant.STATION_CURRENT_UNIT, currentUnit)
                startActivity(intent)
            }
            includeEnergyFlowBinding.clOnlineContainer -> {
                // Only a critical status leads to the alarm page; any other status ignores the
                // tap.
                if (mStatus == PlantStatus.critical) {
                    (activity as CLPlantDetailActivity).jumpToAlarmFragment()
                }
            }
            includeEnergyFlowBinding.gotoEnergyDetail -> {
                // A quick second tap is dropped, so only one detail request and one detail
                // activity start.
                if (ClickUtils.isDoubleClick()) return
                val currentSystemSn = (activity as CLPlantDetailActivity).getCurrentSystemSn()
                // When this request succeeds, the presenter is expected to call
                // showEnergyFlowDetail, which opens the detail activity.
                mPlantDetailOverviewPresenter?.getDetailEnergyFlowDataNew(
                    GetPowerStatisticsReq(
                        stationid,
                        "1",
                        currentSystemSn.sn,
                        currentSystemSn.registerNo,
                        currentSystemSn.deviceType,
                        currentSystemSn.systemType
                    )
                )
            }
            viewBinding.tvPlantName -> {
                (activity as CLPlantDetailActivity).showPlantSystemWindow(viewBinding.tvPlantName)
            }
            includeEnergyFlowBinding.ivPlantShare -> {
                if (ClickUtils.isDoubleClick()) return
                // A toast naming the sharer appears only when mSiteSharer is non-empty.
                if (mSiteSharer.isNullOrEmpty().not()) {
                    ToastUtils.showMsgNoIconWithDuration(requireContext(), getString(R.string.string_common_share_by_user, mSiteSharer), 1)
                }
            }
        }
    }

    /**
     * Runs only while data is live. A GIF that is already loaded is restarted from its first frame
     * if it has stopped. Otherwise the timer GIF is loaded from assets and started once Glide
     * delivers it. Errors during the restart are only logged.
     */
    override fun reCoundownViewStart() {
        if (liveDataFlag) {
            val drawable = includeEnergyFlowBinding.ivGif.drawable
            if (drawable is GifDrawable) {
                try {
                    if (!drawable.isRunning) {
                        drawable.startFromFirstFrame()
                    }
                } catch (e: Exception) {
                    LogUtils.e("CLSubDetailNewOverviewFragment", "startFromFirstFrame error")
                }
            } else {
                // The load is skipped while the fragment has no context, which avoids the
                // force-unwrap failing.
                if (context != null) {
                    GlideUtils.loadGifWithAssetPath(
                        context!!,
                        "file:///android_asset/green_timer.gif",
                        includeEnergyFlowBinding.ivGif, object :
                            GifListener {
                            override fun complete() {
                            }

                            override fun loadSuccess(resource: GifDrawable?) {
                                includeEnergyFlowBinding.ivGif.setImageDrawable(resource)
                                resource?.start()
                            }
                        }
                    )
                }

            }
        }
    }

    /**
     * Only a GIF that is running is stopped; a missing or non-GIF drawable is left alone.
     */
    override fun reCoundownViewStop() {
        val drawable = includeEnergyFlowBinding.ivGif.drawable
        if (drawable is GifDrawable && drawable.isRunning) {
            drawable.stop()
        }
    }
}
