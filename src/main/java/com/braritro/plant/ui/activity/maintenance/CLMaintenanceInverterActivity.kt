/*
 * Runs the maintenance screen for an inverter. It fills the status header and a list of labelled
 * rows, and it wires a system on/off switch and a configuration entry. After the base setup,
 * initDataAfterView fills the header, appends rows to contentList based on the device model and
 * protocol type, and then attaches listeners. Toggling the switch sends a remote command through
 * mPresenter. showSendResult reports the outcome and flips the switch back on failure.
 * showBtnStatus decides which controls are visible from the button list.
 * startMaintenanceInverterActivity opens the screen with the device and station id as intent
 * extras.
 */
package com.braritro.plant.ui.activity.maintenance

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.braritro.common.manager.WebManager
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.util.ClickUtils
import com.braritro.commonui.R
import com.braritro.devicelib.enu.cl.CLInverterDeviceModelUtils
import com.braritro.devicelib.util.DeviceConnectionStatusImageUtils
import com.braritro.plant.bean.JsSerialportBean
import com.braritro.plant.databinding.ActivityMaintenanceInverterBinding
import com.braritro.plant.databinding.IncludeMaintenanceCommonHeadBinding
import com.braritro.plant.enu.DeviceStatus
import com.braritro.plant.enu.ProtocolType
import com.braritro.plant.net.res.BtnItemBean
import com.braritro.plant.net.res.MaintenaceItemBean
import com.braritro.remoteweb.household.startWebContainerActivity
import android.content.Context
import android.content.Intent
import com.braritro.common.constants.IntentConstant
import com.braritro.plant.net.res.DeviceBean

class CLMaintenanceInverterActivity :
    CLBaseMaintenanceActivity<ActivityMaintenanceInverterBinding>(com.braritro.plant.R.layout.activity_maintenance_inverter) {

    override fun getBinding() = ActivityMaintenanceInverterBinding.inflate(layoutInflater)

    /**
     * These overrides give the superclass the upgrade view, the version tag, the delete view, the
     * header binding and the row list, all taken from the inverter include and the common head.
     */
    override fun getUpgradeView(): View {
        return viewBinding.includeInverter.clUpgradeView
    }

    override fun getTvNewVersionTag(): View {
        return viewBinding.includeInverter.tvNewVersionTag
    }

    override fun getDeleteView(): View {
        return viewBinding.includeInverter.tvDelete
    }

    override fun getHeadBinding(): IncludeMaintenanceCommonHeadBinding {
        return viewBinding.includeMaintenanceHead
    }

    override fun getTexRecyclerView(): RecyclerView {
        return viewBinding.includeInverter.rlMaintenance
    }

    /**
     * The superclass setup runs first, so deviceBean and stationId can be read when the header and
     * rows are filled. Listeners are attached only after the view data is set.
     */
    override fun initDataAfterView() {
        super.initDataAfterView()
        initViewData()
        initEvent()
    }

    private fun initEvent() {
        viewBinding.includeInverter.scPcsSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (ClickUtils.isDoubleClick()) {
                return@setOnCheckedChangeListener
            }
            // only react to changes made by the user, not programmatic ones
            if (buttonView != null && !buttonView.isPressed) return@setOnCheckedChangeListener
            // Turning the switch on sends 1 and turning it off sends 0. A missing register number
            // or serial number is sent as an empty string instead of null.
            mPresenter?.setRemote(
                true,
                stationId,
                1,
                deviceBean?.registerNo ?: "",
                deviceBean?.sn ?: "",
                if (isChecked) {
                    1
                } else {
                    0
                }
            )
        }

        viewBinding.includeInverter.clConfigView.setOnClickListener {
            if (ClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }

            // The device model, station, serial number and register number are packed into the
            // bean. Its getParams result goes to WebManager.getSerialport, which builds the page
            // opened in the web container.
            val jsSerialportBean = JsSerialportBean(
                deviceBean?.deviceModel,
                stationId,
                deviceBean?.sn ?: "",
                deviceBean?.registerNo ?: "",
                1
            )
            startWebContainerActivity(
                this,
                WebManager.getSerialport(jsSerialportBean.getParams()),
                false
            )
        }

    }

    private fun initViewData() {
        val headBinding = viewBinding.includeMaintenanceHead

        // Only DeviceStatus.onLine shows the online text, so a null device or null status shows
        // offline.
        if (deviceBean?.status == DeviceStatus.onLine) {
            headBinding.tvOnlineStatus.text = resources.getString(R.string.string_plant_online)
        } else {
            headBinding.tvOnlineStatus.text = resources.getString(R.string.string_main_offline)
        }

        headBinding.ivOnlineStatus.visibility = View.VISIBLE

        // A null status is passed as -1 to pick the connection-status icon.
        headBinding.ivOnlineStatus.setImageResource(DeviceConnectionStatusImageUtils.getCLDeviceOnlineStatusRes(deviceBean?.status?:-1))


        // A device with no protocol type is treated as TCP, so it gets the IP-address row.
        val connect = deviceBean?.protocolType ?: ProtocolType.TCP

        // showSn is false here, so the connection-type rows are added instead of the dongle
        // serial-number row.
        resetContent(connect, false)
    }

    /**
     * Appends rows to contentList in display order. The switch container is shown or hidden by
     * whether the model supports the system switch.
     */
    private fun resetContent(connect: Int, showSn: Boolean) {
        val inverterBinding = viewBinding.includeInverter
        if (CLInverterDeviceModelUtils.isSupportSystemSwitch(deviceBean?.deviceModel)) {
            inverterBinding.clPcsSwitch.visibility = View.VISIBLE
        } else {
            inverterBinding.clPcsSwitch.visibility = View.GONE
        }

        // A non-AELIO grid model that supports config and machine version gets six rows: rated
        // power, total string power, machine version, ARM, DSP and sub-DSP. An AELIO model gets
        // only ARM and DSP.
        if (!CLInverterDeviceModelUtils.isAELIO(deviceBean?.deviceModel)) {
            if (CLInverterDeviceModelUtils.isGrid(deviceBean?.deviceModel)) {
                contentList.add(MaintenaceItemBean(getString(R.string.string_plant_rated_power)))
            }
            if (CLInverterDeviceModelUtils.isSupportConfig(deviceBean?.deviceModel)) {
                contentList.add(MaintenaceItemBean(getString(R.string.string_plant_total_string_power)))
            }
            if (CLInverterDeviceModelUtils.isSupportMachineVersion(deviceBean?.deviceModel)) {
                contentList.add(MaintenaceItemBean(getString(R.string.string_plant_machine_version)))
            }
            contentList.add(MaintenaceItemBean(getString(R.string.string_plant_arm_verison)))
            contentList.add(MaintenaceItemBean(getString(R.string.string_plant_dsp_version)))
            contentList.add(MaintenaceItemBean(getString(R.string.string_plant_sub_dsp_version)))
        } else {
            contentList.add(MaintenaceItemBean(getString(R.string.string_plant_arm_verison)))
            contentList.add(MaintenaceItemBean(getString(R.string.string_plant_dsp_version)))
        }


        // With showSn the dongle serial number goes in at index 0, above the version rows. Without
        // it, the connection rows follow the versions: TCP adds the connection type and the IP
        // address, and any other protocol adds the connection type, the serial port and the serial
        // port address.
        if (showSn) {
            contentList.add(
                0,
                MaintenaceItemBean(getString(R.string.string_plant_connect_dongle_sn))
            )
        } else {
            contentList.add(MaintenaceItemBean(getString(R.string.string_plant_connect_type)))
            if (connect == ProtocolType.TCP) {
                contentList.add(MaintenaceItemBean(getString(R.string.string_plant_ip_address)))
            } else {
                contentList.add(MaintenaceItemBean(getString(R.string.string_plant_serial_port)))
                contentList.add(MaintenaceItemBean(getString(R.string.string_plant_serial_port_address)))
            }
        }


        // The access-time row is always the last row added.
        contentList.add(MaintenaceItemBean(getString(R.string.string_plant_access_time)))
    }


    /**
     * On failure the switch is inverted in code. Because that change is not pressed, the listener
     * returns without sending another command. Demo users see the demo message instead of the
     * send-failed message.
     */
    override fun showSendResult(s: String?, success: Boolean) {
        if (success) {
            showToastSuccess(resources.getString(R.string.string_plant_send_success))
        } else {
            // revert the switch when the command failed
            viewBinding.includeInverter.scPcsSwitch.isChecked =
                !viewBinding.includeInverter.scPcsSwitch.isChecked
            if (CLUserManager.isDemo) {
                showToastFailure(getString(R.string.string_toast_is_demo))
            } else {
                showToastFailure(resources.getString(R.string.string_plant_send_failed))
            }

        }
    }

    /**
     * The common buttons, the switch and the config entry are hidden first. Each list item then
     * reveals its own control by type, so a null list leaves all of them hidden and unknown types
     * are skipped.
     */
    override fun showBtnStatus(list: List<BtnItemBean>?) {
        initCommonBtnHide()
        viewBinding.includeInverter.clPcsSwitch.visibility = View.GONE
        viewBinding.includeInverter.clConfigView.visibility = View.GONE
        list?.forEach {
            when (it.type) {
                1, 6, 7 -> {
                    initCommonShow(it)
                }

                8 -> {
                    viewBinding.includeInverter.clPcsSwitch.visibility = View.VISIBLE
                    // Any numeric value is truncated to an int, so 1 or 1.0 checks the switch. A
                    // null or non-numeric value counts as 0, which leaves it unchecked.
                    viewBinding.includeInverter.scPcsSwitch.isChecked = ((it.value as? Number)?.toInt() ?: 0) == 1
                }

                16 -> {
                    viewBinding.includeInverter.clConfigView.visibility = View.VISIBLE
                    viewBinding.includeInverter.tvConfigDevice.text = it.label
                }
            }
        }
    }

}

/**
 * This is the intent extra key for the device bean, and both maintenance launchers use it.
 */
val DEVICE_TAG = "device"

/**
 * Starts the inverter screen from any Context and passes the device and the station id as extras.
 */
fun startMaintenanceInverterActivity(
    context: Context,
    device: DeviceBean,
    stationId: String
) {
    val intent = Intent(context, CLMaintenanceInverterActivity::class.java)
    intent.putExtra(DEVICE_TAG, device)
    intent.putExtra(IntentConstant.STATION_ID_TAG, stationId)
    context.startActivity(intent)
}
