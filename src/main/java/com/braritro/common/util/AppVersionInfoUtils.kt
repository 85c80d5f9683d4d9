/*
 * Reads the app's version name from the package manager.
 */
package com.braritro.common.util

import android.content.Context

/** The installed app's version. */
object AppVersionInfoUtils {
    @JvmStatic
    fun getVersionName(context: Context): String? =
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            // Any lookup failure gives null rather than throwing.
            null
        }
}
