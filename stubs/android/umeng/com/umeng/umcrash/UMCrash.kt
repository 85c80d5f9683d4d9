// Stand-in for the Umeng crash/performance SDK (com.umeng.umcrash.UMCrash): keeps the monitoring
// options and the WebViews it was bridged to; it monitors nothing.
package com.umeng.umcrash

import android.os.Bundle
import android.webkit.WebView

object UMCrash {
    var config = Bundle()
        private set
    val bridgedViews = mutableListOf<WebView>()

    @JvmStatic
    fun initConfig(extraInfo: Bundle) {
        config = Bundle(extraInfo)
    }

    @JvmStatic
    fun enableJavaScriptBridge(view: WebView) {
        bridgedViews.add(view)
    }
}
