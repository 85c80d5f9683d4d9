// Stand-in for the Umeng common SDK's configuration (com.umeng.commonsdk.UMConfigure): keeps the
// app key, channel and the user's privacy-policy answer; nothing is sent anywhere.
package com.umeng.commonsdk

import android.content.Context
import android.util.Log

object UMConfigure {
    const val DEVICE_TYPE_PHONE = 1

    var appKey: String? = null
        private set
    var channel: String? = null
        private set
    var initialized = false
        private set
    var policyGranted = false
        private set
    var processEvent = false
        private set

    @JvmStatic
    fun preInit(context: Context, appKey: String, channel: String) {
        this.appKey = appKey
        this.channel = channel
    }

    @JvmStatic
    fun init(context: Context, appKey: String, channel: String, deviceType: Int, pushSecret: String?) {
        this.appKey = appKey
        this.channel = channel
        initialized = true
        Log.i("UMConfigure", "init $appKey on $channel")
    }

    @JvmStatic
    fun setProcessEvent(enabled: Boolean) {
        processEvent = enabled
    }

    @JvmStatic
    fun submitPolicyGrantResult(context: Context, granted: Boolean) {
        policyGranted = granted
    }
}
