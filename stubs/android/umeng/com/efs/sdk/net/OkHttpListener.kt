// Stand-in for the efs network-log SDK's OkHttp event listener (com.efs.sdk.net.OkHttpListener):
// the factory gives a listener that observes nothing.
package com.efs.sdk.net

import okhttp3.Call
import okhttp3.EventListener

class OkHttpListener : EventListener() {
    companion object {
        @JvmStatic
        fun get(): EventListener.Factory = EventListener.Factory { _: Call -> OkHttpListener() }
    }
}
