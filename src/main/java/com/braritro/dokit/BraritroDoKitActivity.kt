/*
 * Screen for editing the H5 debug settings held in DoKitConfig: it loads the current switch state,
 * IP and port into the views, keeps the confirm button enabled or disabled as the user edits, and
 * on confirm writes all three values back through DoKitConfig.setConfig before closing. Leaving
 * through the back icon discards any edits.
 */
package com.braritro.dokit

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.braritro.baselib.dokit.DoKitConfig
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.commonui.R
import com.braritro.dokit.databinding.ActivityBraritroDoKitBinding

class BraritroDoKitActivity : BaseWindowInsetActivity<ActivityBraritroDoKitBinding>(com.braritro.dokit.R.layout.activity_braritro_do_kit) {

    override fun initDataBeforeView() {

    }

    override fun initDataAfterView() {
        viewBinding.titleBar.tvTitleBarTitle.text = "Braritro H5 调试工具"
        viewBinding.scDoKit.isChecked = DoKitConfig.h5DebugOpen
        viewBinding.etIp.setText(DoKitConfig.h5DebugIp)
        viewBinding.etPort.setText(DoKitConfig.h5DebugPort)
        viewBinding.titleBar.ivTitleBarBack.setOnClickListener {
            finish()
        }
        viewBinding.tvCheck.setOnClickListener {
            checkForModify()
        }
        // Only the IP field is watched; edits to the port do not change the button state.
        viewBinding.etIp.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                //登录状态更新
                updateLoginStatus()
            }
        })

        // Programmatic changes are skipped because isPressed is false for them; only a user
        // toggle, or a null view, re-evaluates the button.
        viewBinding.scDoKit.setOnCheckedChangeListener { buttonView, _ ->
            if (buttonView != null && !buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }
            updateLoginStatus()
        }
        // Runs once for the loaded values, since both were set before their listeners were
        // attached; with the switch on and an empty saved IP, the button starts disabled.
        updateLoginStatus()
    }

    /**
     * 更新登录按钮状态
     */
    private fun updateLoginStatus() {
        // With the switch off the IP may be empty, so the button is enabled; the port field is not
        // checked in either state.
        if (!viewBinding.scDoKit.isChecked) {
            viewBinding.tvCheck.isEnabled = true
            viewBinding.tvCheck.background = ContextCompat.getDrawable(this@BraritroDoKitActivity, R.drawable.shape_solid_b4_c8)
            return
        }

        //选中的情况不允许为空
        if (viewBinding.etIp.text.isNotEmpty()) {
            viewBinding.tvCheck.isEnabled = true
            viewBinding.tvCheck.background = ContextCompat.getDrawable(this@BraritroDoKitActivity, R.drawable.shape_solid_b4_c8)
        } else {
            viewBinding.tvCheck.isEnabled = false
            viewBinding.tvCheck.background = ContextCompat.getDrawable(this@BraritroDoKitActivity, R.drawable.shape_solid_n6_c8)
        }
    }

    /**
     * 保存调试配置并关闭页面
     */
    private fun checkForModify() {
        val ip = viewBinding.etIp.text.toString()
        val port = viewBinding.etPort.text.toString()
        val open = viewBinding.scDoKit.isChecked
        // Saves whatever the fields hold, including an empty IP or port when the switch is off.
        DoKitConfig.setConfig(open, ip, port)
        finish()
    }

    /**
     * 状态栏颜色
     */
    override fun getStatusBarColor(): Int = ContextCompat.getColor(this, R.color.color_power_theme_b1)

    override fun getBinding(): ActivityBraritroDoKitBinding {
        return ActivityBraritroDoKitBinding.inflate(layoutInflater)
    }
}
