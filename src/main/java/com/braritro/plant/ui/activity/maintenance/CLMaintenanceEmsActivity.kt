/*
 * Shows the maintenance screen for an EMS device. After the base setup runs, it fills the shared
 * header with name, model, register number and an online-status icon, and appends info rows chosen
 * by the device model. A server-sent button list decides which of the pair-config, reboot and
 * common buttons appear. Reboot goes through a confirm dialog to the presenter, and pairing opens
 * the protocol library's config page. startMaintenanceEmsActivity launches the screen with the
 * device and station id as extras.
 */
package com.braritro.plant.ui.activity.maintenance

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.bean.PairDeviceInfo
import com.teltator.ui.protocol.enums.CommunicationCap
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.util.ClickUtils
import com.braritro.commonui.R
import com.braritro.commonui.dialog.TitleDialog
import com.braritro.devicelib.enu.cl.CLEmsDeviceModelUtils
import com.braritro.devicelib.util.DeviceConnectionStatusImageUtils
import com.braritro.language.MultiLanguageHelper
import com.braritro.plant.databinding.ActivityMaintenanceEmsBinding
import com.braritro.plant.databinding.IncludeMaintenanceCommonHeadBinding
import com.braritro.plant.enu.DeviceStatus
import com.braritro.plant.net.res.BtnItemBean
import com.braritro.plant.net.res.MaintenaceItemBean
import android.content.Context
import android.content.Intent
import com.braritro.common.constants.IntentConstant
import com.braritro.plant.net.res.DeviceBean

/**
 * Each getter hands the base class a view from the includeEms section, so the base logic drives
 * the delete, upgrade, new-version tag and row list of this layout.
 */
class CLMaintenanceEmsActivity :
    CLBaseMaintenanceActivity<ActivityMaintenanceEmsBinding>(com.braritro.plant.R.layout.activity_maintenance_ems) {
    override fun getBinding() = ActivityMaintenanceEmsBinding.inflate(layoutInflater)

    override fun getDeleteView(): View {
        return viewBinding.includeEms.tvDelete
    }

    override fun getHeadBinding(): IncludeMaintenanceCommonHeadBinding {
        return viewBinding.includeMaintenanceHead
    }

    override fun getUpgradeView(): View {
        return viewBinding.includeEms.clUpgradeView
    }

    override fun getTvNewVersionTag(): View {
        return viewBinding.includeEms.tvNewVersionTag
    }

    override fun getTexRecyclerView(): RecyclerView {
        return viewBinding.includeEms.rlMaintenance
    }

    /**
     * The super call runs before any header status or rows are set here, and the click listeners
     * are attached last.
     */
    override fun initDataAfterView() {
        super.initDataAfterView()
        initViewData()
        initEvent()
    }

    private fun initViewData() {
        val headBinding = viewBinding.includeMaintenanceHead
        // Any status other than DeviceStatus.onLine, including a null deviceBean, shows the
        // offline text.
        if (deviceBean?.status == DeviceStatus.onLine) {
            headBinding.tvOnlineStatus.text = resources.getString(R.string.string_plant_online)
        } else {
            headBinding.tvOnlineStatus.text = resources.getString(R.string.string_main_offline)
        }
        headBinding.ivOnlineStatus.visibility = View.VISIBLE
        // The icon depends on lan type, status and signal strength. A missing status becomes -1,
        // and a missing signal strength is passed as null rather than a string.
        headBinding.ivOnlineStatus.setImageResource(
            DeviceConnectionStatusImageUtils.getCLDeviceConnectionStatusImageRes(
                deviceBean?.lanType,
                deviceBean?.status ?: -1,
                deviceBean?.signalStrength?.toString()
            )
        )

        initContent()
    }


    /**
     * Appends rows without clearing contentList, so only the titles are set here. Software version
     * and access time are always added. For a model where isEms100 and isPro are true but
     * isShowDeviceNum is false, the list gets four rows: device version, software version, grid
     * status, access time.
     */
    private fun initContent() {

        //设备版本号
        if (CLEmsDeviceModelUtils.isEms100(deviceBean?.deviceModel)) {
            contentList.add(MaintenaceItemBean(getString(R.string.string_plant_device_version)))
        }

        if (CLEmsDeviceModelUtils.isShowDeviceNum(deviceBean?.deviceModel)) {
            contentList.add(MaintenaceItemBean(getString(R.string.string_plant_follower_device_number)))
        }

        //软件版本号
        contentList.add(MaintenaceItemBean(getString(R.string.string_plant_software_version_number)))

        if (CLEmsDeviceModelUtils.isPro(deviceBean?.deviceModel)) {
            contentList.add(MaintenaceItemBean(getString(R.string.string_plant_grid_status)))
        }

        //最后接入时间
        contentList.add(MaintenaceItemBean(getString(R.string.string_plant_access_time)))
    }

    /**
     * The message argument is ignored. On failure, demo users see the demo notice instead of the
     * generic send-failed text.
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
     * Every button starts hidden, so only types present in the list become visible, and a null
     * list leaves all of them hidden. Types outside 0, 1, 2, 6 and 7 are ignored. For example,
     * types [2, 7] show the reboot row plus whatever initCommonShow shows for type 7.
     */
    override fun showBtnStatus(btnList: List<BtnItemBean>?) {
        initCommonBtnHide()
        //设备配网按钮 重启按钮
        viewBinding.includeEms.btnPairConfig.visibility = View.GONE
        viewBinding.includeEms.clReboot.visibility = View.GONE
        //全部隐藏 再去走逻辑显示
        btnList?.forEach {
            when (it.type) {
                //设备配网
                0 -> {
                    viewBinding.includeEms.btnPairConfig.visibility = View.VISIBLE
                }
                //设备重启
                2 -> {
                    viewBinding.includeEms.clReboot.visibility = View.VISIBLE
                }

                //解绑 升级
                1, 6, 7 -> {
                    initCommonShow(it)
                }
            }
        }
    }

    /**
     * Each missing device field is shown as "-".
     */
    override fun initHeadContent() {

        val headBinding = viewBinding.includeMaintenanceHead
        headBinding.tvDeviceName.text = deviceBean?.deviceName ?: "-"
        headBinding.tvDeviceModel.text = deviceBean?.deviceModelName ?: "-"
        headBinding.tvRegisterNoLabel.text = resources.getString(R.string.string_plant_register_no)
        headBinding.tvRegisterNo.text = deviceBean?.registerNo ?: "-"
    }

    /**
     * The reboot listener sits on tvReboot, while showBtnStatus toggles its container clReboot.
     * ClickUtils.isDoubleClick drops rapid repeat taps on both buttons.
     */
    private fun initEvent() {
        viewBinding.includeEms.tvReboot.setOnClickListener {
            if (ClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            showCheckDialog()
        }
        viewBinding.includeEms.btnPairConfig.setOnClickListener {
            if (ClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            // The device model passed is always a fourth-generation EMS over WiFi, whatever
            // deviceBean.deviceModel says. A missing register number is sent as an empty string.
            SLPowerUiProtocolManager.INSTANCE.jumpToConfigPage(
                this, PairDeviceInfo(
                    deviceBean?.registerNo ?: "",
                    DeviceModel(
                        DeviceType.EMS_FOUR_GENERATION,
                        CommunicationCap.WIFI,
                        PairConfigCap.FOUR_GENERATION
                    )
                ), true, MultiLanguageHelper.getLongLanguage()
            )
        }
    }

    /**
     * Both buttons dismiss the dialog, but only the right (confirm) button sends the reboot.
     */
    private fun showCheckDialog() {
        val titleDialog = TitleDialog(this)

        titleDialog.setRightBtn(
            resources.getString(com.braritro.commonui.R.string.string_common_sure),
            ContextCompat.getColor(this, com.braritro.commonui.R.color.color_power_theme_m5)
        )
        titleDialog.setOnClickListener(object : TitleDialog.OnClickListener {
            override fun rightBtnConfirm() {
                // After dismissing, it asks the presenter to reboot using stationId and the
                // register number, or an empty string if that is missing. Nothing is sent when
                // mPresenter is null.
                titleDialog.dismiss()
                //调用重启
                mPresenter?.rebootEms(stationId,deviceBean?.registerNo?:"")
            }

            override fun leftBtnConfirm() {
                titleDialog.dismiss()
            }
        })
        // The title sets the reboot question before show displays the dialog.
        titleDialog.setLeftError(false)
        titleDialog.setTitle(getString(R.string.string_make_sure_to_reboot))
        titleDialog.show()
    }
}

/**
 * Builds an explicit intent that carries the device under DEVICE_TAG and the station id under
 * IntentConstant.STATION_ID_TAG, then starts it from the given context.
 */
fun startMaintenanceEmsActivity(context: Context, device: DeviceBean,stationId:String) {

    val intent = Intent(context, CLMaintenanceEmsActivity::class.java)
    intent.putExtra(DEVICE_TAG, device)
    intent.putExtra(IntentConstant.STATION_ID_TAG, stationId)
    context.startActivity(intent)
}
