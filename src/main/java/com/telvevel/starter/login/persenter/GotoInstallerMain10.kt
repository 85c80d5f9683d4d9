package com.telvevel.starter.login.persenter

import com.braritro.baselib.user.manager.AppTypeManager
import app.route.RouteNavigator

fun gotoInstallerMain10() {
    // Stored before navigation starts, so it is already set when the route opens.
    AppTypeManager.putAppBusinessType(1)
    RouteNavigator.getInstance().build("/installer/MainActivity").navigation()
}
