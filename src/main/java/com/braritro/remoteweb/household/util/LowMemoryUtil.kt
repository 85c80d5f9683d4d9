/*
 * Decides from ActivityManager's memory snapshot whether the device counts as low on memory.
 */
package com.braritro.remoteweb.household.util

import android.app.ActivityManager
import android.content.Context
import com.braritro.baselib.utils.LogUtils

object LowMemoryUtil {

    private val TAG = LowMemoryUtil::class.java.simpleName

    fun isMemoryLow(context: Context): Boolean {
        try {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val outInfo = ActivityManager.MemoryInfo()
            am.getMemoryInfo(outInfo)
            // Bytes become MiB, and the device counts as low only if available ≤ 1000 and total <
            // 3000: 800 of 2048 is low, but 800 of 4096 is not.
            val avail = outInfo.availMem * 1.0 / (1024.0 * 1024.0)
            val total = outInfo.totalMem * 1.0 / (1024.0 * 1024.0)
            LogUtils.d(TAG, " avail===$avail")
            LogUtils.d(TAG, " total===$total")
            if (avail <= 1000.0 && total < 3000.0) {
                return true
            }
        } catch (e: Exception) {

        }
        // Any exception also ends here and reports not low.
        return false
    }
}
