/*
 * Shows a site's automation scenes in a list, along with a time-of-use card and a smart-schedule
 * summary card, and opens web pages when these are tapped. initDataBeforeView creates the
 * presenter, and initDataAfterView wires the views and then observes the current site. Each site
 * change requests the scene list and the site capability. Results come back through the
 * IHSSmartView overrides getApplicationScenes and showSiteCap, which fill mListData and the cards.
 * mSmartScheduleApplied is set by showSiteCap and blocks turning scenes on. The site id is read
 * again on every use: siteDetailResp first, then siteInfo, else an empty string.
 */
package com.braritro.solaxhomestorage.ui.fragment.smart

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.braritro.solaxhomestorage.enu.DeviceTouUsed
import com.braritro.solaxhomestorage.enu.SmartScheduleStatus
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.braritro.common.manager.DataConvertManagerV2
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.common.util.ClickUtils
import com.braritro.common.util.GlideUtils
import com.braritro.common.base.ui.BaseFragment
import com.braritro.commonui.refreshlayout.BGARefreshLayout
import com.braritro.commonui.view.ToastUtils
import com.braritro.jscommonlib.bean.JsTouBean
import com.braritro.remoteweb.household.HSWebJumper
import com.braritro.remoteweb.household.startWebContainerActivity
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.bean.SiteInfoWrapper
import com.braritro.solaxhomestorage.bean.jsParams.HSJsEditAutomationBean
import com.braritro.solaxhomestorage.bean.jsParams.HsJsAddAutomationBean
import com.braritro.solaxhomestorage.bean.jsParams.HsJsSceneTempleBean
import com.braritro.solaxhomestorage.bean.jsParams.HsXHubSmartSchedule
import com.braritro.solaxhomestorage.databinding.FragmentSmartApplicationsBinding
import com.braritro.solaxhomestorage.databinding.ItemSceneDeviceBinding
import com.braritro.solaxhomestorage.databinding.ItemSmartApplicationsBinding
import com.braritro.solaxhomestorage.net.HsMainRepository
import com.braritro.solaxhomestorage.net.res.ApplicationScene
import com.braritro.solaxhomestorage.net.res.ApplicationScenesResp
import com.braritro.solaxhomestorage.net.res.DeviceSiteCapResp
import com.braritro.solaxhomestorage.net.res.SceneDevice
import com.braritro.solaxhomestorage.presenter.smart.HsSmartPresenter
import com.braritro.solaxhomestorage.ui.dialog.HsSmartScheduleCloseTipsDialog
import com.braritro.solaxhomestorage.ui.fragment.interfaces.IHSSmartView
import com.braritro.solaxhomestorage.util.SceneUtils
import com.braritro.solaxhomestorage.view.HSNormalRefreshViewHolder

/**
 * Acts as the view for HsSmartPresenter, which receives this fragment in initDataBeforeView, so
 * presenter results arrive through the IHSSmartView overrides below.
 */
class HSSmartApplicationsFragment : BaseFragment<FragmentSmartApplicationsBinding>(R.layout.fragment_smart_applications),
    IHSSmartView {
    companion object {
        /**
         * Compared with ApplicationScene.enable when binding the switch, and written back when the
         * user toggles it; any value other than 1 shows as off.
         */
        const val SCENE_IS_ENABLE = 1
        const val SCENE_IS_NOT_ENABLE = 0
        const val TAG = "HSSmartApplicationsFragment"
    }

    /**
     * Total page count, taken only from responses that carry records; while it stays 0, load-more
     * is refused because mPageNo (at least 1) is never below it.
     */
    private var mPages = 0
    /**
     * Taken from response.current, defaulting to 1; a value of 1 clears mListData before new
     * records are appended.
     */
    private var mPageNo = 1
    /**
     * Passed to getApplicationList, which ignores both paging arguments and always asks for page 1
     * with 50 items.
     */
    private var mPageSize = 10
    lateinit var mPresenter: HsSmartPresenter
    /**
     * Backing list for rvApplications; the switch handler and enableSceneSwitchSuccess index it by
     * adapter position, so its order must match the adapter's models.
     */
    var mListData  = mutableListOf<ApplicationScene>()

    /**
     * Mirrors whether the site's smart-schedule mode is OPEN, as last reported by showSiteCap; it
     * stays false until the first capability response arrives.
     */
    var mSmartScheduleApplied = false

    /**
     * Created on first need and then reused, so repeated blocked toggles show the same dialog
     * instance.
     */
    private var mSmartScheduleCloseTipDialog: HsSmartScheduleCloseTipsDialog? = null

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentSmartApplicationsBinding {
        return FragmentSmartApplicationsBinding.inflate(inflater, container, false)
    }

    /**
     * The site is observed last, so any site value delivered triggers its fetches only after the
     * refresh holder, adapter and click listeners exist.
     */
    override fun initDataAfterView() {
        initView()
        initRecyclerView()
        initEvent()
        observeEvent()
    }

    private fun observeEvent() {
        // The observer is bound to viewLifecycleOwner, so updates stop with the view; null site
        // values are skipped.
        HsMainRepository.currentSiteEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                changeSite(it)
            }
        }
    }

    /**
     * Ignores its parameter and re-reads the site from the repository; getSiteCap is called even
     * with an empty id, while the list request returns early in that case.
     */
    private fun changeSite(it: SiteInfoWrapper) {
        val siteId = HsMainRepository.currentSiteEvent.value?.siteDetailResp?.siteId ?: HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId ?: ""
        getApplicationList(1, mPageSize)
        mPresenter.getSiteCap(siteId)
    }

    override fun initDataBeforeView() {
        // Must run before initDataAfterView, because the observer and click handlers call
        // mPresenter, and it is a lateinit property.
        mPresenter = HsSmartPresenter(this)
    }

    private fun getApplicationList(pageNo: Int, pageSize: Int) {
        val siteId = HsMainRepository.currentSiteEvent.value?.siteDetailResp?.siteId ?: HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId ?: ""
        // With no resolvable site, nothing is requested, so any loading or refresh started
        // elsewhere is not ended here.
        if (siteId.isEmpty()) return
        mPresenter.getApplicationScenes(siteId, 1, 50) // 直接用50覆盖
    }

    /**
     * show = true hides the section title and the list; show = false makes both visible again.
     */
    private fun updateEmptyView(show: Boolean) {
        if (show ) {
            viewBinding.tvSmartAction.visibility = View.GONE
            viewBinding.rvApplications.visibility = View.GONE
        } else {
            viewBinding.tvSmartAction.visibility = View.VISIBLE
            viewBinding.rvApplications.visibility = View.VISIBLE
        }
        // The empty view stays hidden while the TOU layout is visible.
        viewBinding.includeEmpty.container.visibility = if (show && viewBinding.clTou.visibility == View.GONE) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun initEvent() {
        // A tap opens the TOU page only for a V5 user; see gotoTouSetting.
        viewBinding.clTou.setOnClickListener {
            gotoTouSetting()
        }
        viewBinding.includeEmpty.llNewAutomation.setOnClickListener {
        // Demo accounts get a failure toast instead of the add-scene page.
        if (CLUserManager.isDemo) {
            showToastFailure(getString(com.braritro.commonui.R.string.string_toast_is_demo))
        }  else {
            gotoSceneAdd()
        }
        }
        viewBinding.includeSmartSchedule.clSmartScheduleCard.setOnClickListener {
            // Rapid repeat taps are dropped so the monitoring page is not opened twice.
            if (ClickUtils.isDoubleClick()) return@setOnClickListener
            val siteId = HsMainRepository.currentSiteEvent.value?.siteDetailResp?.siteId ?: HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId ?: ""
            val monitoringUrl = HSWebJumper.getIntelligentSceneModuleUrl(
                "/Xhub/intelligent-monitoring",
                HsXHubSmartSchedule(siteId)
            )
            startWebContainerActivity(requireContext(), monitoringUrl, isUseNotifyWeb = false)
        }
    }

    private fun initRecyclerView() {
        // Captured once at setup; the refresh delegate below checks this value, not the current
        // site, so a later site change does not update it.
        val siteId = HsMainRepository.currentSiteEvent.value?.siteDetailResp?.siteId ?: HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId ?: ""
        viewBinding.rvApplications.linear().divider {
                setDivider(12, true)
            }.setup {
            addType<ApplicationScene>(R.layout.item_smart_applications)
            onBind {
                val data = getModel<ApplicationScene>()
                val viewBinding = getBinding<ItemSmartApplicationsBinding>()
                // Binding sets the switch from the model on every rebind, which undoes any unsaved
                // visual toggle.
                viewBinding.sceneSwitch.isChecked = data.enable == SCENE_IS_ENABLE
                val conditionList = data.sceneList
                // Only the first scene drives the icons: its first trigger and first action choose
                // the images, and a "more" marker appears when either list has more than one
                // entry.
                if (!conditionList.isNullOrEmpty()) {
                    val startConditionList = conditionList[0].triggerList
                    val endConditionList = conditionList[0].actionList
                    if (!startConditionList.isNullOrEmpty()) {
                        val sceneCode = startConditionList[0]?.sceneCode
                        viewBinding.ivSceneStart.setImageResource(SceneUtils.getSceneIcon(sceneCode))
                        viewBinding.ivSceneStartMore.visibility = if (startConditionList.size > 1) View.VISIBLE else View.GONE
                    }

                    if (!endConditionList.isNullOrEmpty()) {
                        val actionCode = endConditionList[0]?.actionCode
                        viewBinding.ivSceneEnd.setImageResource(SceneUtils.getActionIcon(actionCode))
                        viewBinding.ivSceneEndMore.visibility = if (endConditionList.size > 1) View.VISIBLE else View.GONE
                    }
                }

                // A null name leaves the title text as it was.
                data.name?.let {
                    viewBinding.tvSceneTitle.text = it
                }
                // Each row builds its own nested device list from the scene's deviceList.
                initSubRecyclerView(viewBinding, data.deviceList)
            }

            onClick(R.id.cl_item_application_scene) {
                val model = getModel<ApplicationScene>()
                val code = model.sceneCode
                // Routes by sceneCode: "NEG" opens the negative-price page and "DEPT" the
                // dynamic-price page, both with the scene id; any other code opens the edit page
                // with id, name and code passed positionally.
                if (code == "NEG") {
                    gotoNegativePrice(model.id)
                } else if (code == "DEPT") {
                    gotoDynamicPrice(model.id)
                } else {
                    jumpToEditAutomationPage(model.id, model.name, code)
                }
            }

            // The switch's checked state has already flipped when this click runs, so isChecked is
            // the state the user asks for.
            onClick(R.id.scene_switch) {
                if (CLUserManager.isDemo) {
                    showToastFailure(getString(com.braritro.commonui.R.string.string_toast_is_demo))
                } else {
                    val itemData = getModel<ApplicationScene>()
                    val viewBinding = getBinding<ItemSmartApplicationsBinding>()
                    val siteId = HsMainRepository.currentSiteEvent.value?.siteDetailResp?.siteId ?: HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId ?: ""
                    val action = if (viewBinding.sceneSwitch.isChecked) SCENE_IS_ENABLE else SCENE_IS_NOT_ENABLE
                    // While the smart schedule is applied, turning a scene on is reverted and the
                    // tips dialog is shown instead; turning a scene off always proceeds.
                    if (mSmartScheduleApplied && action == SCENE_IS_ENABLE) {
                        viewBinding.sceneSwitch.isChecked = false
                        showSmartScheduleCloseTipDialog()
                        return@onClick
                    }
                    // The model is updated before the request, and enableSceneSwitchSuccess writes
                    // the same value again on success.
                    mListData[position].enable = action
                    // A null recommendId is sent as an empty string; position is passed so the
                    // callback can find the same item.
                    mPresenter.enableSceneSwitch(itemData.id, action, siteId, itemData.recommendId ?: "", position)
                }
            }
        }

        viewBinding.refreshLayout.setDelegate(object :
            BGARefreshLayout.BGARefreshLayoutDelegate {
            // Returns whether a load-more may start. With an empty site, the spinner is ended but
            // the page check still runs. Example: mPageNo 1 and mPages 3 allow it, yet the request
            // still asks for page 1, so the reply (current 1) clears and refills the list.
            override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
                if (siteId.isEmpty()) {
                    onRefreshOrLoadMoreEnd()
                }
                val canLoad = mPageNo < mPages
                if (canLoad) {
                    refreshLayout?.childTargetRecyclerViewIsInBottom(false)
                    getApplicationList(mPageNo + 1, mPageSize)
                }
                return canLoad
            }

            // The reload is requested first; the indicator is ended here only when the captured
            // site id is empty, and otherwise getApplicationScenes ends it.
            override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
                getApplicationList(1, mPageSize)
                if (siteId.isEmpty()) {
                    onRefreshOrLoadMoreEnd()
                }
            }
        })
    }

    internal fun initSubRecyclerView(
        binding: ItemSmartApplicationsBinding, data: List<SceneDevice>?
    ) {
        // Shows at most three devices; for example, five devices become the first three via
        // subList, and a null list stays null.
        val result =
            (if ((data?.size ?: 0) > 3) data?.subList(0, 3) else data)
        binding.rvDevice.linear().divider {

            }.setup {addType<SceneDevice>(R.layout.item_scene_device)
            onBind {
                val data = getModel<SceneDevice>()
                val viewBinding = getBinding<ItemSceneDeviceBinding>()
                viewBinding.container.isEnabled = false
                viewBinding.tvDeviceName.text = data.devName
                viewBinding.tvDeviceSn.text = data.deviceSn
                viewBinding.tvDeviceStatus.text = data.workStatus
                GlideUtils.loadImage(requireContext(),data.picUrl, com.braritro.commonui.R.drawable.hs_ic_device_placeholder, viewBinding.ivDevice, com.braritro.commonui.R.drawable.hs_ic_device_placeholder)
                // A device with unbindFlag 1 gets the highlight colours, and its status text is
                // replaced with the deleted label.
                if (data.unbindFlag == 1) {
                    viewBinding.tvDeviceName.setTextColor(resources.getColor(com.braritro.commonui.R.color.color_power_theme_f7))
                    viewBinding.tvDeviceSn.setTextColor(resources.getColor(com.braritro.commonui.R.color.color_power_theme_f7))
                    viewBinding.tvDeviceStatus.text = resources.getString(R.string.string_smart_deleted)
                    viewBinding.tvDeviceStatus.setTextColor(resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_t9))
                }
            }
        }.models = result
        // Forward taps on the device list to the item container
        binding.rvDevice.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_UP) {
                binding.container.performClick()
            }
            // Returning false leaves the touch unconsumed, so the device list still handles it
            // after the release has been forwarded as a click.
            false
        }
    }

    /**
     * Does nothing unless HSLocalUserManager has a V5 user.
     */
    fun gotoTouSetting() {
        val siteId = HsMainRepository.currentSiteEvent.value?.siteDetailResp?.siteId ?: HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId ?: ""
        if (HSLocalUserManager.getV5User() != null) {
            val routerUrl = HSWebJumper.getH5DynamicPkgVue3ModuleUrl(
                "/hc/tou",
                JsTouBean(siteId)
            )
            startWebContainerActivity(
                requireActivity(), routerUrl, isUseNotifyWeb = false
            )
        }
    }

    /**
     * Opens the same route as jumpToEditAutomationPage; the bean here carries 1 and no scene
     * fields, while the edit bean carries 2 plus scene id, recommendId and code.
     */
    fun gotoSceneAdd() {
        val siteId = HsMainRepository.currentSiteEvent.value?.siteDetailResp?.siteId ?: HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId ?: ""
        val bean = HsJsAddAutomationBean(siteId, 1)
        val sceneAddUrl = HSWebJumper.getIntelligentSceneModuleUrl(
            "/intelligent-scene/add",
            bean
        )
        startWebContainerActivity(requireContext(), sceneAddUrl, isUseNotifyWeb = false)
    }

    /**
     * All scene fields may be omitted; a null sceneCode is sent as an empty string.
     */
    internal fun jumpToEditAutomationPage(
        sceneId: String? = null,
        recommendId: String? = null,
        sceneCode: String? = ""
    ) {
        val siteId = HsMainRepository.currentSiteEvent.value?.siteDetailResp?.siteId ?: HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId ?: ""
        val bean = HSJsEditAutomationBean(
            siteId,
            2,
            sceneId,
            recommendId,
            sceneCode ?: ""
        )
        val url = HSWebJumper.getIntelligentSceneModuleUrl(
            "/intelligent-scene/add", bean
        )
        startWebContainerActivity(requireContext(), url, isUseNotifyWeb = false)
    }

    /**
     * Only one dialog instance is ever created; each call shows it again through
     * childFragmentManager.
     */
    internal fun showSmartScheduleCloseTipDialog() {
        if (mSmartScheduleCloseTipDialog == null) {
            mSmartScheduleCloseTipDialog = HsSmartScheduleCloseTipsDialog()
        }
        mSmartScheduleCloseTipDialog?.show(childFragmentManager)
    }

    /**
     * isSuccess is not checked. The position is bounds-checked because the list may have been
     * cleared by a refresh since the request, and the success toast is always shown.
     */
    override fun enableSceneSwitchSuccess(isSuccess: Boolean, modelPosition: Int, action: Int) {
        if (mListData.size > modelPosition) {
            mListData[modelPosition].enable = action
        }
        ToastUtils.showSucceedMsg(requireActivity(), resources.getString(R.string.string_me_modify_success))
    }

    /**
     * Ends loading and re-enables the list. Example: current 1, pages 1 and four records clear the
     * list, add four, push models and hide the empty view. Empty records leave the adapter models
     * untouched. A null response skips the update and endRefreshing, and if mPageNo is still 1 it
     * shows the empty view.
     */
    override fun getApplicationScenes(response: ApplicationScenesResp?) {
        dismissLoading()
        viewBinding.rvApplications.isEnabled = true
        response?.let {
            mPageNo = response.current ?: 1
            if (mPageNo == 1) {
                mListData.clear()
            }
            if (it.records.isNullOrEmpty().not()) {
                mPages = response.pages ?: 1
                mListData.addAll(response.records.orEmpty())
                viewBinding.rvApplications.setModels(mListData)
            }
            viewBinding.refreshLayout.endRefreshing()
        }
        if (mPageNo == 1) {
            val dataSize = response?.records?.size ?: 0
            updateEmptyView(dataSize <= 0)
        }
    }

    /**
     * Each time the fragment is resumed while visible, it shows loading and starts the refresh
     * indicator, then requests the site capability only when a site id exists.
     */
    override fun onResume() {
        super.onResume()
        if (isVisible) {
            showLoading()
            viewBinding.refreshLayout.beginRefreshing()
            val siteId =
                HsMainRepository.currentSiteEvent.value?.siteDetailResp?.siteId ?: HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId
                ?: ""
            if (siteId.isEmpty()) return
            mPresenter.getSiteCap(siteId)
        }
    }

    /**
     * Detaches the presenter here, after the view has been torn down.
     */
    override fun onDetach() {
        super.onDetach()
        mPresenter.detachView()
    }

    private fun initView() {
        viewBinding.refreshLayout.setRefreshViewHolder(
            HSNormalRefreshViewHolder(
                requireContext(), false
            )
        )
    }

    /**
     * clTou visibility is also read by updateEmptyView, so the empty view depends on which of the
     * two responses arrived first.
     */
    override fun showSiteCap(siteCapResp: DeviceSiteCapResp) {
        viewBinding.clTou.visibility = if (siteCapResp.touUsed == DeviceTouUsed.DeviceTouUsed) View.VISIBLE else View.GONE
        viewBinding.includeSmartSchedule.clSmartScheduleCard.visibility = if (siteCapResp.smartScheduleModeStatus == SmartScheduleStatus.OPEN) View.VISIBLE else View.GONE
        // This gate is checked by the switch handler before a scene may be enabled.
        mSmartScheduleApplied = siteCapResp.smartScheduleModeStatus == SmartScheduleStatus.OPEN
        // A missing runTime shows the placeholder and hides the unit label.
        siteCapResp.runTime?.let {
            viewBinding.includeSmartSchedule.tvIntelligentDay.text = siteCapResp.runTime
            viewBinding.includeSmartSchedule.tvIntelligentDayUnit.visibility = View.VISIBLE
        } ?: run {
            viewBinding.includeSmartSchedule.tvIntelligentDay.text = getString(R.string.string_placeholder_default_value)
            viewBinding.includeSmartSchedule.tvIntelligentDayUnit.visibility = View.GONE
        }
        siteCapResp.totalProfit?.let {
            // Profit is formatted as money, and a missing currency symbol shows as empty text.
            viewBinding.includeSmartSchedule.tvIncreaseEarning.text = DataConvertManagerV2.getMoneyValueNoTransfer(siteCapResp.totalProfit.toDouble())
            viewBinding.includeSmartSchedule.tvIncreaseEarningUnit.text = siteCapResp.currencySymbol ?: ""
            viewBinding.includeSmartSchedule.tvIncreaseEarningUnit.visibility = View.VISIBLE
        } ?: run {
            viewBinding.includeSmartSchedule.tvIncreaseEarning.text = getString(R.string.string_placeholder_default_value)
            viewBinding.includeSmartSchedule.tvIncreaseEarningUnit.visibility = View.GONE
        }
        siteCapResp.strategy.let {
            // Strategy codes 0 to 7 map to their localized strategy labels; any other value,
            // including null, shows the placeholder.
            viewBinding.includeSmartSchedule.tvApplicationSchedulePolicyStatus.text = when (siteCapResp.strategy) {
                0 -> getString(R.string.string_smart_schedule_strategy_standby)
                1 -> getString(R.string.string_smart_schedule_strategy_storage_priority)
                2 -> getString(R.string.string_smart_schedule_strategy_self_consumption)
                3 -> getString(R.string.string_smart_schedule_strategy_grid_priority)
                4 -> getString(R.string.string_smart_schedule_strategy_force_charge)
                5 -> getString(R.string.string_smart_schedule_strategy_force_discharge)
                6 -> getString(R.string.string_smart_schedule_strategy_max_buy)
                7 -> getString(R.string.string_smart_schedule_strategy_max_sell)
                else -> getString(R.string.string_placeholder_default_value)
            }
        }
    }

    /**
     * Ends whichever indicator is active: load-more if it is loading more, otherwise refresh.
     */
    override fun onRefreshOrLoadMoreEnd() {
        val viewBinding = viewBinding
        if (viewBinding.refreshLayout.isLoadingMore) {
            viewBinding.refreshLayout.endLoadingMore()
        } else {
            viewBinding.refreshLayout.endRefreshing()
        }
    }

    fun gotoDynamicPrice(sceneId: String?) {
        // A scene without an id opens nothing.
        if (sceneId == null) return
        val siteId = HsMainRepository.currentSiteEvent.value?.siteDetailResp?.siteId ?: HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId ?: ""
        val bean = HsJsSceneTempleBean(siteId, sceneId, 1)
        val sceneAddUrl = HSWebJumper.getIntelligentSceneModuleUrl(
            "/intelligent-scene/delec-price",
            bean
        )
        startWebContainerActivity(requireContext(), sceneAddUrl, isUseNotifyWeb = false)
    }

    fun gotoNegativePrice(recommondId: String?){
        // Despite the parameter name, the row click passes the scene's id here; a null value opens
        // nothing.
        if (recommondId == null) return
        val siteId = HsMainRepository.currentSiteEvent.value?.siteDetailResp?.siteId ?: HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId ?: ""
        val bean = HsJsSceneTempleBean(siteId, recommondId, 1)
        val sceneAddUrl = HSWebJumper.getIntelligentSceneModuleUrl(
            "/intelligent-scene/nelec-price",
            bean
        )
        startWebContainerActivity(requireContext(), sceneAddUrl, isUseNotifyWeb = false)
    }
}
