/*
 * Sets up the app at startup and tracks activities through their lifecycle. onCreate sets its
 * flags before super.onCreate. Only in the main process does it then initialise the router, pass
 * this Application to each IApplicationService the service loader returns, set up the debug
 * toolbox and the event bus, register itself for activity callbacks, and call clearCache last.
 * clearCache compares the app version name and the SDK level against values saved in shared
 * preferences to decide whether the web container resources get a forced re-init. The lifecycle
 * callbacks forward create, start, stop and destroy to ActivityManager, and resuming a page listed
 * in mGlobalPreLoadPages prepares the WebView cache.
 */
package com.telvevel.starter.baseapplcaiton

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.braritro.application_import.IApplicationService
import com.braritro.baselib.BaseLib
import com.braritro.baselib.utils.ActivityManager
import com.braritro.baselib.utils.AppUtils
import com.braritro.baselib.utils.LogUtils
import com.braritro.baselib.utils.SpUtils
import com.braritro.common.BraritroApplication
import com.braritro.common.util.ServiceLoaderHelper
import com.braritro.dokit.BraritroDoKitConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.offlineres.config.VueSrcConfig
import com.braritro.offlineres.manager.VueSrcManager
import com.braritro.remoteweb.household.manager.precache.WebViewCacheManager
import com.telvevel.starter.constent.mGlobalPreLoadPages

open class MasterBaseApplication : BraritroApplication(), Application.ActivityLifecycleCallbacks {
    /**
     * The saved version name is checked first; only when that check finds no upgrade is the saved
     * SDK level compared, so the two forced re-init paths never both run on one launch.
     */
    private fun clearCache(context: Context) {
        VueSrcConfig.initOfflineConfig(true)
        val versionSp = "braritro_app_version"
        val oldVersionName: String? = SpUtils.SPInstance.getSP(versionSp)
        val versionName: String = AppUtils.getVerName(context)
        var ifClearCache = false
        // On a first launch nothing is saved yet, so no cache is cleared. The current name is
        // saved on both branches, so the next launch compares against it.
        if (!TextUtils.isEmpty(oldVersionName)) {
            // A negative result from compareVersions(stored, current) is treated as an upgrade.
            // Because the new name is saved right after, the clear happens only on the first
            // launch after the upgrade.
            if (AppUtils.compareVersions(oldVersionName ?: "", versionName) < 0) {
                LogUtils.d("MasterBaseApplication", "upgrade version, clear web cache")
                ifClearCache = true
            }
            SpUtils.SPInstance.putSP(versionSp, versionName)
        } else {
            SpUtils.SPInstance.putSP(versionSp, versionName)
        }
        if (ifClearCache) { // app upgraded: clear the WebView cache and re-init the offline resources
            WebViewCacheManager.getInstance().clearWebViewCache(context)
            VueSrcManager.webContainerSrcInit(this, true)
        } else {
            /* force a re-init when the Android version crossed API 28 since the last launch */
            val androidVersionKey = "sp_android_version"
            // A value of -1 is treated as no earlier record, so the first launch never forces a
            // re-init on this path.
            val oldAndroidVersion = SpUtils.SPInstance.getIntSP(androidVersionKey)
            // Example: saved 28 (P) and now 29, so SDK_INT > P and the old value <= P, which
            // forces a re-init. Saved 29 and now 30 are both above P, so the normal init runs.
            if ((oldAndroidVersion != -1) && (((Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) && (oldAndroidVersion > Build.VERSION_CODES.P)) ||
                ((Build.VERSION.SDK_INT > Build.VERSION_CODES.P) && (oldAndroidVersion <= Build.VERSION_CODES.P)))
            ) {
                VueSrcManager.webContainerSrcInit(this, true)
            } else {
                VueSrcManager.webContainerSrcInit(this)
            }
            // The level is saved after the init, so the next launch compares against this one.
            SpUtils.SPInstance.putIntSP(androidVersionKey, Build.VERSION.SDK_INT)
        }
    }

    /**
     * 加载外部lib中的Application
     */
    private fun loadOtherLibApplication() {
        // If loadServices returns null the safe call skips the loop. Otherwise each service gets
        // this Application, in the order the loader returns them.
        ServiceLoaderHelper.loadServices(IApplicationService::class.java)?.forEach { it.initInApplicationOnCreate(this) }
    }
    private fun loadSelf(){
        //ARouter 相关设置
        if (AppUtils.isApkInDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        // router is initialized only once; init also looks up the interceptor service
        ARouter.init(this)
    }

    override fun attachBaseContext(newBase: Context?) {
        // Both develop flags are set to false after the base context is attached, before onCreate
        // runs.
        super.attachBaseContext(newBase)
        BraritroApplication.setIsInDevelop(false);
        BaseLib.setInDevelop(false);
    }

    override fun onCreate() {
        // These flags are set before super.onCreate runs.
        BraritroApplication.setIsChinaApk(false)
        BraritroApplication.setInDebug(false)
        super.onCreate()
        // Other processes skip all setup below, and no activity callbacks are registered in them.
        val isMainProcess = BraritroApplication.isMainProcess(this)
        if (isMainProcess) {
            loadSelf()
            loadOtherLibApplication()
            // the debug toolbox with the app's own kit (the build's DoKit is the no-op one)
            BraritroDoKitConfig.initDoKit(this)
            LiveEventBus.config()
                .lifecycleObserverAlwaysActive(false) // 生命周期感知是否粘性，为true 订阅者随时都能收到
                .autoClear(true) // 自动清理无用 LiveData(内存泄漏)
            registerActivityLifecycleCallbacks(this)
            // The cache and resource check runs after the router and the library services are
            // initialised.
            clearCache(this)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        try {
            if (!BraritroApplication.isMainProcess(this))
                return
            // webView缓存类的初始化
            if (mGlobalPreLoadPages.contains(activity.javaClass.simpleName))
                WebViewCacheManager.getInstance().initCacheWebView(activity.getApplicationContext())
        } catch (e: Exception) {
            LogUtils.i(
                "MasterBaseApplication",
                e.message
            )
        }
    }

    override fun onActivityPaused(activity: Activity) {}

    /**
     * Each stop is paired with the start forwarded in onActivityStarted.
     */
    override fun onActivityStopped(activity: Activity) {
        LogUtils.i("registerActivityLifecycle", "onActivityStopped:" + activity.localClassName)
        ActivityManager.onActivityStopped()
    }

    /**
     * Activities are added on create and removed in onActivityDestroyed.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityManager.addActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        LogUtils.i("1", "onActivityStarted:" + activity.localClassName)
        ActivityManager.onActivityStart()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        ActivityManager.removeActivity(activity)
    }
}
