/*
 * Shows the maintenance screen for an EVC device, using the same base flow as the EMS screen but
 * with less of its own logic. After the base setup, it sets the header online text and an icon
 * picked from the status alone, then appends three fixed info rows. Buttons come only from the
 * common types. startMaintenanceEvsActivity opens this screen with the device and station id as
 * extras.
 */
package com.braritro.plant.ui.activity.maintenance

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.commonui.R
import com.braritro.devicelib.util.DeviceConnectionStatusImageUtils
import com.braritro.plant.databinding.ActivityMaintenanceEvcBinding
import com.braritro.plant.databinding.IncludeMaintenanceCommonHeadBinding
import com.braritro.plant.enu.DeviceStatus
import com.braritro.plant.net.res.BtnItemBean
import com.braritro.plant.net.res.MaintenaceItemBean
import android.content.Context
import android.content.Intent
import com.braritro.common.constants.IntentConstant
import com.braritro.plant.net.res.DeviceBean

/**
 * The getters point the base class at the delete, upgrade, new-version tag and row-list views
 * inside includeEvc.
 */
class CLMaintenanceEvcActivity :
    CLBaseMaintenanceActivity<ActivityMaintenanceEvcBinding>(com.braritro.plant.R.layout.activity_maintenance_evc) {
    override fun getBinding() = ActivityMaintenanceEvcBinding.inflate(layoutInflater)

    override fun getHeadBinding(): IncludeMaintenanceCommonHeadBinding {
        return viewBinding.includeMaintenanceHead
    }

    override fun getUpgradeView(): View {
        return viewBinding.includeEvc.clUpgradeView
    }


    override fun getDeleteView(): View {
        return viewBinding.includeEvc.tvDelete
    }


    override fun getTvNewVersionTag(): View {
        return viewBinding.includeEvc.tvNewVersionTag
    }

    override fun getTexRecyclerView(): RecyclerView {
        return viewBinding.includeEvc.rlMaintenance
    }

    /**
     * The super call runs first, then the status and rows are set, then initEvent, which attaches
     * nothing.
     */
    override fun initDataAfterView() {
        super.initDataAfterView()
        initViewData()
        initEvent()
    }

    private fun initViewData() {
        val headBinding = viewBinding.includeMaintenanceHead
        // A null deviceBean or any non-online status shows the offline text.
        if (deviceBean?.status == DeviceStatus.onLine) {
            headBinding.tvOnlineStatus.text = resources.getString(R.string.string_plant_online)
        } else {
            headBinding.tvOnlineStatus.text = resources.getString(R.string.string_main_offline)
        }
        headBinding.ivOnlineStatus.visibility = View.VISIBLE
        // Unlike the EMS screen, the icon ignores lan type and signal, and an unknown status is
        // passed as -1.
        headBinding.ivOnlineStatus.setImageResource(
            DeviceConnectionStatusImageUtils.getCLDeviceOnlineStatusRes(
                deviceBean?.status ?: -1
            )
        )

        initContent()
    }


    /**
     * Appends the same three rows for every model: firmware version, hardware version, last access
     * time.
     */
    private fun initContent() {
        //固件版本号
        contentList.add(MaintenaceItemBean(getString(R.string.string_plant_firmware_version)))
        //硬件版本号
        contentList.add(MaintenaceItemBean(getString(R.string.string_plant_hardware_version)))
        //最后接入时间
        contentList.add(MaintenaceItemBean(getString(R.string.string_plant_access_time)))
    }

    /**
     * The message is unused. Demo users get the demo notice on failure.
     */
    override fun showSendResult(message: String?, success: Boolean) {
        if (success) {
            showToastSuccess(resources.getString(R.string.string_plant_send_success))
        } else {
            if (CLUserManager.isDemo) {
                showToastFailure(getString(R.string.string_toast_is_demo))
            } else {
                showToastFailure(resources.getString(R.string.string_plant_send_failed))
            }
        }
    }

    /**
     * There are no pair-config or reboot buttons here. Only types 1, 6 and 7 reach initCommonShow,
     * and a null list leaves just the state set by initCommonBtnHide.
     */
    override fun showBtnStatus(btnList: List<BtnItemBean>?) {
        initCommonBtnHide()
        //按钮逻辑走通用
        btnList?.forEach {
            when (it.type) {
                1, 6, 7 -> {
                    initCommonShow(it)
                }
            }
        }
    }


    private fun initEvent() {

    }
}

/**
 * Passes the device and station id under the same keys as the EMS launcher, and opens
 * CLMaintenanceEvcActivity.
 */
fun startMaintenanceEvsActivity(context: Context, device: DeviceBean,stationId:String) {

    val intent = Intent(context, CLMaintenanceEvcActivity::class.java)
    intent.putExtra(DEVICE_TAG, device)
    intent.putExtra(IntentConstant.STATION_ID_TAG, stationId)
    context.startActivity(intent)
}
