/*
 * Base main-screen activity that links the app-update check, permission results, push-token events
 * and the duplicate-username prompt, and recreates the screen after a language change. A subclass
 * calls onVersionUpdate; the first cancel of the upgrade dialog runs
 * doInitOnCreateAfterReqUpdateApp, which may refresh the stored front domain and then hands
 * control to checkPermissionsFinished. onCreate subscribes to LiveEventBus channels and the
 * process lifecycle, and onDestroy removes the forever observer and the lifecycle observer and
 * resets the upgrade flags. After the app returns from the background, onResume retries the
 * version check, but only once the upgrade dialog has been answered.
 */
package com.teltator.installer.core.base

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.annotation.LayoutRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.teltator.installer.SLApplication
import com.teltator.installer.ext.dataStoreRead
import com.teltator.installer.ext.dataStoreSave
import com.teltator.ui.bean.PermissionBean
import com.teltator.ui.view.PowerBottomPermissionDialog
import com.braritro.apiservice.IRefreshHuFrontDomainService
import com.braritro.application_import.IMainService
import com.braritro.baselib.user.manager.CommonUserManager
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.baselib.utils.ActivityManager
import com.braritro.baselib.utils.LogUtils
import com.braritro.common.base.ui.dialog.MainPriorityDialog
import com.braritro.common.base.ui.dialog.UpgradeAppDialog
import com.braritro.common.data.user.bean.RemovePushBean
import com.braritro.common.data.user.bean.UserPushBean
import com.braritro.common.util.JumpActivityUtils
import com.braritro.common.util.PowerPermissionUtils
import com.braritro.common.util.ServiceLoaderHelper
import com.braritro.commonbusinesslib.pushmessage.manager.PushManager
import com.braritro.commonui.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.upgradeapplib.presenter.UpdateAppManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * layoutId is passed unchanged to BaseActivity; subclasses supply the remaining abstract hooks.
 */
abstract class BaseIsolaxMainWithPermissionActivity<Binding : ViewBinding>(@LayoutRes private val layoutId: Int) : BaseActivity<Binding>(layoutId) {

    companion object {
        /**
         * Request code that showPermissionDialog passes to requestAllPermission;
         * onRequestPermissionsResult acts only on results carrying this code.
         */
        const val REQUEST_DEFAULT = 0x51
    }

    /**
     * Becomes true once the username prompt is handled or login succeeds; onCancel reads it to
     * decide whether to call retryReqWhenOnBackToFront.
     */
    var loginToFixedUserName = false
    private var updateAppManager: UpdateAppManager? = null
    private var mFixedUserNameDialog: MainPriorityDialog? = null
    /**
     * Stays false until the upgrade dialog is cancelled or accepted, so retryVersionUpdate does
     * nothing before the first answer.
     */
    private var isInitUpgrade = false
    /**
     * Makes the post-update setup run once per activity instance; onDestroy clears it together
     * with isInitUpgrade.
     */
    private var isInitOnCreateAfterReqUpdateApp = false


    open fun switchToForeground() {}
    abstract fun retryReqWhenOnBackToFront()
    abstract fun jumpToUpdateUserName()
    abstract fun checkPermissionsFinished()
    abstract fun gotoAlarmList()
    abstract fun getCheckPermissionList(): ArrayList<PermissionBean>
    /**
     * Written by the app_language_change event and read in onResume, where true causes a recreate.
     */
    private var isNeedCreateByLanguage: Boolean = false

    /**
     * Registered on ProcessLifecycleOwner, so it follows the whole app process rather than this
     * activity: onResume fires when the app comes to the foreground, and onPause fires after the
     * app's activities have paused.
     */
    private val mAppForegroundListener = object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            LogUtils.i("BaseIsolaxMainWithPermissionActivity", "App is background")
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            LogUtils.i("BaseIsolaxMainWithPermissionActivity", "App is foreground")
            switchToForeground()
        }
    }

    /**
     * Each call replaces any earlier manager. On cancel, the first cancel runs the setup; a later
     * cancel with loginToFixedUserName true retries requests instead. Either answer sets
     * isInitUpgrade, which enables later retries.
     */
    fun onVersionUpdate(isUseFixedDomain: Boolean) {
        updateAppManager =
            UpdateAppManager(
                isUseFixedDomain,
                object : UpgradeAppDialog.OnUpgradeClick {
                    override fun onCancel() {
                        if (!isInitOnCreateAfterReqUpdateApp) {
                            isInitOnCreateAfterReqUpdateApp = true
                            doInitOnCreateAfterReqUpdateApp()
                        } else if (loginToFixedUserName) {
                            retryReqWhenOnBackToFront()
                        }
                        isInitUpgrade = true
                    }

                    override fun onUpgrade() {
                        isInitUpgrade = true
                    }
                }
            )
        // The first check passes true, while retryVersionUpdate later passes false.
        updateAppManager?.upgradeGet(true)
    }

    /**
     * Subclasses that override this without calling super skip the domain refresh and the
     * checkPermissionsFinished callback.
     */
    open fun doInitOnCreateAfterReqUpdateApp() {
        onAdapterOldDomainLogic()
        checkPermissions()
    }

    private fun checkPermissions() {
        // Reports completion at once and shows no dialog or system request.
        checkPermissionsFinished()
    }

    /**
     * Both buttons end in checkPermissionsFinished: Continue goes through the system request and
     * onRequestPermissionsResult, while Close calls it directly.
     */
    private fun showPermissionDialog(permissionList: ArrayList<PermissionBean>) {
        val dialog = PowerBottomPermissionDialog.newInstance(permissionList, true)
        dialog.setOnBtnClickListener(object : PowerBottomPermissionDialog.OnBtnClickListener {
                override fun goContinue() {
                    PowerPermissionUtils.requestAllPermission(this@BaseIsolaxMainWithPermissionActivity, REQUEST_DEFAULT)
                }
                override fun close() {
                    checkPermissionsFinished()
                }
            })
        dialog.show(supportFragmentManager)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_DEFAULT) {
            // Called whatever grantResults holds, so subclasses must check granted state
            // themselves.
            checkPermissionsFinished()
        }
    }


    private fun retryVersionUpdate() {
        if (isInitUpgrade) {
            updateAppManager?.upgradeGet(false)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LiveEventBus.get("user_push_add", UserPushBean::class.java)
            .observe(this, Observer<UserPushBean> {
                it?.let { bean ->
                    if (bean.pushId.isNullOrEmpty()) return@let
                    PushManager.getInstance().pushToken(it, this)
                }
            })

        LiveEventBus.get("user_push_goto_list", Boolean::class.java)
            .observe(this, Observer<Boolean> {
                if (it == true) {
                    gotoAlarmList()
                }
            })

        // Kept in a field because observeForever is not tied to the lifecycle; onDestroy must
        // remove this exact instance, or it keeps receiving logout events after the activity is
        // gone.
        observer =
            Observer<RemovePushBean> {
                logoutAndRemovePushToken(it)
            }
        LiveEventBus.get("user_token_logout", RemovePushBean::class.java)
            .observeForever(
                observer
            )

        //监听语言改变
        LiveEventBus.get("app_language_change", Boolean::class.java)
            .observe(this, Observer<Boolean> {
                isNeedCreateByLanguage = it
            })
        // Paired with removeObserver in onDestroy.
        ProcessLifecycleOwner.get().lifecycle.addObserver(mAppForegroundListener)

    }

    override fun onResume() {
        super.onResume()
        // A pending language change takes priority, so the back-to-front retry is skipped on that
        // resume.
        if (isNeedCreateByLanguage) {
            recreate()
        } else {
            if (ActivityManager.isBackToFront) {
                onBackToFront()
            }
        }
    }

    private fun onBackToFront() {
        retryVersionUpdate()
    }

    /**
     * With true, one dialog is built lazily and then reused, and a call while it is showing
     * returns early. msg is applied only when the dialog is created, so a later call with
     * different text shows the first message. With false, any dialog is dismissed and the flag is
     * set.
     */
    fun loginToFixedUserName(isLoginFail: Boolean, msg: String? = null) {
        if (isLoginFail) {
            if (mFixedUserNameDialog?.isShowing == true) return
            if (mFixedUserNameDialog == null) {
                mFixedUserNameDialog =
                    MainPriorityDialog(
                        this,
                        99
                    )
                mFixedUserNameDialog?.setOnClickListener(object : MainPriorityDialog.OnClickListener {
                    override fun leftBtnConfirm() {
                        // The left button only dismisses; the right button also opens the username
                        // editor.
                        loginToFixedUserName = true
                        mFixedUserNameDialog?.dismiss()
                    }

                    override fun rightBtnConfirm() {
                        loginToFixedUserName = true
                        mFixedUserNameDialog?.dismiss()
                        jumpToUpdateUserName()
                    }
                })
                mFixedUserNameDialog?.setContent(msg ?: getString(R.string.string_common_duplicate_usernames_tips))
                mFixedUserNameDialog?.setRightBtn(
                    getString(
                        R.string.string_master_go_modify

                    )
                )
            }
            mFixedUserNameDialog?.show()
        } else {
            mFixedUserNameDialog?.dismiss()
            loginToFixedUserName = true
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key sends the task to the background instead of finishing this root
            // activity.
            moveTaskToBack(true)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Logs out every loaded IMainService, then asks PushManager to remove the token. The coroutine
     * saves is_login=false on the IO dispatcher before clearing the user and opening login with
     * FLAG_ACTIVITY_CLEAR_TASK. finish runs last, on the main dispatcher.
     */
    private fun logoutAndRemovePushToken(bean: RemovePushBean) {
        val services =
            ServiceLoaderHelper.loadServices(IMainService::class.java)
        if (services != null) {
            for (service in services) {
                service.autoLogOut(this)
            }
        }
        PushManager.getInstance().reqPushRemove()
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                SLApplication.CONTEXT.dataStoreSave("is_login", false)
            }
            CommonUserManager.commonUserLogout()
            JumpActivityUtils.jumpToARouterLoginActivity(Intent.FLAG_ACTIVITY_CLEAR_TASK, null)
            finish()
        }
    }

    /**
     * Assigned in onCreate before its use in onDestroy.
     */
    private lateinit var observer: Observer<RemovePushBean>

    override fun onDestroy() {
        // Cleared so a later instance of this activity starts the upgrade and init sequence fresh.
        isInitUpgrade = false
        isInitOnCreateAfterReqUpdateApp = false
        LiveEventBus.get("user_token_logout", RemovePushBean::class.java)
            .removeObserver(observer)
        ProcessLifecycleOwner.get().lifecycle.removeObserver(mAppForegroundListener)
        updateAppManager?.onDestory()
        super.onDestroy()
    }

    private fun onAdapterOldDomainLogic() {
        // Runs only when no stored huFrontDomain exists; a null domain object counts as empty.
        if (LocalDomainManager.getLocalDomain()?.huFrontDomain.isNullOrEmpty()) {
            (ARouter.getInstance().build("/app_master/RefreshHuFrontDomainService").navigation())?.let {
                // The routed object is used only if it implements IRefreshHuFrontDomainService;
                // otherwise nothing is refreshed.
                if (it is IRefreshHuFrontDomainService) {
                    lifecycleScope.launch {
                        // The stored login token is read inside the coroutine because
                        // dataStoreRead is called from a coroutine here, then passed to
                        // refreshByInstaller.
                        val token = dataStoreRead<String>(SLApplication.CONTEXT, "sl_login_token") as String
                        it.refreshByInstaller(token)
                    }
                }
            }
        }
    }
}
