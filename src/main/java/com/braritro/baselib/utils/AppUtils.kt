/*
 * Static helpers for version comparison, clipboard, device identity, package queries and opening a
 * maps app with store fallbacks. Every member lives in the companion, and the private constructor
 * throws, so nothing is instantiated. The only shared state is the cached uniqueDeviceId, which
 * getDeviceId backs with SpUtils under the key "getDeviceId". safeOpenMaps hands off to
 * openPlayStore, which tries each store route in turn and uses isXiaomi and isHuawei to choose the
 * last one.
 */
package com.braritro.baselib.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.braritro.baselib.BaseLib
import java.security.MessageDigest
import java.util.UUID
import kotlin.math.max

class AppUtils private constructor() {

    init {
        // Throwing here also blocks creation through reflection, since any constructor call runs
        // this block.
        throw Error("Do not need instantiate!")
    }

    companion object {

        private val TAG = AppUtils::class.java.name
        private const val PHONE_HUAWEI: String = "Huawei"
        private const val PHONE_HONOR: String = "HONOR"
        const val PHONE_XIAOMI: String = "xiaomi"


        /**
         * 比较版本号大小
         * @param version1 版本号1，例如"1.34.56"
         * @param version2 版本号2，例如"1.2.56"
         * @return
         * 则返回值：
         * version1 大于 version2，返回 1
         * version1 小于 version2，返回-1
         * version1 等于 version2，返回 0
         * 段数不同或无法解析时返回 -1
         */
        fun compareVersions(version1: String, version2: String): Int {
            // Segments are compared as integers, not text, so "1.10" ranks above "1.9" because 10
            // > 9. Example: "1.34.56" against "1.2.56" ties at index 0, then 34 > 2 at index 1
            // returns 1.
            try {
                val split1 = version1.split(".")
                val split2 = version2.split(".")
                val max = max(split1.size, split2.size)
                // Unequal segment counts return before the loop, so the loop only runs over lists
                // of the same length.
                if (split1.size != split2.size) {
                    return -1
                }
                for (i in 0 until max) {
                    val currentVersion1 = if (i < split1.size) split1[i].toInt() else 0
                    val currentVersion2 = if (i < split2.size) split2[i].toInt() else 0
                    if (currentVersion1 < currentVersion2) {
                        return -1
                    } else if (currentVersion1 > currentVersion2) {
                        return 1
                    }
                }
                return 0
            } catch (e: Exception) {
                return -1
            }
        }


        fun copyToClipboard(context: Context, content: String) {
            // An empty string returns early and leaves the current clipboard contents in place.
            if (content.isEmpty()) {
                return
            }
            // The content is passed as both the clip label and its text.
            val clip = ClipData.newPlainText(content, content)
            //获取剪贴板管理器：
            val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 设置剪贴板的内容
            cm.setPrimaryClip(clip)
        }


        fun isPad(): Boolean {
            // Reads the system-wide configuration, not the app's, and counts both the large and
            // the extra-large size classes as a pad.
            return ((Resources.getSystem().configuration.screenLayout
                    and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE)
        }


        fun getAppNameV2(context: Context, packageName: String?): String {
            var appName = ""
            // Null or blank names return "" without querying the package manager, and an unknown
            // package also yields "".
            if (packageName == null || packageName.isBlank()) {
                return appName
            }
            try {
                val packageManager = context.packageManager
                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                val labelRes = packageInfo?.applicationInfo?.loadLabel(packageManager)
                if (labelRes != null) {
                    appName = labelRes.toString()
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return appName
        }

        private var uniqueDeviceId: String? = null

        @SuppressLint("HardwareIds")
        fun getDeviceId(context: Context): String {
            // The in-memory cache is checked first, then the stored value, and only then is a new
            // ID built.
            if (uniqueDeviceId != null) {
                return uniqueDeviceId ?: ""
            }
            uniqueDeviceId = SpUtils.getSPInstance().getSP("getDeviceId")
            if (uniqueDeviceId == null || uniqueDeviceId?.isEmpty() == true) {
                try {
                    uniqueDeviceId = Settings.Secure.getString(
                        context
                            .contentResolver, Settings.Secure.ANDROID_ID
                    )
                    if (uniqueDeviceId?.isEmpty() == true || uniqueDeviceId == null) {
                        uniqueDeviceId = "uuid_" + UUID.randomUUID()
                    }
                    // The result is the Android ID, or a random "uuid_" value when none is
                    // available, with the manufacturer and model appended. Example:
                    // "<id>_Maker_Model". It is persisted, so later process starts read the same
                    // value back.
                    uniqueDeviceId = uniqueDeviceId + "_" + Build.MANUFACTURER + "_" + Build.MODEL
                    SpUtils.getSPInstance().putSP("getDeviceId", uniqueDeviceId ?: "")
                    return uniqueDeviceId ?: ""
                } catch (e: Exception) {
                    // If reading the secure setting throws, a random ID is built in the same
                    // format and persisted, so it stays stable afterwards.
                    uniqueDeviceId = "uuid_" + UUID.randomUUID()
                    uniqueDeviceId = uniqueDeviceId + "_" + Build.MANUFACTURER + "_" + Build.MODEL
                    SpUtils.getSPInstance().putSP("getDeviceId", uniqueDeviceId ?: "")
                    return uniqueDeviceId ?: ""
                }
            } else {
                return uniqueDeviceId ?: ""
            }

        }

        /**
         * 获取设备可用内存
         *
         * @param context
         * @return
         */
        fun getDeviceUsableMemory(context: Context): Int {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager
            val mi = android.app.ActivityManager.MemoryInfo()
            am.getMemoryInfo(mi)
            // availMem is in bytes, and dividing by 1024 * 1024 gives MiB. Example: 3221225472
            // bytes gives 3072.
            return (mi.availMem / (1024 * 1024)).toInt()
        }

        fun getMetaData(context: Context, name: String, defaultValue: String): String {
            val appInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // Returns defaultValue both when the app has no meta-data bundle and when the key is
            // absent.
            return appInfo.metaData?.getString(name, defaultValue) ?: defaultValue
        }

        fun getMobileModel(): String {
            // trim with it <= ' ' strips spaces and control characters from both ends; a null
            // model gives "".
            return Build.MODEL?.trim { it <= ' ' } ?: ""
        }

        fun getPackageName(context: Context): String {
            try {
                return context.packageName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                return "exampleDefault"
            }
        }

        /**
         * 获取指定包签名的 MD5
         *
         * @param context Context
         * @param pkgName 包名
         * @return 签名的 MD5，包不存在时返回 null
         */
        @SuppressLint("PackageManagerGetSignatures")
        fun getSign(context: Context, pkgName: String): String? {
            try {
                val pis = context.packageManager.getPackageInfo(
                    pkgName, PackageManager.GET_SIGNATURES
                )
                // Only the first signature is hashed.
                return hexDigest(pis.signatures!![0].toByteArray())
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Returns the MD5 of the input as 32 lowercase hex characters, or "" if the digest cannot
         * be computed.
         */
        private fun hexDigest(paramArrayOfByte: ByteArray): String {
            val DIGITS_LOWER = charArrayOf(
                '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'a', 'b', 'c', 'd', 'e', 'f'
            )
            try {
                val localMessageDigest = MessageDigest.getInstance("MD5")
                localMessageDigest.update(paramArrayOfByte)
                val arrayOfByte = localMessageDigest.digest()
                val arrayOfChar = CharArray(32)
                var i = 0
                var j = 0
                while (i < 16) {
                    var k = arrayOfByte[i]
                    // Each of the 16 digest bytes becomes two characters, high nibble first.
                    // Example: byte 0xA7 is -89 as an Int; ushr 4 and masking with 0x0F gives 0xA,
                    // which maps to 'a', and the low nibble 7 maps to '7'.
                    arrayOfChar[j++] = DIGITS_LOWER[k.toInt() ushr 4 and 0x0F]
                    arrayOfChar[j++] = DIGITS_LOWER[0x0F and k.toInt()]
                    i++
                }
                return String(arrayOfChar)
            } catch (localException: Exception) {
                localException.printStackTrace()
            }
            return ""
        }

        /**
         * 获得应用当前版本名称
         *
         * @param context Context
         * @return 当前应用的版本名称
         */
        fun getVerName(context: Context): String {
            var verName: String
            try {
                val packageName: String = context.packageName
                verName = context.packageManager.getPackageInfo(packageName, 0).versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                verName = ""
                e.printStackTrace()
            }
            return verName
        }


        fun getVerCode(context: Context): Int {
            var verCode: Int
            try {
                val packageName: String = context.packageName
                // API 28 added longVersionCode; on older releases the int versionCode is read
                // instead. The long value is narrowed to Int here.
                verCode = if (Build.VERSION.SDK_INT < 28) {
                    context.packageManager.getPackageInfo(packageName, 0).versionCode
                } else {
                    context.packageManager.getPackageInfo(packageName, 0).longVersionCode.toInt()
                }

            } catch (e: PackageManager.NameNotFoundException) {
                // -1 signals that the package info could not be read.
                verCode = -1
                e.printStackTrace()
            }
            return verCode
        }


        /**
         * maxMemory is in bytes, so the result is in KiB.
         */
        fun getMaxMemory(): Long = Runtime.getRuntime().maxMemory() / 1024

        fun getAppId(isBraritro: Boolean): String {
            // Returns one of two fixed package IDs chosen by the flag.
            return if (isBraritro) {
                "com.braritro.solaxpower"
            } else {
                "com.telvevel.starter"
            }
        }

        fun getAppName(isBraritro: Boolean): String {
            // Returns one of two fixed display names chosen by the flag.
            return if (isBraritro) {
                "示例云"
            } else {
                "ExampleCloud"
            }
        }

        fun getSdkVersion() = Build.VERSION.SDK_INT


        /**
         * 判断APK是否为DEBUG版本
         *
         * @return
         */
        fun isApkInDebug(): Boolean {
            var isApkInDebug = false;
            try {
                val info = BaseLib.context.applicationInfo
                // Reads the debuggable flag from the library's stored application context, so no
                // Context argument is needed; any exception is treated as false.
                isApkInDebug = info.flags.and(ApplicationInfo.FLAG_DEBUGGABLE) != 0
            } catch (e: Exception) {
                isApkInDebug = false
            }
            return isApkInDebug
        }

        /**
         * 跳转到app系统设置界面
         *
         * @param activity
         */
        fun goToAppSettings(activity: Activity) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The "package:" URI selects this app's own details page in system settings.
            val uri = Uri.parse("package:" + activity.packageName)
            intent.data = uri
            activity.startActivity(intent)
        }

        /**
         * 用 Google 地图打开 uri，无法打开时跳转到应用市场
         * @param context
         * @param uri
         */
        fun safeOpenMaps(context: Context, uri: String) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply {
                    // Pinning the package means only that maps app can handle the URI, not a
                    // browser or another maps app.
                    setPackage("com.google.android.apps.maps")
                }
                // FLAG_ACTIVITY_NEW_TASK allows the launch from a non-Activity context such as the
                // application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // When no activity resolves, the store fallback runs without an exception being
                // thrown.
                val resolveInfo = intent.resolveActivity(context.packageManager)
                if (resolveInfo != null) {
                    context.startActivity(intent)
                } else {
                    openPlayStore(context)
                }
            } catch (e: ActivityNotFoundException) {
                openPlayStore(context)
            }
        }

        /**
         * Tries three routes in order: the market URI in the store app, then the web store page in
         * any handler, then a manufacturer store URI. If the last route matches neither
         * manufacturer check, nothing is opened.
         */
        private fun openPlayStore(context: Context) {
            try {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("market://details?id=com.google.android.apps.maps")
                    setPackage("com.android.vending")
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.maps")
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } catch (ex: Exception) {
                    var uri: String? = null
                    // Only two manufacturer checks are tried; any other device falls through with
                    // uri still null.
                    if (AppUtils.isXiaomi()) {
                        uri = "http://app.mi.com/details?id=com.google.android.apps.maps"
                    } else if (AppUtils.isHuawei()) {
                        uri = "appmarket://details?id=com.google.android.apps.maps"
                    }
                    if (uri != null) {
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(uri)
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }
                }
            }
        }

        /**
         * 判断是不是小米手机
         *
         * @return true 是  false 不是
         */
        fun isXiaomi(): Boolean {
            // contains is case-sensitive, so the manufacturer string must include the lowercase
            // PHONE_XIAOMI text.
            return Build.MANUFACTURER?.contains(PHONE_XIAOMI) ?: false
        }

        /**
         * 判断是不是华为手机
         *
         * @return true 是  false 不是
         */
        fun isHuawei(): Boolean {
            // Matches either constant with a case-sensitive contains, so each must appear in the
            // exact case it is stored in.
            return Build.MANUFACTURER?.contains(PHONE_HUAWEI) ?: false || Build.MANUFACTURER?.contains(
                PHONE_HONOR
            ) ?: false
        }
    }


}
