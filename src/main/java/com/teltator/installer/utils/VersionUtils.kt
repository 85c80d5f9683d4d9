/*
 * Reads the app's own version name from the package manager. It returns an empty string when the
 * lookup fails or no version name is set.
 */
package com.teltator.installer.utils

import android.content.pm.PackageManager
import com.teltator.installer.SLApplication

object VersionUtils {

    fun getVersionName(): String {
        val packageInfo =
            try { SLApplication.CONTEXT.packageManager.getPackageInfo(SLApplication.CONTEXT.packageName, 0) }
            catch (e: PackageManager.NameNotFoundException) { e.printStackTrace(); null }
        return packageInfo?.versionName ?: ""
    }

}
