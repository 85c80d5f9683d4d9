/*
 * Shows the devices of the currently selected site in a paged two-column grid. When the ODM switch
 * and the household enableDeviceTabTou flag are both on, it also offers a second tab with storm
 * warnings, a storm-guard toggle and a time-of-use entry. HSDevicePresenter receives this fragment
 * as its view, and the overridden IHSDeviceView methods are where its results arrive. refreshList
 * appends each page to mListData, which is the same list the grid adapter displays. Site changes
 * arrive through HsMainRepository observers and always restart from page 1. The site and
 * add-device popups are built on first use and reused after that.
 */
package com.braritro.solaxhomestorage.ui.fragment

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.baselib.utils.LogUtils
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.ui.BaseFragment
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.util.StatusBarUtil
import com.braritro.commonui.refreshlayout.BGARefreshLayout
import com.braritro.commonui.utils.ScreenUtils
import com.braritro.commonui.view.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.nethttplib.household.handlingApiV6ErrorAuto
import com.braritro.nethttplib.powerbusiness.net.entity.CLHttpError
import com.braritro.remoteweb.household.constants.WebConstants
import com.braritro.remoteweb.utils.JsBusinessUtil
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.adapter.AddDeviceAdapter
import com.braritro.solaxhomestorage.adapter.AddSiteAdapter
import com.braritro.solaxhomestorage.adapter.device.HSDeviceAdapter
import com.braritro.solaxhomestorage.adapter.device.HsStormWarnAdapter
import com.braritro.solaxhomestorage.bean.SiteInfoWrapper
import com.braritro.solaxhomestorage.databinding.FragmentHomeStorageDeviceBinding
import com.braritro.solaxhomestorage.enu.HSDeviceAddEnum
import com.braritro.solaxhomestorage.enu.StormWarnFlag
import com.braritro.solaxhomestorage.manager.HSSiteManager
import com.braritro.solaxhomestorage.net.HsMainRepository
import com.braritro.solaxhomestorage.net.res.DeviceInfoResp
import com.braritro.solaxhomestorage.net.res.DeviceListResp
import com.braritro.solaxhomestorage.net.res.StormWarnResp
import com.braritro.solaxhomestorage.presenter.device.HSDevicePresenter
import com.braritro.solaxhomestorage.ui.activity.mine.plant.HSPlantListActivity
import com.braritro.solaxhomestorage.ui.fragment.interfaces.IHSDeviceView
import com.braritro.solaxhomestorage.ui.popwindow.AddDevicePopWindow
import com.braritro.solaxhomestorage.ui.popwindow.SiteManagePopWindow
import com.braritro.solaxhomestorage.util.DeviceDecoration
import com.braritro.solaxhomestorage.view.HSNormalRefreshViewHolder

class HSDeviceFragment : BaseFragment<FragmentHomeStorageDeviceBinding>(R.layout.fragment_home_storage_device),
    IHSDeviceView {

    private val TAG = "HSDeviceFragment"
    private lateinit var mPresenter: HSDevicePresenter
    /**
     * Holds the page number the server last reported as current, or 1 while a fresh first-page
     * request is pending. Load-more always asks for this value plus one.
     */
    private var mPageNo = 1
    /**
     * Built lazily by showSitePopWindow. Until then, the site-list observer and changeSite update
     * nothing through it.
     */
    private var popSiteManage: SiteManagePopWindow<AddSiteAdapter>? = null
    private var deviceAdapter: HSDeviceAdapter? = null
    /**
     * This exact list instance is handed to deviceAdapter, so clearing or appending here changes
     * what the grid shows once the adapter is notified.
     */
    private val mListData: MutableList<DeviceInfoResp> = mutableListOf()
    /**
     * Total page count from the last response that had records. It starts at 0, so load-more is
     * refused until a first page arrives, because 1 < 0 is false.
     */
    private var mPages = 0
    /**
     * Overwritten in initDataBeforeView before any request is made.
     */
    private var mPageSize = 10
    private var stormWarnAdapter : HsStormWarnAdapter? = null

    private var popAddDevice: AddDevicePopWindow<AddDeviceAdapter>? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentHomeStorageDeviceBinding.inflate(inflater, container, false)

    /**
     * Uses the system Resources rather than the fragment's own. The masked value is a size bucket,
     * and the buckets order small < normal < large < xlarge. A normal phone therefore gets 10 rows
     * per page, and a large or xlarge tablet gets 20.
     */
    override fun initDataBeforeView() {
        // Large screens load more devices per page
        val screenSize = Resources.getSystem().configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        mPageSize = if (screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            20
        } else {
            10
        }
        // The presenter must exist before initDataAfterView, onResume or any observer uses it.
        mPresenter = HSDevicePresenter(this)
    }

    override fun initDataAfterView() {
        // initView has to run first because it creates deviceAdapter. If initClickEvent ran
        // earlier, the item listener would be set on a null adapter, and taps would do nothing.
        initView()
        LogUtils.d("HSDEVICE", "1")
        initClickEvent()
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads the site list, so coming back from a detail page or from the plant
        // list brings fresh data.
        mPresenter.getSiteList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvent()
    }

    private fun initView() {
        deviceAdapter = HSDeviceAdapter()
        // The span count of 2 here must match the 2 passed to DeviceDecoration below.
        viewBinding.deviceRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        viewBinding.deviceRecyclerView.addItemDecoration(DeviceDecoration(2, requireContext()))
        viewBinding.deviceRecyclerView.adapter = deviceAdapter
        viewBinding.layoutToolsBar.ivNews.isVisible = false
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(requireActivity())
        // The spacer's height is the status bar height plus 8dp. For example, a 72px status bar at
        // density 3 gives 72 + 24 = 96px.
        val height = statusBarHeight + ScreenUtils.dpToPx(requireContext(), 8f)
        val clLayoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height
        )
        viewBinding.statsBarView.layoutParams = clLayoutParams
        val holder = HSNormalRefreshViewHolder(requireContext(), true)
        viewBinding.refreshLayout.setRefreshViewHolder(holder)

        // Every part of the intelligence tab sits behind this same condition. When it is false,
        // stormWarnAdapter stays null and the calls made on it later do nothing.
        if (AppConfigSwitchManager.odmConfigEnable && AppConfigs.household.enableDeviceTabTou) {
            val intelligentHolder = HSNormalRefreshViewHolder(requireContext(), false)
            viewBinding.intelligentRefreshLayout.setRefreshViewHolder(intelligentHolder)
            stormWarnAdapter = HsStormWarnAdapter()
            viewBinding.stormWarnRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            viewBinding.stormWarnRecyclerView.adapter = stormWarnAdapter
        }

        // This observer is tied to the view's lifecycle. Only the value 2
        // triggers a refresh.
        LiveEventBus.get("close_page_with_type_refresh", Int::class.java).observe(viewLifecycleOwner) {
            if (it == 2) {
                refreshDevicePage()
            }
        }
        LiveEventBus.get("js_h5_refresh", Int::class.java).observe(viewLifecycleOwner) {
            // Lets a web page ask for the device list to be reloaded by posting
            // DEVICE_LIST_REFRESH.
            if (it == WebConstants.DEVICE_LIST_REFRESH) {
                refreshDevicePage()
            }
        }

        HsMainRepository.siteListLiveData.observe(viewLifecycleOwner) {
            it?.run {
                // Keeps an open site popup in step with the repository. If the popup does not
                // exist yet, it is built later from the value current at that time.
                popSiteManage?.notifyDataSetChange(it)
            }
        }
    }

    private fun initClickEvent() {
        // The site name and the switch icon both toggle the same popup.
        viewBinding.layoutToolsBar.tvPlantName.setOnClickListener{ showSitePopWindow() }
        viewBinding.layoutToolsBar.ivSwitchPlant.setOnClickListener{ showSitePopWindow() }
        viewBinding.layoutToolsBar.ivAdd.setOnClickListener {
            // Demo accounts get a toast and never see the add-device popup.
            if (CLUserManager.isDemo) {
                showToastFailure(getString(com.braritro.commonui.R.string.string_toast_is_demo))
                return@setOnClickListener
            }
            showAddDevicePopWindow()
        }

        deviceAdapter?.setOnItemClickListener(object : BaseRVAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {


                // A null or empty huFrontDomain is handled as an illegal token through the shared
                // V6 error handler. The method then returns, so no data is saved and no page
                // opens.
                val nowToken = LocalDomainManager.getLocalDomain()?.huFrontDomain

                if (nowToken.isNullOrEmpty() ) {

                    handlingApiV6ErrorAuto(
                        CLHttpError.TOKEN_ILLEGAL.code,
                        getString(com.braritro.commonui.R.string.string_common_token_expired)
                    )
                    return
                }


                // The tapped device is stored for the web layer before navigating, so the detail
                // pages can read its site, serial, status, name and picture.
                val deviceInfoResp = deviceAdapter?.listData?.get(position)
                if (deviceInfoResp != null) {
                    JsBusinessUtil.saveDeviceDataForJs(
                        deviceInfoResp.siteId,
                        deviceInfoResp.wsn,
                        deviceInfoResp.onlineStatus,
                        deviceInfoResp.devName,
                        deviceInfoResp.thumbnailPicUrl
                    )
                }

                // Open the detail page that matches the device category
                when(deviceInfoResp?.category){
                    // A null item or a category not listed below matches no branch, so the tap
                    // ends after the JS save.
                    2 -> HSSiteManager.goMicroInverterDetailNew(
                        requireContext(),
                        deviceInfoResp
                    )

                    3 -> HSSiteManager.goEvcDetailNew(
                        requireContext(),
                        deviceInfoResp
                    )

                    1 -> HSSiteManager.goPocketDetail(
                        requireContext(),
                        deviceInfoResp
                    )

                    6 -> HSSiteManager.goCoreKit(
                        requireContext(),
                        deviceInfoResp
                    )

                    // Category 4 is split further by deviceType: 2 or 3 opens the Ecc page, 4
                    // opens XHub, and anything else opens DataHub. So category 4 with deviceType 1
                    // goes to DataHub.
                    4 -> {
                        if (deviceInfoResp?.deviceType == 2 ||
                            deviceInfoResp?.deviceType == 3) {
                            HSSiteManager.goEccDetail(requireContext(), deviceInfoResp)
                        } else if (deviceInfoResp?.deviceType == 4){
                            HSSiteManager.goToXHubDetail(requireContext(), deviceInfoResp)
                        } else {
                            HSSiteManager.goDataHubDetailNew(requireContext(), deviceInfoResp)
                        }
                    }

                    // Category 5 is split further by deviceType: 1 opens the G2 box, 2 opens G3,
                    // and any other value, including null, opens the remote-settings page.
                    5 -> {
                        if (deviceInfoResp?.deviceType == 1) {
                            HSSiteManager.goHeatPumpBoxG2Detail(requireContext(), deviceInfoResp)
                        } else if (deviceInfoResp?.deviceType == 2) {
                            HSSiteManager.goHeatPumpG3Detail(requireContext(), deviceInfoResp)
                        } else {
                            HSSiteManager.goHeatPumpRemoteSettings(requireContext(), deviceInfoResp)
                        }
                    }

                    7 -> HSSiteManager.goAmmeterDetail(
                        requireContext(),
                        deviceInfoResp
                    )
                    10 -> HSSiteManager.goBiDeviceDetail(requireContext(), deviceInfoResp)
                    9 -> HSSiteManager.goNewHeatPump(requireContext(), deviceInfoResp)

                    8 -> HSSiteManager.getDirectBatteryDetail(requireContext(), deviceInfoResp)
                }
            }

        })

        viewBinding.refreshLayout.setDelegate(object : BGARefreshLayout.BGARefreshLayoutDelegate {
            override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
                // A pull-down does the same work as onResume and restarts from the site list.
                mPresenter.getSiteList()
            }

            override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
                // The return value tells the layout whether a load is under way. With mPageNo 2
                // and mPages 3, page 3 is requested and true is returned. At mPageNo 3 the result
                // is false, so no loading state is shown.
                val isLoadMore = mPageNo < mPages
                if (isLoadMore) {
                    viewBinding.refreshLayout.childTargetRecyclerViewIsInBottom(false)
                    mPresenter.getDeviceList(mPageNo + 1, mPageSize)
                }
                return isLoadMore
            }
        })

        if (AppConfigSwitchManager.odmConfigEnable && AppConfigs.household.enableDeviceTabTou) {
            viewBinding.intelligentRefreshLayout.setDelegate(object : BGARefreshLayout.BGARefreshLayoutDelegate {
                // The storm-warning list is not paged, so pull-down refetches the whole list and
                // load-more is always refused.
                override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
                    mPresenter.getStormWarn()
                }

                override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
                    return false
                }
            })

            viewBinding.touBackgroundImage.setOnClickListener {
                // Falls back to site id 0 when there is no current site or it has no id.
                val id = HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId?.toLong() ?: 0L
                HSSiteManager.goToTou(requireContext(), id)
            }

            viewBinding.deviceTabText.setOnClickListener {
                showDeviceTab()
            }
            viewBinding.intelligenceTabText.setOnClickListener{ showIntelligenceTab() }
            viewBinding.stormWarnTipsImage.setOnClickListener {
                ToastUtils.showMsgNoIconWithDuration(
                    requireContext(),
                    getString(R.string.string_device_weather_guard_tips),
                    1
                )
            }
            viewBinding.stormImage.setOnClickListener {
                // The flag, the icon and the list visibility flip locally before the server call.
                // open stays OFF unless the toggle is being turned on. Later, showStormWarnList
                // resets the flag and icon from the server's weatherFlag.
                var open = StormWarnFlag.STORM_WARN_OFF
                if (!mPresenter.stormToggleFlag) {
                    mPresenter.stormToggleFlag = true
                    viewBinding.stormImage.setImageResource(com.braritro.commonui.R.drawable.hs_ic_storm_on)
                    viewBinding.stormWarnRecyclerView.visibility = View.VISIBLE
                    open = StormWarnFlag.STORM_WARN_ON
                } else {
                    viewBinding.stormWarnRecyclerView.visibility = View.GONE
                    viewBinding.stormImage.setImageResource(com.braritro.commonui.R.drawable.hs_ic_storm_off)
                    mPresenter.stormToggleFlag = false
                }
                mPresenter.stormSwitch(open)
            }
        }
    }

    /**
     * Reloads page 1, plus the site capability when the tab is enabled.
     */
    override fun refreshDeviceAfterGetSiteList() {
        refreshDevicePage()
    }

    /**
     * One callback ends whichever gesture is active: it ends load-more if that is in progress, and
     * otherwise ends the refresh.
     */
    override fun onRefreshOrLoadMoreEnd() {
        if (viewBinding.refreshLayout.isLoadingMore) {
            viewBinding.refreshLayout.endLoadingMore()
        } else {
            viewBinding.refreshLayout.endRefreshing()
        }
    }
    override fun onIntelligentRefreshOrLoadMoreEnd() {
        if (viewBinding.intelligentRefreshLayout.isLoadingMore) {
            viewBinding.intelligentRefreshLayout.endLoadingMore()
        } else {
            viewBinding.intelligentRefreshLayout.endRefreshing()
        }
    }
    /**
     * Stops the spinner first so the empty view does not appear under a running refresh.
     */
    override fun showNoSiteView() {

        onRefreshOrLoadMoreEnd()
        updateEmptyView(true)
    }

    private fun observeEvent() {
        // Each new current site renames the toolbar, marks the site in the popup, reloads page 1
        // and switches back to the device tab.
        HsMainRepository.currentSiteEvent.observe(viewLifecycleOwner) {
            it?.run {
                changeSite(it)
            }
        }

        HsMainRepository.siteDetailEvent.observe(viewLifecycleOwner) {
            // A null site status is passed on as is, and the status view is made visible either
            // way.
            changeSiteStatus(it?.siteStatus)
        }

        HsMainRepository.noSiteEvent.observe(viewLifecycleOwner) {
            // Only true acts here. A later false does not restore the toolbar; changeSite does
            // that when a site arrives.
            if (it) {
                showNoSite()
            }
        }
    }

    private fun showNoSite() {
        updateEmptyView(true)
        viewBinding.layoutToolsBar.toolsFrameLayout.visibility = View.GONE
        if (AppConfigSwitchManager.odmConfigEnable && AppConfigs.household.enableDeviceTabTou) {
            viewBinding.tabsLayout.visibility = View.GONE
        }
    }

    /**
     * Reverses what showNoSite hides.
     */
    private fun changeSite(site: SiteInfoWrapper) {
        viewBinding.layoutToolsBar.toolsFrameLayout.visibility = View.VISIBLE
        if (AppConfigSwitchManager.odmConfigEnable && AppConfigs.household.enableDeviceTabTou) {
            viewBinding.tabsLayout.visibility = View.VISIBLE
        }
        viewBinding.layoutToolsBar.tvPlantName.text = site.siteInfo?.siteName
        popSiteManage?.notifyChange(site)
        LogUtils.d(TAG, "refreshDevicePage 4")
        refreshDevicePage()
        showDeviceTab()
    }

    /**
     * mPageNo follows the server's current field rather than the page that was requested. Suppose
     * pages is 3 and the page size is 10. A response with current 1 clears the list and shows 10
     * rows, and the next response with current 2 grows it to 20. If page 1 comes back with no
     * records, the list is cleared without notifying the adapter, and the grid is hidden behind
     * the empty view instead. An empty later page leaves mPages unchanged.
     */
    override fun refreshList(listResp: DeviceListResp?) {
        listResp?.run {
            mPageNo = listResp.current
            if (mPageNo == 1) {
                mListData.clear()
            }

            if (!listResp.records.isNullOrEmpty()) {
                mPages = listResp.pages
                val toMutableList = listResp.records?.toMutableList() ?: mutableListOf()
                mListData.addAll(toMutableList)
                deviceAdapter?.listData = mListData
                deviceAdapter?.notifyDataSetChanged()
            }
        }
        // The empty view is re-evaluated only for page 1. A null response with mPageNo still at 1
        // decides it from the rows already held.
        if (mPageNo == 1) {
            updateEmptyView(mListData.size <= 0)
        }
    }

    /**
     * Any non-null features list replaces the adapter data as a whole. For the toggle, only a
     * weatherFlag of STORM_WARN_OFF sets it off; any other flag, and a null response, set it on.
     */
    override fun showStormWarnList(stormWarnList: StormWarnResp?) {
        if (stormWarnList != null) {
            if (stormWarnList.features != null) {
                val stormWarns = stormWarnList.features
                stormWarnAdapter?.listData = stormWarns.toMutableList()
                stormWarnAdapter?.notifyDataSetChanged()
            }
        }
        if (stormWarnList != null && stormWarnList.weatherFlag == StormWarnFlag.STORM_WARN_OFF) {
            mPresenter.stormToggleFlag = false
            viewBinding.stormImage.setImageResource(com.braritro.commonui.R.drawable.hs_ic_storm_off)
        } else {
            mPresenter.stormToggleFlag = true
            viewBinding.stormImage.setImageResource(com.braritro.commonui.R.drawable.hs_ic_storm_on)
        }
    }

    override fun onFirstPageFail(message: String?) {
        // The empty view is shown only when no rows are held. Rows from earlier loads stay
        // visible, and the toast always appears, using the generic failure text when the message
        // is null.
        if (mListData.isEmpty()) {
            mListData.clear()
            updateEmptyView(true)
        }
        showToastFailure(message ?: getString(com.braritro.commonui.R.string.toast_fail))
    }

    private fun changeSiteStatus(status: Int?) {
        viewBinding.layoutToolsBar.powerStatusView.visibility = View.VISIBLE
        viewBinding.layoutToolsBar.powerStatusView.changeStatus(status, false)
    }

    /**
     * Tapping while the popup is showing closes it. The first open copies the current site list,
     * or an empty list if there is none yet. Later opens reuse the same popup.
     */
    private fun showSitePopWindow() {
        if (popSiteManage?.isShowing == true) {
            popSiteManage?.dismiss()
            return
        }
        if (popSiteManage == null) {
            val siteList = HsMainRepository.siteListLiveData.value ?: arrayListOf()
            val addSiteAdapter = AddSiteAdapter(siteList.toMutableList(), requireContext())
            popSiteManage = SiteManagePopWindow(requireContext(), addSiteAdapter)
            popSiteManage?.createPopupWindows()
            popSiteManage?.setOnPlantActionListener(object : SiteManagePopWindow.OnPlantActionListener {
                override fun onPlantSelect(plantWrapper: SiteInfoWrapper) {
                    // No device refresh is started here; the screen reloads through the repository
                    // events that observeEvent watches.
                    HsMainRepository.changePlant(plantWrapper)
                    popSiteManage?.dismiss()
                }

                override fun onPlantManageClick() {
                    startActivity(Intent(requireContext(), HSPlantListActivity::class.java))
                    popSiteManage?.dismiss()
                }
            })
        }
        popSiteManage?.showPopWindow(viewBinding.layoutToolsBar.tvPlantName)
    }

    /**
     * Only the tab label is toggled; the intelligence content keeps whatever visibility the tab
     * switch gave it.
     */
    override fun showIntelligent(flag: Boolean) {
        if (flag) {
            viewBinding.intelligenceTabText.visibility = View.VISIBLE
        } else {
            viewBinding.intelligenceTabText.visibility = View.GONE

        }
    }

    override fun showWarn(flag: Boolean) {
        if (flag) {
            viewBinding.weatherWarnLayout.visibility = View.VISIBLE
        } else {
            viewBinding.weatherWarnLayout.visibility = View.GONE
        }
    }

    /**
     * The flag only chooses which message to show, the opened text or the closed text.
     */
    override fun showStormSwitchToast(success: Boolean) {
        if (success) {
            ToastUtils.showMsgNoIconWithDuration(
                requireContext(),
                getString(R.string.string_device_weather_guard_open_success),
                1
            )
        } else {
            ToastUtils.showMsgNoIconWithDuration(
                requireContext(),
                getString(R.string.string_device_weather_guard_close_success),
                1
            )
        }
    }

    override fun onStormSwitchFinish() {
        // After the toggle, page 1 and the site capability are fetched again.
        refreshDevicePage()
    }

    /**
     * Always reloads the first device page. The site capability is fetched only under the same ODM
     * and TOU condition used elsewhere.
     */
    private fun refreshDevicePage() {
        LogUtils.d(TAG, "refreshDevicePage")
        refreshPageList()
        if (AppConfigSwitchManager.odmConfigEnable && AppConfigs.household.enableDeviceTabTou) {
            mPresenter.getDeviceSiteCap()
        }
    }

    private fun refreshPageList() {
        // Resetting mPageNo before the request stops load-more from continuing an older page while
        // page 1 is loading.
        mPageNo = 1
        mPresenter.getDeviceList(mPageNo, mPageSize)
    }

    private fun updateEmptyView(isEmpty: Boolean) {
        if (isEmpty) {
            viewBinding.deviceRecyclerView.visibility = View.GONE
            viewBinding.includeEmptyBinding.clEmpty.visibility = View.VISIBLE
            // The title and image are set on every empty call, so this method alone controls what
            // the shared empty layout shows on this screen.
            viewBinding.includeEmptyBinding.tvEmptyTitle.text =
                resources.getText(R.string.string_device_no_device)
            viewBinding.includeEmptyBinding.ivEmptyPic.setImageResource(R.drawable.hs_ic_empty_device)
        } else {
            viewBinding.deviceRecyclerView.visibility = View.VISIBLE
            viewBinding.includeEmptyBinding.clEmpty.visibility = View.GONE
        }
    }

    /**
     * Follows the same toggle-or-build pattern as the site popup.
     */
    private fun showAddDevicePopWindow() {
        if (popAddDevice?.isShowing == true) {
            popAddDevice?.dismiss()
            return
        }

        if (popAddDevice == null) {
            // The positions of these labels must line up with imageRes and with the 0/1 branches
            // of the click handler below.
            val data = arrayListOf<String>().apply {
                add(getString(R.string.string_device_add_device))
                add(getString(R.string.string_main_scan))
            }

            val imageRes = arrayListOf<Int>().apply {
                add(R.drawable.hs_ic_add_device)
                add(R.drawable.hs_ic_scan)
            }
            val addPopListAdapter = AddDeviceAdapter(data, imageRes)
            addPopListAdapter.setOnItemClickListener(object : BaseRVAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // Both items post to the same event key, and only the enum value differs. The
                    // popup closes after any tap.
                    when (position) {
                        0 -> LiveEventBus.get(
                            "wifi_guide_plant_or_device",
                            Int::class.java
                        ).post(HSDeviceAddEnum.ADD_DEVICE)

                        1 -> LiveEventBus.get(
                            "wifi_guide_plant_or_device",
                            Int::class.java
                        ).post(HSDeviceAddEnum.SCAN_TO_ADD_DEVICE)
                    }
                    popAddDevice?.dismiss()
                }
            })
            popAddDevice = AddDevicePopWindow(requireContext(), addPopListAdapter)
            popAddDevice?.createPopupWindows()
        }
        popAddDevice?.showPopWindow(viewBinding.layoutToolsBar.ivAdd)
    }

    /**
     * The two tab methods mirror each other: the active tab gets color t1, the other gets t3, and
     * only its refresh layout is shown. changeSite always returns the screen to this device tab.
     */
    private fun showDeviceTab() {
        viewBinding.deviceTabText.setTextColor(ResourcesCompat.getColor(this.resources, com.braritro.commonui.R.color.color_cloud_theme_t1, null))
        viewBinding.intelligenceTabText.setTextColor(ResourcesCompat.getColor(this.resources, com.braritro.commonui.R.color.color_cloud_theme_t3, null))
        viewBinding.refreshLayout.visibility = View.VISIBLE
        viewBinding.intelligentRefreshLayout.visibility = View.GONE
    }

    private fun showIntelligenceTab() {
        viewBinding.intelligenceTabText.setTextColor(ResourcesCompat.getColor(this.resources, com.braritro.commonui.R.color.color_cloud_theme_t1, null))
        viewBinding.deviceTabText.setTextColor(ResourcesCompat.getColor(this.resources, com.braritro.commonui.R.color.color_cloud_theme_t3, null))
        viewBinding.refreshLayout.visibility = View.GONE
        viewBinding.intelligentRefreshLayout.visibility = View.VISIBLE
    }
}
