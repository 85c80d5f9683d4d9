/*
 * Shows a settings screen whose toolbar has a fixed title, a dark status bar with padding, and a
 * navigation button that closes the page.
 */
package com.teltator.installer.device.ui.activity

import android.util.TypedValue
import com.teltator.installer.R
import com.teltator.installer.core.base.BaseActivity
import com.teltator.installer.databinding.ActivityDeviceSettingsBinding
import com.teltator.installer.utils.StatusBarUtil

// 设备设置
class DeviceSettingsActivity :
    BaseActivity<ActivityDeviceSettingsBinding>(R.layout.activity_device_settings) {

    override fun initData() {
        viewBinding.topBar.toolbarTitle.apply {
            text = "Device Settings"
            // getDimension already returns pixels, so COMPLEX_UNIT_PX applies them without scaling
            // a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_16))
        }
    }

    override fun initView() {
        StatusBarUtil.darkMode(this)
        StatusBarUtil.setPaddingSmart(this, viewBinding.topBar.root)

        viewBinding.topBar.toolbar.apply {
            setNavigationOnClickListener { finish() }
        }
    }

    override fun getBinding(): ActivityDeviceSettingsBinding {
        return ActivityDeviceSettingsBinding.inflate(layoutInflater)
    }
}
