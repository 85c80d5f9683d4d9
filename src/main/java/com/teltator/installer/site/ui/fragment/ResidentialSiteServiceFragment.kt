/*
 * Shows the service screen for one residential site: a header with owner and site name and status,
 * and two three-column grids of function tiles that open native pages or web pages for the site.
 * The site id comes from the hosting activity's intent extra "site_id", is reread on every action,
 * and becomes an empty string for web pages when absent. initData builds the default tile lists,
 * initView binds them to the grids, and each onResume asks the presenter for site info, display
 * flags and intelligent flags. The view callbacks then prune or rebuild the tile lists and push
 * them back into the grid adapters.
 */
package com.teltator.installer.site.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.models
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.teltator.installer.R
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.jsParams.InstallJsPowerRateBean
import com.teltator.installer.data.network.resp.SiteIntelligentResp
import com.teltator.installer.databinding.FragmentResidentialSiteServiceBinding
import com.teltator.installer.databinding.ItemOptionBinding
import com.teltator.installer.main.bean.FunctionOption
import com.teltator.installer.manager.SiteManager
import com.teltator.installer.site.contract.ResidentialSiteInfoConstract
import com.teltator.installer.site.presenter.ResidentialSiteInfoPresenter
import com.teltator.installer.site.ui.activity.ResidentialSiteInfoActivity
import com.teltator.installer.utils.StatusBarUtil
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.common.constants.IntentConstant
import com.braritro.common.manager.DevicePairManger
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.commonbusinesslib.plant.enu.PlantStatusUtils
import com.braritro.commonbusinesslib.plant.net.req.MeshStationAddReq
import com.braritro.commonbusinesslib.plant.net.res.GetDisplayInfoRes
import com.braritro.commonui.view.ToastUtils
import com.braritro.jscommonlib.bean.JsAlarmListBean
import com.braritro.jscommonlib.bean.JsFlexibleExportBean
import com.braritro.jscommonlib.bean.JsHsLiveDataBean
import com.braritro.jscommonlib.bean.JsTouBean
import com.braritro.jscommonlib.bean.JsVppBean
import com.braritro.remoteweb.household.HSWebJumper
import com.braritro.remoteweb.household.startWebContainerActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the presenter and repository before use; the class is the View side of
 * ResidentialSiteInfoConstract for ResidentialSiteInfoPresenter.
 */
@AndroidEntryPoint
class ResidentialSiteServiceFragment :
    Hilt_ResidentialSiteServiceFragment<FragmentResidentialSiteServiceBinding>(R.layout.fragment_residential_site_service),
    ResidentialSiteInfoConstract.View {

    @Inject
    lateinit var presenter: ResidentialSiteInfoPresenter

    @Inject
    lateinit var braritroRepository: SLRepository

    /**
     * Base tiles for the general grid; it is never changed after initData, and showSiteInfo works
     * on a copy of it.
     */
    private var commonFunctionList: List<FunctionOption>? = null

    /**
     * Tiles for the intelligent grid; callbacks remove entries from this list in place, and no
     * code here adds them back, so removals last for the fragment's lifetime.
     */
    private var intelligentOperationList: MutableList<FunctionOption>? = null

    private var siteName: String? = ""

    /**
     * Starts at 0, which jumpToFlexibleExport rejects, so flexible export stays blocked until
     * showSiteInfo has stored a real status.
     */
    private var siteStatus: Int? = 0

    /**
     * Held as a field so showPopItem can remove this exact instance; its literal label "VPP" is
     * also what the click handler matches.
     */
    private val vppItem = FunctionOption(R.drawable.img_plant_vpp, "VPP")

    private fun initEvent() {
        viewBinding.ivBack.setOnClickListener {
            this.activity?.finish()
        }
        // Opens the site detail page, forwarding the host activity's site_id and user_id extras;
        // in demo mode the tap is ignored.
        viewBinding.clSiteHead.setOnClickListener {
            //电站详情
            if (CLUserManager.isDemo) {
                return@setOnClickListener
            }
            requireActivity().apply {
                startActivity(
                    Intent(
                        this,
                        ResidentialSiteInfoActivity::class.java
                    ).apply {
                        putExtra(
                            "site_id",
                            getActivity()?.intent?.getStringExtra("site_id")
                        )
                        putExtra("user_id", getActivity()?.intent?.getStringExtra("user_id"))
                    })
                // Passing 0 for both animations starts the detail page with no transition.
                overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * 功能区域
     */
    @SuppressLint("StringFormatInvalid")
    private fun initRecyclerView() {
        viewBinding.rvGeneralFunction.grid(3, scrollEnabled = false).divider {
            orientation = DividerOrientation.GRID
            setDivider(16, true)
        }.setup {
            addType<FunctionOption>(R.layout.item_option)
            onBind {
                val binding = getBinding<ItemOptionBinding>()
                val item = getModel<FunctionOption>()
                binding.imgIcon.setImageResource(item.icon)
                binding.txtIcon.text = item.name
            }
            // Routing compares the tile's displayed name with localized strings, so a tile whose
            // label differs from these resources does nothing on tap.
            onClick(R.id.function_option) {
                val item = getModel<FunctionOption>()
                when (item.name) {
                    // Adding a device and opening tariffs are refused with a toast in demo mode;
                    // alarms and flexible export have no demo check here.
                    this@ResidentialSiteServiceFragment.getString(R.string.string_add_device) -> {
                        if (CLUserManager.isDemo) {
                            ToastUtils.showMsgNoIcon(
                                requireContext(),
                                getString(com.braritro.commonui.R.string.string_toast_is_demo)
                            )
                            return@onClick
                        }
                        DevicePairManger.goToDeviceTypeSelectPage(requireActivity())
                    }

                    this@ResidentialSiteServiceFragment.getString(R.string.string_traiff) -> {
                        if (CLUserManager.isDemo) {
                            ToastUtils.showMsgNoIcon(
                                requireContext(),
                                getString(com.braritro.commonui.R.string.string_toast_is_demo)
                            )
                            return@onClick
                        }
                        jumpToPowerRateH5()
                    }

                    this@ResidentialSiteServiceFragment.getString(R.string.string_alarm) -> {
                        jumpToAlarmList()
                    }

                    this@ResidentialSiteServiceFragment.getString(com.braritro.commonui.R.string.string_master_csip_aus_registration) -> {
                        jumpToFlexibleExport()
                    }
                }
            }
        }.models = commonFunctionList
        viewBinding.rvIntelligentFunction.grid(3, scrollEnabled = false).divider {
            orientation = DividerOrientation.GRID
        }.setup {
            addType<FunctionOption>(R.layout.item_option)
            onBind {
                val binding = getBinding<ItemOptionBinding>()
                val item = getModel<FunctionOption>()
                binding.imgIcon.setImageResource(item.icon)
                binding.txtIcon.text = item.name
            }
            onClick(R.id.function_option) {
                val item = getModel<FunctionOption>()
                when (item.name) {
                    // Opens the layout page with the site id (empty if missing) and the user type
                    // stored in the repository.
                    resources.getString(R.string.string_layout) -> {
                        val siteId =
                            getActivity()?.intent?.getStringExtra("site_id") ?: ""
                        val userType = braritroRepository.getUserType()
                        SiteManager.goLayout(requireActivity(), siteId, userType)
                    }

                    resources.getString(R.string.string_tou) -> {
                        navigateToTou()
                    }

                    resources.getString(R.string.string_live_data) -> {
                        navigateToLiveDataActivity()
                    }

                    "VPP" -> {
                        navigateToVPPActivity()
                    }
                }
            }

        }.models = intelligentOperationList?.toList()

    }

    /**
     * 跳转电站告警列表
     */
    fun jumpToAlarmList() {
        val siteId = activity?.intent?.getStringExtra("site_id")?:""
        // Builds the alarm page address from the "h5_site_new" module, the "/alarm/index" route
        // and a bean carrying the station id, then opens it in the web container.
        val url =
            HSWebJumper.getH5ModuleUrl("h5_site_new","/alarm/index", JsAlarmListBean(
                stationId = siteId
            ))
        startWebContainerActivity(requireActivity(),url,false)
    }

    /**
     * 跳转弹性导出
     */
    fun jumpToFlexibleExport() {
        // A status of 0 or 4 shows a toast instead; because siteStatus starts at 0, a tap before
        // site info arrives also lands here.
        if (siteStatus == 0 || siteStatus == 4) {
            ToastUtils.showMsgNoIcon(
                requireActivity(),
                getString(com.braritro.commonui.R.string.string_plant_please_device_is_operating_properly)
            )
            return
        }
        val siteId = activity?.intent?.getStringExtra("site_id") ?: ""
        // Passes the name saved by showSiteInfo, or an empty string if none was received.
        val obj = JsFlexibleExportBean(
            siteId,
            siteName ?: ""
        )
        val url = HSWebJumper.getH5ModuleUrl("h5_site_new", "/flexible-exports", obj)
        startWebContainerActivity(requireActivity(),url,false)
    }

    /**
     * 电费费率
     */
    fun jumpToPowerRateH5() {
        val siteId = activity?.intent?.getStringExtra("site_id")
        val url = HSWebJumper.getH5ModuleUrl("h5_site_new", "/e-price/main",
            InstallJsPowerRateBean(siteId ?: ""))
        startWebContainerActivity(requireActivity(),url,false)
    }

    /**
     * 跳转实时数据详情
     */
    fun navigateToLiveDataActivity() {
        val siteId = activity?.intent?.getStringExtra("site_id") ?: ""
        val url = HSWebJumper.getH5ModuleUrl("h5_site_new", "/site-live-data/index", JsHsLiveDataBean(siteId))
        startWebContainerActivity(requireContext(),url,false)
    }

    /**
     * 跳转tou
     */
    fun navigateToTou(){
        val siteId = activity?.intent?.getStringExtra("site_id") ?: ""
        // Unlike the alarm, tariff and live data pages, TOU and VPP addresses come from
        // getH5DynamicPkgVue3ModuleUrl with only a route and a bean.
        val url = HSWebJumper.getH5DynamicPkgVue3ModuleUrl("/hc/tou", JsTouBean(siteId))
        startWebContainerActivity(requireActivity(),url,false)
    }

    /**
     * 跳转VPP列表
     */
    fun navigateToVPPActivity(){
        // In demo mode the method returns without opening the VPP list.
        if(CLUserManager.isDemo){
            showError(getString(com.braritro.commonui.R.string.string_toast_is_demo))
            return
        }
        val siteId = activity?.intent?.getStringExtra("site_id") ?: ""
        val url = HSWebJumper.getH5DynamicPkgVue3ModuleUrl("/vpp/flip/list", JsVppBean(siteId, 1))
        startWebContainerActivity(requireContext(),url,false)
    }

    override fun initData() {
        // Attaches the view before any presenter request; onDestroy detaches it.
        presenter.attachView(this)
        commonFunctionList = listOf<FunctionOption>(
            FunctionOption(
                R.drawable.img_plant_service_add_device,
                getString(R.string.string_add_device)
            ),
            FunctionOption(
                R.drawable.img_plant_service_elec_price_setting,
                getString(R.string.string_traiff)
            ),
            FunctionOption(R.drawable.img_plant_service_warning, getString(R.string.string_alarm)),
        )
        // Kept mutable because showIntelligentFlag, showPopItem and showSiteInfo may remove the
        // TOU, VPP and layout tiles from it.
        intelligentOperationList = mutableListOf<FunctionOption>(
            FunctionOption(
                R.drawable.img_plant_service_layout,
                getString(R.string.string_layout)
            ),
            FunctionOption(R.drawable.img_plant_service_tou, getString(R.string.string_tou)),
            FunctionOption(
                R.drawable.img_plant_service_live_data,
                getString(R.string.string_live_data)
            ),
            vppItem,
        )
    }

    override fun initView() {
        StatusBarUtil.setPaddingSmart(requireActivity(), viewBinding.ivBack)
        initEvent()
        initRecyclerView()
        // The arrow is hidden in demo mode, where tapping the header does nothing.
        if (CLUserManager.isDemo) {
            viewBinding.imgInfoNext.visibility = View.GONE
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Data is reloaded on each resume, so returning from a detail or web page refreshes the
        // header and tiles; without a site id none of the three requests is sent.
        val siteId = getActivity()?.intent?.getStringExtra("site_id")
        if (siteId != null) {
            presenter.getSiteInfo(siteId)
            presenter.getDisplayInfo(siteId, 1)
            presenter.getIntelligentFlag(siteId)
        }
    }

    override fun showIntelligentFlag(resp: SiteIntelligentResp) {
        // When touFlag is false, every tile named like the TOU string is removed, then the grid
        // gets the updated list and a full redraw.
        if (!resp.touFlag) {
            val iterator = intelligentOperationList?.iterator()
            while (iterator?.hasNext() == true) {
                val next = iterator.next()
                if (next.name == this@ResidentialSiteServiceFragment.getString(R.string.string_tou)) {
                    iterator.remove()
                }
            }
            viewBinding.rvIntelligentFunction.models = intelligentOperationList
            viewBinding.rvIntelligentFunction.adapter?.notifyDataSetChanged()
        }
    }

    override fun showPopItem(res: GetDisplayInfoRes?) {
        super.showPopItem(res)
        // A null response or a null flag counts as false, so the VPP tile is removed.
        var vppFlag = res?.vppEnterDisplayFlag == true
        // When the ODM config switch is on, VPP also needs AppConfigs.enableVpp; for example, a
        // true display flag with enableVpp false still removes the tile.
        if (AppConfigSwitchManager.getOdmConfigEnable()) {
            vppFlag = vppFlag && AppConfigs.enableVpp
        }
        if (!vppFlag) {
            // Removes the shared vppItem instance; a second call finds nothing to remove.
            intelligentOperationList?.remove(vppItem)
            viewBinding.rvIntelligentFunction.models = intelligentOperationList
            viewBinding.rvIntelligentFunction.adapter?.notifyDataSetChanged()
        }
    }

    @SuppressLint("StringFormatInvalid")
    override fun showSiteInfo(deviceListResp: MeshStationAddReq) {
        // Stored for jumpToFlexibleExport, which checks the status and sends the name.
        siteName = deviceListResp.stationName
        siteStatus = deviceListResp.siteStatus

        viewBinding.tvUserName.text = deviceListResp.owerInfoResp?.loginName
        viewBinding.tvPlantName.text = deviceListResp.stationName

        PlantStatusUtils.setPlantStatusTag(
            requireContext(),
            deviceListResp.siteStatus,
            viewBinding.clOnlineContainer,
            viewBinding.tvWifiStatus,
            viewBinding.ivWifiStatus
        )

        // The owner's login name is hidden when virtualFlag equals 1 and shown otherwise.
        viewBinding.tvUserName.visibility =
            if (deviceListResp.owerInfoResp?.virtualFlag == 1) View.GONE else View.VISIBLE
        // Only an explicit false removes the layout tile; a null layout value keeps it.
        if (deviceListResp.layout == false) {
            val iterator = intelligentOperationList?.iterator()
            while (iterator?.hasNext() == true) {
                val next = iterator.next()
                if (next.name == this@ResidentialSiteServiceFragment.getString(R.string.string_layout)) {
                    iterator.remove()
                }
            }
            viewBinding.rvIntelligentFunction.models = intelligentOperationList
            viewBinding.rvIntelligentFunction.adapter?.notifyDataSetChanged()
        }
        // Starting from a fresh copy of the base list on each response keeps the Australian tile
        // from being appended again on every resume.
        val mutableList = commonFunctionList?.toMutableList() ?: mutableListOf()
        // For status 3 or 2 the list is rebuilt with the same three tiles, but the alarm tile uses
        // the red-point icon.
        if (deviceListResp.siteStatus == 3 || deviceListResp.siteStatus == 2) {
            mutableList.clear()
            mutableList.addAll(
                listOf<FunctionOption>(
                    FunctionOption(
                        R.drawable.img_plant_service_add_device,
                        getString(R.string.string_add_device)
                    ),
                    FunctionOption(
                        R.drawable.img_plant_service_elec_price_setting,
                        getString(R.string.string_traiff)
                    ),
                    FunctionOption(
                        R.drawable.img_plant_service_warning_red_point,
                        getString(R.string.string_alarm)
                    )
                )
            )
        }
        // The flexible export tile is added only for sites whose nation matches the Australia code
        // and whose shareSiteFlag is not true; a null flag counts as not shared.
        if (deviceListResp.nation == IntentConstant.AUSTRALIA_NATION_CODE && deviceListResp.shareSiteFlag != true) {
            mutableList.add(
                FunctionOption(
                    R.drawable.img_plant_flexible_exports,
                    getString(com.braritro.commonui.R.string.string_master_csip_aus_registration)
                )
            )
        }
        // The general grid is given the new list and redrawn in full, replacing the list set in
        // initRecyclerView.
        viewBinding.rvGeneralFunction.models = mutableList
        viewBinding.rvGeneralFunction.adapter?.notifyDataSetChanged()
    }


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentResidentialSiteServiceBinding {
        return FragmentResidentialSiteServiceBinding.inflate(layoutInflater)
    }

    /**
     * Errors and loading states reported by the presenter are not displayed on this screen.
     */
    override fun showError(errorMsg: String) {

    }

    override fun hideLoading() {

    }

    override fun showLoading() {

    }
}
