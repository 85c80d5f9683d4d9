/*
 * Lists the devices of one category, taken from the fragment arguments, page by page, and opens a
 * detail screen for a tapped row. The screen to open depends on the row's category and deviceType.
 * initView sets up the row adapter and pull-to-refresh. Each refresh asks DevicePresenter for the
 * current page index. The presenter answers through the DeviceContract.View callbacks, and
 * showDeviceWithOutSite adds the records and ends the refresh. initData attaches this fragment to
 * the presenter, onDestroy detaches it, and both onResume and refreshDevicePage start a new
 * refresh.
 */
package com.teltator.installer.device.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.teltator.installer.R
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.resp.CommercialDeviceSearchResp
import com.teltator.installer.data.network.resp.DeviceBatteryInfoResp
import com.teltator.installer.data.network.resp.DeviceInfoResp
import com.teltator.installer.data.network.resp.DeviceListWithStationResp
import com.teltator.installer.databinding.FragmentDeviceListBinding
import com.teltator.installer.databinding.ItemDeviceWithStationBinding
import com.teltator.installer.device.contract.DeviceContract
import com.teltator.installer.device.presenter.DevicePresenter
import com.teltator.installer.manager.DeviceManager
import com.teltator.installer.utils.ChartData
import com.teltator.installer.utils.FilterChartData
import com.teltator.installer.utils.StatusBarUtil
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.bean.PairDeviceInfo
import com.teltator.ui.utils.HelpUtil
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.common.util.GlideUtils
import com.braritro.commonbusinesslib.deviceconfig.util.CommonPairIdcConfig
import com.braritro.commonui.view.ToastUtils
import com.braritro.devicelib.util.DeviceConnectionStatusImageUtils
import com.braritro.language.MultiLanguageHelper

/**
 * Implements DeviceContract.View so the presenter can push page data, loading state and error text
 * back into this screen.
 */
class RensidentialDeviceTypeFragment :Hilt_RensidentialDeviceTypeFragment<FragmentDeviceListBinding>(R.layout.fragment_device_list) , DeviceContract.View {


    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {
        StatusBarUtil.darkMode(requireActivity()) //设置状态栏暗色
        // Rows are DeviceInfoResp models bound to item_device_with_station; the click handlers and
        // onBind read the tapped or bound row through getModel.
        viewBinding.rvDevice.linear().setup {
            addType<DeviceInfoResp>(R.layout.item_device_with_station)
            onClick(R.id.iv_net_config) {
                CommonPairIdcConfig.configPairIdc(1)
                val model = getModel<DeviceInfoResp>()
                // The pairing info uses wsn plus a model string from HelpUtil; a null category,
                // deviceType, bluetoothCap or networkType becomes 0, 0, false or an empty string.
                SLPowerUiProtocolManager.INSTANCE.jumpToConfigPage(requireContext(), PairDeviceInfo(model.wsn,HelpUtil.getDeviceModel(model.category?:0,model.deviceType?:0,
                    (model.bluetoothCap?:false),model.networkType?:"")), true,MultiLanguageHelper.getLongLanguage())
            }
            onClick(R.id.cl_residential_device) {
                // A missing local domain or an empty huFrontDomain counts as an expired token: a
                // toast is shown and the tap opens nothing.
                if (LocalDomainManager.getLocalDomain()?.huFrontDomain.isNullOrEmpty()) {//unthorizationd token
                    ToastUtils.showMsgNoIcon(
                        requireContext(),
                        getString(com.braritro.commonui.R.string.string_common_token_expired)
                    )
                    return@onClick
                }
                CommonPairIdcConfig.configPairIdc(1)
                val model = getModel<DeviceInfoResp>()
                // A category outside 1 to 10, or null, matches no branch, so the tap does nothing.
                // For category 4, deviceType 2 or 3 opens ECC detail, 4 opens X-Hub, and any other
                // value, null included, opens data hub detail.
                when(model.category){
                    1->{
                        DeviceManager.goPocketDetail(requireContext(),model)
                    }
                    2->{
                        DeviceManager.goMicroInverterDetail(requireContext(),model)
                    }
                    3->{
                        DeviceManager.goEvcDetail(requireContext(),model)
                    }
                    4->{
                        when(model.deviceType){
                            2,3 -> {
                                DeviceManager.goEccDetail(requireContext(),model)
                            }
                            4->{
                                DeviceManager.goToXHubDetail(requireContext(),model)//x-hub
                            }
                            else->{
                                DeviceManager.goDataHubDetail(requireContext(),model)
                            }
                        }
                    }
                    5 -> {
                        // deviceType 2 opens G3, 1 opens G2, and any other value, null included,
                        // opens remote settings.
                        if(model.deviceType==2){
                            DeviceManager.goHeatPumpG3Detail(requireContext(),model)
                        }else if(model.deviceType==1){
                            DeviceManager.goHeatPumpG2Detail(requireContext(),model)
                        }else{
                            DeviceManager.goHeatDumpRemoteSettings(requireContext(),model)
                        }
                    }
                    6->{
                        DeviceManager.goCoreKit(requireContext(),model)
                    }
                    7->{
                        DeviceManager.goAmmeter(requireContext(),model)
                    }
                    8->{
                        DeviceManager.getDirectBatteryDetail(requireContext(),model)
                    }
                    9->{
                        DeviceManager.goNewHeatPump(requireContext(),model)
                    }
                    10->{
                        DeviceManager.goBiDeviceDetail(requireContext(),model)
                    }
                }
            }
            onBind {
                val binding = getBinding<ItemDeviceWithStationBinding>()
                val model = getModel<DeviceInfoResp>()
                binding.tvDeviceName.text = model.devName
                GlideUtils.loadImage(
                    this.context, model.thumbnailPicUrl,
                    com.braritro.commonui.R.drawable.hs_ic_device_placeholder, binding.ivDeviceType,
                    com.braritro.commonui.R.drawable.hs_ic_device_placeholder
                )
                if(model.category==3&&model.onlineStatus==1){
                    binding.ivNetConfig.visibility = View.VISIBLE
                }
                //设置新版wifi图标
                binding.ivWifiStatus.setImageResource(
                    DeviceConnectionStatusImageUtils.getConnectionStatusImageRes(
                        model.configFlag,
                        model.category,
                        model.networkConnectionType,
                        model.onlineStatus,
                        model.rsrp
                    )
                )
                // Runs after the category 3 check and sets the icon in both branches, so its final
                // visibility depends only on configFlag: shown only when configFlag is exactly 0.
                // Setting both branches also keeps a recycled row from keeping an earlier row's
                // state.
                if(model.configFlag==null||model.configFlag!=0){
                    binding.ivNetConfig.visibility = View.GONE
                }else{
                    binding.ivNetConfig.visibility = View.VISIBLE
                }
                // When sn is null or empty the label switches to the wsn, e.g. sn null and wsn
                // "A1" shows "Reg.No.A1".
                var snStr = "S/N.${model.sn}"
                if (model.sn.isNullOrEmpty()) {
                    snStr = "Reg.No.${model.wsn}"
                }
                binding.tvDeviceSnNum.text = snStr
                binding.tvDeviceType.text = model.deviceTypeName
                // An empty type name hides the view, so the row takes no space for a blank label.
                if (model.deviceTypeName.isNullOrEmpty()) {
                    binding.tvDeviceType.visibility = View.GONE
                } else {
                    binding.tvDeviceType.visibility = View.VISIBLE
                }
            }
        }
        viewBinding.page.apply {
            autoRefresh()
            onRefresh {
                // With no arguments the category falls back to 1. If arguments exist without the
                // key, Bundle.getInt returns 0.
                val category = arguments?.getInt("category") ?: 1
                presenter.getDeviceListWithOutSite(category,index)
                // Ends the refresh animation after 5000 ms even if no response arrives;
                // showDeviceWithOutSite calls finish sooner when data comes back.
                finishRefresh(5000)
            }
        }
    }

    companion object{
        /**
         * The category is stored under "category", the key the refresh callback reads back.
         */
        fun newInstance(category:Int):RensidentialDeviceTypeFragment{
            return RensidentialDeviceTypeFragment().apply{
                arguments = Bundle().apply {
                    putInt("category",category)
                }
            }
        }
    }

    /**
     * Must be assigned before initData runs; reading a lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: DevicePresenter

    lateinit var braritroRepository: SLRepository

    override fun initData() {
        presenter.attachView(this)
        requireActivity().intent.getIntExtra("device_search_hint",-1)
    }



    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list reflects changes made on detail screens opened from
        // this one.
        viewBinding.page.autoRefresh()
    }
    override fun navigateToChangeDeviceNameActivity(sn: String, deviceName: String) {
    }


    override fun refreshDevicePage() {
        // Skips the reload once the activity is finishing, so no refresh is started on a screen
        // that is going away.
        if (requireActivity().isFinishing) {
            return
        }
        // Starting autoRefresh while a refresh is running is avoided, so one request is not
        // stacked on another.
        if (viewBinding.page.state != RefreshState.Refreshing) {
            viewBinding.page.autoRefresh()
        }
    }

    override fun showDeviceWithOutSite(resp: DeviceListWithStationResp) {
        super.showDeviceWithOutSite(resp)
        if (resp.records != null) {
           // The lambda tells the page whether more data exists: 10 or more records means another
           // page may follow, e.g. 7 records ends loading more.
           viewBinding.page.addData(resp.records){
                (resp?.records?.size ?: 0)>=10
            }
        }
        // Called even when records is null, so the refresh or load-more indicator always stops
        // once the presenter answers.
        viewBinding.page.finish()
    }

    //显示当前统计页数据
    override fun showCurrentStatistics(
        result: ChartData,
        currentStatisticsVisiblePosition: Int,
        isFilterNone: Boolean
    ) {
    }

    override fun showDeviceStatAnalysisGraph(data: FilterChartData) {
    }

    //显示发电统计图表
    override fun showPowerStatisticsGraph(data: ChartData, isFilter: Boolean) {
    }

    override fun showLoading() {
        loading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun showDeviceList(resp: DeviceListWithStationResp) {
        super.showDeviceList(resp)
    }

    override fun showCommercialDeviceList(resp: CommercialDeviceSearchResp) {
        super.showCommercialDeviceList(resp)
    }

    override fun showError(errorMsg: String) {
        // Posted to the UI thread so the presenter may report errors from a background thread.
        requireActivity().runOnUiThread {
            ToastUtils.showErrorMsg(
                requireContext(),
                errorMsg
            )
        }
    }

    override fun showDevicePowerStatistics(data: Any) {
    }

    override fun showDeviceBatteryHistoryGraph(data: FilterChartData) {
    }

    override fun showDeviceBatteryStatusGraph(
        data: FilterChartData,
        validValueList: List<String>?
    ) {
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDeviceListBinding {
        // Inflates with the fragment's own layoutInflater and no container, ignoring both
        // parameters, so the view is not attached here.
        return FragmentDeviceListBinding.inflate(layoutInflater)
    }

    override fun showDeviceBatteryInfo(batteryInfoList: List<DeviceBatteryInfoResp>) {
    }
}
