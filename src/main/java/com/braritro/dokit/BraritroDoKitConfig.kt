package com.braritro.dokit

import android.app.Application
import com.didichuxing.doraemonkit.DoKit

object BraritroDoKitConfig {

    fun initDoKit(application: Application) {
        // Registers BraritroDoKit as the only custom kit when DoKit is built for this application.
        DoKit.Builder(application).customKits(listOf(BraritroDoKit())).build()
    }
}
