/*
 * Switches the app over to household use. A tap first refreshes cached data through a service
 * looked up by an ARouter route. When that refresh succeeds, it changes the stored business type,
 * opens the household main route in a fresh task, logs out the current user and clears the
 * remaining activities. Loading is shown while the refresh runs.
 */
package com.braritro.mine.ui.activity

import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter

import com.braritro.apiservice.IRefreshCacheService
import com.braritro.apiservice.callback.IRefreshResultCallback
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.utils.ActivityManager
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.commonui.R
import com.braritro.mine.databinding.ActivitySwitchEndUserBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CLSwitchEndUserActivity : BaseWindowInsetActivity<ActivitySwitchEndUserBinding>(com.braritro.mine.R.layout.activity_switch_end_user) {

    /**
     * 切换到户用
     */
    private fun goToHousehold(){
        // The business type is written before navigation starts.
        AppTypeManager.putAppBusinessType(0)
        val routeNavigator = ARouter.getInstance().build("/solaxhomestorage/main")
        // Together, NEW_TASK and CLEAR_TASK start the main screen as the root of a new task,
        // replacing the current task's activities.
        routeNavigator.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        routeNavigator.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        routeNavigator.navigation()
        CLUserManager.userLogoutForSwitch()

        // Finishes any activities still tracked by ActivityManager after the logout.
        ActivityManager.clearAllActivity()
    }

    private fun switchAccount(){
        val routeNavigator = ARouter.getInstance().build("/app_master/RefreshCacheService")
        val refreshService = routeNavigator.navigation()
        // If the route does not resolve to an IRefreshCacheService, the tap does nothing and no
        // loading indicator appears.
        if(refreshService is IRefreshCacheService){
            refreshService.init(this)
            showLoading()
            lifecycleScope.launch(Dispatchers.Main) {
                refreshService.refreshCache(object : IRefreshResultCallback {
                    override fun onRefreshComplete() {
                        // The callbacks may arrive on another thread, so each UI change is posted
                        // with runOnUiThread.
                        runOnUiThread { dismissLoading() }
                    }

                    override fun onRefreshFailed(errorMsg: String) {
                        runOnUiThread { showToastFailure(errorMsg) }
                    }

                    override fun onRefreshSuccess() {
                        // The switch happens only on a successful refresh. A failure shows a toast
                        // and stays on this screen.
                        runOnUiThread { goToHousehold() }
                    }
                })
            }
        }
    }

    override fun getBinding() = ActivitySwitchEndUserBinding.inflate(layoutInflater)

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this,R.color.color_power_theme_b1)
    }

    override fun initDataAfterView() {
        viewBinding.titleBar.ivTitleBarBack.setOnClickListener {
            finish()
        }
        viewBinding.tvSwitchToEndUser.setOnClickListener {
            switchAccount()
        }
    }

    /**
     * No setup is needed before the view is built.
     */
    override fun initDataBeforeView() {

    }

}
