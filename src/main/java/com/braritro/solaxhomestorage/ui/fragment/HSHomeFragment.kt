/*
 * Shows the home screen for one storage site: toolbar and weather, income, energy, battery and
 * environment cards, plus a two-page pager with a house view and a power-flow view.
 * HsHomePresenter does the fetching and calls back through IHSHomeView, mainly showSiteDetail,
 * refreshFlowChart and the meter callbacks. Site state lives in HsMainRepository LiveData:
 * currentSiteEvent, siteListLiveData and noSiteEvent drive which site is shown, and siteIdEvent
 * holds the id in installer mode. Every site-specific request and websocket call branches on
 * appBusinessTye: installer builds take the site id from the host activity's intent, other builds
 * take it from the selected site.
 */
package com.braritro.solaxhomestorage.ui.fragment

import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.utils.LogUtils
import com.braritro.baselib.utils.SpUtils
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.ui.BaseLazyFragment
import com.braritro.common.base.ui.dialog.BottomDaylightSaveTimeTipsDialogFragment
import com.braritro.common.manager.DataConvertManagerV2
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.umeng.UmengEventManager
import com.braritro.common.util.SpanUtils
import com.braritro.common.util.StatusBarUtil
import com.braritro.common.util.TemperatureConvertUtil
import com.braritro.commonbusinesslib.plant.ui.activity.startPlantEditMasterActivity
import com.braritro.commonui.adapter.PowerFragmentStateAdapter
import com.braritro.commonui.dialog.BaseDialogFragment
import com.braritro.commonui.dialog.TitleDialog
import com.braritro.commonui.refreshlayout.BGARefreshLayout
import com.braritro.commonui.utils.ScreenUtils
import com.braritro.commonui.view.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.adapter.AddSiteAdapter
import com.braritro.solaxhomestorage.bean.SiteInfoWrapper
import com.braritro.solaxhomestorage.databinding.FragmentHomeStorageMainBinding
import com.braritro.solaxhomestorage.enu.BatteryChargeStatus
import com.braritro.solaxhomestorage.enu.BatteryContainStatus
import com.braritro.solaxhomestorage.enu.HSDeviceAddEnum
import com.braritro.solaxhomestorage.enu.HSPlantStatus
import com.braritro.solaxhomestorage.enu.IgnoreMeterStatus
import com.braritro.solaxhomestorage.enu.LiveEventToggle
import com.braritro.solaxhomestorage.enu.SiteShowFlag
import com.braritro.solaxhomestorage.enu.SmartScheduleStatus
import com.braritro.solaxhomestorage.enu.WeatherStatusCode
import com.braritro.solaxhomestorage.manager.HSSiteManager
import com.braritro.solaxhomestorage.net.HsMainRepository
import com.braritro.solaxhomestorage.net.res.DeviceBriefResp
import com.braritro.solaxhomestorage.net.res.siteDetail.BatteryCardData
import com.braritro.solaxhomestorage.net.res.siteDetail.FlowChartData
import com.braritro.solaxhomestorage.net.res.siteDetail.Pile
import com.braritro.solaxhomestorage.net.res.siteDetail.SiteDetailResp
import com.braritro.solaxhomestorage.presenter.home.HsHomePresenter
import com.braritro.solaxhomestorage.ui.activity.mine.plant.HSPlantListActivity
import com.braritro.solaxhomestorage.ui.dialog.HsHomeLowTemperatureDialog
import com.braritro.solaxhomestorage.ui.dialog.HsPowerSourceDialog
import com.braritro.solaxhomestorage.ui.dialog.HsSelectChargeDialog
import com.braritro.solaxhomestorage.ui.dialog.NoMeterBottomDialog
import com.braritro.solaxhomestorage.ui.fragment.interfaces.IHSHomeView
import com.braritro.solaxhomestorage.ui.popwindow.HSHomePopWindow
import com.braritro.solaxhomestorage.ui.popwindow.SiteManagePopWindow
import com.braritro.solaxhomestorage.view.BatteryHealCircle
import com.braritro.solaxhomestorage.view.HSNormalRefreshViewHolder
import java.util.ArrayList

@Route(path = "/residential/HSHomeFragment")
class HSHomeFragment : BaseLazyFragment<FragmentHomeStorageMainBinding>(R.layout.fragment_home_storage_main),
    IHSHomeView {

    private val TAG = HSHomeFragment::class.java.simpleName
    /**
     * Read once when the fragment is constructed. It picks installer-mode behaviour (a single site
     * id from the intent, with site switching hidden) or list-based behaviour in every lifecycle
     * and click path below.
     */
    val appBusinessTye = AppTypeManager.getAppBusinessTye()
    private var popShowSelectWindow: HSHomePopWindow? = null
    private lateinit var mPresenter: HsHomePresenter
    private var popSiteManage: SiteManagePopWindow<AddSiteAdapter>? = null
    private var gifTimer: pl.droidsonroids.gif.GifDrawable? = null
    private var noMeterDialog: NoMeterBottomDialog? = null
    private var ignoreMeterDialog: NoMeterBottomDialog? = null
    private var lowTemperatureDialog: HsHomeLowTemperatureDialog? = null
    private var mVpPowerStatusPagerAdapter: PowerFragmentStateAdapter<Fragment>? = null
    private var hsPowerSourceDialog: HsPowerSourceDialog? = null
    /**
     * Copied from incomeTip in showSiteDetail, and 0 until the first detail arrives. It only
     * chooses which environment toast ivBattery shows: 1 picks the heat-pump text, and any other
     * value picks the general text.
     */
    private var mEnvironmentTip: Int = 0

    private var mSiteSharer: String? = null
    private var hsEvChargeSelectDialog: HsSelectChargeDialog? = null

    /**
     * This default is always replaced in initView by the stored page choice. Page changes then
     * keep it in step, and it is written back to preferences under VIEWPAGER_SELECT_VIEW.
     */
    private var viewType = TYPE_POWER_FLOW_VIEW

    companion object {
        /**
         * Page codes are 1 for the house view (pager index 0) and 2 for the flow view (pager index
         * 1). They are persisted as plain ints, so changing the values would misread choices
         * already stored.
         */
        private const val TYPE_CHARGE_VIEW = 1
        private const val TYPE_POWER_FLOW_VIEW = 2
        const val INSTALL_USER_ID = "user_ID"
        const val SITE_ID = "site_id"
        private const val VIEWPAGER_SELECT_VIEW = "VIEWPAGER_SELECT_VIEW"
    }

    override fun initDataBeforeView() {
        // The presenter must exist before any view callback runs, because onResume, onPause and
        // the click handlers all dereference the lateinit field.
        mPresenter = HsHomePresenter(this)
        // The installer id is persisted only when the argument key is present. A present key with
        // a null value stores an empty string rather than skipping the write.
        if (arguments?.containsKey("installer_userid") == true) {
            SpUtils.SPInstance.putSP(INSTALL_USER_ID, arguments?.getString("installer_userid") ?: "")
        }
    }

    override fun initDataAfterView() {
        initView()
        initClickEvent()
        observeEvent()
    }

    override fun requestDataAfterInitDataAfterView() {
        // In installer mode the site id comes from the host activity's intent. It is published to
        // siteIdEvent before the detail request, so later resume, pause and menu actions can read
        // it from there. Other business types make no site request in this method.
        mPresenter.start()
        if (appBusinessTye == MasterBusinessType.TYPE_INSTALLER_APP) {//业务类型：工单
            val siteId = activity?.intent?.getStringExtra(SITE_ID)
            HsMainRepository.siteIdEvent.setValue(siteId)
            mPresenter.getSiteDetail(siteId)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads only after a real pause, as marked in onPause. Installer mode re-fetches its
        // single site, and other modes re-fetch the whole list. The flag is cleared so a second
        // resume without a pause does not reload again.
        if (mPresenter.isFragmentPause) {
            if (appBusinessTye == MasterBusinessType.TYPE_INSTALLER_APP) {//业务类型：工单
                val siteId = activity?.intent?.getStringExtra(SITE_ID)
                mPresenter.getSiteDetail(siteId)
            } else {
                mPresenter.getSiteList()
            }
            mPresenter.isFragmentPause = false
        }
        // Live push restarts on every resume, whatever the pause flag says. The site id is chosen
        // the same way as for the detail request; a null id is passed through as is.
        if (appBusinessTye == MasterBusinessType.TYPE_INSTALLER_APP) {//业务类型：工单
            mPresenter.resumeWsPush(HsMainRepository.siteIdEvent.value)
        } else {
            mPresenter.resumeWsPush(HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId)
        }

        StatusBarUtil.setTransparent(requireActivity())
    }

    override fun onPause() {
        super.onPause()
        // If isFragmentCreate is still set, this pause only clears it and does not mark the
        // fragment paused, so the next resume skips the reload. Every later pause sets
        // isFragmentPause, and onResume then reloads.
        if (!mPresenter.isFragmentCreate) {
            mPresenter.isFragmentPause = true
        } else {
            mPresenter.isFragmentCreate = false
        }

        // Stopping push here mirrors resumeWsPush in onResume, using the same id source, so the
        // socket runs only while the fragment is in the foreground.
        if (appBusinessTye == MasterBusinessType.TYPE_INSTALLER_APP) {//业务类型：工单
            mPresenter.stopWsPush(HsMainRepository.siteIdEvent.value)
        } else {
            mPresenter.stopWsPush(HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId)
        }
    }

    private fun initView() {
        viewBinding.layoutToolsBar.ivAdd.setImageResource(R.drawable.hs_ic_more)
        // The spacer view's height is replaced by the status bar height plus 8 dp. The transparent
        // status bar set in onResume would otherwise let the toolbar draw under the system icons.
        viewBinding.statsBar.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            StatusBarUtil.getStatusBarHeight(requireActivity()) + ScreenUtils.dpToPx(requireContext(), 8f)
        )
        val refreshViewHolder = HSNormalRefreshViewHolder(requireContext(), false)
        viewBinding.refreshLayout.setRefreshViewHolder(refreshViewHolder)
        // 安装商相关UI设置
        if (appBusinessTye == MasterBusinessType.TYPE_INSTALLER_APP) {//业务类型：工单
            viewBinding.layoutToolsBar.toolsFrameLayout.visibility = View.VISIBLE
            initInstallBusinessView()
            HsMainRepository.init()
        }
        // The list order fixes the pages: index 0 is the house view and index 1 is the flow view.
        // Both the tag lookups "f0"/"f1" and the page-change callback rely on this order.
        val listFragment: ArrayList<Fragment> = arrayListOf(
            HsHouseViewFragment(),
            HsFlowViewFragment(),
        )
        mVpPowerStatusPagerAdapter = PowerFragmentStateAdapter(listFragment, childFragmentManager, viewLifecycleOwner.lifecycle)
        viewBinding.powerStatusPager.adapter = mVpPowerStatusPagerAdapter
        // State saving is turned off for the pager, so its own saved page does not compete with
        // the page chosen from the stored preference just below.
        viewBinding.powerStatusPager.isSaveEnabled = false
        // A stored -1 or 1 both resolve to the house view and log default position 1, and the
        // pager stays on its first page. A stored 2 moves to page 1 without animation and logs
        // position 2. Any other stored value is kept as it is, so no default event is logged and
        // the pager is not moved.
        viewType = SpUtils.SPInstance.getIntSP(VIEWPAGER_SELECT_VIEW)
        if (viewType == -1) {
            viewType = TYPE_CHARGE_VIEW
            UmengEventManager.trackEvent(requireContext(), "household_home_view_default_position", mutableMapOf("position" to "1"))
            LogUtils.d(TAG, "HOUSEHOLD_HOME_VIEW_DEFAULT_POSITION 1" )
        }else if (viewType == 1) {
            viewType = TYPE_CHARGE_VIEW
            UmengEventManager.trackEvent(requireContext(), "household_home_view_default_position", mutableMapOf("position" to "1"))
            LogUtils.d(TAG, "HOUSEHOLD_HOME_VIEW_DEFAULT_POSITION 1" )
        }
        if (viewType == TYPE_POWER_FLOW_VIEW) {
            viewBinding.powerStatusPager.setCurrentItem(1, false)
            viewBinding.indicator.selectIndex(1)
            UmengEventManager.trackEvent(requireContext(), "household_home_view_default_position", mutableMapOf("position" to "2"))
            LogUtils.d(TAG, "HOUSEHOLD_HOME_VIEW_DEFAULT_POSITION 2" )
        }
    }

    private fun initInstallBusinessView() {
        viewBinding.layoutToolsBar.ivAlter.visibility = View.VISIBLE
        viewBinding.layoutToolsBar.tvPlantName.isEnabled = false
        viewBinding.layoutToolsBar.ivSwitchPlant.visibility = View.GONE
        viewBinding.layoutToolsBar.ivAdd.visibility = View.GONE
        viewBinding.layoutToolsBar.ivNews.visibility = View.GONE
        // In installer mode the close button ends the whole host activity instead of navigating
        // inside the app.
        viewBinding.layoutToolsBar.ivAlter.setOnClickListener {
            activity?.finish()
        }
    }

    private fun initClickEvent() {
        //环保
        viewBinding.benefitLayout.ivEnvDetail.setOnClickListener {
            HSSiteManager.goEnvDetail(requireContext())
        }
        viewBinding.benefitLayout.ivDetail.setOnClickListener {
            HSSiteManager.goEnvDetail(requireContext())
        }
        viewBinding.benefitLayout.ivDetailLogo.setOnClickListener {
            HSSiteManager.goEnvDetail(requireContext())
        }

        //工具条
        viewBinding.layoutToolsBar.ivAdd.setOnClickListener {
            // Demo accounts cannot open the add menu. They get a failure toast, and the menu is
            // never built.
            if (CLUserManager.isDemo) {
                showToastFailure(getString(com.braritro.commonui.R.string.string_toast_is_demo))
                return@setOnClickListener
            }
            showAddDevicePopWindow()
        }
        viewBinding.layoutToolsBar.ivNews.setOnClickListener {
            HSSiteManager.goAlarmList(requireContext())
        }
        viewBinding.layoutToolsBar.tvPlantName.setOnClickListener {
            showSitePopWindow()
        }
        viewBinding.layoutToolsBar.ivSwitchPlant.setOnClickListener {
            showSitePopWindow()
        }
        viewBinding.noMeterConnectedLayout.clNoMeter.setOnClickListener {
            showNoMeterDialog()
        }
        viewBinding.layoutToolsBar.ivNoMeter.setOnClickListener {
            showIgnoreMeterDialog()
        }

        //收益布局
        viewBinding.earnLayout.root.setOnClickListener {
            HSSiteManager.goEarnDetail(requireContext())
        }
        viewBinding.earnLayout.tvEarnToady.setOnClickListener {
            ToastUtils.showMsgNoIconWithDuration(requireContext(), getString(R.string.string_main_toast_earn_description), 1)
        }
        viewBinding.benefitLayout.ivBattery.setOnClickListener {
            // The text depends on mEnvironmentTip, so before the first detail load (value 0) the
            // general environment description is always shown.
            if (mEnvironmentTip == 1) {
                ToastUtils.showMsgNoIconWithDuration(requireContext(), getString(R.string.string_main_toast_heat_pump_environment_description), 1)
            } else {
                ToastUtils.showMsgNoIconWithDuration(requireContext(), getString(R.string.string_main_toast_environment_description_new), 1)
            }
        }

        //电池与能量布局
        viewBinding.batteryEnergyLayout.clNoMeterChargerTips.setOnClickListener {
            ToastUtils.showMsgNoIconWithDuration(requireContext(), getString(R.string.string_main_toast_cosume_today_description), 1)
        }
        viewBinding.batteryEnergyLayout.ivBatteryAnalysis.setOnClickListener {
            // 没有电池时不跳转
            if (HsMainRepository.currentSiteEvent.value?.siteDetailResp?.batteryCard?.hasBattery == BatteryContainStatus.NO_BATTERY) {
                return@setOnClickListener
            }
            HSSiteManager.goBatteryAnalysis(requireContext())
        }
        viewBinding.batteryEnergyLayout.ivEnergyAnalysis.setOnClickListener {
            HSSiteManager.goYieldConsume(requireContext())
        }
        //无电站时添加电站
        viewBinding.noPlantLayout.tvAddPlant.setOnClickListener {
            // Adding a site is not handled here. An ADD_PLANT code is posted on the shared event
            // bus, so whichever observer listens to that channel starts the flow.
            LiveEventBus.get("wifi_guide_plant_or_device", Int::class.java).post(HSDeviceAddEnum.ADD_PLANT)
        }

        //电池图标点击
        viewBinding.batteryEnergyLayout.batteryEnergyCircle.setOnIconClickListener(object : BatteryHealCircle.IClickIcon{
            // Only icon type 1 opens the low-temperature dialog. The status argument is ignored,
            // and other types do nothing.
            override fun onClick(status: Int, type: Int) {
                when(type){
                    1 -> {
                        showLowTempLimitDialog()
                    }
                }
            }
        })

        //电价配置
        viewBinding.earnLayout.tvTariff.setOnClickListener {
            // Tariff setup is blocked for demo accounts in the same way as the add menu.
            if (CLUserManager.isDemo) {
                showToastFailure(getString(com.braritro.commonui.R.string.string_toast_is_demo))
                return@setOnClickListener
            }
            HSSiteManager.goTariffConfiguration(requireContext())
        }

        // 下拉刷新
        viewBinding.refreshLayout.setDelegate(object : BGARefreshLayout.BGARefreshLayoutDelegate {
            // The loading indicator is shown before the request. The spinner is stopped later
            // through showSiteDetail or onRefreshOrLoadMoreEnd, not here. Installer mode re-reads
            // the site id from the intent rather than from siteIdEvent.
            override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
                showLoading()
                if (appBusinessTye == MasterBusinessType.TYPE_INSTALLER_APP) {//业务类型：工单
                    val siteId = activity?.intent?.getStringExtra(SITE_ID)
                    mPresenter.getSiteDetail(siteId)
                } else {
                    mPresenter.getSiteList()
                }
            }

            override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
                // Returning false declines every load-more gesture, so only pull-to-refresh is
                // active.
                return false
            }
        })

        // 电站离线时显示离线对话框
        viewBinding.layoutToolsBar.powerStatusView.setOnClickListener {
            // Taps do nothing unless the status view currently holds the offLine status; only then
            // is the offline dialog shown.
            if (viewBinding.layoutToolsBar.powerStatusView.getStatus() == HSPlantStatus.offLine) {
                showSiteOffLineDialog()
            }
        }

        viewBinding.powerStatusPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Positions 0 and 1 set viewType to the matching page code and log the selection.
                // The indicator is then moved and viewType is saved on every page change, so the
                // next initView reopens the last page the user chose.
                when(position){
                    0 -> {
                        viewType = TYPE_CHARGE_VIEW
                        UmengEventManager.trackEvent(requireContext(), "household_home_view_select", mutableMapOf("position" to "1"))
                        LogUtils.d(TAG, "HOUSEHOLD_HOME_VIEW_SELECT 1" )
                    }
                    1 -> {
                        viewType = TYPE_POWER_FLOW_VIEW
                        UmengEventManager.trackEvent(requireContext(), "household_home_view_select", mutableMapOf("position" to "2"))
                        LogUtils.d(TAG, "HOUSEHOLD_HOME_VIEW_SELECT 2" )
                    }
                }
                viewBinding.indicator.selectIndex(position)
                SpUtils.SPInstance.putIntSP(VIEWPAGER_SELECT_VIEW, viewType)
            }
        })

        viewBinding.layoutToolsBar.ivLowTemperature.setOnClickListener {
            showLowTempLimitDialog()
        }
        viewBinding.batteryEnergyLayout.clSpace.setOnClickListener {
            ToastUtils.showMsgNoIconWithDuration(requireContext(), getString(R.string.string_plant_new_pv_tip), 1)
        }

        // The listener is attached only in installer mode. It shows the sharer toast only when
        // mSiteSharer is non-empty, so the tap does nothing otherwise.
        if (appBusinessTye == MasterBusinessType.TYPE_INSTALLER_APP) {//业务类型：工单
            viewBinding.layoutToolsBar.ivInstallGoBack.setOnClickListener {
                if (!mSiteSharer.isNullOrEmpty()) {
                    ToastUtils.showMsgNoIconWithDuration(
                        requireContext(),
                        getString(com.braritro.commonui.R.string.string_common_share_by_user, mSiteSharer),
                        1
                    )
                }
            }
        }
    }

    private fun goFlexibleExport() {
        val currentSiteModel = HsMainRepository.currentSiteEvent.value
        val detailModel = currentSiteModel?.siteDetailResp
        // Flexible export is refused for sites that are offline or under construction, and a toast
        // is shown instead. With no detail loaded both checks are false, so navigation goes ahead.
        if (detailModel?.siteStatus == HSPlantStatus.offLine || detailModel?.siteStatus == HSPlantStatus.construction) {
            ToastUtils.showMsgNoIcon(requireContext(), getString(com.braritro.commonui.R.string.string_plant_please_device_is_operating_properly))
        } else {
            // The site id follows the business-type rule, falling back to an empty string. The
            // site name is always read from the selected-site wrapper, even in installer mode.
            HSSiteManager.goFlexibleExport(
                requireContext(),
                if (appBusinessTye == MasterBusinessType.TYPE_INSTALLER_APP) {//业务类型：工单
                    HsMainRepository.siteIdEvent.value ?: ""
                } else {
                    HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId ?: ""
                },
                HsMainRepository.currentSiteEvent.value?.siteInfo?.siteName ?: "",
            )
        }

    }

    /**
     * 监听电站相关事件
     */
    private fun observeEvent() {
        // All three observers are bound to viewLifecycleOwner, so they stop when the view is
        // destroyed and are attached again by the next initDataAfterView.
        with(HsMainRepository){
            /*选择了电站*/
            currentSiteEvent.observe(viewLifecycleOwner) { siteModel: SiteInfoWrapper? ->
                onRefreshOrLoadMoreEnd()
                /*选中当前电站*/
                siteModel?.let {
                    // Each emission of a non-null site first ends any refresh in progress and then
                    // starts a detail fetch through siteSelected. The same site emitted twice is
                    // therefore fetched twice.
                    siteSelected(it)
                }
            }

            /*接口返回到了列表*/
            siteListLiveData.observe(viewLifecycleOwner) { list: List<SiteInfoWrapper>? ->
                list?.let {
                    // Updates go to the site pop-up only after it has been created once in
                    // showSitePopWindow. Lists that arrive earlier are picked up when that adapter
                    // is built.
                    popSiteManage?.notifyDataSetChange(list)
                }
            }

            noSiteEvent.observe(viewLifecycleOwner) { flag ->
                LogUtils.d(TAG, "noSiteEvent trigger flag${flag}")
                // Only a true flag switches to the empty layout. A false flag does not restore the
                // cards; they come back when showSiteDetail calls resetUI and the binders.
                if (flag){
                    showNoSite()
                }
            }
        }
    }

    /**
     * 隐藏无电站布局，收起负载详情
     */
    private fun resetUI() {
        // The empty-site layout is hidden before the cards are bound, so a site loaded after
        // showNoSite does not stay covered.
        viewBinding.noPlantLayout.root.visibility = View.GONE
        // If the flow page has not been created yet, the lookup returns null and the safe cast
        // skips the collapse.
        val flowChart = childFragmentManager.findFragmentByTag("f1")
        (flowChart as? HsFlowViewFragment)?.collapseLoads()
    }

    /*设置收益数据*/
    private fun bindInCome(resp: SiteDetailResp) {
        val earnLayout = viewBinding.earnLayout
        // Each currency symbol is hidden first and shown again only when its amount is non-null. A
        // missing amount therefore never leaves a stray symbol from the previous site. If
        // incomeCard is null, the card becomes visible with every symbol hidden and the amount
        // texts left from the previous bind.
        earnLayout.root.visibility = View.VISIBLE
        //重置所有货币符号
        earnLayout.todayEarnCurrencySymbol.visibility = View.GONE
        earnLayout.totalEarnCurrencySymbol.visibility = View.GONE
        earnLayout.yesterdayCurrencySymbol.visibility = View.GONE


        resp.incomeCard?.let {
            //赋值货币符号
            it.currencySymbol?.let {
                earnLayout.todayEarnCurrencySymbol.text = it
                earnLayout.totalEarnCurrencySymbol.text = it
                earnLayout.yesterdayCurrencySymbol.text = it
            }?:let {
                earnLayout.todayEarnCurrencySymbol.text = ""
                earnLayout.totalEarnCurrencySymbol.text = ""
                earnLayout.yesterdayCurrencySymbol.text = ""
            }
            // Today's income is shown only when hasElerPrice is exactly 1. Any other value shows
            // the placeholder and exposes the tariff entry, so the user can set up prices; when
            // pricing exists, the tariff entry is hidden.
            if (it.hasElerPrice == 1) { // 有电价策略
                it.todayIncome?.let {
                    earnLayout.tvTodayEarn.text = DataConvertManagerV2.getMoneyValueNoTransfer(it)
                    earnLayout.todayEarnCurrencySymbol.visibility = View.VISIBLE
                } ?: let {
                    earnLayout.tvTodayEarn.text = getString(R.string.string_placeholder_default_value)
                    earnLayout.todayEarnCurrencySymbol.visibility = View.GONE
                }
                earnLayout.tvTariff.visibility = View.GONE
            } else {
                earnLayout.tvTodayEarn.text = getString(R.string.string_placeholder_default_value)
                earnLayout.tvTariff.visibility = View.VISIBLE
            }
            // Total and yesterday income are shown whatever hasElerPrice says. A null amount shows
            // the placeholder and keeps that symbol hidden from the reset above.
            it.totalIncome?.let {
                earnLayout.tvTotalEarn.text = DataConvertManagerV2.getMoneyValueNoTransfer(it)
                earnLayout.totalEarnCurrencySymbol.visibility = View.VISIBLE
            } ?: let {
                earnLayout.tvTotalEarn.text = getString(R.string.string_placeholder_default_value)
            }
            it.yesterdayIncome?.let {
                earnLayout.tvYdEarn.text = DataConvertManagerV2.getMoneyValueNoTransfer(it)
                earnLayout.yesterdayCurrencySymbol.visibility = View.VISIBLE
            } ?: let {
                earnLayout.tvYdEarn.text = getString(R.string.string_placeholder_default_value)
            }
        }
    }

    /**
     * 设置能量数据
     */
    private fun bindEnergy(resp: SiteDetailResp) {
        with(viewBinding.batteryEnergyLayout){
            clEnergyAnalysis.visibility = View.VISIBLE
            /*今日发电量，总发电量*/
            var todayGeneration = DataConvertManagerV2.getKwhValue(resp.energyCard?.yieldToday)
            var todayGenerationUnit = DataConvertManagerV2.getKwhUnit(resp.energyCard?.yieldToday)
            var totalGeneration = DataConvertManagerV2.getKwhValue(resp.energyCard?.yieldTotal)
            var totalGenerationUnit = DataConvertManagerV2.getKwhUnit(resp.energyCard?.yieldTotal)

            //PV发电与总发电显示切换
            if (resp.siteShowFlag == SiteShowFlag.SITE_SHOW_FLAG_NEW_SITE) {  // 显示pv发电
                todayGeneration = DataConvertManagerV2.getKwhValue(resp.energyCard?.pvYieldToday)
                todayGenerationUnit = DataConvertManagerV2.getKwhUnit(resp.energyCard?.pvYieldToday)

                totalGeneration = DataConvertManagerV2.getKwhValue(resp.energyCard?.pvYieldTotal)
                totalGenerationUnit = DataConvertManagerV2.getKwhUnit(resp.energyCard?.pvYieldTotal)
            }

            //siteProperties 为 5 时只显示pv发电
            if (resp.siteProperties == 5) {
                todayGeneration = DataConvertManagerV2.getKwhValue(resp.energyCard?.pvYieldToday)
                todayGenerationUnit = DataConvertManagerV2.getKwhUnit(resp.energyCard?.pvYieldToday)

                totalGeneration = DataConvertManagerV2.getKwhValue(resp.energyCard?.pvYieldTotal)
                totalGenerationUnit = DataConvertManagerV2.getKwhUnit(resp.energyCard?.pvYieldTotal)
            }

            // The value and unit are joined with a space into one spanned text, with the bold
            // asset font, a size of 12 and the theme colour set through the span builder. The same
            // pattern is repeated for today's use and total generation.
            SpanUtils.with(tvTodayGeneration)
                .append(todayGeneration)
                .setTypeface(Typeface.createFromAsset(requireContext().assets, "fonts/bold_manrope.ttf"))
                .append(" ")
                .append(todayGenerationUnit)
                .setFontSize(12, true)
                .setForegroundColor(resources.getColor(com.braritro.commonui.R.color.color_power_theme_f3, null))
                .create()


            /*今日用电*/
            var todayUse = DataConvertManagerV2.getKwhValue(resp.energyCard?.consumedToday)
            // Today's use switches to pvConsumedToday only for the NEW_SITE flag. Unlike
            // generation, siteProperties 5 does not change it.
            var todayUseUnit = DataConvertManagerV2.getKwhUnit(resp.energyCard?.consumedToday)
            //PV用电与总用电显示切换
            if (resp.siteShowFlag == SiteShowFlag.SITE_SHOW_FLAG_NEW_SITE) {  //显示pv发电
                todayUse = DataConvertManagerV2.getKwhValue(resp.energyCard?.pvConsumedToday)
                todayUseUnit = DataConvertManagerV2.getKwhUnit(resp.energyCard?.pvConsumedToday)
            }
            SpanUtils.with(tvUseToday)
                .append(todayUse)
                .setTypeface(Typeface.createFromAsset(requireContext().assets, "fonts/bold_manrope.ttf"))
                .append(" ")
                .append(todayUseUnit)
                .setFontSize(12, true)
                .setForegroundColor(resources.getColor(com.braritro.commonui.R.color.color_power_theme_f3, null))
                .create()

            /*总发电量*/
            SpanUtils.with(tvTotalGeneration)
                .append(totalGeneration)
                .setTypeface(Typeface.createFromAsset(requireContext().assets, "fonts/bold_manrope.ttf"))
                .append(" ")
                .append(totalGenerationUnit)
                .setFontSize(12, true)
                .setForegroundColor(resources.getColor(com.braritro.commonui.R.color.color_power_theme_f3, null))
                .create()

            // The PV hint area is shown only for NEW_SITE sites, which keeps it in step with the
            // PV-only figures above. Its click shows the PV explanation toast.
            if (resp.siteShowFlag == SiteShowFlag.SITE_SHOW_FLAG_NEW_SITE) {  //显示pv发电
                clSpace.visibility = View.VISIBLE
            } else {
                clSpace.visibility = View.GONE
            }
        }
    }

    /**
     * 环保数据
     */
    private fun bindEnvironment(resp: SiteDetailResp) {
        with(viewBinding.benefitLayout){
            lltSaving.visibility = View.VISIBLE
            /*碳排放值*/
            tvCarbonReduction.text = DataConvertManagerV2.convertWithDecimalPlaces(resp.environmentCard?.carbonReduce, 2, true)
            /*碳排放值单位*/
            tvCarbonReductionUnit.text = DataConvertManagerV2.getTUnit(resp.environmentCard?.carbonReduce)
            /*种树值*/
            tvTreePlant.text = DataConvertManagerV2.convertWithDecimalPlaces(resp.environmentCard?.treePlant, 1, true)
            /*节约煤*/
            tvCoalSave.text = DataConvertManagerV2.convertWithDecimalPlaces(resp.environmentCard?.coalSave, 2, true)
            /*节约煤单位*/
            tvCoalSaveUnit.text = DataConvertManagerV2.getTUnit(resp.environmentCard?.coalSave)
        }

    }

    /*显示低温对话框*/
    private fun showLowTempLimitDialog() {
        // Any open instance is dismissed before it is shown again. The dialog and its listener are
        // created only once and reused, so confirmHeat always goes to the current presenter with
        // the chosen heat level.
        lowTemperatureDialog?.dismiss()
        if (lowTemperatureDialog == null) {
            lowTemperatureDialog = HsHomeLowTemperatureDialog()
            lowTemperatureDialog!!.setLowTemperatureDialogClickListener(object : HsHomeLowTemperatureDialog.LowTemperatureDialogClickListener {
                override fun confirmHeat(heatLevel: Int) {
                    mPresenter.batteryHeat(heatLevel)
                }
            })
        }
        lowTemperatureDialog?.show(childFragmentManager)
    }

    /**
     * 设置电池能量体
     */
    private fun bindBattery(data: BatteryCardData?) {
        with(viewBinding.batteryEnergyLayout) {
            data?.let {
                // The battery ring shows only for HAVE_BATTERY; every other value falls to the
                // no-battery views. The estimate title and time start hidden here, and only the
                // charge and discharge branches make them visible. A null card changes nothing, so
                // the previous display stays.
                if (it.hasBattery == BatteryContainStatus.HAVE_BATTERY) {  //有电池
                    llNoBattery.visibility = View.GONE
                    llNoBatteryCharge.visibility = View.GONE
                    tvEstimatedChargeDischargeTitle.visibility = View.GONE
                    tvEstimatedChargeDischargeTime.visibility = View.GONE
                    batteryEnergyCircle.visibility = View.VISIBLE
                    tvBatteryStatus.visibility = View.VISIBLE
                    when (it.batteryStatus) {
                        // In standby the title and time texts are filled in but stay hidden,
                        // because this branch does not undo the GONE set above.
                        BatteryChargeStatus.BATTERY_STANDBY -> {
                            tvBatteryStatus.text = getString(R.string.string_main_standby)
                            tvBatteryStatus.setTextColor(ContextCompat.getColor(requireContext(), com.braritro.commonui.R.color.color_cloud_theme_t8))
                            //充/放电时间
                            tvEstimatedChargeDischargeTitle.text = getString(R.string.string_main_estimated_usage_tt)
                            val hint = DataConvertManagerV2.convertTime(it.expectUse)
                            tvEstimatedChargeDischargeTime.text = hint
                        }
                        BatteryChargeStatus.BATTERY_DISCHARGE -> {
                            tvBatteryStatus.text = getString(R.string.string_main_discharging)
                            tvBatteryStatus.setTextColor(ContextCompat.getColor(requireContext(), com.braritro.commonui.R.color.color_cloud_theme_t8))
                            tvEstimatedChargeDischargeTitle.text = getString(R.string.string_main_estimated_usage_tt)
                            val hour = DataConvertManagerV2.convertTime(it.expectUse)
                            tvEstimatedChargeDischargeTitle.visibility = View.VISIBLE
                            tvEstimatedChargeDischargeTime.visibility = View.VISIBLE
                            tvEstimatedChargeDischargeTime.text = hour
                        }
                        BatteryChargeStatus.BATTERY_CHARGE -> {
                            tvBatteryStatus.text = getString(R.string.string_main_charging)
                            tvBatteryStatus.setTextColor(ContextCompat.getColor(requireContext(), com.braritro.commonui.R.color.color_cloud_theme_t7))
                            tvEstimatedChargeDischargeTitle.text = getString(R.string.string_main_estimated_full_charge_tt)
                            var hour = DataConvertManagerV2.convertTime(it.expectFill)
                            // Charging text is chosen in order. A fill time over 24 hours gives
                            // the more-than-24-hours text, and then a SOC of 98 or more replaces
                            // it with about-to-full. Example: expectFill 30 with batterySoc 99
                            // shows about-to-full, while expectFill 30 with batterySoc 60 shows
                            // more-than-24-hours. Null values count as 0.
                            if ((it.expectFill ?: 0.0) > 24) {
                                hour = getString(R.string.string_more_than_24_hours)
                            }
                            if ((it.batterySoc ?: 0.0) >= 98) {
                                hour = getString(R.string.string_about_to_full)
                            }
                            tvEstimatedChargeDischargeTitle.visibility = View.VISIBLE
                            tvEstimatedChargeDischargeTime.visibility = View.VISIBLE
                            //时间
                            tvEstimatedChargeDischargeTime.text = hour
                        }
                        BatteryChargeStatus.BATTERY_OFFLINE -> {
                            tvBatteryStatus.text = getString(R.string.string_main_offline)
                            tvBatteryStatus.setTextColor(ContextCompat.getColor(requireContext(), com.braritro.commonui.R.color.color_cloud_theme_t4))
                        }
                    }
                    //1.设置剩余电量
                    if (it.batteryStatus != BatteryChargeStatus.BATTERY_OFFLINE) {
                        it.surplusEnergy?.let { surplusEnergy ->
                            batteryEnergyCircle.binding.tvRemainingElectricityValue.text = DataConvertManagerV2.convertKwhString(surplusEnergy)
                        } ?: let {
                            batteryEnergyCircle.binding.tvRemainingElectricityValue.text = getString(R.string.string_placeholder_default_value) + getString(R.string.string_unit_main_kwh)
                        }
                        it.batterySoc?.let { batterySoc ->
                            batteryEnergyCircle.changeProgress(it.batterySoc)
                            //2.设置剩余电池占比
                            batteryEnergyCircle.binding.tvRemainingPercentage.text = DataConvertManagerV2.convertBatterySoc(it.batterySoc)
                            batteryEnergyCircle.binding.tvRemainingPercentageUnit.visibility = View.VISIBLE
                        } ?: let {
                            batteryEnergyCircle.changeProgress(null)
                            batteryEnergyCircle.binding.tvRemainingPercentage.text = getString(R.string.string_placeholder_default_value)
                            batteryEnergyCircle.binding.tvRemainingPercentageUnit.visibility = View.VISIBLE
                        }
                        // 低温加热状态对应的电池显示状态
                        when (it.heatLowerStatus) {
                            1 -> {
                                batteryEnergyCircle.changeBatteryStatus(5)
                            }
                            2 -> {
                                batteryEnergyCircle.changeBatteryStatus(3)
                            }
                            3 -> {
                                batteryEnergyCircle.changeBatteryStatus(4)
                            }
                            4 -> {
                                batteryEnergyCircle.changeBatteryStatus(7)
                            }
                            5 -> {
                                batteryEnergyCircle.changeBatteryStatus(0)
                            }
                            6 -> {
                                batteryEnergyCircle.changeBatteryStatus(1)
                            }
                            7 -> {
                                batteryEnergyCircle.changeBatteryStatus(2)
                            }
                            8 -> {
                                batteryEnergyCircle.changeBatteryStatus(6)
                            }
                            else -> {
                                batteryEnergyCircle.changeBatteryStatus(2)
                            }
                        }
                    } else {
                        // When offline, the energy and percentage texts show placeholders, but a
                        // known SOC still sets the ring progress. The heat-status mapping is
                        // skipped, so the ring keeps its last state.
                        batteryEnergyCircle.binding.tvRemainingElectricityValue.text = getString(R.string.string_placeholder_default_value) + getString(R.string.string_unit_main_kwh)
                        it.batterySoc?.let { batterySoc ->
                            batteryEnergyCircle.changeProgress(it.batterySoc)
                        }
                        batteryEnergyCircle.binding.tvRemainingPercentage.text = getString(R.string.string_placeholder_default_value)
                        batteryEnergyCircle.binding.tvRemainingPercentageUnit.visibility = View.VISIBLE
                    }
                } else {
                    tvEstimatedChargeDischargeTitle.visibility = View.GONE
                    tvEstimatedChargeDischargeTime.visibility = View.GONE
                    batteryEnergyCircle.visibility = View.GONE
                    tvBatteryStatus.visibility = View.GONE
                    llNoBattery.visibility = View.VISIBLE
                    llNoBatteryCharge.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 设置头部信息以及子头部信息
     */
    private fun bindToolbarAndSub(resp: SiteDetailResp){
        with(viewBinding){
            // The toolbar frame is shown here only outside installer mode, because installer mode
            // shows it in initView. It is needed after showNoSite has hidden it.
            if (appBusinessTye != MasterBusinessType.TYPE_INSTALLER_APP) {//业务类型：工单
                layoutToolsBar.toolsFrameLayout.visibility = View.VISIBLE
            }
            subToolsBarLayout.visibility = View.VISIBLE
            //电站状态
            layoutToolsBar.powerStatusView.visibility = View.VISIBLE
            // The ignored-meter icon is hidden on every detail bind. It only comes back when
            // showMeterConnected reports an ignored meter after this runs.
            layoutToolsBar.ivNoMeter.visibility = View.GONE
            layoutToolsBar.powerStatusView.changeStatus(resp.siteStatus)

            // 报警信息
            if (resp.msgCount > 0) {
                layoutToolsBar.ivNews.setImageResource(R.drawable.ic_alarm_unread)//有未读
            }else{
                layoutToolsBar.ivNews.setImageResource(R.drawable.ic_alarm_read)
            }

            //天气
            if (resp.minTemperature == null || resp.maxTemperature == null) {
                tvTemp.text = resources.getString(R.string.string_placeholder_default_value)
                ivTempUnit.visibility = View.GONE
            } else {
                val min = TemperatureConvertUtil.convertToLocalTemperatureWithoutUnit(resp.minTemperature)
                val max = TemperatureConvertUtil.convertToLocalTemperatureWithoutUnit(resp.maxTemperature)
                tvTemp.text =
                    StringBuilder().append(min.toString()).append("/").append(max.toString()).toString()
                ivTempUnit.text = TemperatureConvertUtil.getTemperatureLocalUnit()
                ivTempUnit.visibility = View.VISIBLE
            }

            // 刷新标识
            if (resp.liveDataFlag == LiveEventToggle.LIVE_DATA_OPEN) {
                ivSecondRefreshGif.visibility = View.VISIBLE
                loadGif()
            } else {
                ivSecondRefreshGif.visibility = View.GONE
            }

            //天气状态
            ivWeather.visibility = View.GONE
            when(resp.weatherCode){
                WeatherStatusCode.WEATHER_SUN -> {
                    ivWeather.visibility = View.VISIBLE
                    ivBackground.setImageResource(R.drawable.hs_bg_weather_sunny)
                    ivWeather.setImageResource(R.drawable.hs_ic_weather_sun)
                }
                WeatherStatusCode.WEATHER_CLOUD -> {
                    ivWeather.visibility = View.VISIBLE
                    ivBackground.setImageResource(R.drawable.hs_bg_weather_cloudy)
                    ivWeather.setImageResource(R.drawable.hs_ic_weather_cloud)
                }
                WeatherStatusCode.WEATHER_RAIN -> {
                    ivWeather.visibility = View.VISIBLE
                    ivBackground.setImageResource(R.drawable.hs_bg_weather_rainy)
                    ivWeather.setImageResource(R.drawable.hs_ic_weather_rain)
                }
                WeatherStatusCode.WEATHER_SNOW -> {
                    ivWeather.visibility = View.VISIBLE
                    ivBackground.setImageResource(R.drawable.hs_bg_weather_snow)
                    ivWeather.setImageResource(R.drawable.hs_ic_weather_snow)
                }
                WeatherStatusCode.WEATHER_OTHER -> {
                    ivBackground.setImageResource(R.drawable.hs_bg_weather_other)
                }
                else -> {
                    ivBackground.setImageResource(com.braritro.commonui.R.color.color_cloud_theme_b1)
                }
            }
        }
    }

    /**
     * ianaFlag 为 false 时弹出时区提示
     */
    private fun judgeIana(resp: SiteDetailResp?) {
        // The tip appears only when ianaFlag is explicitly false; a null ianaInfo or flag shows
        // nothing. The info is placed on the host activity's intent under IANA_INFO before the
        // dialog is shown, and this repeats on every detail load that still reports false.
        if (resp?.ianaInfo?.ianaFlag == false){
            activity?.let {
                it.intent?.putExtra("IANA_INFO", resp.ianaInfo)
            }
            showIanaDialogFragment()
        }
    }

    /**
     * siteProperties 为 4 时只展示第一页，禁止滑动
     */
    private fun judgeIsSingleBattery(resp: SiteDetailResp?) {
        // For siteProperties 4 the pager is forced to the house page and swiping is locked. Every
        // other value unlocks swiping and shows the indicator again, which also undoes the lock
        // set by showNoSite.
        if (resp?.siteProperties == 4) {
            viewBinding.powerStatusPager.setCurrentItem(0)
            viewBinding.powerStatusPager.isUserInputEnabled = false
            viewBinding.indicator.visibility = View.INVISIBLE
        } else {
            viewBinding.powerStatusPager.isUserInputEnabled = true
            viewBinding.indicator.visibility = View.VISIBLE
        }
    }

    /*电站选择之后,请求网络成功之后触发*/
    override fun showSiteDetail(siteDetail: SiteDetailResp) {
        // The alarm count is refreshed first. The detail is then stored on the current wrapper, so
        // other handlers such as refreshFlowChart, goFlexibleExport and the battery-analysis click
        // can read it. resetUI must run before the binders so the cards are not left under the
        // empty-site layout. judgeIsSingleBattery runs last, so its swipe lock wins over any
        // earlier setting.
        updateAlarmNum()
        HsMainRepository.currentSiteEvent.value?.siteDetailResp = siteDetail
        viewBinding.refreshLayout.endRefreshing()
        // A missing incomeTip is stored as 0, which selects the general environment toast.
        mEnvironmentTip = siteDetail.incomeTip ?: 0
        //绑定电站名字
        viewBinding.layoutToolsBar.tvPlantName.text = siteDetail.siteName
        resetUI()
        bindInCome(siteDetail)
        bindEnergy(siteDetail)
        bindBattery(siteDetail.batteryCard)
        bindLowTemperature(siteDetail)
        bindEnvironment(siteDetail)
        bindToolbarAndSub(siteDetail)
        bindHouseAndFlow(siteDetail)
        bindWebSocket(siteDetail)
        judgeIana(siteDetail)
        judgeIsSingleBattery(siteDetail)
    }

    /*绑定能量流和充电*/
    private fun bindHouseAndFlow(resp: SiteDetailResp) {
        //设置房子
        val chargeChart = childFragmentManager.findFragmentByTag("f0")
        val flowChart = childFragmentManager.findFragmentByTag("f1")
        // Each page is bound only if it exists under its tag and reports isInit. A page that is
        // not ready yet misses this detail and shows data only from the next bind or live refresh.
        if (chargeChart is HsHouseViewFragment && chargeChart.isInit) {
            LogUtils.e(TAG, "bindHouseAndFlow setHouseChargingData==" + resp.viewChart)

            chargeChart.setHouseChargingData(
                resp.viewChart,
                resp.siteStatus,
                resp.layout,
                resp.weatherCode == WeatherStatusCode.WEATHER_SUN,
                resp.smartScheduleModeStatus == SmartScheduleStatus.OPEN,
                (resp.controlField?.pileCount ?: 0) > 0,
                resp.totalProfit,
                resp.incomeCard?.currencySymbol,
            )
        }
        //设置能量流
        if (flowChart is HsFlowViewFragment && flowChart.isInit) {
            // The fourth argument is true here. The live path in refreshFlowChart passes false in
            // the same position.
            flowChart.setPowerFlowData(
                resp.flowchart,
                resp.siteStatus,
                resp.layout,
                true,
                resp.smartScheduleModeStatus == SmartScheduleStatus.OPEN,
                resp.totalProfit,
                resp.incomeCard?.currencySymbol,
                resp.weatherCode == WeatherStatusCode.WEATHER_SUN
            )
        }
    }

    override fun showGenType(){
        // The loading indicator is shown and the whole site list is reloaded; the new data arrives
        // through the repository observers.
        showLoading()
        mPresenter.getSiteList()
    }

    /*显示电表*/
    override fun showMeterConnected(connected: Boolean, noMeterMode: Int) {

        showMeterConnectedUI(connected, noMeterMode)
    }

    override fun upgradeWarningCount(count: String?) {
        // A null or non-numeric count counts as 0. For example "3" shows the unread icon, while ""
        // or "abc" shows the read icon.
        if ((count?.toIntOrNull() ?: 0) > 0) {
            viewBinding.layoutToolsBar.ivNews.setImageResource(R.drawable.ic_alarm_unread)
        } else {
            viewBinding.layoutToolsBar.ivNews.setImageResource(R.drawable.ic_alarm_read)
        }
    }

    /*
    * 曲线刷新
    */
    override fun refreshFlowChart(flowChartModel: FlowChartData?) {
        // Live chart pushes are dropped until a detail has been stored. The house-page layout,
        // weather, schedule and currency used below all come from that stored detail.
        if (HsMainRepository.currentSiteEvent.value?.siteDetailResp == null) {
            LogUtils.d(TAG, "siteDetailResp is null,so stop refresh")
            return
        }
        // The work is moved to the UI thread, and views are touched only while the fragment is
        // still added and attached. The GIF is restarted so its countdown matches each push.
        requireActivity().runOnUiThread {
            if (!isDetached && isAdded) {
                //重启下gif
                restartRefreshGif()

                // siteStatus comes from the stored detail, not from the push. The default 0
                // applies only if the detail is cleared between the check above and this line.
                var siteStatus = 0
                HsMainRepository.currentSiteEvent.value?.siteDetailResp?.let { siteStatus = it.siteStatus }

                val chargeChart = childFragmentManager.findFragmentByTag("f0")
                val flowChart = childFragmentManager.findFragmentByTag("f1")


                if (chargeChart is HsHouseViewFragment && chargeChart.isInit) {
                    LogUtils.e(TAG, "refreshFlowChart setHouseChargingData==" + flowChartModel?.viewChart)
                    val resp = HsMainRepository.currentSiteEvent.value?.siteDetailResp
                    chargeChart.setHouseChargingData(
                        flowChartModel?.viewChart,
                        siteStatus,
                        resp?.layout,
                        resp?.weatherCode == WeatherStatusCode.WEATHER_SUN,
                        resp?.smartScheduleModeStatus == SmartScheduleStatus.OPEN,
                        (resp?.controlField?.pileCount ?: 0) > 0,
                        flowChartModel?.totalProfit,
                        resp?.incomeCard?.currencySymbol,
                    )
                }
                if (flowChart is HsFlowViewFragment && flowChart.isInit) {
                    val resp = HsMainRepository.currentSiteEvent.value?.siteDetailResp
                    flowChart.setPowerFlowData(
                        flowChartModel,
                        siteStatus,
                        resp?.layout,
                        false,
                        resp?.smartScheduleModeStatus == SmartScheduleStatus.OPEN,
                        flowChartModel?.totalProfit,
                        resp?.incomeCard?.currencySymbol,
                        resp?.weatherCode == WeatherStatusCode.WEATHER_SUN
                    )
                }

                //设置battery数据
                bindBattery(flowChartModel?.batteryCardResp)
            }
        }
    }

    /*重新启动gif*/
    private fun restartRefreshGif() {
        try {
            LogUtils.d(TAG, "gifTimer  reset")
            gifTimer?.reset()
        } catch (e: Exception) {
            LogUtils.e(TAG, "restartRefreshGif error")
        }

    }

    /*显示添加设备界面*/
    private fun showAddDevicePopWindow() {
        // A tap closes the menu if it is showing. Otherwise a new window is built each time, so
        // the flexible-export and layout entries follow the currently selected site's flags.
        if (popShowSelectWindow?.isShowing == true) {
            popShowSelectWindow?.dismiss()
        } else {
            popShowSelectWindow = HSHomePopWindow.Builder(requireContext())
                .showEditPlant(true)
                .showFlexibleExports(HsMainRepository.currentSiteEvent.value?.siteInfo?.flexibleExport ?: false)
                .showLayout(HsMainRepository.currentSiteEvent.value?.siteInfo?.layout ?: false)
                .showAddPlant(true)
                .showAddDevice(false)
                .showScan(true)
                .setOnItemClickListener(object : HSHomePopWindow.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        // Edit, layout and flexible export act on the current site, using the id
                        // chosen by business type. Add plant and scan are posted on the shared
                        // event bus as codes for another listener to handle.
                        if (position == HSHomePopWindow.EDIT_PLANT_POSITION) {
                            //获取到当前电站跳转过去
                            val siteId: String = if (appBusinessTye == MasterBusinessType.TYPE_INSTALLER_APP) HsMainRepository.siteIdEvent.value ?: "" else HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId ?: ""
                            startPlantEditMasterActivity(this@HSHomeFragment.requireContext(), 2, siteId)
                        } else if (position == HSHomePopWindow.FLEXIBLE_EXPORTS_POSITION) {
                            goFlexibleExport()
                        } else if (position == HSHomePopWindow.LAYOUT_POSITION) {
                            val siteId = if (appBusinessTye == MasterBusinessType.TYPE_INSTALLER_APP) HsMainRepository.siteIdEvent.value else HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId
                            HSSiteManager.goLayout(this@HSHomeFragment.requireContext(), siteId ?: "")
                        } else if (position == HSHomePopWindow.ADD_PLANT_POSITION) {
                            LiveEventBus.get("wifi_guide_plant_or_device", Int::class.java).post(HSDeviceAddEnum.ADD_PLANT)
                        }else if (position == HSHomePopWindow.SCAN_POSITION) {
                            LiveEventBus.get("wifi_guide_plant_or_device", Int::class.java).post(HSDeviceAddEnum.SCAN_TO_ADD_DEVICE)
                        }
                    }
                })
                .build()
            popShowSelectWindow?.createPopupWindows()
            /*显示*/
            popShowSelectWindow?.showPopWindow(viewBinding.layoutToolsBar.ivAdd)
        }
    }

    /**
     * 显示时区提示弹框
     */
    private fun showIanaDialogFragment(){
        val dialogFragment: BaseDialogFragment = BottomDaylightSaveTimeTipsDialogFragment()
        dialogFragment.show(childFragmentManager)
    }

    /*显示无电表对话框*/
    private fun showNoMeterDialog() {
        // Any open instance is dismissed, then the dialog is created once with status 1 and
        // reused. Its callback tells the presenter to ignore the meter tip.
        noMeterDialog?.dismiss()
        if (noMeterDialog == null) {
            noMeterDialog = NoMeterBottomDialog()
            noMeterDialog?.setStatus(1)
            noMeterDialog?.setNoMeterDialogClickListener(object : NoMeterBottomDialog.NoMeterDialogClickListener {
                override fun showSmallTips() {
                    mPresenter.ignoreMeterTip()
                }
            })
        }
        noMeterDialog?.show(childFragmentManager)
    }

    /*显示忽略电表对话框*/
    private fun showIgnoreMeterDialog() {
        ignoreMeterDialog?.dismiss()
        // This is the same dialog class created with status 2 and no listener, so it only shows
        // information.
        if (ignoreMeterDialog == null) {
            ignoreMeterDialog = NoMeterBottomDialog()
            ignoreMeterDialog?.setStatus(2)
        }
        ignoreMeterDialog?.show(childFragmentManager)
    }

    /*显示提示*/
    fun showTips(content: String) {
        ToastUtils.showMsgNoIconWithDuration(requireContext(), content, 1)
    }

    /*显示站点的弹窗*/
    private fun showSitePopWindow() {
        if (popSiteManage?.isShowing == true) {
            popSiteManage?.dismiss()
        } else {
            //第一次为空
            if (popSiteManage == null) {
                val adapter =
                    AddSiteAdapter((HsMainRepository.siteListLiveData.value ?: arrayListOf()).toMutableList(), requireContext())

                popSiteManage = SiteManagePopWindow(requireContext(), adapter)
                popSiteManage!!.createPopupWindows()
                popSiteManage!!.setOnPlantActionListener(object : SiteManagePopWindow.OnPlantActionListener {
                    override fun onPlantManageClick() {
                        this@HSHomeFragment.startActivity(Intent(requireContext(), HSPlantListActivity::class.java))
                        popSiteManage?.dismiss()
                    }

                    // Selecting a site hands it to the repository. The repository's
                    // currentSiteEvent observer then runs siteSelected, which fetches the detail.
                    override fun onPlantSelect(plantWrapper: SiteInfoWrapper) {
                        HsMainRepository.changePlant(plantWrapper)
                        popSiteManage?.dismiss()
                    }
                })
            }
            popSiteManage?.showPopWindow(viewBinding.layoutToolsBar.tvPlantName)
        }
    }


    /*跳转电能分析*/
    fun goEnergyAnalysis() {
        HSSiteManager.goYieldConsume(requireContext())
    }

    /*跳转电池分析*/
    fun goBatteryAnalysis() {
        HSSiteManager.goBatteryAnalysis(requireContext())
    }

    /*去布局*/
    fun goLayoutDetail() {
        // The site id comes from the presenter, not from the business-type rule used elsewhere. A
        // null id is passed as an empty string.
        HSSiteManager.goLayout(requireContext(), mPresenter.getCurrentSiteId() ?: "")
    }


    /*跳转到充电桩详情，只有一个充电桩时直接跳转，否则获取列表选择*/
    fun goEvcDetail() {
        // The pile data is read from siteDetailEvent rather than currentSiteEvent. The direct jump
        // happens only when pileCount is exactly 1 and the pile is present; zero, several, or a
        // missing pile all fetch the device list, which returns through showEvChargeSelect.
        val siteDetailModel =  HsMainRepository.siteDetailEvent.value
        val pileCount: Int = siteDetailModel?.controlField?.pileCount ?: 0
        val telePile: Pile? = siteDetailModel?.controlField?.pile
        if (pileCount == 1 && telePile != null) {
            HSSiteManager.goEvcDetail(requireContext(), telePile.wsn, telePile.deviceSn)
        } else {
            mPresenter.getEvChargeDeviceBrief()
        }

    }

    override fun showEvChargeSelect(devices: MutableList<DeviceBriefResp>) {
        // A new dialog is built for each list, and any earlier one is dismissed first. Position -1
        // is ignored. A null wsn or serial is passed as an empty string.
        hsEvChargeSelectDialog?.dismiss()
        val title: String = getString(R.string.string_main_select_ev_charge)
        val onBtnClickListener = object : BaseRVAdapter.OnBtnClickListener {
            override fun onRightClick(position: Int) {
                if (position == -1) return
                HSSiteManager.goEvcDetail(requireContext(), devices[position].wsn ?: "", devices[position].deviceSn
                    ?: "")
                hsEvChargeSelectDialog?.dismiss()
            }

            override fun onLeftClick(position: Int) {
                hsEvChargeSelectDialog?.dismiss()
            }

        }
        hsEvChargeSelectDialog = HsSelectChargeDialog(title, devices, onBtnClickListener)
        hsEvChargeSelectDialog!!.show(childFragmentManager)
    }

    /*显示电源类型选择*/
    fun showPowerGenType() {
        hsPowerSourceDialog?.dismiss()
        // The dialog preselects index genType, with -1 or a missing value becoming 0. A confirmed
        // row at index i is sent as type i + 1, so confirming index 0 sends 1 and index 2 sends 3.
        val powerType = mPresenter.siteDetailEvent.value?.viewChart?.genType ?: 0
        val currSelected = if (powerType == -1) { 0 } else { powerType }
        val title: String = getString(R.string.string_main_power_source_title)
        val onBtnClickListener = object : BaseRVAdapter.OnBtnClickListener {

            override fun onRightClick(position: Int) {
                if (position == -1) return
                mPresenter.updateGenType(position + 1) /*这里是设置电源类型*/
                hsPowerSourceDialog?.dismiss()
            }

            override fun onLeftClick(position: Int) {
                hsPowerSourceDialog?.dismiss()
            }

        }
        hsPowerSourceDialog = HsPowerSourceDialog(currSelected, title, onBtnClickListener)
        hsPowerSourceDialog!!.show(childFragmentManager)
    }

    /*显示电表，区分忽略和未忽略下的显示*/
    private fun showMeterConnectedUI(connected: Boolean?, noMeterMode: Int) {
        // A connected meter hides both the banner and the charger tip. Otherwise the tip is shown,
        // and the mode decides between the small toolbar icon (IGNORE) and the full banner (any
        // other mode).
        if (connected == true) {
            viewBinding.noMeterConnectedLayout.clNoMeterConnected.visibility = View.GONE
            viewBinding.batteryEnergyLayout.clNoMeterChargerTips.visibility = View.GONE
        } else {
            viewBinding.batteryEnergyLayout.clNoMeterChargerTips.visibility = View.VISIBLE

            if (noMeterMode == IgnoreMeterStatus.IGNORE) {
                showNoMeterIgnore()
            } else {
                showNoMeterBeforeIgnore()
            }
        }
    }

    /**
     * The banner is hidden and the compact toolbar icon is shown, which opens the read-only
     * ignored-meter dialog.
     */
    override fun showNoMeterIgnore() {
        viewBinding.noMeterConnectedLayout.clNoMeterConnected.visibility = View.GONE
        viewBinding.layoutToolsBar.ivNoMeter.visibility = View.VISIBLE
    }

    /*显示未忽略时的无电表提示*/
    private fun showNoMeterBeforeIgnore() {
        viewBinding.noMeterConnectedLayout.clNoMeterConnected.visibility = View.VISIBLE
    }


    /*设置低温*/
    private fun bindLowTemperature(resp: SiteDetailResp?) {
        // The low-temperature icon is shown only for a flag value of exactly 1. Null or any other
        // value hides it.
        if (resp?.batteryLowTemperatureToHeatFlag == 1) {
            showLowTemperature(true)
        } else {
            showLowTemperature(false)
        }
    }

    /*显示低温*/
    private fun showLowTemperature(isLow: Boolean) {
        if (isLow) {
            viewBinding.layoutToolsBar.ivLowTemperature.visibility = View.VISIBLE
        } else {
            viewBinding.layoutToolsBar.ivLowTemperature.visibility = View.GONE
        }
    }


    /*Gif设置*/
    private fun loadGif() {
        // The drawable is decoded from the asset only once, because onDestroyView clears the field
        // so a new view gets its own. Later calls only restart it.
        if (gifTimer == null) {
            gifTimer = pl.droidsonroids.gif.GifDrawable(requireActivity().assets, "green_timer.gif")
            viewBinding.ivSecondRefreshGif.setImageDrawable(gifTimer)
        } else {
            restartRefreshGif()
        }
    }

    /*没有电站时的布局*/
    private fun showNoSite() {
        // Cards, toolbar and banner are hidden and the empty layout is shown. The pager is reset
        // to the house page with swiping and the indicator off. These states are undone only by
        // resetUI, bindToolbarAndSub and judgeIsSingleBattery when a site detail arrives.
        with(viewBinding) {
            benefitLayout.lltSaving.visibility = View.GONE
            earnLayout.root.visibility = View.GONE
            batteryEnergyLayout.clEnergyAnalysis.visibility = View.GONE
            layoutToolsBar.toolsFrameLayout.visibility = View.GONE
            subToolsBarLayout.visibility = View.GONE
            noPlantLayout.root.visibility = View.VISIBLE
            noMeterConnectedLayout.clNoMeterConnected.visibility = View.GONE
            powerStatusPager.setCurrentItem(0, false)
            powerStatusPager.isUserInputEnabled = false
            indicator.visibility = View.GONE
            ivBackground.setImageResource(R.drawable.hs_bg_weather_sunny)
        }
    }

    /*当电站切换的时候*/
    private fun siteSelected(siteInfoWrapper: SiteInfoWrapper) {
        // The detail is requested before the name is set, so the toolbar shows the new name while
        // the request is running.
        mPresenter.getSiteDetail(siteInfoWrapper.siteInfo?.siteId)
        viewBinding.layoutToolsBar.toolsFrameLayout.visibility = View.VISIBLE
        viewBinding.layoutToolsBar.tvPlantName.text = siteInfoWrapper.siteInfo?.siteName
        // 如果是切换电站，将前一个电站的ws关闭
        siteInfoWrapper.let {
            // The old site is closed only when there is a previous id that differs from the new
            // one. For example, preSiteId "A" with a new site "B" stops A's push, tells the flow
            // page about the switch, and sets preSiteId to "B". A repeated emission with "B" then
            // does nothing, and a null preSiteId skips this step.
            if (it.preSiteId != null && it.preSiteId != it.siteInfo?.siteId) {
                val flowChart = childFragmentManager.findFragmentByTag("f1")
                (flowChart as? HsFlowViewFragment)?.changeSite()
                mPresenter.stopWsPush(it.preSiteId)
                it.preSiteId = it.siteInfo?.siteId
            }
            popSiteManage?.notifyChange(siteInfoWrapper)
        }
    }

    /*结束刷新或加载更多*/
    override fun onRefreshOrLoadMoreEnd() {
        // Only the active gesture is ended; if no load-more is running, endRefreshing is called
        // instead.
        if (viewBinding.refreshLayout.isLoadingMore) {
            viewBinding.refreshLayout.endLoadingMore()
        } else {
            viewBinding.refreshLayout.endRefreshing()
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, root: ViewGroup?): FragmentHomeStorageMainBinding {
        // The binding is inflated without attaching to root, leaving the fragment framework to add
        // the view.
        return FragmentHomeStorageMainBinding.inflate(inflater, root, false)
    }

    override fun onDetach() {
        super.onDetach()
        // The pop-ups, the no-meter dialog and the charger dialog are dismissed and cleared, and
        // the presenter is destroyed here, when the fragment detaches from its host.
        popShowSelectWindow?.dismiss()
        popSiteManage?.dismiss()
        noMeterDialog?.dismiss()
        popShowSelectWindow = null
        popSiteManage = null
        noMeterDialog = null
        mPresenter.onPresentDestroy()
        hsEvChargeSelectDialog?.dismiss()
        hsEvChargeSelectDialog = null

    }

    /*Fragment destory*/
    override fun onDestroyView() {
        super.onDestroyView()
        // The GIF is recycled to free its frames and the field is set to null, so loadGif decodes
        // a new one for the next view instead of reusing a recycled drawable.
        gifTimer?.recycle()
        gifTimer = null
        try {
            // The adapter's page list is cleared and the adapter is dropped. Any exception is
            // logged and ignored, so view teardown finishes either way.
            mVpPowerStatusPagerAdapter?.let {
                (it.fragmentsList as? MutableList<*>)?.clear()
                mVpPowerStatusPagerAdapter = null
            }
        } catch (e: Exception) {
            LogUtils.i(TAG, "mVpPowerStatusPagerAdapter destroy error : ${e.message}")
        }
    }

    /**
     * 显示离线的对话框
     */
    private fun showSiteOffLineDialog(){
        // The dialog has a check button on the right and a cancel button on the left, with a
        // warning icon beside the title. Its clicks are handled by SiteOffLineDialogListener,
        // which is given the dialog and this fragment.
        val dialog = TitleDialog(requireContext())
        dialog.setRightBtn(resources.getString(R.string.string_server_check), ContextCompat.getColor(requireContext(),com.braritro.commonui.R.color.color_cloud_theme_t9))
        dialog.setLeftBtn(resources.getString(com.braritro.commonui.R.string.string_action_cancel),ContextCompat.getColor(requireContext(),com.braritro.commonui.R.color.color_cloud_theme_t3))
        dialog.setOnClickListener(SiteOffLineDialogListener(dialog, this))
        dialog.setTitle(resources.getString(R.string.string_home_sevice_offline_tips))
        dialog.setLeftError(true,R.drawable.hs_ic_no_meter_warn)
        dialog.show()
    }

    fun hideLoadsDetail() {
        // This undoes showLoadsDetail by showing the indicator and enabling swiping again. It does
        // not check siteProperties, so it can unlock a pager that judgeIsSingleBattery had locked.
        viewBinding.indicator.visibility = View.VISIBLE
        viewBinding.powerStatusPager.isUserInputEnabled = true
    }

    fun showLoadsDetail() {
        // While the load details are open, the indicator is hidden and swiping is locked, so
        // gestures stay on the expanded view.
        viewBinding.indicator.visibility = View.GONE
        viewBinding.powerStatusPager.isUserInputEnabled = false
    }

    /**
     * 开启或关闭webSocket
     */
    private fun bindWebSocket(resp: SiteDetailResp) {
        // The same live-data flag also controls the refresh GIF. When it is closed, push for this
        // response's site id is stopped.
        if (resp.liveDataFlag == LiveEventToggle.LIVE_DATA_OPEN) {
            mPresenter.startWs()
        } else {
            mPresenter.stopWsPush(resp.siteId)
        }
    }

    /*刷新报警数量*/
    private fun updateAlarmNum() {
        // The request is only started here; the result returns through upgradeWarningCount.
        mPresenter.getCurrentAlarm()
    }
}
