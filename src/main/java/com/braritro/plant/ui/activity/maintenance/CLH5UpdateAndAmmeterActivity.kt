/*
 * Runs one of two maintenance flows, chosen by the "cl_type" intent extra: a device upgrade check
 * or an ammeter CT check. initDataBeforeView reads the type and the device bean, then creates the
 * presenter with this activity as its view. initDataAfterView either asks the presenter for
 * upgrade status or shows the ammeter dialog directly. The IMaintenanceView callback
 * reqCurrentStatusBack opens the upgrade dialog, and cancelling either dialog finishes the
 * activity.
 */
package com.braritro.plant.ui.activity.maintenance

import android.os.Build
import com.alibaba.android.arouter.facade.annotation.Route
import com.braritro.common.base.ui.BaseActivity
import com.braritro.plant.R
import com.braritro.plant.databinding.ActivityH5UpdateAndAmmeterBinding
import com.braritro.plant.net.res.ByTypeSnLoopRes
import com.braritro.plant.net.res.GetCommandListRes
import com.braritro.plant.net.res.GetEvcSwitchStateRes
import com.braritro.plant.net.res.GetMaintenancePlusRes
import com.braritro.plant.net.res.QueryUpgradePopupRes
import com.braritro.plant.presenter.MaintenancePresenter
import com.braritro.plant.ui.dialog.AmmeterCTDialog
import com.braritro.plant.ui.dialog.DeviceUpgradeDialogPlus
import com.braritro.plant.ui.interfaces.IMaintenanceView
import com.braritro.remoteweb.household.bean.JSCLUpdateAndAmmeterBean

@Route(path = "/power_plant/CLH5UpdateAndAmmeterActivity")
class CLH5UpdateAndAmmeterActivity : BaseActivity<ActivityH5UpdateAndAmmeterBinding>(R.layout.activity_h5_update_and_ammeter), IMaintenanceView {

    var mPresenter: MaintenancePresenter? = null

    private var deviceBeanParam: JSCLUpdateAndAmmeterBean? = null

    /**
     * Stays -1 when the extra is absent, so initDataAfterView matches neither branch and the
     * activity opens without any dialog.
     */
    private var type = -1
    private val TYPE_UPDATE = 1
    private val TYPE_AMMETER_CHECK = 12

    override fun setWindowColor() {
    }

    /**
     * Depends on initDataBeforeView having already filled type, deviceBeanParam and mPresenter.
     */
    override fun initDataAfterView() {
        when (type) {
            TYPE_UPDATE -> {
                // A missing bean sends device type -1 with null sn and registerNo.
                mPresenter?.reqUpdate(
                    deviceBeanParam?.deviceType ?: -1,
                    deviceBeanParam?.sn,
                    deviceBeanParam?.registerNo
                )
            }
            TYPE_AMMETER_CHECK -> {
                val dialog = AmmeterCTDialog()
                // Missing sn or registerNo become empty strings.
                dialog.initData(deviceBeanParam?.sn ?: "", deviceBeanParam?.registerNo ?: "")
                dialog.setOnClickListener(object : AmmeterCTDialog.OnAmmeterClickListener {
                    override fun cancel() {
                        // The dialog is the screen's only content, so cancelling it closes the
                        // activity.
                        finish()
                    }
                })
                dialog.show(supportFragmentManager)
            }
        }
    }

    override fun initDataBeforeView() {
        type = intent.getIntExtra("cl_type", -1)
        // API 33 added the class-typed overload; older versions fall back to the untyped call.
        // Either way a missing extra leaves the bean null.
        deviceBeanParam =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("cl_data", JSCLUpdateAndAmmeterBean::class.java)
            } else {
                intent.getParcelableExtra<JSCLUpdateAndAmmeterBean>("cl_data")
            }
        mPresenter = MaintenancePresenter(this)
    }

    /**
     * Intentionally a no-op for this screen.
     */
    override fun showMaintenance(res: GetMaintenancePlusRes) {
    }

    /**
     * booleanResult is not read; the dialog is always built from the bean plus the two responses,
     * which may be null.
     */
    override fun reqCurrentStatusBack(booleanResult: Boolean,
                                      byTypeSnLoopRes: ByTypeSnLoopRes?,
                                      upgradePopupRes: QueryUpgradePopupRes?) {
        val dialog = DeviceUpgradeDialogPlus()
        dialog.initData(
            deviceBeanParam?.deviceType ?: -1,
            deviceBeanParam?.deviceModel,
            deviceBeanParam?.sn ?: "",
            deviceBeanParam?.registerNo ?: "",
            deviceBeanParam?.canUpdate ?: false,
            byTypeSnLoopRes,
            upgradePopupRes
        )
        dialog.setOnClickListener(object : DeviceUpgradeDialogPlus.UpdateOnClickListener {
            override fun cancel() {
                finish()
            }
        })
        dialog.show(supportFragmentManager)
    }

    override fun getBinding() = ActivityH5UpdateAndAmmeterBinding.inflate(layoutInflater)

}
