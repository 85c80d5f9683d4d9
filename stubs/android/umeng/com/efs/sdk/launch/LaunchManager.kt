// Stand-in for the efs launch-time SDK (com.efs.sdk.launch.LaunchManager): logs the traced steps.
package com.efs.sdk.launch

import android.content.Context
import android.util.Log

object LaunchManager {
    val traced = mutableListOf<String>()

    @JvmStatic
    fun onTracePage(context: Context, step: String, isStart: Boolean) {
        traced.add(step)
        Log.d("LaunchManager", "$step ${if (isStart) "start" else "end"}")
    }
}
