/*
 * Shows one station's devices, grouped into type tabs, in a pull-to-refresh list.
 * initDataBeforeView reads the station id and name and creates the presenter. Each refresh asks
 * the presenter for the tab list. showTabList rebuilds the tabs, and selecting a tab calls
 * changeList, which requests that type's devices; the results arrive in showDeviceList.
 * mSelectDeviceType is shared by the tab, list, detail and maintenance paths. hasInit is set once
 * the first load ends, which lets onResume reload on later visits.
 */
package com.braritro.plant.ui.fragment.plantdetail

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.bean.PairDeviceInfo
import com.teltator.ui.protocol.enums.CommunicationCap
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.utils.HelpUtil
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.ui.BaseLazyFragment
import com.braritro.common.constants.IntentConstant
import com.braritro.common.constants.RequestConstant
import com.braritro.common.data.net.res.DeviceTabItem
import com.braritro.common.enu.CLDeviceType
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.util.ClickUtils
import com.braritro.common.util.enu.CLDeviceTyeUtils
import com.braritro.commonui.refreshlayout.BGANormalRefreshViewHolder
import com.braritro.commonui.refreshlayout.BGARefreshLayout
import com.braritro.language.MultiLanguageHelper
import com.braritro.plant.R
import com.braritro.plant.adapter.PlantDetailsDeviceRvAdapter
import com.braritro.plant.databinding.FragmentDetailDeviceBinding
import com.braritro.plant.net.res.DeviceBean
import com.braritro.plant.net.res.StationDeviceListBean
import com.braritro.plant.presenter.PlantDetailDevicePresenter
import com.braritro.plant.ui.activity.CLPlantDetailActivity
import com.braritro.plant.ui.activity.util.CLDeviceJumpUtil
import com.braritro.plant.ui.interfaces.IPlantDetailDeviceList

/**
 * 电站设备信息的fragment
 */
class CLDetailDeviceFragment: BaseLazyFragment<FragmentDetailDeviceBinding>(R.layout.fragment_detail_device), IPlantDetailDeviceList,
    View.OnClickListener{

    /**
     * Set from the arguments in initDataBeforeView, with an empty string when the argument is
     * missing; it must be assigned before any refresh fires.
     */
    private lateinit var stationId: String
    private lateinit var stationName: String
    private var  plantDetailDevicePresenter: PlantDetailDevicePresenter? = null
    private var plantDetailsDeviceRvAdapter: PlantDetailsDeviceRvAdapter? = null
    /**
     * Starts false and becomes true only in onRefreshOrLoadMoreEnd, so onResume does not start a
     * second load on top of the first one from requestDataAfterInitDataAfterView.
     */
    private var hasInit = false // 是否已经获取过数据
    // 当前Rv显示的类型
    private var mSelectDeviceType: Int? = null

    companion object{
        /**
         * 创建Fragment实例
         */
        fun newInstance(stationId: String, stationName: String): CLDetailDeviceFragment {
            // Station id and name travel in the fragment arguments rather than constructor
            // parameters, so the platform can restore them when it recreates the fragment.
            val args = Bundle()
            args.putString(IntentConstant.STATION_ID_TAG, stationId)
            args.putString(IntentConstant.STATION_NAME_TAG, stationName)
            val fragment = CLDetailDeviceFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDetailDeviceBinding {
        return FragmentDetailDeviceBinding.inflate(inflater,container,false)
    }

    override fun initDataBeforeView() {
        stationId = arguments?.getString(IntentConstant.STATION_ID_TAG)?:""
        stationName = arguments?.getString(IntentConstant.STATION_NAME_TAG)?:""
        // The presenter gets this fragment as its IPlantDetailDeviceList view.
        plantDetailDevicePresenter = PlantDetailDevicePresenter(this)

    }

    /**
     * Order matters: initView creates the adapter that initEvent attaches listeners to. If the two
     * were swapped, the ?. calls would skip silently and item clicks would do nothing.
     */
    override fun initViewBeforeCreateView() {
        super.initViewBeforeCreateView()
        initBgaRefreshLayout()
        initTitle()
        initView()
        initEvent()
    }

    /**
     * 初始化事件
     */
    private fun initEvent() {
        // 点击每个item打开设备详情页
        plantDetailsDeviceRvAdapter?.setOnItemClickListener(object : BaseRVAdapter.OnItemClickListener{
            override fun onItemClick(position: Int) {
                gotoDeviceDetailActivity(position)
            }

        })
        // 点击Maintenance打开对应页面：本地配网有关，打开本地配网路由，其余的是打开设备运维activity
        plantDetailsDeviceRvAdapter?.setOnMainenanceClickListener(object : PlantDetailsDeviceRvAdapter.OnMainenanceClickListener{
            override fun onClick(device: DeviceBean) {
                gotoDeviceMaintenanceActivity(device)
            }

        })
    }

    /**
     * 运维入口跳转，有关配网的打开配网路由，其余的跳转设备运维页面
     * @param item
     */
    private fun gotoDeviceMaintenanceActivity(item: DeviceBean) {
        // The selected device type and the item's everConnect flag decide the route: the
        // network-config page, or else the maintenance activity.
        if (CLDeviceTyeUtils.isCLItemHasConfigNet(mSelectDeviceType,item.everConnect)){
            // 跳转到配网相关页面
            if (mSelectDeviceType == null || mSelectDeviceType != CLDeviceType.DEVICE_DONGLE){
                // With no type selected, or any type other than dongle, a fixed EMS
                // four-generation WiFi model is used for pairing.
                val model = DeviceModel(
                    DeviceType.EMS_FOUR_GENERATION,
                    CommunicationCap.WIFI, PairConfigCap.FOUR_GENERATION)
                SLPowerUiProtocolManager.INSTANCE.jumpToConfigPage(
                    requireActivity(),
                    PairDeviceInfo(item.registerNo,model), true,
                    MultiLanguageHelper.getLongLanguage()
                )
            }else{
                // For dongles the model comes from the item's own protocolType, bluetoothCap and
                // networkMode, using 0, false and "" when they are null. The last flag is true
                // only when the ODM switch is on and odmIsDigitalEnergy is set.
                val model =
                    HelpUtil.getDeviceModel(
                        1,
                        item.protocolType ?: 0,
                        item.bluetoothCap ?: false,
                        item.networkMode ?: "", DeviceType.UNKNOWN, null, null,
                        AppConfigSwitchManager.getOdmConfigEnable() && AppConfigs.odmIsDigitalEnergy)
                SLPowerUiProtocolManager.INSTANCE.jumpToConfigPage(
                    requireActivity(),
                    PairDeviceInfo(item.registerNo,model), true,
                    MultiLanguageHelper.getLongLanguage()
                )
            }
        }else{
            // 跳转到设备运维页面
            CLDeviceJumpUtil.gotoCLDeviceMaintenanceActivity(requireContext(),item)
        }
    }

    private fun gotoDeviceDetailActivity(position: Int) {
        // Reads the device at the clicked position straight from the adapter's list. It is null
        // when the adapter or its list is null, and is passed on with the current tab type.
        val device = plantDetailsDeviceRvAdapter?.listData?.get(position)
        CLDeviceJumpUtil.gotoCLDeviceActivity(requireContext(),device,mSelectDeviceType)
    }



    @SuppressLint("ResourceType")
    private fun initBgaRefreshLayout() {
        val bgaRefreshLayout = viewBinding.refreshLayout
        //设置下拉刷新的监听
        bgaRefreshLayout.setDelegate(object : BGARefreshLayout.BGARefreshLayoutDelegate{
            override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
                // A pull re-fetches the tabs, not the list. The device list is fetched only
                // afterwards, when showTabList re-selects a tab.
                plantDetailDevicePresenter?.getDeviceTab(stationId)
            }

            override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
                // No load-more is handled, so the list is loaded only as one whole page per type.
                return false
            }

        })
        //bga刷新控件的下拉样式
        val refreshViewHolder = BGANormalRefreshViewHolder(context, false)
        refreshViewHolder.setLoadingMoreText(resources.getString(com.braritro.commonui.R.string.string_load_loading))
        refreshViewHolder.setLoadMoreBackgroundColorRes(0)
        bgaRefreshLayout.setRefreshViewHolder(refreshViewHolder)
    }



    private fun initView() {
        //RecyclerView相关
        viewBinding.deviceList.layoutManager = LinearLayoutManager(context)
        plantDetailsDeviceRvAdapter = PlantDetailsDeviceRvAdapter()
        viewBinding.deviceList.adapter = plantDetailsDeviceRvAdapter
    }

    /**
     * 初始化title
     */
    private fun initTitle() {
        // Inside with, this means the title binding, so the fragment is passed as
        // this@CLDetailDeviceFragment to reach its onClick.
        with(viewBinding.titleBinding){
            ivTitleBarBack.setOnClickListener(this@CLDetailDeviceFragment)
            ivTitleMore.setOnClickListener(this@CLDetailDeviceFragment)
            tvTitleBarTitle.text = stationName
            //演示账号且非安装商用户时，右侧icon不显示
            if (CLUserManager.isDemo && !AppTypeManager.isInstallerUser()) {
                // INVISIBLE rather than GONE keeps the icon's space, so the title layout stays as
                // it is.
                ivTitleMore.visibility = View.INVISIBLE
            }

        }
    }


    /**
     * The first load starts the refresh animation programmatically and goes through the same
     * delegate as a manual pull.
     */
    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        //获取设备的类型列表
        viewBinding.refreshLayout.beginRefreshing()
    }


    /**
     * Ends the spinner and loading dialog. It is also reached from showTabList when there are no
     * tabs, because no tab selection then triggers a list load.
     */
    override fun onRefreshOrLoadMoreEnd() {
        hasInit = true
        viewBinding.refreshLayout.endRefreshing()
        dismissLoading()
    }


    /**
     * 已经获取过数据时，回到页面重新刷新
     */
    override fun onResume() {
        super.onResume()
        // On a return from a detail page after the first load, the tabs and then the selected
        // type's list are reloaded.
        if (hasInit){
            viewBinding.refreshLayout.beginRefreshing()
        }
    }

    override fun initDataAfterView() { }


    /**
     * 初始化Tab
     * @param tabTitle
     */
    override fun showTabList(tabTitle: List<DeviceTabItem>) {
        // The old listener holds the previous tabTitle, so it is removed before the tabs are
        // cleared. The new listener is added before any tab, so addTab(tab, true) fires
        // onTabSelected and loads the list.
        viewBinding.tabLayout.clearOnTabSelectedListeners()
        //清空原始Tabs
        viewBinding.tabLayout.removeAllTabs()
        //添加选中监听
        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tvTab: TextView? = tab?.customView?.findViewById(R.id.tv_device_tab)
                tvTab?.setBackgroundResource(R.drawable.shape_solid_a2_8_stroke_a2_c4)
                tvTab?.setTextColor(resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_p4))
                // Maps the tab position back to its DeviceTabItem value; a null tab falls back to
                // index 0.
                changeList(tabTitle[tab?.position ?: 0].value)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tvTab: TextView? = tab?.customView?.findViewById(R.id.tv_device_tab)
                tvTab?.setBackgroundResource(R.drawable.shape_solid_b2_c4)
                tvTab?.setTextColor(resources.getColor(com.braritro.commonui.R.color.color_power_theme_f2))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) { }

        })
        // Keeps the previous type across refreshes only if it still exists. Example: selected type
        // 3 with new tab values [1, 2] resets it to null, so the first tab (value 1) gets selected
        // and loaded.
        if (tabTitle.isNotEmpty() && tabTitle.none { it.value == mSelectDeviceType }) mSelectDeviceType = null
        //添加各个Tab的customView，并选中当前的设备类型
        for (index in tabTitle.indices){
            val tabItem = viewBinding.tabLayout.newTab()
            tabItem.customView = getTabView(index,tabTitle)
            // With no remembered type, only the first tab is added as selected; every later tab
            // falls into the else branch unselected.
            if(mSelectDeviceType == null && index == 0){
                viewBinding.tabLayout.addTab(tabItem,true)
            }else {
                val model = tabTitle[index]
                // Selects the tab whose value matches the remembered type and adds all the others
                // unselected.
                if (mSelectDeviceType == null || mSelectDeviceType != model.value){
                    viewBinding.tabLayout.addTab(tabItem,false)
                }else{
                    viewBinding.tabLayout.addTab(tabItem,true)
                }
            }
        }
        // 没有Tab时也是无数据页显示
        if (tabTitle.isEmpty()){
            // An empty tab list fires no selection and so no list request, so the refresh is ended
            // here and the empty page is shown.
            onRefreshOrLoadMoreEnd()
            updateEmptyView(true)
        }
    }

    /**
     * 获取电站详情Tab
     * @param position  索引
     * @param tabTitle  Tab标题的数据
     * @return
     */
    private fun getTabView(position: Int,tabTitle: List<DeviceTabItem>): View {
        // Inflated without a parent, so the root has no layout params. They are set explicitly
        // below to wrap content.
        val tabView = LayoutInflater.from(requireContext()).inflate(R.layout.tab_green_bg_layout, null)
        val tvTab = tabView.findViewById<TextView>(R.id.tv_device_tab)
        tvTab.text = tabTitle[position].name
        tabView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        return tabView
    }

    /**
     * 点击Tab切换成相应的设备类型
     * @param selectDevice 设备的类型。为空，不做任何操作
     */
    private fun changeList(selectDevice: Int?) {
        // A null tab value is ignored, so the previous type and list stay in place.
        selectDevice?.let{
            mSelectDeviceType = it
            plantDetailDevicePresenter?.getDeviceList(stationId,it)
        }
    }

    override fun showDeviceList(deviceList: StationDeviceListBean?) {
        val list = deviceList?.list
        // A null response, a null list or an empty list all show the empty page.
        updateEmptyView(list == null || list.isEmpty())
        // The adapter is refreshed only once a type is selected, and it receives that type
        // together with the rows.
        mSelectDeviceType?.let {
            plantDetailsDeviceRvAdapter?.refreshNotifyData(deviceList?.list,it)
        }
    }

    /**
     * 更新无数据的状态
     * @param  show: 是否显示无数据页
     */
    override fun updateEmptyView(show: Boolean) {
        if (show) {
            viewBinding.emptyBinding.clEmpty.visibility = View.VISIBLE
            viewBinding.emptyBinding.tvEmptyTitle.text = resources.getText(com.braritro.commonui.R.string.string_common_no_data_for_now)
            viewBinding.deviceList.visibility = View.GONE
        } else {
            viewBinding.emptyBinding.clEmpty.visibility = View.GONE
            viewBinding.deviceList.visibility = View.VISIBLE
        }
    }

    override fun onPageFail(message: String?) {
        // On failure the adapter's backing list is cleared, the empty page is shown, and a toast
        // gives the message or a generic text when the message is null.
        plantDetailsDeviceRvAdapter?.listData?.clear()
        updateEmptyView(true)
        showToastFailure(message ?: getString(com.braritro.commonui.R.string.toast_fail))
    }

    override fun onClick(v: View?) {
        when(v){
            viewBinding.titleBinding.ivTitleBarBack ->{
                activity?.finish()
            }
            viewBinding.titleBinding.ivTitleMore ->{
                // Rapid repeated taps on the more icon are dropped, so the popup is not opened
                // twice.
                if (ClickUtils.isDoubleClick()){
                    return
                }
                (activity as CLPlantDetailActivity).showPlantDetailPopWindow(
                    viewBinding.titleBinding.ivTitleMore
                )
            }
        }
    }

    /**
     * 返回电站详情时，电站名称为空则从返回数据中取名称并刷新标题
     * @param requestCode
     * @param resultCode
     * @param data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            RequestConstant.REQUEST_STATION_DETAIL_CHANGE -> {
                // The title is updated from the result only when no station name arrived in the
                // arguments. A null result intent gives an empty title.
                if (TextUtils.isEmpty(stationName)) {
                    stationName = data?.getStringExtra(IntentConstant.STATION_NAME_TAG) ?: ""
                    viewBinding.titleBinding.tvTitleBarTitle.text = stationName
                }
            }

        }
    }

}
