/*
 * Limits pulls of the offline web resource config to one per hour, keeping the last pull time in
 * memory and in shared preferences, and holds an in-memory switch for offline packages.
 */
package com.braritro.offlineres.config

import com.braritro.baselib.utils.SpUtils

object VueSrcConfig {
    const val SP_VUE_SRC_PULL_TIME_KEY = "sp_vue_src_pull_time_key"
    /**
     * 1000 × 60 × 60 = 3,600,000 ms, which is one hour.
     */
    private const val MIN_INTERVAL = 1000 * 60 * 60L
    private var lastRequestTime = 0L
    fun isCanPullConfig(): Boolean {
        val currentTime = System.currentTimeMillis()
        // Zero means the time is not loaded in this process or was reset, so it is read from
        // storage; if storage also yields 0, the check below passes at once.
        if (lastRequestTime == 0L) {
            lastRequestTime =
                SpUtils.getSPInstance().getSpLong(SP_VUE_SRC_PULL_TIME_KEY)
        }
        // A true result claims the slot by saving the current time, so a later call within the
        // hour gets false. For example, with the last pull at t=0, a call at 1,800,000 ms returns
        // false and a call at 3,600,000 ms returns true.
        return (currentTime - lastRequestTime >= MIN_INTERVAL).apply {
            if (this) {
                lastRequestTime = currentTime
                SpUtils.getSPInstance().putSPLong(SP_VUE_SRC_PULL_TIME_KEY, lastRequestTime)
            }
        }
    }

    /**
     * Clearing both copies to 0 makes the next isCanPullConfig call return true.
     */
    fun resetCanPullConfig() {
        lastRequestTime = 0L
        SpUtils.getSPInstance().putSPLong(SP_VUE_SRC_PULL_TIME_KEY, lastRequestTime)
    }

    private var mOfflinePkgOpen = true
    fun initOfflineConfig(mOfflinePkgOpen: Boolean) {
        this.mOfflinePkgOpen = mOfflinePkgOpen
    }

    fun getOfflineConfigOpen() = mOfflinePkgOpen
}
