/*
 * Runs a maintenance screen for an ammeter device. It fills the base class's contentList with
 * info-row titles, shows the online state, and wires three actions: ratio settings, Wi-Fi power
 * mode and the CT dialog. initDataAfterView runs initViewData, which sets the status and the
 * isSelected flags that onPowerTypeClick reads, and then initEvent. A power-mode change goes
 * through mPresenter.updateAmmeterPowerType and returns in onUpdateAmmeterPowerTypeBack.
 * indexPower is shared by initContent, showBtnStatus, the dialog and that callback.
 */
package com.braritro.plant.ui.activity.maintenance

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.ui.dialog.StringBottomDialog
import com.braritro.common.constants.IntentConstant
import com.braritro.common.util.ClickUtils
import com.braritro.commonui.R
import com.braritro.devicelib.enu.cl.CLAmmeterDeviceModelUtils
import com.braritro.devicelib.util.DeviceConnectionStatusImageUtils
import com.braritro.plant.databinding.ActivityMaintenanceAmmeterBinding
import com.braritro.plant.databinding.IncludeMaintenanceCommonHeadBinding
import com.braritro.plant.enu.AmmeterWifiPowerType
import com.braritro.plant.enu.AmmeterWifiPowerTypeUtils
import com.braritro.plant.enu.DeviceStatus
import com.braritro.plant.enu.ProtocolType
import com.braritro.plant.net.res.BtnItemBean
import com.braritro.plant.net.res.MaintenaceItemBean
import com.braritro.plant.ui.activity.device.ammeter.CLRatioSettingsActivity
import com.braritro.plant.ui.dialog.AmmeterCTDialog
import android.content.Context
import com.braritro.plant.net.res.DeviceBean

class CLMaintenanceAmmeterActivity :
    CLBaseMaintenanceActivity<ActivityMaintenanceAmmeterBinding>(com.braritro.plant.R.layout.activity_maintenance_ammeter) {

    /**
     * Adds row titles to contentList in display order. The only call here passes a null old and
     * false for isSupport, so the full list is built and the power label is looked up with a null
     * key.
     */
    private fun initContent(protocolType: Int, old: Int?, isSupport: Boolean) {
        viewBinding.includeAmmeter.apply {
            if (CLAmmeterDeviceModelUtils.isSupportCtCheck(deviceBean?.deviceModel)) {
                clCtAmmeter.visibility = View.VISIBLE
            } else {
                clCtAmmeter.visibility = View.GONE
            }
        }
        // When isSupport is true, the only row added before access time is the ammeter type.
        if (isSupport) {
            contentList.add(MaintenaceItemBean(getString(R.string.string_plant_connect_ammeter_type)))
        } else {
            contentList.add(MaintenaceItemBean(getString(R.string.string_plant_connect_ems_register_no)))
            contentList.add(MaintenaceItemBean(getString(R.string.string_plant_connect_ammeter_type)))
            // Wired models add a connection-type row plus either one IP row (TCP) or two serial
            // rows. Other models add three Wi-Fi module rows instead.
            if (CLAmmeterDeviceModelUtils.isWired(deviceBean?.deviceModel)) {
                contentList.add(MaintenaceItemBean(getString(R.string.string_plant_connect_type)))
                if (protocolType == ProtocolType.TCP) {
                    contentList.add(MaintenaceItemBean(getString(R.string.string_plant_ip_address)))
                } else {
                    contentList.add(MaintenaceItemBean(getString(R.string.string_plant_serial_port)))
                    contentList.add(MaintenaceItemBean(getString(R.string.string_plant_serial_port_address)))
                }
            } else {
                contentList.add(MaintenaceItemBean(getString(R.string.string_plant_wibr_module_power_version)))
                contentList.add(MaintenaceItemBean(getString(R.string.string_plant_ammeter_ap_module_sn)))
                contentList.add(MaintenaceItemBean(getString(R.string.string_plant_ammeter_sta_module_sn)))
            }
        }

        if (CLAmmeterDeviceModelUtils.isSupportWifiModelChange(deviceBean?.deviceModel)) {
            viewBinding.includeAmmeter.clPowerView.visibility = View.VISIBLE
            viewBinding.includeAmmeter.tvWifiTip.visibility = View.VISIBLE
            viewBinding.includeAmmeter.tvPowerGoto.text = AmmeterWifiPowerTypeUtils.getNameByKey(old)
            // indexPower becomes the preselected row of the power-mode dialog. For example, old
            // equal to Height gives 1, and null or any other key gives 0.
            indexPower = if (old == AmmeterWifiPowerType.Height) 1 else 0
        } else {
            viewBinding.includeAmmeter.clPowerView.visibility = View.GONE
            viewBinding.includeAmmeter.tvWifiTip.visibility = View.GONE
        }
        // The access-time row is always added last, whichever branch ran above.
        contentList.add(MaintenaceItemBean(getString(R.string.string_plant_access_time)))
    }

    /**
     * Ignores rapid repeat taps. If deviceBean is null, the ratio screen gets empty strings for sn
     * and registerNo.
     */
    private fun onRatioSettingsClick(v: View) {
        if (ClickUtils.isDoubleClick()) {
            return
        }
        val intent = Intent(this, CLRatioSettingsActivity::class.java)
        intent.putExtra(IntentConstant.SN_TAG, deviceBean?.sn.orEmpty())
        intent.putExtra(IntentConstant.REGISTER_NO_TAG, deviceBean?.registerNo.orEmpty())
        startActivity(intent)
    }

    private fun onPowerTypeClick(v: View) {
        if (ClickUtils.isDoubleClick()) {
            return
        }
        // isSelected mirrors the online state set in initViewData, so an offline device only gets
        // a failure toast.
        if (v.isSelected) {
            val strings = resources.getStringArray(com.braritro.plant.R.array.ammeter_wifi_power_type)
            showBottomDialog(
                getString(R.string.string_plant_wibr_module_power_mode),
                indexPower,
                strings.toMutableList()
            ) { index ->
                if (index != indexPower) {
                    mPresenter?.updateAmmeterPowerType(
                        deviceBean?.sn.orEmpty(),
                        deviceBean?.registerNo.orEmpty(),
                        AmmeterWifiPowerTypeUtils.getKeyByName(strings[index]),
                        index
                    )
                }
            }
        } else {
            showToastFailure(getString(R.string.string_plant_device_is_offline_tip))
        }
    }

    /**
     * Opens the CT dialog for this device's sn and registerNo. No online check is made here.
     */
    private fun onCtDialogClick(v: View) {
        if (ClickUtils.isDoubleClick()) {
            return
        }
        val dialog = AmmeterCTDialog()
        dialog.initData(deviceBean?.sn.orEmpty(), deviceBean?.registerNo.orEmpty())
        dialog.show(this.supportFragmentManager)
    }


    private fun initEvent() {
        viewBinding.includeAmmeter.apply {
            // The ratio-settings entry shows only when the user is an installer and the model
            // supports ratio settings. Its listener is attached either way.
            val supportRatioSettings = CLAmmeterDeviceModelUtils.isSupportRatioSettings(deviceBean?.deviceModel)
            clCtSetting.visibility =
                if (AppTypeManager.isInstallerUser() && supportRatioSettings) View.VISIBLE else View.GONE
            clCtSetting.setOnClickListener { onRatioSettingsClick(it) }
            clPowerView.setOnClickListener { onPowerTypeClick(it) }
            clCtAmmeter.setOnClickListener { onCtDialogClick(it) }
        }
    }


    private fun initViewData() {
        viewBinding.includeMaintenanceHead.apply {
            // Online status sets both the header text and the selected state of the power and CT
            // views, which the click handlers read later.
            if (deviceBean?.status == DeviceStatus.onLine) {
                tvOnlineStatus.text = resources.getString(R.string.string_plant_online)
                viewBinding.includeAmmeter.clPowerView.isSelected = true
                viewBinding.includeAmmeter.clCtAmmeter.isSelected = true
            } else {
                tvOnlineStatus.text = resources.getString(R.string.string_main_offline)
                viewBinding.includeAmmeter.clPowerView.isSelected = false
                viewBinding.includeAmmeter.clCtAmmeter.isSelected = false
            }
            ivOnlineStatus.visibility = View.VISIBLE
            ivOnlineStatus.setImageResource(
                DeviceConnectionStatusImageUtils.getCLDeviceOnlineStatusRes(
                    deviceBean?.status ?: -1
                )
            )
        }
        // A null protocolType falls back to TCP, so a wired device with no protocol shows the IP
        // row.
        initContent(deviceBean?.protocolType ?: ProtocolType.TCP, null, false)
    }

    /**
     * Starts at -1 until initContent, showBtnStatus or a successful update sets it to 0 or 1.
     */
    var indexPower: Int = -1

    /**
     * The dialog is created lazily once and reused for every later call.
     */
    private var plantBottomDialog: StringBottomDialog? = null

    private fun showBottomDialog(
        title: String,
        select: Int = -1,
        resources: MutableList<String> = mutableListOf(),
        clickListener: BaseRVAdapter.OnItemClickListener? = null
    ) {
        // On first use it is built with the given data. Every call then refreshes title,
        // selection, list and listener before showing.
        if (plantBottomDialog == null) {
            plantBottomDialog = StringBottomDialog(title, select, resources)
            plantBottomDialog?.setClickPosition(clickListener)
        }
        // The isAdded check keeps an already showing dialog from being shown a second time.
        if (plantBottomDialog?.isAdded == false) {
            plantBottomDialog?.refreshData(title, select, resources, clickListener)
            plantBottomDialog?.show(supportFragmentManager)
        }
    }

    /**
     * Handles the presenter's reply. On success it stores the new index and label. On failure it
     * shows the server message, or a generic failure text when the message is null.
     */
    override fun onUpdateAmmeterPowerTypeBack(
        success: Boolean,
        type: Int,
        msg: String?,
        index: Int
    ) {
        if (success) {
            indexPower = index
            viewBinding.includeAmmeter.tvPowerGoto.text = AmmeterWifiPowerTypeUtils.getNameByKey(type)
            showToastSuccess(getString(R.string.toast_success))
        } else {
            showToastFailure(msg ?: getString(R.string.toast_fail))
        }
    }



    override fun initDataAfterView() {
        super.initDataAfterView()
        initViewData()
        initEvent()
    }

    /**
     * Hides the four ammeter controls first, then shows each one only if its type code appears in
     * data. A null list leaves them all hidden, apart from what initCommonBtnHide and
     * initCommonShow handle.
     */
    override fun showBtnStatus(data: List<BtnItemBean>?) {
        initCommonBtnHide()
        viewBinding.includeAmmeter.apply {
            clPowerView.visibility = View.GONE
            tvWifiTip.visibility = View.GONE
            clCtAmmeter.visibility = View.GONE
            clCtSetting.visibility = View.GONE
            data?.forEach {
                when (it.type) {
                    // Types 1, 6 and 7 are passed to the base class's initCommonShow. Types not
                    // matched here are ignored.
                    1, 6, 7 -> {
                        initCommonShow(it)
                    }

                    14 -> {
                        clCtSetting.visibility = View.VISIBLE
                    }

                    11 -> {
                        clPowerView.visibility = View.VISIBLE
                        tvWifiTip.visibility = View.VISIBLE
                        // A value that is not a Number gives a null type. That yields index 0 and
                        // the label for a null key.
                        var type = (it.value as? Number)?.toInt()
                        viewBinding.includeAmmeter.tvPowerGoto.text =
                            AmmeterWifiPowerTypeUtils.getNameByKey(type)
                        indexPower = if (type == AmmeterWifiPowerType.Height) 1 else 0
                    }

                    12 -> {
                        clCtAmmeter.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Inflates the layout binding. The getters below hand the base class the views it manages:
     * header, list, delete button, upgrade entry and new-version tag.
     */
    override fun getBinding() = ActivityMaintenanceAmmeterBinding.inflate(layoutInflater)

    override fun getHeadBinding(): IncludeMaintenanceCommonHeadBinding {
        return viewBinding.includeMaintenanceHead
    }

    override fun getTexRecyclerView(): RecyclerView {
        return viewBinding.includeAmmeter.rlMaintenance
    }

    override fun getDeleteView(): View {
        return viewBinding.includeAmmeter.tvDelete
    }

    override fun getUpgradeView(): View {
        return viewBinding.includeAmmeter.clUpgradeView
    }

    override fun getTvNewVersionTag(): View {
        return viewBinding.includeAmmeter.tvNewVersionTag
    }
}

/**
 * Starts the screen with the device under DEVICE_TAG and the station id as extras.
 */
fun startMaintenanceAmmeterActivity(context: Context, device: DeviceBean, stationId: String) {
    val intent = Intent(context, CLMaintenanceAmmeterActivity::class.java)
    intent.putExtra(DEVICE_TAG, device)
    intent.putExtra(IntentConstant.STATION_ID_TAG, stationId)
    context.startActivity(intent)
}
