/*
 * Shows the smart-scene screen for the current site: a two-column grid of recommended scene
 * templates ending in an "add automation" tile, plus a TOU card, a smart-schedule card and a
 * scene-exploration card. Each request resolves the site id from
 * HsMainRepository.currentSiteEvent, preferring the detail id over the info id, and
 * HsSmartPresenter answers through the IHSSmartView callbacks getTemplateScenes, showSiteCap,
 * showSceneExplore and onRefreshOrLoadMoreEnd. showSiteCap sets two flags that the click handlers
 * read to keep TOU and smart schedule from being opened together. Taps open web container pages
 * built by HSWebJumper. The presenter must exist before initDataAfterView wires the listeners and
 * the site observer.
 */
package com.braritro.solaxhomestorage.ui.fragment.smart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braritro.solaxhomestorage.enu.DeviceTouUsed
import com.braritro.solaxhomestorage.enu.SmartScheduleStatus
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.braritro.baselib.utils.LogUtils
import com.braritro.common.base.ui.BaseFragment
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.common.util.ClickUtils
import com.braritro.commonui.refreshlayout.BGARefreshLayout
import com.braritro.commonui.view.ToastUtils
import com.braritro.jscommonlib.bean.JsTouBean
import com.braritro.remoteweb.household.HSWebJumper
import com.braritro.remoteweb.household.startWebContainerActivity
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.bean.SiteInfoWrapper
import com.braritro.solaxhomestorage.bean.jsParams.HsJsAddAutomationBean
import com.braritro.solaxhomestorage.bean.jsParams.HsJsSceneTempleBean
import com.braritro.solaxhomestorage.bean.jsParams.HsXHubSmartSchedule
import com.braritro.solaxhomestorage.databinding.FragmentSmartExplorationBinding
import com.braritro.solaxhomestorage.databinding.ItemSmartSceneAddBinding
import com.braritro.solaxhomestorage.databinding.ItemSmartSceneBinding
import com.braritro.solaxhomestorage.net.HsMainRepository
import com.braritro.solaxhomestorage.net.res.DeviceSiteCapResp
import com.braritro.solaxhomestorage.net.res.RecommendScenesResp
import com.braritro.solaxhomestorage.presenter.smart.HsSmartPresenter
import com.braritro.solaxhomestorage.ui.fragment.interfaces.IHSSmartView
import com.braritro.solaxhomestorage.util.SceneUtils
import com.braritro.solaxhomestorage.view.HSNormalRefreshViewHolder

class HSSmartExplorationFragment : BaseFragment<FragmentSmartExplorationBinding>(R.layout.fragment_smart_exploration),
    IHSSmartView {

    /**
     * Created in initDataBeforeView and detached in onDetach; because it is lateinit, any use
     * before initDataBeforeView throws.
     */
    private lateinit var mPresenter: HsSmartPresenter

    // 标记智能调度是否已经应用
    private var mSmartScheduleApplied: Boolean = false

    // 标记TOU 是否已经应用
    private var mTouHasApplied: Boolean = false

    /**
     * The parameter is not read; the site id comes from the repository's current value, and an
     * empty id sends no request. Scenes are requested as page 1 with 50 items.
     */
    private fun changeSite(siteInfoWrapper: SiteInfoWrapper) {
        val siteId: String = HsMainRepository.currentSiteEvent.value?.siteDetailResp?.siteId?: HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId?:""
        if (siteId.isNotEmpty()){
            mPresenter.getRecommendScenes(siteId,1,50)
            mPresenter.getSiteCap(siteId)
        }

    }

    /**
     * Used by pull-to-refresh and onResume; it reloads only the scene list, not the site
     * capabilities.
     */
    private fun getRecommendScenes() {
        val siteId: String = HsMainRepository.currentSiteEvent.value?.siteDetailResp?.siteId?: HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId?:""
        if (siteId.isNotEmpty()){
            mPresenter.getRecommendScenes(siteId,1,50)
        }
    }

    /**
     * The TOU and smart-schedule cards block each other with the same tip toast. Both flags stay
     * false until the first showSiteCap, so taps before that response always go through.
     */
    private fun initEvent() {
        viewBinding.touLayout.setOnClickListener {
            // 智能调度已应用时提示，否则引导到TOU界面
            if (mSmartScheduleApplied) {
                ToastUtils.showMsgNoIcon(requireActivity(), resources.getString(R.string.string_smart_schedule_exploration_tou_tips))
                return@setOnClickListener
            }
            gotoTouSetting()
        }
        viewBinding.sceneExploreCancel.setOnClickListener {
            mPresenter.cancelSceneExplore()
        }
        viewBinding.smartScheduleLayout.setOnClickListener {
            if(mTouHasApplied){
                ToastUtils.showMsgNoIcon(requireActivity(), resources.getString(R.string.string_smart_schedule_exploration_tou_tips))
                return@setOnClickListener
            }
            // The double-click guard sits after the TOU check, so the tip toast is not throttled.
            if (ClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            val siteId = HsMainRepository.currentSiteEvent.value?.siteDetailResp?.siteId?: HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId
            // A missing site id is passed on as an empty string instead of stopping the
            // navigation.
            val hsXHubSmartSchedule = HsXHubSmartSchedule(siteId ?: "")
            LogUtils.d("HSSmartExplorationFragment", StringBuilder().append("smartScheduleStatus = ").append(mSmartScheduleApplied).toString())
            // Once smart schedule is applied the card opens the monitoring page; otherwise it
            // opens the setup page.
            val mIntelligentSceneModuleUrl = if (mSmartScheduleApplied) {
                HSWebJumper.getIntelligentSceneModuleUrl("/Xhub/intelligent-monitoring", hsXHubSmartSchedule)
            } else {
                HSWebJumper.getIntelligentSceneModuleUrl("/Xhub/smart-schedule", hsXHubSmartSchedule)
            }
            startWebContainerActivity(requireContext(), mIntelligentSceneModuleUrl, false)
        }
    }

    /**
     * siteId is read once here, so the refresh check below uses the value from setup time and not
     * the current site.
     */
    private fun initRecyclerView() {
        val siteId: String = HsMainRepository.currentSiteEvent.value?.siteDetailResp?.siteId?: HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId?:""
        // Two columns with a 12-unit grid divider.
        viewBinding.templateList.grid(2).divider {
            orientation = DividerOrientation.GRID
            setDivider(12, true)
        }.setup {
            // The layout is chosen by the model's type: 0 gives a template card and any other
            // value gives the add tile.
            addType<RecommendScenesResp>{
                if (type==0){
                    R.layout.item_smart_scene
                }else {
                    R.layout.item_smart_scene_add
                }
            }
            onBind {
                val recommendScenesResp = getModel<RecommendScenesResp>()
                if (recommendScenesResp.type==0){
                    val bind = getBinding<ItemSmartSceneBinding>()
                    bind.ivSceneStart.setImageResource(SceneUtils.getSceneTempleIconFirst(recommendScenesResp.sceneCode))
                    bind.ivSceneEnd.setImageResource(SceneUtils.getSceneTempleIconSecond(recommendScenesResp.sceneCode))
                    bind.tvSceneTitle.text = recommendScenesResp.name
                    bind.tvSceneDes.text = recommendScenesResp.description
                    // Any enable value other than SCENE_ENABLE (0) shows the "applied" style. For
                    // example, enable = 1 shows the applied label, and enable = 0 shows "can
                    // enable".
                    if (recommendScenesResp.enable != SCENE_ENABLE) {
                        bind.tvEnabled.text = resources.getString(R.string.string_smart_applied)
                        bind.tvEnabled.background = resources.getDrawable(R.drawable.shape_cloud_solid_b1_c26)
                        bind.tvEnabled.setTextColor(resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_t2))
                    }else{
                        bind.tvEnabled.text = resources.getString(R.string.string_smart_can_enable)
                        bind.tvEnabled.background = resources.getDrawable(com.braritro.commonui.R.drawable.shape_solid_c1_10_corner_26)
                        bind.tvEnabled.setTextColor(resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_p4))
                    }
                }else {
                    val bind = getBinding<ItemSmartSceneAddBinding>()
                    bind.tvSceneTitle.text = resources.getString(R.string.string_smart_automation)
                }
            }

            // The add tile goes through gotoSceneAdd, which refuses demo accounts.
            onClick(R.id.cl_scene_template_add){
                gotoSceneAdd()
            }

            // The sceneCode picks the web page. Codes not listed here, such as an empty code, do
            // nothing on tap.
            onClick(R.id.cl_item_scene){
                val model = getModel<RecommendScenesResp>()
                when(model.sceneCode){
                    "NEG"-> gotoNegativePrice(model.id)
                    "DEPT"-> gotoDynamicPrice(model.id)
                    "SAPOP"-> gotoStopPower(model.id)
                    "HA_US","HA_JP"-> gotoDisasterWarning(model.id)
                }
            }

        }
        // Load-more is turned off by returning false, so only pull-to-refresh reaches the
        // presenter.
        viewBinding.refreshLayout.setDelegate(object : BGARefreshLayout.BGARefreshLayoutDelegate {
            override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
                getRecommendScenes()
                // If the site id was empty at setup, no presenter callback will end the spinner,
                // so it is ended here right away.
                if (siteId.isEmpty()){
                    onRefreshOrLoadMoreEnd()
                }
            }

            override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
                return false
            }

        })
    }

    private fun initView() {
        // The holder is installed before the list and listeners are set up, so the refresh layout
        // has its header view.
        val hsNormalRefreshViewHolder = HSNormalRefreshViewHolder(requireContext(), false)
        viewBinding.refreshLayout.setRefreshViewHolder(hsNormalRefreshViewHolder)
    }

    /**
     * This rebuilds the whole list on each response. A null response counts as empty, and the add
     * tile is always appended, so 3 scenes give 4 grid items and a null response gives 1.
     */
    override fun getTemplateScenes(
        resp: MutableList<RecommendScenesResp>?
    ) {
        // Ends the refresh spinner, since a scene response finishes a pull-to-refresh.
        viewBinding.refreshLayout.endRefreshing()
        if(viewBinding.templateList.adapter?.itemCount ==0){
        } else{
            viewBinding.templateList.setModels(null)
        }
        val listOf = mutableListOf<RecommendScenesResp>()
        listOf.addAll(resp?: mutableListOf<RecommendScenesResp>())
        // 末尾追加“添加场景”项
        listOf.add(RecommendScenesResp(type = 1))
        viewBinding.templateList.setModels(listOf)
    }

    /**
     * A null scene id does nothing. The page gets the current site id, or an empty string,
     * together with the scene id.
     */
    fun gotoDisasterWarning(id: String?) {
        if (id != null) {
            val siteId = HsMainRepository.currentSiteEvent.value?.siteDetailResp?.siteId?: HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId?:""
            startWebContainerActivity(requireContext(), HSWebJumper.getIntelligentSceneModuleUrl("/intelligent-scene/disaster-warning",
                HsJsSceneTempleBean(siteId,id)
            ), false)
        }
    }

    /**
     * Same flow as gotoDisasterWarning, but opens the dynamic price scene page.
     */
    fun gotoDynamicPrice(id: String?) {
        if (id != null) {
            val siteId = HsMainRepository.currentSiteEvent.value?.siteDetailResp?.siteId?: HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId?:""
            startWebContainerActivity(requireContext(), HSWebJumper.getIntelligentSceneModuleUrl("/intelligent-scene/delec-price",
                HsJsSceneTempleBean(siteId,id)
            ), false)
        }
    }

    /**
     * Same flow as gotoDisasterWarning, but opens the negative price scene page.
     */
    fun gotoNegativePrice(id: String?) {
        if (id != null) {
            val siteId = HsMainRepository.currentSiteEvent.value?.siteDetailResp?.siteId?: HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId?:""
            startWebContainerActivity(requireContext(), HSWebJumper.getIntelligentSceneModuleUrl("/intelligent-scene/nelec-price",
                HsJsSceneTempleBean(siteId,id)
            ), false)
        }
    }

    /**
     * Demo accounts get a failure toast and never reach the web page.
     */
    fun gotoSceneAdd(){
        if (CLUserManager.isDemo) {
            showToastFailure(getString(com.braritro.commonui.R.string.string_toast_is_demo))
            return
        }
        val plantId = HsMainRepository.currentSiteEvent.value?.siteDetailResp?.siteId?: HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId?:""
        startWebContainerActivity(requireContext(),
            HSWebJumper.getIntelligentSceneModuleUrl("/intelligent-scene/add",HsJsAddAutomationBean(plantId,1)), false)
    }

    /**
     * Same flow as gotoDisasterWarning, but opens the stop-power scene page.
     */
    fun gotoStopPower(id: String?){
        if (id != null) {
            val siteId = HsMainRepository.currentSiteEvent.value?.siteDetailResp?.siteId?: HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId?:""
            startWebContainerActivity(requireContext(), HSWebJumper.getIntelligentSceneModuleUrl("/intelligent-scene/stop-power",
                HsJsSceneTempleBean(siteId, id)
            ), false)
        }
    }

    /**
     * With no V5 user, the tap does nothing and shows no message.
     */
    fun gotoTouSetting(){
        val siteId = HsMainRepository.currentSiteEvent.value?.siteDetailResp?.siteId?: HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId?:""
        if (HSLocalUserManager.getV5User()!=null){
            startWebContainerActivity(requireActivity(),
                HSWebJumper.getH5DynamicPkgVue3ModuleUrl("/hc/tou",JsTouBean(siteId)), false)
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSmartExplorationBinding {
        return FragmentSmartExplorationBinding.inflate(inflater, container, false)
    }

    /**
     * Left empty: data loads in onResume and through the site observer instead.
     */
    override fun requestDataAfterInitDataAfterView() {
    }

    override fun initDataBeforeView() {
        mPresenter = HsSmartPresenter(this)
    }

    /**
     * The observer is registered last, after the adapter and listeners exist, because changeSite
     * starts requests whose callbacks write into the list and the cards.
     */
    override fun initDataAfterView() {
        initView()
        initRecyclerView()
        initEvent()
        observeEvent()
    }

    /**
     * Detaching in onDetach keeps late presenter callbacks from reaching a fragment that is gone.
     */
    override fun onDetach() {
        super.onDetach()
        mPresenter.detachView()
    }

    /**
     * Ends whichever animation is running, loading more or refreshing.
     */
    override fun onRefreshOrLoadMoreEnd() {
        viewBinding.refreshLayout.also {
            if (it.isLoadingMore) {
                it.endLoadingMore()
            } else {
                it.endRefreshing()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs only while the fragment is visible and has a site. Each resume reloads the
        // exploration support flag, the capabilities and the scenes.
        if (isVisible) {
            val siteId = HsMainRepository.currentSiteEvent.value?.siteDetailResp?.siteId?: HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId?:""
            if (siteId.isEmpty()){
                return
            }
            mPresenter.isSupportSceneExplore()
            mPresenter.getSiteCap(siteId)
            getRecommendScenes()
        }
    }

    /**
     * GONE removes the exploration card from the layout, not just from sight.
     */
    override fun showSceneExplore(isShow: Boolean) {
        viewBinding.cardExploration.visibility = if (isShow) View.VISIBLE else View.GONE
    }



    override fun showSiteCap(siteCapResp: DeviceSiteCapResp) {
        // TOU counts as applied only when the capability is present and in use. For example,
        // touCap = 1 with touUsed = DeviceTouUsed gives true, while touCap = 0 gives false and
        // hides the TOU card.
        mTouHasApplied = siteCapResp.touCap ==1 && siteCapResp.touUsed == DeviceTouUsed.DeviceTouUsed
        viewBinding.touLayout.visibility = if (siteCapResp.touCap == 1) View.VISIBLE else View.GONE
        // The label depends only on touUsed and is set even when the card is hidden.
        viewBinding.configurableText.text =
            resources.getString(if (siteCapResp.touUsed == DeviceTouUsed.DeviceTouUsed)R.string.string_smart_applied else R.string.string_smart_can_enable)

        // smartScheduleModeFlag = 1 shows the label and takes the applied state from the status.
        // Any other flag hides it and clears the applied state, so the TOU card is no longer
        // blocked.
        if (siteCapResp.smartScheduleModeFlag == 1) {
            viewBinding.smartScheduleConfigurable.visibility = View.VISIBLE
            // 根据调度状态更新 mSmartScheduleApplied 值
            mSmartScheduleApplied = siteCapResp.smartScheduleModeStatus == SmartScheduleStatus.OPEN
        } else {
            viewBinding.smartScheduleConfigurable.visibility = View.GONE
            // 如果智能调度不存在或未开启，标记为未应用
            mSmartScheduleApplied = false
        }
        // The text follows the status even when the label is hidden.
        viewBinding.smartScheduleConfigurable.text =
            resources.getString(if (siteCapResp.smartScheduleModeStatus == SmartScheduleStatus.OPEN)R.string.string_smart_applied else R.string.string_smart_can_enable)
    }

    private fun observeEvent() {
        // Bound to viewLifecycleOwner so emissions stop with the view. Null site values are
        // skipped.
        HsMainRepository.currentSiteEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                changeSite(it)
            }
        }
    }

    /**
     * TEMPLATE_NORMAL and TEMPLATE_ADD name the type values 0 and 1 that the list uses as
     * literals. SCENE_ENABLE is the enable value shown as "can enable".
     */
    companion object {
        const val TEMPLATE_ADD = 1
        const val TEMPLATE_NORMAL = 0
        const val SCENE_ENABLE = 0
    }
}
