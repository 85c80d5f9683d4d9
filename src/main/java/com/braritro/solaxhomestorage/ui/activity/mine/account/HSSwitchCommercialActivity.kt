/*
 * Offers a switch from the home-storage app to the commercial app. Tapping the switch button
 * stores business type 2 and opens the power main route as the root of a new task. It then logs
 * the home-storage user out for the switch, clears the tracked activity stack and re-initialises
 * HsMainRepository.
 */
package com.braritro.solaxhomestorage.ui.activity.mine.account

import android.content.Intent
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.utils.ActivityManager
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.commonui.R
import com.braritro.solaxhomestorage.R as HsR
import com.braritro.solaxhomestorage.databinding.ActivityHsswitchCommercialBinding
import com.braritro.solaxhomestorage.net.HsMainRepository

/**
 * hs切换商用页面
 */
class HSSwitchCommercialActivity : BaseWindowInsetActivity<ActivityHsswitchCommercialBinding>(HsR.layout.activity_hsswitch_commercial) {

    /**
     * 登出并切换账号
     */
    private fun switchAccount(){
        //切换期间需要设置启动的appType
        AppTypeManager.putAppBusinessType(2)
        // NEW_TASK together with CLEAR_TASK starts the route in a fresh task and removes the
        // activities already in that task. The business type is stored first, so the new screen
        // starts with it.
        ARouter.getInstance().build("/power_app/PowerMainActivity")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation()
        // The logout runs after navigation has been requested, while this activity is still
        // running.
        HSLocalUserManager.userLogoutForSwitch()
        //清除activity堆栈
        ActivityManager.clearAllActivity()
        // The repository is re-initialised only after the user and the activity stack have been
        // cleared.
        HsMainRepository.init()
    }
    override fun initDataAfterView() {
        viewBinding.includeTitle.ivTitleBarBack.setOnClickListener {
            finish()
        }
        viewBinding.tvSwitchToCommercial.setOnClickListener {
            switchAccount()
        }
    }

    override fun initDataBeforeView() {

    }

    override fun getBinding(): ActivityHsswitchCommercialBinding {
        return  ActivityHsswitchCommercialBinding.inflate(layoutInflater)
    }

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.color_power_theme_b1)
    }
}
