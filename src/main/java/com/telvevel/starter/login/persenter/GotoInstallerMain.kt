package com.telvevel.starter.login.persenter

import com.braritro.baselib.user.enu.SpBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.utils.ActivityManager
import kotlinx.coroutines.CoroutineScope
import com.alibaba.android.arouter.launcher.ARouter

fun gotoInstallerMain() {
    // Stored before navigation starts, so it is already set when the route opens.
    AppTypeManager.putAppBusinessType(SpBusinessType.BUSINESS_TYPE_INDUSTRIAL)
    ARouter.getInstance().build("/installer/MainActivity").navigation()
}

/**
 * Runs on the main thread once the installer's login data is saved: opens the installer's main
 * screen and closes the login screens.
 */
fun installerMainBlock(): suspend CoroutineScope.() -> Unit = {
    gotoInstallerMain()
    ActivityManager.clearAllActivity()
}
