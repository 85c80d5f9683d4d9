/*
 * Runs the maintenance screen for a PACB device, which is simpler than the inverter screen. After
 * the base setup, initDataAfterView fills the online-status header and appends three fixed rows:
 * hardware version, software version and access time. showBtnStatus hides the common buttons and
 * then shows one for each item of type 1, 6 or 7. startCLMaintenancePacbActivity opens the screen
 * with the device and station id as extras.
 */
package com.braritro.plant.ui.activity.maintenance

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.braritro.commonui.R
import com.braritro.devicelib.util.DeviceConnectionStatusImageUtils
import com.braritro.plant.databinding.ActivityMaintenancePacbBinding
import com.braritro.plant.databinding.IncludeMaintenanceCommonHeadBinding
import com.braritro.plant.enu.DeviceStatus
import com.braritro.plant.net.res.BtnItemBean
import com.braritro.plant.net.res.MaintenaceItemBean
import android.content.Context
import android.content.Intent
import com.braritro.common.constants.IntentConstant
import com.braritro.plant.net.res.DeviceBean

class CLMaintenancePacbActivity :
    CLBaseMaintenanceActivity<ActivityMaintenancePacbBinding>(com.braritro.plant.R.layout.activity_maintenance_pacb) {

    override fun getBinding() = ActivityMaintenancePacbBinding.inflate(layoutInflater)

    /**
     * The upgrade, version-tag, delete and row-list views all come from includeAcq, and the header
     * comes from the common head include.
     */
    override fun getUpgradeView(): View {
        return viewBinding.includeAcq.clUpgradeView
    }

    override fun getTvNewVersionTag(): View {
        return viewBinding.includeAcq.tvNewVersionTag
    }

    override fun getDeleteView(): View {
        return viewBinding.includeAcq.tvDelete
    }

    override fun getHeadBinding(): IncludeMaintenanceCommonHeadBinding {
        return viewBinding.includeMaintenanceHead
    }

    override fun getTexRecyclerView(): RecyclerView {
        return viewBinding.includeAcq.rlMaintenance
    }

    /**
     * The superclass setup runs first, so deviceBean is available when the header and rows are
     * filled.
     */
    override fun initDataAfterView() {
        super.initDataAfterView()
        initViewData()
        initEvent()
    }

    private fun initEvent() {
    }

    private fun initViewData() {
        val headBinding = viewBinding.includeMaintenanceHead

        // Any status other than DeviceStatus.onLine, including a null device, shows the offline
        // text.
        if (deviceBean?.status == DeviceStatus.onLine) {
            headBinding.tvOnlineStatus.text = resources.getString(R.string.string_plant_online)
        } else {
            headBinding.tvOnlineStatus.text = resources.getString(R.string.string_main_offline)
        }

        headBinding.ivOnlineStatus.visibility = View.VISIBLE

        // A null status is passed as -1 to pick the connection-status icon.
        headBinding.ivOnlineStatus.setImageResource(DeviceConnectionStatusImageUtils.getCLDeviceOnlineStatusRes(deviceBean?.status?:-1))

        initContent()
    }

    /**
     * The rows are the same for every device: hardware version, software version and access time,
     * in that order.
     */
    private fun initContent() {
        contentList.add(MaintenaceItemBean(getString(R.string.string_plant_hardware_version)))
        contentList.add(MaintenaceItemBean(getString(R.string.string_plant_software_version_number)))
        contentList.add(MaintenaceItemBean(getString(R.string.string_plant_access_time)))
    }


    /**
     * Only item types 1, 6 and 7 show a button. A null list or any other type leaves the common
     * buttons hidden.
     */
    override fun showBtnStatus(list: List<BtnItemBean>?) {
        initCommonBtnHide()
        list?.forEach {
            when (it.type) {
                1, 6, 7 -> {
                    initCommonShow(it)
                }
            }
        }
    }
}

/**
 * This reuses DEVICE_TAG from the inverter file in the same package, so both screens read the
 * device under the same extra key.
 */
fun startCLMaintenancePacbActivity(
    context: Context,
    device: DeviceBean,
    stationId: String
) {
    val intent = Intent(context, CLMaintenancePacbActivity::class.java)
    intent.putExtra(DEVICE_TAG, device)
    intent.putExtra(IntentConstant.STATION_ID_TAG, stationId)
    context.startActivity(intent)
}
