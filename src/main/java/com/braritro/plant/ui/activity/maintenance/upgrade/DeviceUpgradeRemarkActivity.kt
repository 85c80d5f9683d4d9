/*
 * Shows the release notes for a device upgrade. The title, new package name and remark text arrive
 * as three string intent extras and fill a title bar and three text views once the layout exists.
 */
package com.braritro.plant.ui.activity.maintenance.upgrade

import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.constants.IntentConstant
import com.braritro.commonui.R
import com.braritro.plant.databinding.ActivityDeviceUpgradeRemarkBinding

class DeviceUpgradeRemarkActivity :
    BaseWindowInsetActivity<ActivityDeviceUpgradeRemarkBinding>(com.braritro.plant.R.layout.activity_device_upgrade_remark) {

    override fun initDataBeforeView() {}

    override fun getBinding() = ActivityDeviceUpgradeRemarkBinding.inflate(layoutInflater)

    /**
     * Runs after the view is inflated, so the binding's title bar and text views can be written
     * here. The back arrow only finishes this screen and returns nothing to the caller.
     */
    override fun initDataAfterView() {
        viewBinding.includeTitle.clBg.setBackgroundColor(resources.getColor(R.color.color_cloud_theme_b2))
        viewBinding.includeTitle.tvTitleBarTitle.text = getString(R.string.string_plant_upgrade_remark)
        viewBinding.includeTitle.ivTitleBarBack.setOnClickListener {
            finish()
        }

        // Any missing extra shows the placeholder "- -" rather than an empty field. For example,
        // when ARG_PARAM2 is absent, the version line reads the localized label, then ":", then "-
        // -".
        val title = intent.getStringExtra(IntentConstant.ARG_PARAM1) ?: "- -"
        val packageName = intent.getStringExtra(IntentConstant.ARG_PARAM2) ?: "- -"
        val remark = intent.getStringExtra(IntentConstant.ARG_PARAM3) ?: "- -"
        viewBinding.tvTitle.text = title
        viewBinding.tvNewVersion.text =
            getString(R.string.string_plant_new_version) + ":" + packageName
        viewBinding.tvContent.text = remark
    }


}
