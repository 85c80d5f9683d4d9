/*
 * Answers device questions from build fields and system settings. The is* checks match
 * Build.MANUFACTURER against the brand constants. getVirtualBarHeight instead uses Build.BRAND,
 * through getDeviceInfo, to pick a Settings.Global key, and then falls back to framework
 * resources. getAppName and goToAppSettings need only the Context or Activity passed in, and
 * nothing is kept between calls.
 */
package com.teltator.ui.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils

object SystemUtil {
    /**
     * The constants differ in case, but every comparison here passes ignoreCase = true, so
     * "xiaomi" also matches "Xiaomi" or "XIAOMI".
     */
    const val PHONE_XIAOMI = "xiaomi"
    const val PHONE_HUAWEI = "Huawei"
    const val PHONE_MEIZU = "Meizu"
    const val PHONE_OPPO = "OPPO"
    const val PHONE_VIVO = "vivo"
    const val PHONE_HONOR = "HONOR"

    /**
     * Maps Build.BRAND to the Settings.Global key that getVirtualBarHeight reads, and the first
     * matching branch wins. Empty and unmatched brands share the HUAWEI key. For example, brand
     * "vivo" gives "navigation_gesture_on".
     */
    private fun getDeviceInfo(): String {
        val brand = Build.BRAND
        return if (TextUtils.isEmpty(brand)) "navigationbar_is_min"
        else if (brand.contains("HUAWEI", ignoreCase = true)) {
            "navigationbar_is_min"
        } else if (brand.contains("XIAOMI", ignoreCase = true)) {
            "force_fsg_nav_bar"
        } else if (brand.contains("VIVO", ignoreCase = true)) {
            "navigation_gesture_on"
        } else if (brand.contains("OPPO", ignoreCase = true)) {
            "navigation_gesture_on"
        } else "navigationbar_is_min"
    }

    /**
     * 获取app名字
     */
    fun getAppName(context: Context): String {
        // Stays empty if anything in the try throws, including the cast when the label is a
        // CharSequence that is not a String.
        var name = ""
        try {
            val packageManager: PackageManager = context.applicationContext.packageManager
            val applicationInfo: ApplicationInfo = context.applicationInfo
            name = packageManager.getApplicationLabel(applicationInfo) as String

        } catch (e: Exception) {
        }
        return name
    }

    fun isXiaomi(): Boolean {
        val manufacturer = Build.MANUFACTURER
        //这个字符串可以自己定义,例如判断华为就填写huawei
        return manufacturer.contains(PHONE_XIAOMI, ignoreCase = true)
    }

    fun isHuawei(): Boolean {
        val manufacturer: String = Build.MANUFACTURER
        // HONOR devices also count as Huawei here.
        return manufacturer.contains(PHONE_HUAWEI, ignoreCase = true)
                || manufacturer.contains(PHONE_HONOR, ignoreCase = true)
    }

    fun isOppo() = Build.MANUFACTURER.contains(PHONE_OPPO, ignoreCase = true)

    fun isVivo() = Build.MANUFACTURER.contains(PHONE_VIVO, ignoreCase = true)

    fun isMeizu() = Build.MANUFACTURER.contains(PHONE_MEIZU, ignoreCase = true)
    fun getVirtualBarHeight(context: Context): Int {
        // A missing setting reads as the default 0, which leads on to the resource check. Any
        // non-zero value returns 0 at once.
        val settingsSwitch = Settings.Global.getInt(context.contentResolver, getDeviceInfo(), 0)
        return if (settingsSwitch != 0) {
            0
        } else {
            // getIdentifier returns 0 when the framework defines no such resource. The resource
            // must exist and its boolean value must be true.
            val showNavBarId = context.resources.getIdentifier(
                "config_showNavigationBar",
                "bool",
                "android"
            )
            val hasNavBar = showNavBarId != 0 && context.resources.getBoolean(showNavBarId)
            if (hasNavBar) {
                val resourceId = context.resources.getIdentifier(
                    "navigation_bar_height",
                    "dimen",
                    "android"
                )
                // Returned as whole pixels at the current density.
                context.resources.getDimensionPixelSize(resourceId)
            } else {
                0
            }
        }

    }

    /**
     * 跳转应用内设置界面
     */
    fun goToAppSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Produces a URI such as package:com.example.app, which tells the details screen which app
        // to show.
        val uri = Uri.parse(StringBuilder("package:").append(activity.packageName).toString())
        intent.data = uri
        activity.startActivity(intent)
    }
}
