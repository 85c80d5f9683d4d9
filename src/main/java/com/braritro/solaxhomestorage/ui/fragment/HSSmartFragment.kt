/*
 * Builds a smart screen for the current site, with two tabs (exploration and applications) in a
 * ViewPager2, a toolbar of site and add actions, and a separate layout for when no site exists.
 * initDataBeforeView creates the presenter, initDataAfterView sizes the status-bar spacer and
 * wires the tabs, clicks and a tab-switch bus event, and onViewCreated subscribes to the
 * repository's site LiveData. Each current-site emission refreshes the layout and asks the
 * presenter whether an application exists; its answer comes back through showExistApplication. The
 * site and add-device popups are built on first use and reused. Demo users get a failure toast
 * instead of the add menu.
 */
package com.braritro.solaxhomestorage.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.braritro.solaxhomestorage.enu.HSDeviceAddEnum
import com.google.android.material.tabs.TabLayoutMediator
import com.braritro.common.base.adapter.BaseRVAdapter
import androidx.fragment.app.Fragment
import com.braritro.common.base.ui.BaseFragment
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.util.StatusBarUtil
import com.braritro.commonui.adapter.PowerFragmentStateAdapter
import com.braritro.commonui.dialog.TitleDialog
import com.braritro.commonui.utils.ScreenUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.remoteweb.household.HSWebJumper
import com.braritro.remoteweb.household.startWebContainerActivity
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.adapter.AddDeviceAdapter
import com.braritro.solaxhomestorage.adapter.AddSiteAdapter
import com.braritro.solaxhomestorage.bean.SiteInfoWrapper
import com.braritro.solaxhomestorage.bean.jsParams.HsHsExecutionLogBean
import com.braritro.solaxhomestorage.bean.jsParams.HsJsAddAutomationBean
import com.braritro.solaxhomestorage.databinding.FragmentHomeStorageSmartBinding
import com.braritro.solaxhomestorage.net.HsMainRepository
import com.braritro.solaxhomestorage.presenter.smart.HsSmartPresenter
import com.braritro.solaxhomestorage.ui.activity.mine.plant.HSPlantListActivity
import com.braritro.solaxhomestorage.ui.fragment.interfaces.IHSSmartView
import com.braritro.solaxhomestorage.ui.fragment.smart.HSSmartApplicationsFragment
import com.braritro.solaxhomestorage.ui.fragment.smart.HSSmartExplorationFragment
import com.braritro.solaxhomestorage.ui.popwindow.AddDevicePopWindow
import com.braritro.solaxhomestorage.ui.popwindow.SiteManagePopWindow

class HSSmartFragment :
    BaseFragment<FragmentHomeStorageSmartBinding>(R.layout.fragment_home_storage_smart),
    IHSSmartView {
    /**
     * Stays null until the add button is first tapped, then is kept and toggled by
     * showAddDevicePopWindow.
     */
    private var smartDevicePopWindow: AddDevicePopWindow<AddDeviceAdapter>? = null
    /**
     * Built on the first site-name tap from a copy of the site list at that moment; changeSite
     * then passes it each new current site through notifyChange.
     */
    private var popSiteManage: SiteManagePopWindow<AddSiteAdapter>? = null
    /**
     * Guards the automatic jump to the applications tab so it happens once for this view instance,
     * even though every current-site emission asks the presenter again.
     */
    private var isJudegExist = false
    /**
     * Assigned in initDataBeforeView; any use before that, including from observers or onDetach,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mPresenter: HsSmartPresenter


    /**
     * The plant name and the switch arrow open the same site popup.
     */
    private fun initEvent() {
        viewBinding.layoutToolsBar.tvPlantName.setOnClickListener {
            showSitePopWindow()
        }
        viewBinding.layoutToolsBar.ivSiteSwitch.setOnClickListener {
            showSitePopWindow()
        }
        viewBinding.layoutToolsBar.ivAdd.setOnClickListener {
            // In demo mode the add menu is never opened; only the failure toast is shown.
            if (CLUserManager.isDemo) {
                showToastFailure(getString(com.braritro.commonui.R.string.string_toast_is_demo))
                return@setOnClickListener
            }
            showAddDevicePopWindow()
        }
        viewBinding.layoutToolsBar.ivExecutionLog.setOnClickListener {
            gotoExecutionLog()
        }
        viewBinding.tipsImage.setOnClickListener {
            showTouTips()
        }
        viewBinding.noPlantBinding.btnAddSite.setOnClickListener {
            // Adding a site is only posted to the bus as ADD_PLANT; this fragment does not start
            // any screen here.
            LiveEventBus.get("wifi_guide_plant_or_device", Int::class.java).post(HSDeviceAddEnum.ADD_PLANT)
        }
    }

    private fun getTabView(name: String): View {
        val tvTab = TextView(requireContext())
        tvTab.text = name
        // getDimension already returns pixels, so the size is set in PX units to avoid scaling it
        // a second time.
        tvTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.braritro.commonui.R.dimen.dp_18))
        tvTab.setTextColor(
            resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_t3)
        )
        tvTab.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        return tvTab
    }

    /**
     * 初始化订阅数据监听
     */
    private fun initSubscribe() {
        // The posted string is ignored. Index 1 is the applications tab because of the order of
        // the lists built in initTabLayout.
        LiveEventBus.get("switch_tab_to_application", String::class.java)
            .observe(viewLifecycleOwner) { tabName ->
                // Switch form local exploration page to application page
                val tabView = viewBinding.tabLayout.getTabAt(1)
                tabView?.select()
            }
    }

    private fun initTabLayout() {
        // Titles and fragments must stay in the same order, since the mediator reads tabTypes by
        // the same position that the adapter uses for fragments.
        val tabTypes = arrayListOf(
            resources.getString(R.string.string_smart_exploration),
            resources.getString(R.string.string_smart_applications)
        )
        val fragments: ArrayList<Fragment> =
            arrayListOf(HSSmartExplorationFragment(), HSSmartApplicationsFragment())
        val adapter = PowerFragmentStateAdapter(fragments, childFragmentManager, lifecycle)
        viewBinding.viewPager.adapter = adapter
        // Disable sliding
        viewBinding.viewPager.isUserInputEnabled = false
        // Any limit of 1 or more covers both pages here, so neither tab's fragment is dropped when
        // the other is shown.
        viewBinding.viewPager.offscreenPageLimit = 3
        // With state saving off, the pager does not restore its page after recreation and starts
        // on item 0, as set on the next line.
        viewBinding.viewPager.isSaveEnabled = false
        viewBinding.viewPager.setCurrentItem(0, false)
        // 禁止滑动切换
        viewBinding.viewPager.isUserInputEnabled = false
        // 绑定 TabLayout 和 ViewPager
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
            // tab - 当前 TabItem, position - Tab index

            // 手动设置 Tab 名
            tab.text = tabTypes[position]
        }.attach()
    }

    /**
     * 切换电站.
     */
    private fun changeSite(siteInfoWrapper: SiteInfoWrapper) {
        // This is the inverse of showNoSite: it shows the toolbar, pager and title and hides both
        // no-site views.
        viewBinding.layoutToolsBar.root.visibility = View.VISIBLE
        viewBinding.viewPager.visibility = View.VISIBLE
        viewBinding.noPlantBinding.root.visibility = View.GONE

        viewBinding.layoutToolsBar.tvPlantName.text = siteInfoWrapper.siteInfo?.siteName
        viewBinding.noSiteBgLayout.visibility = View.GONE
        viewBinding.titleLayout.visibility = View.VISIBLE
        // Does nothing if the site popup has never been opened.
        popSiteManage?.notifyChange(siteInfoWrapper)
    }

    /**
     * 监听电站,进行页面布局切换.
     */
    private fun observeEvent() {
        // A null wrapper is ignored. The id is read again from the LiveData value, preferring
        // siteDetailResp.siteId over siteInfo.siteId; for example, detail id null and info id "42"
        // sends "42", while both null gives "" and no request.
        HsMainRepository.currentSiteEvent.observe(viewLifecycleOwner) { wrapper ->
            wrapper?.let { info ->
                changeSite(info)
                // Judge exploration exist application
                val plantId = HsMainRepository.currentSiteEvent.value?.siteDetailResp?.siteId
                    ?: HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId ?: ""
                if (plantId.isNotEmpty()) {
                    mPresenter.getExistApplication(plantId)
                }
            }
        }
        // A null response still makes the status view visible, with a null status passed to
        // changeStatus.
        HsMainRepository.siteDetailEvent.observe(viewLifecycleOwner) { resp ->
            changeSiteStatus(resp?.siteStatus)
        }
        // Only true acts. False leaves the current layout, and the site layout comes back through
        // changeSite on the next current-site emission.
        HsMainRepository.noSiteEvent.observe(viewLifecycleOwner) { flag ->
            if (flag) {
                showNoSite()
            }
        }
    }

    private fun changeSiteStatus(status: Int?) {
        viewBinding.layoutToolsBar.siteStatusView.visibility = View.VISIBLE
        //Change Status
        viewBinding.layoutToolsBar.siteStatusView.changeStatus(status, false)
    }

    /**
     * 当前不存在电站.
     */
    private fun showNoSite() {
        // Hides the toolbar and pager so that only the no-site prompt and its background are
        // shown.
        viewBinding.layoutToolsBar.root.visibility = View.GONE
        viewBinding.viewPager.visibility = View.GONE
        viewBinding.noPlantBinding.root.visibility = View.VISIBLE

        viewBinding.noSiteBgLayout.visibility = View.VISIBLE
        viewBinding.titleLayout.visibility = View.GONE
    }

    private fun showSitePopWindow() {
        // A second tap while the popup is showing closes it instead of showing it again.
        if (popSiteManage != null && popSiteManage!!.isShowing) {
            popSiteManage!!.dismiss()
            return
        }
        if (popSiteManage == null) {
            // A null site list gives an empty adapter rather than failing.
            val listSite =
                HsMainRepository.siteListLiveData.value ?: arrayListOf()
            val sitesAdapter = AddSiteAdapter(listSite.toMutableList(), requireContext())
            popSiteManage = SiteManagePopWindow(requireContext(), sitesAdapter)
            popSiteManage!!.createPopupWindows()
            popSiteManage?.setOnPlantActionListener(object : SiteManagePopWindow.OnPlantActionListener {
                override fun onPlantSelect(plantWrapper: SiteInfoWrapper) {
                    //Change Site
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

    override fun initDataBeforeView() {
        // The presenter receives this fragment as its view and reports results through
        // showExistApplication.
        mPresenter = HsSmartPresenter(this)
    }

    override fun onDetach() {
        super.onDetach()
        // Detaching here means late presenter results are not delivered to a fragment that has
        // left its activity.
        mPresenter.detachView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentHomeStorageSmartBinding {
        return FragmentHomeStorageSmartBinding.inflate(inflater, container, false)
    }

    override fun initDataAfterView() {
        // The spacer height is the status bar height plus 8dp, so the content below clears the
        // system bar.
        viewBinding.statsBarView.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            StatusBarUtil.getStatusBarHeight(requireActivity()) + ScreenUtils.dpToPx(requireContext(), 8f)
        )
        initTabLayout()
        initEvent()
        initSubscribe()
    }

    private fun gotoExecutionLog() {
        // Uses the same id fallback as observeEvent, but still opens the log page when the id is
        // empty.
        val plantId = HsMainRepository.currentSiteEvent.value?.siteDetailResp?.siteId
            ?: HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId ?: ""
        val bean = HsHsExecutionLogBean(plantId)
        // The web URL is built from the module path plus the bean, and shown in the web container
        // activity.
        val url = HSWebJumper.getIntelligentSceneModuleUrl("/intelligent-scene/execution-log", bean)
        startWebContainerActivity(requireContext(), url, false)
    }

    private fun showAddDevicePopWindow() {
        if (smartDevicePopWindow != null && smartDevicePopWindow!!.isShowing) {
            smartDevicePopWindow!!.dismiss()
            return
        }
        if (smartDevicePopWindow == null) {
            val stringTexts = arrayListOf(
                getString(R.string.string_main_scan),
                getString(R.string.string_device_add_device),
                getString(R.string.string_smart_automation)
            )
            val images = arrayListOf(
                R.drawable.hs_ic_scan,
                R.drawable.hs_ic_add_device,
                R.drawable.ic_btn_automation
            )
            val deviceAdapter = AddDeviceAdapter(stringTexts, images)
            deviceAdapter.setOnItemClickListener(object : BaseRVAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // Positions follow the order of stringTexts and images: scan, add device,
                    // automation.
                    when (position) {
                        0 -> LiveEventBus.get("wifi_guide_plant_or_device", Int::class.java)
                            .post(HSDeviceAddEnum.SCAN_TO_ADD_DEVICE)

                        1 -> LiveEventBus.get("wifi_guide_plant_or_device", Int::class.java)
                            .post(HSDeviceAddEnum.ADD_DEVICE)

                        2 -> { // jump to automation page
                            // Returning here leaves onItemClick before the dismiss below, so in
                            // demo mode the popup stays open behind the toast.
                            if (CLUserManager.isDemo) {
                                showToastFailure(getString(com.braritro.commonui.R.string.string_toast_is_demo))
                                return
                            }

                            val plantId = HsMainRepository.currentSiteEvent.value?.siteDetailResp?.siteId
                                ?: HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId ?: ""
                            // The automation page gets the same site id fallback; an empty id is
                            // passed through unchanged.
                            val data = HsJsAddAutomationBean(plantId, 1)
                            val url = HSWebJumper.getIntelligentSceneModuleUrl("/intelligent-scene/add", data)
                            startWebContainerActivity(requireContext(), url, false)
                        }
                    }
                    // Reached for positions 0, 1 and 2 in non-demo mode, closing the menu after it
                    // acts.
                    smartDevicePopWindow?.dismiss()
                }
            })
            // The adapter and its listener are set up before the popup is created, and all three
            // are reused on later taps.
            smartDevicePopWindow = AddDevicePopWindow(requireContext(), deviceAdapter)
            smartDevicePopWindow!!.createPopupWindows()
        }
        smartDevicePopWindow?.showPopWindow(viewBinding.layoutToolsBar.ivAdd)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again when it is recreated.
        observeEvent()
    }

    /**
     * Show have exist application
     */
    override fun showExistApplication(exist: Boolean) {
        // Only the first true answer switches to the applications tab. A false answer or any later
        // answer leaves the tab the user chose.
        if (exist && !isJudegExist) {
            val tabView = viewBinding.tabLayout.getTabAt(1)
            tabView?.select()
            isJudegExist = true
        }
    }

    private fun showTouTips() {
        // A new dialog is built on each tap of the tips image.
        val dialog = TitleDialog(requireActivity())
        dialog.setRightBtn(
            (resources.getString(R.string.string_smart_scene_i_know)),
            ContextCompat.getColor(requireActivity(), com.braritro.commonui.R.color.color_cloud_theme_t1)
        )
        dialog.setOnClickListener(object : TitleDialog.OnClickListener {
            // The dialog is in single right-button mode, but both callbacks dismiss it, so either
            // button closes it.
            override fun leftBtnConfirm() {
                dialog.dismiss()
            }

            override fun rightBtnConfirm() {
                dialog.dismiss()
            }
        })
        dialog.setLeftError(false)
        dialog.setSingleRightButtonModel()
        dialog.setNoTitle()
        dialog.setContent(
            (resources.getString(R.string.string_smart_scene_tips)),
            ContextCompat.getColor(requireActivity(), com.braritro.commonui.R.color.color_cloud_theme_t2)
        )
        dialog.show()
    }
}
