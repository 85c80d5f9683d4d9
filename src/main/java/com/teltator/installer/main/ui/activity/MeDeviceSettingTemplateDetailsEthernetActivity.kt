/*
 * Shows the Ethernet template detail screen. Its toolbar has the title "Ethernet" and a "Done"
 * subtitle in a theme color, and both text sizes come from dimension resources. The navigation
 * icon finishes the activity. The base class gets the layout id and the binding inflated by
 * getBinding, this class only fills in the bound toolbar views, and onCreate adds nothing beyond
 * the base call.
 */
package com.teltator.installer.main.ui.activity

import android.os.Bundle
import android.util.TypedValue
import com.teltator.installer.R.dimen
import com.teltator.installer.R.layout
import com.teltator.installer.core.base.BaseActivity
import com.teltator.installer.databinding.ActivityMeDeviceSettingTemplateDetailsEthernetBinding
import com.teltator.installer.utils.StatusBarUtil
import com.braritro.commonui.R

class MeDeviceSettingTemplateDetailsEthernetActivity :
    BaseActivity<ActivityMeDeviceSettingTemplateDetailsEthernetBinding>(layout.activity_me_device_setting_template_details_ethernet) {

    override fun initData() {
        viewBinding.topBar.toolbarTitle.let {
            it.text = "Ethernet"
            // getDimension returns pixels, so the unit is PX to keep the size from being scaled
            // twice.
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(dimen.dp_16))
        }
        viewBinding.topBar.toolbarSubtitle.let {
            it.text = "Done"
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(dimen.dp_14))
            it.setTextColor(resources.getColor(R.color.color_cloud_theme_t9))
        }
    }

    override fun initView() {
        StatusBarUtil.darkMode(this)
        val toolbar = viewBinding.topBar.root
        StatusBarUtil.setPaddingSmart(this, toolbar)
        viewBinding.topBar.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun getBinding() =  ActivityMeDeviceSettingTemplateDetailsEthernetBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
