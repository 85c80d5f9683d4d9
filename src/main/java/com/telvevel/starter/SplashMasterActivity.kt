package com.telvevel.starter

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.braritro.application_import.ILauncherService
import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.common.util.ServiceLoaderHelper
import com.telvevel.starter.databinding.ActivitySplashMasterBinding
import com.telvevel.starter.enu.SplashAnimStatus
import com.telvevel.starter.utils.AppSplashStartManager

/**
 * Launcher: shows the splash animation on a new start of the process, then opens the main screen
 * of the stored login's business type, or the login screen when no login is stored.
 */
class SplashMasterActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivitySplashMasterBinding

    @SplashAnimStatus
    private var animStatus = SplashAnimStatus.INIT

    private val openRunnable = Runnable {
        animStatus = SplashAnimStatus.LOADED
        openFirstScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySplashMasterBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // The animation plays once per process; a later launch goes on at once.
        val delay = if (AppSplashStartManager.appNewStart) SPLASH_TIME else 0L
        AppSplashStartManager.appNewStart = false
        animStatus = SplashAnimStatus.LOADING
        viewBinding.lottieSplash.playAnimation()
        viewBinding.root.postDelayed(openRunnable, delay)
    }

    override fun onDestroy() {
        viewBinding.root.removeCallbacks(openRunnable)
        super.onDestroy()
    }

    private fun openFirstScreen() {
        if (animStatus != SplashAnimStatus.LOADED || isFinishing) return
        val route = if (TokenManager.getAuthToken().isNullOrEmpty()) LOGIN_ROUTE else when (AppTypeManager.getAppBusinessTye()) {
            MasterBusinessType.TYPE_HOUSEHOLD_APP -> "/solaxhomestorage/main"
            MasterBusinessType.TYPE_INSTALLER_APP -> "/installer/MainActivity"
            MasterBusinessType.TYPE_POWER_APP -> "/power_app/PowerMainActivity"
            else -> LOGIN_ROUTE
        }
        // With a stored login, what the launcher services take from the launch (a tapped push's
        // alarm) goes on to the main screen.
        val extras = Bundle()
        if (route != LOGIN_ROUTE) ServiceLoaderHelper.loadServices(ILauncherService::class.java)?.forEach {
            it.ifInLauncherWhenLoginWithOtherPath(this).extras?.let { e -> extras.putAll(e) }
        }
        ARouter.getInstance().build(route).with(extras).navigation(this)
        finish()
    }

    companion object {
        private const val SPLASH_TIME = 1500L
        private const val LOGIN_ROUTE = "/app_master/MasterLoginActivity"
    }
}
