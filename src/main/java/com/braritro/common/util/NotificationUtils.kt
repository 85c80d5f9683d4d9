/*
 * Reports whether the app may post notifications, and opens the system screen where the user can
 * change that. isNotifyEnabled chooses a check by SDK level. From O it reflectively reaches the
 * notification manager's hidden service and asks about this package and uid. Below O it
 * reflectively calls AppOpsManager.checkOpNoThrow for the post-notification op. A reflection error
 * yields true from O but false below it.
 */
package com.braritro.common.util

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import com.braritro.baselib.utils.AppUtils

object NotificationUtils {
    /**
     * Member names looked up by reflection on AppOpsManager; they must match the platform's names
     * exactly.
     */
    private const val CHECK_OP_NO_THROW = "checkOpNoThrow"
    private const val OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION"

    @SuppressLint("DiscouragedPrivateApi")
    private fun isEnableV26(context: Context): Boolean {
        val appInfo = context.applicationInfo
        val pkg = context.applicationContext.packageName
        val uid = appInfo.uid
        try {
            val service = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // getService returns the hidden service object, and its runtime class supplies
            // areNotificationsEnabledForPackage(String, int), which is called with this app's
            // package and uid.
            val getServiceMethod = service::class.java.getDeclaredMethod("getService")
            getServiceMethod.isAccessible = true
            val iNotificationManagerObj = getServiceMethod.invoke(service)
            val notificationService: Class<*> = iNotificationManagerObj!!::class.java
            val sServiceMethod = notificationService.getDeclaredMethod(
                "areNotificationsEnabledForPackage",
                String::class.java, Integer.TYPE
            )
            sServiceMethod.isAccessible = true
            return sServiceMethod.invoke(iNotificationManagerObj, pkg, uid) as Boolean
        } catch (e: Exception) {
            // Any reflection failure, such as a missing or blocked hidden method, is reported as
            // enabled.
            return true
        }
    }

    /**
     * 获取app打开通知的权限
     *
     * @param context
     * @return true 可以接收到通知。 false 不可以接收到通知
     */
    @RequiresApi(19)
    private fun isEnabledV19(context: Context): Boolean {
        val mAppOps = context
            .getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val appInfo = context.applicationInfo
        val pkg = context.applicationContext.packageName
        val uid = appInfo.uid
        val appOpsClass: Class<*>?
        try {
            appOpsClass = Class.forName(AppOpsManager::class.java.name)
            val checkOpNoThrowMethod = appOpsClass.getMethod(
                CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE,
                String::class.java
            )
            val opPostNotificationValue = appOpsClass
                .getDeclaredField(OP_POST_NOTIFICATION)
            // Reads the int op code stored in the field; checkOpNoThrow then returns a mode, and
            // only MODE_ALLOWED counts as enabled.
            val value = opPostNotificationValue[Int::class.java] as Int
            return checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) as Int == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun gotoNotificationSetting(context: Context) {
        try {
            val localIntent = Intent()
            // Both branches use the same action; from O the package goes in the EXTRA_APP_PACKAGE
            // key, and below it in the app_package and app_uid extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                localIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                localIntent.putExtra(
                    "android.provider.extra.APP_PACKAGE",
                    AppUtils.getPackageName(context)
                )
            } else {
                localIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                localIntent.putExtra("app_package", AppUtils.getPackageName(context))
                localIntent.putExtra("app_uid", context.applicationInfo.uid)
            }
            context.startActivity(localIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            val localIntent = Intent()
            // Runs when the first startActivity throws, for example when no activity handles that
            // action; this second start is not caught.
            localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            localIntent.data =
                Uri.fromParts("package", AppUtils.getPackageName(context), null)
            context.startActivity(localIntent)
        }
    }

    fun isNotifyEnabled(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            isEnableV26(context)
        } else {
            isEnabledV19(context)
        }
    }
}
