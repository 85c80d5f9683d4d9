/*
 * Shows a paged, pull-to-refresh list of commercial devices for one category, with an icon, a
 * status image and two tap targets on each row. newInstance stores the category in the arguments,
 * and initData reads it into mSelelctType and attaches the injected presenter. initView builds the
 * list adapter and starts a refresh. Each refresh asks the presenter for page index with a page
 * size of 10. The presenter replies through showCommercialDeviceListForInstall, which appends the
 * rows and decides whether another page can load. refreshDevicePage and onResume trigger a refresh
 * again, and onDestroy detaches the presenter that initData attached.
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
import com.teltator.installer.data.network.resp.CommercialDeviceType
import com.teltator.installer.databinding.FragmentDeviceListBinding
import com.teltator.installer.databinding.ItemDeviceWithStationBinding
import com.teltator.installer.device.contract.CommercialDeviceContract
import com.teltator.installer.device.presenter.CommercialDevicePresenter
import com.teltator.installer.utils.StatusBarUtil
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.braritro.common.util.GlideUtils
import com.braritro.common.util.enu.CLDeviceTyeUtils
import com.braritro.commonbusinesslib.deviceconfig.util.CommonPairIdcConfig
import com.braritro.commonui.R as CommonUiR
import com.braritro.commonui.view.ToastUtils
import com.braritro.devicelib.enu.cl.CLAmmeterDeviceModelUtils
import com.braritro.devicelib.enu.cl.CLEvcModelUtils
import com.braritro.devicelib.enu.cl.CLInverterDeviceModelUtils
import com.braritro.devicelib.enu.cl.CLPcabDeviceModelUtils
import com.braritro.devicelib.util.DeviceConnectionStatusImageUtils
import com.braritro.plant.net.res.DeviceBean
import com.braritro.plant.net.res.StationDeviceListForInstallBean
import com.braritro.plant.ui.activity.util.CLDeviceJumpUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 商业设备
 */
@AndroidEntryPoint
class CommercialDeviceTypeFragment : Hilt_CommercialDeviceTypeFragment<FragmentDeviceListBinding>(
    R.layout.fragment_device_list
), CommercialDeviceContract.View {

    companion object {
        /**
         * The "category" key written here must match the key read back in initData.
         */
        fun newInstance(category: Int): CommercialDeviceTypeFragment {
            val args = Bundle().apply {
                putInt("category", category)
            }
            val fragment = CommercialDeviceTypeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var presenter: CommercialDevicePresenter

    @Inject
    lateinit var braritroRepository: SLRepository

    /**
     * Holds the category, which defaults to 100 until initData replaces it. It decides the
     * maintenance and signal display for every row, is sent as the type in each page request, and
     * is passed on when a detail screen opens.
     */
    private var mSelelctType: Int = 100

    override fun getViewBinding(
        inflater: LayoutInflater, group: ViewGroup?
    ) = FragmentDeviceListBinding.inflate(layoutInflater)

    override fun initData() {
        presenter.attachView(this)
        // Bundle.getInt returns 0, not null, when the key is missing, so the fallback of 1 applies
        // only when the fragment has no arguments at all.
        mSelelctType = arguments?.getInt("category") ?: 1
        val searSourcePage = requireActivity().intent.getIntExtra("device_search_hint", -1)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {
        val mActivity = requireActivity()
        StatusBarUtil.darkMode(mActivity)
        // The adapter starts with no models, and rows arrive only through page.addData when a
        // response comes back.
        viewBinding.rvDevice.linear().setup {
            addType<DeviceBean>(R.layout.item_device_with_station)
            // Both click handlers call configPairIdc(4) before navigating, which is the same value
            // onBind sets, and each reads the row's DeviceBean through getModel.
            onClick(R.id.cl_residential_device) {
                CommonPairIdcConfig.configPairIdc(4)
                gotoDeviceDetailActivity(getModel<DeviceBean>())
            }
            onClick(R.id.iv_maintenance) {
                CommonPairIdcConfig.configPairIdc(4)
                gotoDeviceMaintenanceActivity(getModel<DeviceBean>())
            }
            onBind {
                val itemDeviceWithStationBinding = getBinding<ItemDeviceWithStationBinding>()
                val item = getModel<DeviceBean>()
                CommonPairIdcConfig.configPairIdc(4)
                // This check depends only on the category, not the row, so every row in a list
                // shows the maintenance icon or every row hides it.
                if (CLDeviceTyeUtils.isCLItemHasMaintenace(mSelelctType)) {
                    itemDeviceWithStationBinding.ivMaintenance.visibility = View.VISIBLE
                } else {
                    itemDeviceWithStationBinding.ivMaintenance.visibility = View.GONE
                }
                // Categories that need a signal display build the image from lanType, status and
                // signalStrength. A null strength stays null through ?.toString(). Other
                // categories show only the online or offline state from status.
                if (CLDeviceTyeUtils.isCLIItemNeedShowSignal(mSelelctType)) {
                    itemDeviceWithStationBinding.ivWifiStatus.setImageResource(
                        DeviceConnectionStatusImageUtils.getCLDeviceConnectionStatusImageRes(
                            item.lanType, item.status, item.signalStrength?.toString()
                        )
                    )
                } else {
                    itemDeviceWithStationBinding.ivWifiStatus.setImageResource(
                        DeviceConnectionStatusImageUtils.getCLDeviceOnlineStatusRes(item.status)
                    )
                }

                itemDeviceWithStationBinding.tvDeviceName.setText(item.deviceName)
                GlideUtils.loadImage(
                    requireContext(),
                    null,
                    getResourceId(item),
                    itemDeviceWithStationBinding.ivDeviceType
                )

                // Shows the serial number when one exists and the registration number otherwise.
                // For example, sn "A123" gives "S/N.A123", while a null or empty sn with
                // registerNo "R9" gives "Reg.No.R9".
                var deviceInfo = StringBuilder("S/N.").append(item.sn).toString()
                if (item.sn.isNullOrEmpty()) {
                    deviceInfo =
                        StringBuilder("Reg.No.")
                            .append(item.registerNo).toString()
                }
                itemDeviceWithStationBinding.tvDeviceSnNum.setText(deviceInfo)
                // Falls back to belongEssName when the model name is null or empty.
                itemDeviceWithStationBinding.tvDeviceType.setText(
                    if(item.deviceModelName.isNullOrEmpty()) item.belongEssName
                    else item.deviceModelName
                )

            }
        }.models =
            null

        // BRV's PageRefreshLayout calls this both for pull-to-refresh and for load-more, with
        // index as its page counter. The page size of 10 must match the threshold in
        // showCommercialDeviceListForInstall.
        viewBinding.page.onRefresh {
            presenter?.getDeviceListWithoutStationId(mSelelctType, index, 10)
            // Ends the refresh indicator after five seconds even if no reply arrives. A reply
            // normally ends it sooner through page.finish().
            finishRefresh(5000)
        }
        viewBinding.page.autoRefresh()
    }

    private fun gotoDeviceDetailActivity(item: DeviceBean) {
        CLDeviceJumpUtil.gotoCLDeviceActivity(requireContext(), item, mSelelctType)
    }

    private fun gotoDeviceMaintenanceActivity(item: DeviceBean) {
        CLDeviceJumpUtil.gotoCLDeviceMaintenanceActivity(requireContext(), item)
    }

    /**
     * Picks the row icon by deviceType, and several types then choose by deviceModel. For example,
     * type 2 with model 2 gives img_battery_hr_522 and any other model gives img_battery_hr_140.
     * Type 501 with models 2 or 3 gives the aelio image and every other model gives the trene
     * image. Type 1004 with model 9 gives hs_ic_device_pocket_lan_3, and an unlisted model gives
     * the unknown pocket icon. Any unlisted deviceType gets the shape_solid_b1_c4 drawable.
     */
    private fun getResourceId(deviceBean: DeviceBean): Int {
        when (deviceBean.deviceType) {
            1 -> {
                return CLInverterDeviceModelUtils.getResourceId(deviceBean.deviceModel)
            }

            2 -> {
                return if (deviceBean.deviceModel == 2) CommonUiR.drawable.img_battery_hr_522 else CommonUiR.drawable.img_battery_hr_140
            }

            3 -> {
                return CLAmmeterDeviceModelUtils.getDeviceResourceId(deviceBean.deviceModel)
            }

            4 -> {
                return CLEvcModelUtils.getDeviceResourceId(deviceBean.deviceModel)
            }

            8 -> {
                return CLPcabDeviceModelUtils.getDeviceResourceId(deviceBean.deviceModel)
            }

            100 -> {
                return CommonUiR.drawable.img_type_ems
            }

            501 -> {
                when (deviceBean.deviceModel) {
                    1 -> return CommonUiR.drawable.img_airc_trene_215
                    2 -> return CommonUiR.drawable.img_airc_aelio_100
                    3 -> return CommonUiR.drawable.img_airc_aelio_100
                    4 -> return CommonUiR.drawable.img_airc_trene_215

                    else -> return CommonUiR.drawable.img_airc_trene_215
                }
            }

            502 -> {
                return CommonUiR.drawable.img_device_firefight
            }

            503 -> {
                return CommonUiR.drawable.img_liquid_cold
            }

            1004 -> {
                return when (deviceBean.deviceModel) {
                    1 -> {
                        CommonUiR.drawable.hs_ic_device_pocket_wifi
                    }  //WIFI

                    2 -> {
                        CommonUiR.drawable.hs_ic_device_pocket_lan
                    } //Lan

                    8 -> {
                        CommonUiR.drawable.hs_ic_device_pocket_wifi_3
                    }  //3代 POCKET-WIFI

                    9 -> {
                        CommonUiR.drawable.hs_ic_device_pocket_lan_3
                    } // 3代 POCKET-LAN

                    10 -> {
                        CommonUiR.drawable.hs_ic_device_pocket_4g_3
                    } // 3代 POCKET-4G

                    11 -> {
                        CommonUiR.drawable.hs_ic_device_pocket_wifi_3_p
                    } //3代 POCKET-WIFI+

                    // 3.0POCKET-WIFI+/WIFI/4G
                    12 -> {
                        CommonUiR.drawable.hs_ic_device_pocket_wifi_4g
                    }

                    // 3.0POCKET-WIFI+/WIFI/LAN
                    13 -> {
                        CommonUiR.drawable.hs_ic_device_pocket_wifi_lan
                    }

                    14 -> {
                        CommonUiR.drawable.hs_ic_device_inverter_2in1
                    }

                    17 -> {
                        CommonUiR.drawable.hs_ic_device_pocket_wifi_3_e
                    }  //3代 POCKET-WIFI_E

                    18 -> {
                        CommonUiR.drawable.hs_ic_device_wifi_lan_v2
                    } //WIFI+LAN V2
                    19 -> {
                        CommonUiR.drawable.hs_ic_device_inverter_4in1
                    }
                    else -> {
                        CommonUiR.drawable.hs_ic_device_pocket_unknown
                    }
                }
            }

            else -> {
                return R.drawable.shape_solid_b1_c4
            }
        }
    }

    /**
     * Does nothing once the activity is finishing, and does not start a second refresh while one
     * is already running, so only one page request is in flight.
     */
    override fun refreshDevicePage() {
        if (requireActivity().isFinishing) {
            return
        }
        if (viewBinding.page.state != RefreshState.Refreshing) {
            viewBinding.page.autoRefresh()
        }
    }

    /**
     * In the lambda given to addData, a full page of 10 records means another page may exist, so
     * load-more stays enabled. For example, 7 records end paging.
     */
    override fun showCommercialDeviceListForInstall(data: StationDeviceListForInstallBean) {
        if (data?.records != null) {
            viewBinding.page.addData(data.records) {
                (data.records?.size ?: 0) >= 10
            }
        }
        // Called even when records is null, so the refresh or load-more indicator always stops
        // when a reply arrives.
        viewBinding.page.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in initData, so the presenter drops this view when the fragment is
        // destroyed.
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Only a visible fragment refetches on resume, so hidden tabs do not send requests.
        if (isVisible) {
            viewBinding.page.autoRefresh()
        }
    }

    override fun showLoading() {
        loading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun showError(errorMsg: String) {
        // Posting to the UI thread lets the presenter report errors from any thread.
        requireActivity().runOnUiThread {
            ToastUtils.showErrorMsg(requireContext(), errorMsg)
        }
    }
}
