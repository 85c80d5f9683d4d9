/*
 * Shows a maintenance screen for a pocket-type device on top of CLBaseMaintenanceActivity. The
 * getter overrides hand the base class views from the included pocket layout, such as the list,
 * delete, version tag and upgrade views. After the base setup, the activity fills the header and
 * info rows and attaches the button listeners. Later callbacks show or hide buttons from a button
 * list, open a password dialog and toast send results. startMaintenancePocketActivity opens the
 * screen with the device and station id as extras.
 */
package com.braritro.plant.ui.activity.maintenance

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.bean.PairDeviceInfo
import com.teltator.ui.utils.HelpUtil
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.util.ClickUtils
import com.braritro.commonbusinesslib.deviceconfig.util.CommonPairIdcConfig
import com.braritro.commonui.R
import com.braritro.commonui.dialog.BaseDialogFragment
import com.braritro.devicelib.util.DeviceConnectionStatusImageUtils
import com.braritro.language.MultiLanguageHelper
import com.braritro.plant.R.layout
import com.braritro.plant.databinding.ActivityMaintenancePocketBinding
import com.braritro.plant.databinding.IncludeMaintenanceCommonHeadBinding
import com.braritro.plant.enu.DeviceStatus
import com.braritro.plant.net.res.BtnItemBean
import com.braritro.plant.net.res.MaintenaceItemBean
import com.braritro.plant.ui.dialog.AlternatePasswordsDialog
import android.content.Context
import android.content.Intent
import com.braritro.common.constants.IntentConstant
import com.braritro.plant.net.res.DeviceBean

class CLMaintenancePocketActivity : CLBaseMaintenanceActivity<ActivityMaintenancePocketBinding>(layout.activity_maintenance_pocket) {
    override fun getBinding() = ActivityMaintenancePocketBinding.inflate(layoutInflater)

    /**
     * Each getter returns a view from includePocket or the shared head include, so the base class
     * can drive these views without knowing this layout.
     */
    override fun getTexRecyclerView(): RecyclerView {
        return viewBinding.includePocket.rlMaintenance
    }

    override fun getDeleteView(): View {
        return viewBinding.includePocket.tvDelete
    }

    override fun getTvNewVersionTag(): View {
        return viewBinding.includePocket.tvNewVersionTag
    }

    override fun getUpgradeView(): View {
        return viewBinding.includePocket.clUpgradeView
    }

    override fun getHeadBinding(): IncludeMaintenanceCommonHeadBinding {
        return viewBinding.includeMaintenanceHead
    }

    /**
     * super runs first, then the header and content rows are filled, and the click listeners are
     * attached last.
     */
    override fun initDataAfterView() {
        super.initDataAfterView()
        initViewData()
        initEvent()
    }

    /**
     * Adds four label rows in a fixed order. They are appended without clearing contentList, so
     * calling this twice would duplicate them.
     */
    private fun initContent() {
        contentList.add(MaintenaceItemBean(getString(R.string.string_plant_software_version_number)))
        contentList.add(MaintenaceItemBean(getString(R.string.string_plant_linking_device)))
        contentList.add(MaintenaceItemBean(getString(R.string.string_plant_access_time)))
        contentList.add(MaintenaceItemBean(getString(R.string.string_plant_update_time)))
    }

    private fun initEvent() {
        viewBinding.includePocket.netConfigView.setOnClickListener {
            // Drops rapid repeat taps so the config page is not opened twice.
            if (ClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            CommonPairIdcConfig.configPairIdc(4)
            // Null device fields fall back to 0, false and "", so the model lookup never gets
            // nulls. isOdm is true only when both ODM switches are on.
            SLPowerUiProtocolManager.INSTANCE.jumpToConfigPage(this@CLMaintenancePocketActivity,
                PairDeviceInfo(
                    deviceBean?.registerNo,
                    HelpUtil.getDeviceModel(1, deviceBean?.protocolType ?: 0, deviceBean?.bluetoothCap ?: false,
                        deviceBean?.networkMode ?: "",
                        isOdm = AppConfigSwitchManager.getOdmConfigEnable() && AppConfigs.getOdmIsDigitalEnergy())), true,
                MultiLanguageHelper.getLongLanguage())
        }

        viewBinding.includePocket.passwordView.setOnClickListener {
            if (ClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            // If mPresenter is null, the tap does nothing.
            mPresenter?.reqPassword(deviceBean?.registerNo)
        }
    }

    private fun initViewData() {
        viewBinding.includeMaintenanceHead.run {
            // Only a status equal to DeviceStatus.onLine reads as online. Any other status, or a
            // null device, shows offline.
            if (deviceBean?.status == DeviceStatus.onLine) {
                tvOnlineStatus.text = resources.getString(R.string.string_plant_online)
            } else {
                tvOnlineStatus.text = resources.getString(R.string.string_main_offline)
            }
            ivOnlineStatus.isVisible = true
            // A null device gives status -1 and a null signal string to the image lookup.
            ivOnlineStatus.setImageResource(
                DeviceConnectionStatusImageUtils.getCLDeviceConnectionStatusImageRes(deviceBean?.lanType, deviceBean?.status ?: -1, deviceBean?.signalStrength?.toString())
            )
            initContent()
        }
    }

    /**
     * A null password opens no dialog.
     */
    override fun reqDongPassword(it: String?) {
        if (it != null) {
            val fragment: BaseDialogFragment = AlternatePasswordsDialog.newInstance(it)
            fragment.show(supportFragmentManager)
        }
    }

    override fun showBtnStatus(btns: List<BtnItemBean>?) {
        // Hides the common buttons and both pocket buttons first, so only the types listed
        // reappear. A null or empty list leaves them all hidden.
        initCommonBtnHide()
        viewBinding.includePocket.run {
            netConfigView.isVisible = false
            passwordView.isVisible = false
            // For example, types [0, 5] show the net config and password buttons. Types 1, 6 and 7
            // go to initCommonShow, and any other type is ignored.
            btns?.forEach { btnItemBean ->
                when (btnItemBean.type) {
                    0 -> {
                        netConfigView.isVisible = true
                    }

                    1, 6, 7 -> {
                        initCommonShow(btnItemBean)
                    }

                    5 -> {
                        passwordView.isVisible = true
                    }
                }
            }
        }
    }

    override fun showSendResult(executeMessages: String?, sendResult: Boolean) {
        // On failure, demo users get the demo message instead of the generic send failure.
        if (sendResult) {
            showToastSuccess(resources.getString(R.string.string_plant_send_success))
        } else if (CLUserManager.isDemo) {
            showToastFailure(getString(R.string.string_toast_is_demo))
        } else {
            showToastFailure(resources.getString(R.string.string_plant_send_failed));

        }
    }
}

fun startMaintenancePocketActivity(context: Context, device: DeviceBean, stationId: String) {
    context.startActivity(Intent(context, CLMaintenancePocketActivity::class.java).run {
        putExtra(DEVICE_TAG, device)
        putExtra(IntentConstant.STATION_ID_TAG, stationId)
        // run returns the intent itself, so startActivity gets the intent with both extras set.
        this
    })
}
