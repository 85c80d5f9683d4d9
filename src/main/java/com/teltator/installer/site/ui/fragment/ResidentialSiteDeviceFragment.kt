/*
 * Shows one site's devices in a paged, pull-to-refresh list and sends taps to a detail screen
 * chosen by device category. It also registers pairing callbacks on the shared UI protocol
 * manager, so pairing screens can bind and verify serial numbers through this fragment's
 * presenter. A refresh asks the presenter for a page of devices for the intent's site_id, and the
 * presenter answers through showDeviceList, which adds the records to the list. initData attaches
 * the fragment to the presenter and onDestroy detaches it; a successful pairing attaches it again
 * and reloads the list.
 */
package com.teltator.installer.site.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.teltator.installer.R
import com.teltator.installer.core.base.BaseFragment
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.resp.DeviceInfoResp
import com.teltator.installer.data.network.resp.DeviceListWithStationResp
import com.teltator.installer.databinding.ItemDeviceWithStationBinding
import com.teltator.installer.databinding.LayoutResidentialSiteDeviceRvBinding
import com.teltator.installer.manager.DeviceManager
import com.teltator.installer.site.bean.DeviceTypeEnum
import com.teltator.installer.site.contract.ResidentialSiteDeviceConstract
import com.teltator.installer.site.presenter.ResidentialSiteDevicePresenter
import com.teltator.installer.utils.StatusBarUtil
import com.teltator.ui.protocol.IUiPairResultCallback
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.api.IPairResultProtocol
import com.teltator.ui.protocol.api.IPairUiProtocol
import com.teltator.ui.protocol.api.IPairUiStatusProtocol
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.bean.PairDeviceInfo
import com.teltator.ui.protocol.bean.PairResult
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.utils.HelpUtil
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.common.manager.DevicePairManger
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.util.GlideUtils
import com.braritro.commonui.view.ToastUtils
import com.braritro.devicelib.util.DeviceConnectionStatusImageUtils
import com.braritro.language.MultiLanguageHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ResidentialSiteDeviceFragment : Hilt_ResidentialSiteDeviceFragment<LayoutResidentialSiteDeviceRvBinding>(R.layout.layout_residential_site_device_rv), ResidentialSiteDeviceConstract.View {

    @Inject
    lateinit var braritroRepository: SLRepository

    @Inject
    lateinit var presenter: ResidentialSiteDevicePresenter


    /**
     * The parent's exit logic runs first, then the host activity is finished, so leaving this
     * fragment closes the whole screen.
     */
    override fun exit() {

        super.exit()
        requireActivity().finish()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutResidentialSiteDeviceRvBinding {

        return LayoutResidentialSiteDeviceRvBinding.inflate(layoutInflater)

    }

    override fun initView() {

        val hostActivity = requireActivity()

        StatusBarUtil.setPaddingSmart(hostActivity, viewBinding.clTopBar)

        // Demo accounts get no add-device button; a missing site_name extra leaves the title
        // empty.
        val demoUser = CLUserManager.isDemo
        val siteName = activity?.intent?.getStringExtra("site_name")

        viewBinding.tvPlantName.text = siteName
        viewBinding.ivAddDevice.visibility = if (demoUser) View.GONE else View.VISIBLE

        initEvent()
        initRecyclerView()
        initPair()
    }

    private fun initEvent() {

        viewBinding.apply {
            ivBack.setOnClickListener {

                activity?.finish()
            }

            ivAddDevice.setOnClickListener {

                DevicePairManger.goToDeviceTypeSelectPage(requireActivity())
            }


            // The subscription is bound to the fragment's lifecycle; only the value 1 triggers a
            // reload, and null or any other value is ignored.
            LiveEventBus.get("js_h5_refresh", Int::class.java).observe(this@ResidentialSiteDeviceFragment) {

                if (it != null) {

                    when (it) {

                        // refresh request from the H5 page
                        1 -> {

                            // No reload is started while the host activity is already finishing.
                            if (requireActivity().isFinishing) {
                                return@observe
                            }
                            viewBinding.page.autoRefresh()
                        }
                    }
                }
            }
        }

    }

    private fun initPair() {

        // A missing site_id becomes an empty string here, so bindSN still sends a request; the
        // list refresh instead skips the request when the extra is absent.
        val siteId = activity?.intent?.getStringExtra("site_id") ?: ""

        // These protocols are set on a shared singleton, so each registration replaces the
        // previous one, and the callbacks keep this fragment's presenter and siteId.
        SLPowerUiProtocolManager.INSTANCE.pairUiProtocol = (

            object : IPairUiProtocol {
                override fun bindSN(sns: List<String>, installDate: String?, awsThingNameId: String?, resultCallback: IUiPairResultCallback<Boolean>) {

                    // Only a one-element list is bound; with zero or several serial numbers
                    // neither callback is invoked.
                    if (sns.size == 1) {

                        // Success always reports true, and any failure is reported as code "-1"
                        // with an empty message.
                        presenter.addDevice(sns[0], siteId, installDate, awsThingNameId, { resultCallback.onSuccess(true) }, { resultCallback.onError("-1", "") })
                    }
                }

                override fun verifySN(sn: String, resultCallback: IUiPairResultCallback<DeviceModel>) {

                    // The six verified fields become a DeviceModel with type UNKNOWN and a null
                    // network type turned into ""; on error only the numeric code is passed on, as
                    // a string.
                    presenter.verifySn(

                        sn,

                        { networkType, category, deviceType, bluetoothCap, nationalStandar, electrovalence ->

                            resultCallback.onSuccess(

                                HelpUtil.getDeviceModel(

                                    category,
                                    deviceType,
                                    bluetoothCap,
                                    networkType ?: "",
                                    DeviceType.UNKNOWN,
                                    nationalStandar,
                                    electrovalence,
                                    AppConfigSwitchManager.odmConfigEnable && AppConfigs.odmIsDigitalEnergy
                                )
                            )
                        },
                        { code, msg -> resultCallback.onError(code.toString(), "") }
                    )
                }
            }
        )

        SLPowerUiProtocolManager.INSTANCE.setPairResultProtocol(

            object : IPairResultProtocol {

                override fun pairCancelMessage(result: PairResult) {
                }

                override fun pairSuccessMessage(result: PairResult) {

                    // Attaching the view again and then refreshing makes the newly paired device
                    // show up in the list.
                    initData()
                    viewBinding.page.autoRefresh()
                }
            }
        )

        SLPowerUiProtocolManager.INSTANCE.setPairUiStatusProtocol(

            object : IPairUiStatusProtocol {

                override fun getDeviceStatus(sn: String, resultCallback: IUiPairResultCallback<Boolean>) {

                    // The presenter's online flag is passed straight through; on error the message
                    // is dropped and only the code is kept.
                    presenter.getDongleOnlineStatus(

                        sn,
                        {
                            resultCallback.onSuccess(it)
                        },
                        { code, msg ->
                            resultCallback.onError(code.toString(), "")
                        }
                    )
                }

                override fun getWifiSnAvailableResult(sn: String, callback: IUiPairResultCallback<Boolean>) {
                    // Unlike the other callbacks, this one passes the server's error message
                    // through with the code.
                    presenter.verifySnAvailable(

                        sn,
                        {
                            callback.onSuccess(it)
                        },
                        { code, message ->
                            callback.onError(code.toString(), message)
                        }
                    )

                }
                // Returning true makes the pairing flow run the Wi-Fi serial-number availability
                // check above.
                override fun enableWifiSnAvailableVerify(): Boolean {
                    return true
                }


            }
        )
    }

    private fun initRecyclerView() {

        // Each row is one DeviceInfoResp; setting models to null at the end starts the list empty
        // until the first refresh.
        viewBinding.rvSiteDetailDevicesCard.linear().setup {

            addType<DeviceInfoResp>(R.layout.item_device_with_station)

            onClick(R.id.iv_net_config) {

                val deviceInfoResp = getModel<DeviceInfoResp>()

                // Null fields get fixed defaults (category and deviceType 0, bluetoothCap false,
                // networkType ""); the national standard and electrovalence are passed as null.
                // The last model argument is true only when both the ODM switch and the
                // digital-energy flag are set.
                SLPowerUiProtocolManager.INSTANCE.jumpToConfigPage(

                    requireContext(),

                    PairDeviceInfo(

                        deviceInfoResp.wsn,

                        HelpUtil.getDeviceModel(

                            deviceInfoResp.category ?: 0,
                            deviceInfoResp.deviceType ?: 0,
                            deviceInfoResp.bluetoothCap ?: false,
                            deviceInfoResp.networkType ?: "",
                            DeviceType.UNKNOWN,
                            null,
                            null,
                            AppConfigSwitchManager.odmConfigEnable && AppConfigs.odmIsDigitalEnergy
                        )
                    ),

                    true,

                    MultiLanguageHelper.getLongLanguage()
                )
            }

            onClick(R.id.cl_residential_device) {

                // Detail screens need the front-end domain; if it is null or empty a token-expired
                // toast is shown and nothing opens.
                when (LocalDomainManager.getLocalDomain()?.huFrontDomain) {

                    null,"" -> {

                        ToastUtils.showMsgNoIcon(requireContext(), getString(com.braritro.commonui.R.string.string_common_token_expired))

                        return@onClick
                    }

                    else -> {

                        // device category codes
                        when (getModel<DeviceInfoResp>()?.category) {

                            // Categories 4 and 5 are split further by deviceType; a category
                            // outside 1 to 10, or null, does nothing. For example, category 4 with
                            // deviceType 3 opens the ECC detail, and category 4 with deviceType 1
                            // falls through to the data hub detail.
                            2 -> {

                                DeviceManager.goMicroInverterDetail(requireContext(), getModel<DeviceInfoResp>())
                            }

                            3 -> {

                                DeviceManager.goEvcDetail(requireContext(), getModel<DeviceInfoResp>())
                            }

                            1 -> {

                                DeviceManager.goPocketDetail(requireContext(), getModel<DeviceInfoResp>())
                            }

                            4 -> {

                                when (getModel<DeviceInfoResp>()?.deviceType) {

                                    2, 3 -> {

                                        DeviceManager.goEccDetail(requireContext(), getModel<DeviceInfoResp>())
                                    }
                                    // x hub
                                    4 -> {

                                        DeviceManager.goToXHubDetail(requireContext(), getModel<DeviceInfoResp>())
                                    }

                                    else -> {

                                        DeviceManager.goDataHubDetail(requireContext(), getModel<DeviceInfoResp>())
                                    }
                                }
                            }

                            5 -> {

                                when (getModel<DeviceInfoResp>()?.deviceType) {

                                    // deviceType 1 opens G2 and 2 opens G3; any other value,
                                    // including null, opens remote settings.
                                    1 -> {

                                        DeviceManager.goHeatPumpG2Detail(requireContext(), getModel<DeviceInfoResp>())
                                    }

                                    2 -> {

                                        DeviceManager.goHeatPumpG3Detail(requireContext(), getModel<DeviceInfoResp>())
                                    }

                                    else -> {

                                        DeviceManager.goHeatDumpRemoteSettings(requireContext(), getModel<DeviceInfoResp>())
                                    }
                                }
                            }

                            6 -> {

                                DeviceManager.goCoreKit(requireContext(), getModel<DeviceInfoResp>())
                            }

                           7 -> {

                                DeviceManager.goAmmeter(requireContext(), getModel<DeviceInfoResp>())
                            }

                            9 -> {

                                DeviceManager.goNewHeatPump(requireContext(), getModel<DeviceInfoResp>())
                            }

                            8 -> {

                                DeviceManager.getDirectBatteryDetail(requireContext(), getModel<DeviceInfoResp>())
                            }

                            10 -> {

                                DeviceManager.goBiDeviceDetail(requireContext(), getModel<DeviceInfoResp>())
                            }
                        }
                    }
                }
            }
            onBind {

                val binding = getBinding<ItemDeviceWithStationBinding>()
                val deviceInfoResp = getModel<DeviceInfoResp>()

                with(binding) {

                    tvDeviceName.text = deviceInfoResp.devName

                    GlideUtils.loadImage(context, deviceInfoResp.thumbnailPicUrl, com.braritro.commonui.R.drawable.hs_ic_device_placeholder, ivDeviceType, com.braritro.commonui.R.drawable.hs_ic_device_placeholder)

                    if (deviceInfoResp.category != null && deviceInfoResp.category == 3 && deviceInfoResp.onlineStatus == 1) {

                        binding.ivNetConfig.visibility = View.VISIBLE
                    }

                    // A null networkConnectionType is passed as -1; the icon is chosen from the
                    // config flag, category, online status and signal value together.
                    ivWifiStatus.setImageResource(

                        DeviceConnectionStatusImageUtils.getConnectionStatusImageRes(

                            deviceInfoResp.configFlag,
                            deviceInfoResp.category,
                            deviceInfoResp.networkConnectionType ?: -1,
                            deviceInfoResp.onlineStatus,
                            deviceInfoResp.rsrp
                        )
                    )

                    // This assignment sets the final visibility for every row, including recycled
                    // ones: the icon shows only when onlineStatus is 0.
                    ivNetConfig.visibility = if (deviceInfoResp.onlineStatus == 0) View.VISIBLE else View.GONE

                    val snLabel = "S/N." + deviceInfoResp.sn
                    // A device without a serial number shows its wsn instead. For example, sn "A1"
                    // shows "S/N.A1", while a null or empty sn with wsn "W9" shows "Reg.No.W9".
                    val sn = if (deviceInfoResp.sn.isNullOrEmpty()) "Reg.No." + deviceInfoResp.wsn else snLabel

                    tvDeviceSnNum.text = sn
                    tvDeviceType.text = deviceInfoResp.deviceTypeName
                }
            }

        }.models = null

        viewBinding.page.onRefresh {

            // The isAdded check keeps requireActivity from throwing when a refresh fires after the
            // fragment has left its activity.
            if (isAdded) {

                val id = requireActivity().intent.getStringExtra("site_id")

                id?.let {

                    // index is the page layout's current page number, so the same call serves both
                    // refresh and load-more.
                    presenter.getDeviceListWithStation(DeviceTypeEnum.INVERTER.type, index, id)
                }

                // The refresh indicator is closed after 5000 ms even if the presenter never
                // answers.
                finishRefresh(5000)
            }
        }

        // This starts the first load as soon as the list is set up.
        viewBinding.page.autoRefresh()
    }

    override fun initData() {

        // The presenter needs this view attached to deliver showDeviceList; this is also called
        // again after a successful pairing.
        presenter.attachView(this)
    }

    override fun showLoading() {
    }

    override fun showError(errorMsg: String) {
    }

    override fun hideLoading() {
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroy() {

        super.onDestroy()
        // This undoes the attachView call from initData, once the fragment is being destroyed.
        presenter.detachView()
    }

    override fun showDeviceList(deviceListResp: DeviceListWithStationResp) {

        // The lambda tells the page layout whether more pages remain. For example, current 2 of 3
        // pages allows loading more, while current 3 of 3 ends paging.
        viewBinding.page.addData(deviceListResp.records) { deviceListResp.current < deviceListResp.pages }
        // This ends the active refresh or load-more state once the data has been added.
        viewBinding.page.finish()
    }

}
