/*
 * Checks a server for a newer app version and, when one applies, shows an upgrade dialog over the
 * topmost activity that sends the user to an app store. UpdateAppManager is its own coroutine
 * scope on the main dispatcher. upgradeGet starts the request through launch and compares the
 * response with the installed versionCode and two shared-preference keys, then either calls
 * showUpgradeDialog or reports onCancel to the optional listener. The dialog's callbacks write
 * those same keys, so the user's choice for one cloud version decides whether an optional upgrade
 * is offered again; onDestory cancels pending work.
 */
package com.braritro.upgradeapplib.presenter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.braritro.baselib.utils.ActivityManager
import com.braritro.baselib.utils.AppUtils
import com.braritro.baselib.utils.SpUtils
import com.braritro.common.BraritroApplication
import com.braritro.common.base.ui.dialog.TYPE_FORCE_UPGRADE
import com.braritro.common.base.ui.dialog.UpgradeAppDialog
import com.braritro.nethttplib.utils.parseData
import com.braritro.upgradeapplib.net.CLRepositoryUpgradeClient
import com.braritro.upgradeapplib.utils.MarketUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * isChina picks the store route after an upgrade tap (brand stores or a web page when true, the
 * Play Store when false); listener receives the final cancel or upgrade outcome.
 */
class UpdateAppManager(
    var isChina: Boolean,
    val listener: UpgradeAppDialog.OnUpgradeClick? = null
) : CoroutineScope{

    /**
     * Built on first use, so a manager that never calls upgradeGet creates no client.
     */
    private val mRepositoryPlantClient: CLRepositoryUpgradeClient by lazy { CLRepositoryUpgradeClient() }
    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the others, and cancelling
     * it stops all of them at once.
     */
    private val parentJob = SupervisorJob()

    /**
     * Coroutines started directly on this scope run on the main thread and are tied to parentJob.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + parentJob

    val ioContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Starts on the IO dispatcher but immediately switches to Main, so block always runs on the
     * main thread and can touch the UI.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        return launch(ioContext) {
            withContext(Dispatchers.Main) {
                block()
            }
        }
    }

    /**
     * Call when the owning screen is destroyed so no request result arrives after it is gone.
     */
    fun onDestory() {
        parentJob.cancel()
    }

    fun upgradeGet(isRequestServer: Boolean) {
        launch {
            mRepositoryPlantClient?.let {
                // Success, failure and error are handled as separate callbacks; failure and error
                // both end in listener.onCancel.
                it.upgradeGet(isChina)?.parseData {
                    setOnSuccess { _, data, _ ->
                        data?.let {
                            //当前版本的versionCode
                            val currentVersionCode = AppUtils.getVerCode(BraritroApplication.context)
                            //获取接口返回的versionCode
                            val cloudVersionCode = it.versionCode
                            //强制更新
                            if (it.upgradeType == TYPE_FORCE_UPGRADE) {
                                // A forced upgrade ignores the stored choice: installed 10 and
                                // cloud 12 shows the dialog, while installed 12 and cloud 12
                                // reports cancel.
                                if (currentVersionCode < cloudVersionCode) {
                                    showUpgradeDialog(
                                        cloudVersionCode,
                                        it.upgradeType,
                                        it.upgradeContent,
                                        it.upgradeTitle,
                                        it.upgradeButton
                                    )
                                } else
                                    listener?.onCancel()
                            } else {
                                // The last cloud version the user answered, written only by the
                                // dialog callbacks below.
                                val cloudCode = SpUtils.getSPInstance().getIntSP("lastReqCloudCode")
                                // A cloud version that differs from the stored one is treated as
                                // new and falls to the plain version comparison, e.g. stored 12
                                // and cloud 13 with installed 10 shows the dialog.
                                if (cloudCode == cloudVersionCode) {
                                    // The default of true means a matching stored code with no
                                    // recorded choice counts as cancelled.
                                    val isCancel =
                                        SpUtils.getSPInstance().getBooleanSp("lastIsActionCancel", true)
                                    // The user already dismissed this exact optional version, so
                                    // it is not offered again.
                                    if (isCancel)
                                        listener?.onCancel()
                                    else {
                                        // The user chose to upgrade earlier but is still below the
                                        // cloud version, so the prompt is repeated.
                                        if (currentVersionCode < cloudVersionCode) {
                                            showUpgradeDialog(
                                                cloudVersionCode,
                                                it.upgradeType,
                                                it.upgradeContent,
                                                it.upgradeTitle,
                                                it.upgradeButton
                                            )
                                        } else
                                            listener?.onCancel()
                                    }

                                } else {
                                    if (currentVersionCode < cloudVersionCode) {
                                        showUpgradeDialog(
                                            cloudVersionCode,
                                            it.upgradeType,
                                            it.upgradeContent,
                                            it.upgradeTitle,
                                            it.upgradeButton
                                        )
                                    } else
                                        listener?.onCancel()
                                }
                            }
                        }
                        // Needed because the let block above is skipped when data is null, which
                        // would otherwise leave the listener without any answer.
                        if (data == null)
                            listener?.onCancel()
                    }
                    setOnFailed { errorCode, errorInfo, RawJson ->
                        listener?.onCancel()
                    }
                    setOnError { e, errorMsg ->
                        listener?.onCancel()
                    }
                }
            }
        }
    }


    private fun showUpgradeDialog(
        cloudVersionCode: Int,
        upgradeType: Int,
        upgradeContent: String? = null,
        upgradeTitle: String? = null,
        upgradeButton: String
    ) {
        // The dialog needs a live activity; with none, or one that is finishing, the caller still
        // receives onCancel.
        val activity = ActivityManager.getTopActivity()
        activity ?: run {
            listener?.onCancel()
            return
        }
        if (activity.isFinishing) {
            listener?.onCancel()
            return
        }
        val upgradeDialog = UpgradeAppDialog(
            upgradeType,
            upgradeContent,
            upgradeButton,
            upgradeTitle,
            activity
        )
        // Both callbacks store cloudVersionCode together with the choice, which is what the
        // optional-upgrade branch in upgradeGet reads back.
        upgradeDialog.setOnUpgradeClickListener(object : UpgradeAppDialog.OnUpgradeClick {
            override fun onCancel() {
                SpUtils.getSPInstance().putIntSP(
                    "lastReqCloudCode",
                    cloudVersionCode
                )
                SpUtils.getSPInstance().putBooleanSP(
                    "lastIsActionCancel",
                    true
                )
                listener?.onCancel()
            }

            // The outer listener is told first, before preferences are written and before any
            // store is opened.
            override fun onUpgrade() {
                listener?.onUpgrade()
                SpUtils.getSPInstance().putIntSP(
                    "lastReqCloudCode",
                    cloudVersionCode
                )
                SpUtils.getSPInstance().putBooleanSP(
                    "lastIsActionCancel",
                    false
                )
                // A forced dialog stays on screen, so the user cannot go back to the app without
                // upgrading.
                if (upgradeType != TYPE_FORCE_UPGRADE)
                    upgradeDialog.dismiss()
                // The top activity is looked up again at tap time rather than reusing the one the
                // dialog was built with.
                ActivityManager.getTopActivity()?.let { activity ->
                    if (isChina) {
                        // Four brand checks map to three store packages, because two of the brands
                        // share one store; every other brand opens a fixed web page in a browser.
                        when {
                            //华为手机判断
                            Build.BRAND.equals("HUAWEI", ignoreCase = true) -> {
                                MarketUtils.launchAppDetail(
                                    activity,
                                    activity.packageName,
                                    "com.huawei.appmarket"
                                )
                            }
                            //小米手机判断
                            Build.BRAND.equals("XIAOMI", ignoreCase = true) -> {
                                MarketUtils.launchAppDetail(
                                    activity,
                                    activity.packageName,
                                    "com.xiaomi.market"
                                )
                            }
                            //vivo手机判断
                            Build.BRAND.equals("VIVO", ignoreCase = true) -> {
                                MarketUtils.launchAppDetail(
                                    activity,
                                    activity.packageName,
                                    "com.bbk.appstore"
                                )
                            }
                            //荣耀手机判断
                            Build.BRAND.equals("HONOR", ignoreCase = true) -> {
                                MarketUtils.launchAppDetail(
                                    activity,
                                    activity.packageName,
                                    "com.huawei.appmarket"
                                )
                            }
                            //其他手机跳转系列
                            else -> {
                                activity.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://www.pgyer.com/b14gQU")
                                    )
                                )
                            }
                        }
                    } else {
                        // Outside the brand-store route, every device goes to the Play Store.
                        openGooglePlay(activity)
                    }
                }
            }
        })
        upgradeDialog.showDialog()
    }

    /**
     * Tries the Play Store app first and falls back to the Play Store web page.
     */
    fun openGooglePlay(context: Context) {
        try {
            if (context.packageName != null) {
                val uri = "market://details?id=" + context.packageName
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                // Restricting the intent to the Play Store package makes startActivity throw when
                // that app is missing, which triggers the fallback.
                intent.setPackage("com.android.vending")
                // Needed because context may not be an activity, and starting an activity from a
                // non-activity context requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        } catch (anfe: Exception) {
            // Any exception, not only a missing Play Store, leads to the web fallback.
            anfe.printStackTrace()
            val uri = "https://play.google.com/store/apps/details?id=" + context.packageName
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // This second startActivity is outside the try, so if no browser can handle the web
            // address the exception propagates to the caller.
            context.startActivity(intent)
        }
    }

}
