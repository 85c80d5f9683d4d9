/*
 * Shows a site's power flow diagram, an expandable list of household loads beneath it, and an
 * earnings card. Data arrive through setPowerFlowData, either from a caller or replayed in
 * onResume from the repository's current site event. That method keeps the chart data, rebuilds
 * the load rows through generateLoadsData and reloadRv, and passes the data to powerFlowView. Taps
 * on the diagram and the list are handed to the parent fragment, but only when it is an
 * HSHomeFragment. isInit and changeSiteFlag make a site change that arrives before the view is
 * ready wait until the next onResume.
 */
package com.braritro.solaxhomestorage.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.braritro.baselib.utils.LogUtils
import com.braritro.common.base.ui.BaseFragment
import com.braritro.common.manager.DataConvertManagerV2
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.adapter.HsFlowDetailAdapter
import com.braritro.solaxhomestorage.bean.FlowDetailBean
import com.braritro.solaxhomestorage.databinding.FragmentHomeFlowViewBinding
import com.braritro.solaxhomestorage.enu.SmartScheduleStatus
import com.braritro.solaxhomestorage.enu.WeatherStatusCode
import com.braritro.solaxhomestorage.net.HsMainRepository
import com.braritro.solaxhomestorage.net.res.siteDetail.FlowChartData
import com.braritro.solaxhomestorage.view.HsPowerRectView

class HsFlowViewFragment : BaseFragment<FragmentHomeFlowViewBinding>(R.layout.fragment_home_flow_view)  {

    private val TAG = HsFlowViewFragment::class.java.simpleName

    //流程图数据
    private var mFlowChartData : FlowChartData?=null

    //流程图展示优先级
    private var mLayout : Boolean? = false

    //是否网络加载
    private var mIsHttpRefresh: Boolean = false

    //HS flow detail列表
    private var flowDetailAdapter: HsFlowDetailAdapter? = null

    /**
     * True from the first onResume after the view is created until onDestroyView; changeSite uses
     * it to decide whether to act now or wait.
     */
    var isInit = false

    /**
     * Set by changeSite while the view is not yet initialised, then cleared in onResume once the
     * change has been applied.
     */
    var changeSiteFlag = false

    //智能调度是否开启
    private var mIsSmartScheduleOpen :Boolean= false
    private var mTotalProfit :Double?= null
    /**
     * Kept so that the onResume replay can show the same currency symbol.
     */
    private var mTotalProfitSymbol :String?= null


    override fun initDataBeforeView() {

    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeFlowViewBinding = FragmentHomeFlowViewBinding.inflate(inflater, container, false)


    override fun initDataAfterView() {
        initView()
        initClickEvent()
    }

    override fun onDestroyView() {
        // Resetting isInit lets the next view's onResume load the data again into the fresh
        // powerFlowView.
        viewBinding.powerFlowView.release()
        isInit = false
        super.onDestroyView()
    }
    override fun onResume() {
        super.onResume()
        // Guards the replay so it runs once per created view, not on every resume.
        if (!isInit) {
            isInit = true
            // Stays 0 when there is no site detail or it has no status.
            var mSiteStatus : Int = 0
            HsMainRepository.currentSiteEvent.value?.let { it ->
                it.siteDetailResp?.siteStatus?.let {
                    mSiteStatus = it
                }
            }
            val siteInfo=HsMainRepository.currentSiteEvent.value
            siteInfo?.siteDetailResp?.run {
                // No chart has been kept yet, so every value comes from the repository's site
                // detail.
                if(mFlowChartData==null){
                  setPowerFlowData(
                       flowchart,mSiteStatus,layout,mIsHttpRefresh, smartScheduleModeStatus == SmartScheduleStatus.OPEN,
                      totalProfit,
                      incomeCard?.currencySymbol,
                       weatherCode == WeatherStatusCode.WEATHER_SUN
                  )
                }else{
                    mFlowChartData?.let {  chartData->
                        mFlowChartData = null
                        setPowerFlowData(
                            chartData,mSiteStatus,mLayout,mIsHttpRefresh, mIsSmartScheduleOpen,
                            chartData.totalProfit,
                            mTotalProfitSymbol,
                            weatherCode == WeatherStatusCode.WEATHER_SUN)
                    }
                }
            }
        }
        // Runs after the replay and after isInit is set, so changeSite calls the view directly
        // instead of deferring again.
        if (changeSiteFlag){
            changeSite()
            changeSiteFlag = false
        }
    }

    private fun initView() {
        val recyclerView = viewBinding.loadsRecyclerView
        // If no chart data has been set yet, the adapter starts with an empty list until reloadRv
        // fills it.
        flowDetailAdapter = HsFlowDetailAdapter(generateLoadsData(), requireContext())
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        flowDetailAdapter?.setOnTipsClickListener(object : HsFlowDetailAdapter.OnTipsClickListener{
            override fun onTipsClick(position: Int) {
                // Whenever the list has rows, row 0 is the EV charger row, because
                // generateLoadsData always adds it first; every other row shows the general
                // "others" tip.
                if (position == 0){
                    val parentFragment = parentFragment
                    if (parentFragment is HSHomeFragment) {
                        parentFragment.showTips(getString(R.string.string_main_evcharge_not_support_livedata))
                    }
                }else{
                    val parentFragment = parentFragment
                    if (parentFragment is HSHomeFragment) {
                        parentFragment.showTips( getString(R.string.string_main_flow_others_tip))
                    }
                }

            }
        })
        recyclerView.adapter = flowDetailAdapter
    }

    private fun initClickEvent() {
        viewBinding.apply {
            powerFlowView.binding.powerFlowContent.setOnPowerFlowClickListener(object :HsPowerRectView.OnPowerRectClickListener{
                override fun onSolarDetailClick() = run{
                    val parentFragment = parentFragment
                    if(parentFragment is HSHomeFragment){
                        parentFragment.goEnergyAnalysis()
                    }
                }

                override fun onGenDetailClick() = run {
                    val parentFragment = parentFragment
                    if (parentFragment is HSHomeFragment) {
                        parentFragment.showPowerGenType()
                    }
                }
                override fun onBatteryCardClick() = run{
                    val parentFragment = parentFragment
                    if(parentFragment is HSHomeFragment){
                        parentFragment.goBatteryAnalysis()
                    }
                }
                override fun onLoadsDetailClick() = run {
                    // Expands only from GONE, so repeated taps while the panel is open do nothing;
                    // the rows are rebuilt before the panel is shown.
                    if(powerLoadsContent.visibility == View.GONE){
                        powerLoadsContent.visibility = View.VISIBLE
                        reloadRv()

                        val parentFragment = parentFragment
                        if (parentFragment is HSHomeFragment) {
                            parentFragment.showLoadsDetail()
                        }
                        powerFlowView.expandLoads()
                    }
                }

                override fun onLoadsGapDetermine(topGap: Float) = run{
                    val params =viewBinding. powerLoadsContent.layoutParams as ConstraintLayout.LayoutParams
                    // The fraction is dropped, so a gap of 12.7f gives a 12px margin.
                    params.topMargin = topGap.toInt()
                    viewBinding.powerLoadsContent.setLayoutParams(params)
                }

            })
            // Tapping the top area is how the open loads panel gets closed.
            layoutTop.setOnClickListener {
                collapseLoads()
            }
        }
    }

    /**
     * Returns an empty list when there is no chart data; otherwise it gives 2 to 4 rows in a fixed
     * order: EV charger, heat pump, water heater, others. The heat pump and water heater rows
     * appear only when their flag is 1 and their power is non-null, and both use the same icon.
     */
    private fun generateLoadsData(): MutableList<FlowDetailBean> {

        val list = mutableListOf<FlowDetailBean>()
        mFlowChartData?.let {
            // A missing site detail counts as live data being off.
            val liveD = HsMainRepository.currentSiteEvent.value?.siteDetailResp?.liveDataFlag ?: 0
            val installed = it.chargeFlag
            // The EV row's last flag is true only when chargeFlag and liveDataFlag are both 1; for
            // example, chargeFlag 1 with liveDataFlag 0 gives false.
            list.add(
                FlowDetailBean(
                    R.drawable.hs_ic_flow_detail_evc,
                    getString(R.string.string_main_house_evc),
                    mFlowChartData?.chargePower, (installed == 1 && liveD == 1)
                )
            )

            val heraHeatDump=R.drawable.hs_ic_flow_detail_heapdump

            if (mFlowChartData?.pumpFlag == 1) {
                if (mFlowChartData?.pumpPower != null) {
                    list.add(
                            FlowDetailBean(
                                    heraHeatDump, getString(R.string.string_main_flow_detail_heat_pump),
                                    mFlowChartData?.pumpPower
                            )
                    )
                }
            }
            if (mFlowChartData?.waterHeaterFlag == 1) {
                if (mFlowChartData?.waterHeaterPower != null) {
                    list.add(
                            FlowDetailBean(
                                    heraHeatDump, getString(R.string.string_main_water_heater),
                                    mFlowChartData?.waterHeaterPower
                            )
                    )
                }
            }
            list.add(FlowDetailBean(R.drawable.hs_ic_flow_detail_other, getString(R.string.string_main_flow_others),
                    mFlowChartData?.otherLoadPower, true))


        }
        return list
    }

    internal fun reloadRv(){
        // Replaces the whole list and refreshes every row, not single changed items.
        flowDetailAdapter?.listData = generateLoadsData()
        flowDetailAdapter?.notifyDataSetChanged()
    }

    /**
     * Sets the flag instead of touching the view when called before onResume has initialised this
     * fragment.
     */
    fun changeSite(){
        if (isInit) {
            viewBinding.powerFlowView.changeSite()
        }else{
            changeSiteFlag = true
        }
    }

    fun collapseLoads(){
        LogUtils.d(TAG,"hideExpandLoads")
        // Hides the panel, collapses the diagram's loads and tells the parent; called from the
        // top-area tap and whenever new data has no multi-load flag.
        viewBinding.powerLoadsContent.visibility = View.GONE
        viewBinding.powerFlowView.collapseLoads()
        val parentFragment = parentFragment
        if (parentFragment is HSHomeFragment) {
            parentFragment.hideLoadsDetail()
        }
    }
    private fun showPowerFlowAnimation(){
        viewBinding.powerFlowView.showPowerFlowAnimation()
    }

    /**
     * The layout, schedule and profit values are always stored and the earnings card is always
     * updated. The diagram and load list are pushed only when the chart data has changed.
     */
    fun setPowerFlowData(flowChartData: FlowChartData?,siteStatus:Int,layout : Boolean?,isHttpRefresh: Boolean,isSmartScheduleOpen:Boolean,totalProfit :Double?,totalProfitSymbol:String?,isSunCloud:Boolean){
        mLayout=layout
        mIsSmartScheduleOpen=isSmartScheduleOpen
        mTotalProfit=totalProfit
        mTotalProfitSymbol=totalProfitSymbol
        // The layout, schedule and profit values are stored before this check so that onResume can
        // replay them later, but when the chart data equals the current one (by equals), the
        // power flow view keeps its old state and only the earning card is refreshed.
        if(flowChartData!=mFlowChartData){
        mFlowChartData=flowChartData
        mIsHttpRefresh=isHttpRefresh
        reloadRv()
        viewBinding.powerFlowView.setPowerFlowData(flowChartData,siteStatus,mLayout,mIsHttpRefresh)
        showPowerFlowAnimation()
        // Chart data that is null, or whose mulLoadFlag is not 1, cannot show the loads panel, so
        // it is closed.
        if (flowChartData==null||flowChartData.mulLoadFlag != 1){
            collapseLoads()
        }
        }
        viewBinding.let {
            // The sun background is used only when the weather is sunny; the card itself is
            // visible only while the smart schedule is open.
            it.topFlowEarningLayout.setBackgroundResource(if(isSunCloud) R.drawable.hs_bg_home_flow_earning_sun else  R.drawable.hs_bg_home_flow_earning)
            it.topFlowEarningLayout.visibility = if(isSmartScheduleOpen) View.VISIBLE else View.GONE
            // For example, totalProfit 12.5 with a null symbol shows the formatted value and
            // leaves the unit text visible but empty. A null profit shows the placeholder and
            // hides the unit.
            if(totalProfit != null){
                it.earningValueText.text = DataConvertManagerV2.getMoneyValueNoTransfer(totalProfit)
                it.earningValueUnitText.visibility = View.VISIBLE
               if(totalProfitSymbol!=null){
                   it.earningValueUnitText.text = totalProfitSymbol
               }
               else{
                   it.earningValueUnitText.text ="";
               }
            }else{
                it.earningValueText.text = getString(R.string.string_placeholder_default_value)
                it.earningValueUnitText.visibility = View.GONE
            }
        }

    }
}
