// Stand-in for the Umeng page-performance SDK (com.umeng.pagesdk.PageManger): records when each
// traced page step began and ended, in memory.
package com.umeng.pagesdk

import android.app.Activity
import android.os.SystemClock
import android.util.Log

object PageManger {
    private val begun = HashMap<String, Long>()

    @JvmStatic
    fun onTracePageBegin(activity: Activity, step: String, enabled: Boolean) {
        if (enabled) begun[activity.javaClass.name + "#" + step] = SystemClock.elapsedRealtime()
    }

    @JvmStatic
    fun onTracePageEnd(activity: Activity, step: String, enabled: Boolean) {
        val start = begun.remove(activity.javaClass.name + "#" + step) ?: return
        if (enabled) Log.d("PageManger", "${activity.javaClass.simpleName} $step ${SystemClock.elapsedRealtime() - start} ms")
    }
}
