package com.telvevel.starter.login.persenter

import com.braritro.baselib.user.manager.AppTypeManager
import com.alibaba.android.arouter.launcher.ARouter

fun gotoInstallerMain10() {
    // Stored before navigation starts, so it is already set when the route opens.
    AppTypeManager.putAppBusinessType(1)
    ARouter.getInstance().build("/installer/MainActivity").navigation()
}
