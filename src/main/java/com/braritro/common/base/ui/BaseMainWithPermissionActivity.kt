/*
 * Base for a main screen that maps app-wide event-bus messages to abstract subclass hooks:
 * language changes, alarm counts, push-token add and removal, and opening the alarm list. The
 * version check started by onVersionUpdate gates later work. Its first cancel runs the permission
 * step. Later cancels re-check the user name once the duplicate-name prompt has been handled.
 * After any dialog outcome, each return from background repeats the check. The back key sends the
 * task to the background instead of finishing the activity.
 */
package com.braritro.common.base.ui

import android.os.Bundle
import android.view.KeyEvent
import androidx.annotation.LayoutRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.viewbinding.ViewBinding
import com.teltator.ui.bean.PermissionBean
import com.teltator.ui.view.PowerBottomPermissionDialog
import com.braritro.baselib.utils.ActivityManager
import com.braritro.baselib.utils.LogUtils
import com.braritro.common.base.ui.dialog.MainPriorityDialog
import com.braritro.common.base.ui.dialog.UpgradeAppDialog
import com.braritro.common.data.user.bean.RemovePushBean
import com.braritro.common.data.user.bean.UserPushBean
import com.braritro.common.util.PowerPermissionUtils
import com.braritro.commonui.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.upgradeapplib.presenter.UpdateAppManager

abstract class BaseMainWithPermissionActivity<Binding : ViewBinding> constructor(
    @LayoutRes private val layoutId: Int,
) : BaseActivity<Binding>(layoutId) {

    /**
     * A new manager is created on each onVersionUpdate call. retryVersionUpdate reads it, and
     * onDestroy releases it.
     */
    private var updateAppManager: UpdateAppManager? = null

    /**
     * Becomes true once the update dialog reports cancel or upgrade. Until then, a return to the
     * foreground skips the version retry.
     */
    private var isInitUpgrade = false
    /**
     * Makes doInitOnCreateAfterReqUpdateApp run on the first cancel only. onDestroy clears it.
     */
    private var isInitOnCreateAfterReqUpdateApp = false

    /**
     * Set from the language-change event. When it is true, onResume recreates the activity instead
     * of running the resume hooks.
     */
    private var isNeedCreateByLanguage = false

    private var mFixedUserNameDialog: MainPriorityDialog? = null

    /**
     * 用户名重复提示处理后置为true，版本更新取消时据此重新检查用户名
     */
    var loginToFixedUserName = false

    /**
     * 重新检查登录用户名的方法
     */
    abstract fun retryFixedUserNameWhenOnBackToFront()

    /**
     * 跳转用户名更新
     */
    abstract fun jumpToUpdateUserName()

    /**
     * Calls upgradeGet with false, whereas the first call in onVersionUpdate passes true. It does
     * nothing before the first dialog outcome.
     */
    private fun retryVersionUpdate() {
        if (isInitUpgrade) {
            updateAppManager?.upgradeGet(false)
        }
    }

    /**
     * Continue requests location with REQUEST_DEFAULT, so its result returns through
     * onRequestPermissionsResult. Both that path and close end at checkPermissionsFinished.
     */
    private fun showPermissionDialog(list: ArrayList<PermissionBean>) {
        val dialog = PowerBottomPermissionDialog.newInstance(list, true)
        dialog.setOnBtnClickListener(object : PowerBottomPermissionDialog.OnBtnClickListener {
            override fun goContinue() {
                PowerPermissionUtils.requestLocationPermission(this@BaseMainWithPermissionActivity,
                    REQUEST_DEFAULT)
            }

            override fun close() {
                checkPermissionsFinished()
            }
        })
        dialog.show(supportFragmentManager)
    }

    /**
     * The dialog is built once and then reused. Content and the right-button text are set only at
     * that first build, so content passed on later calls is not applied, and null falls back to
     * the duplicate-username string. Either button, or show = false, sets loginToFixedUserName,
     * which a later update cancel reads.
     */
    fun loginToFixedUserName(show: Boolean, content: String? = null) {
        if (show) {
            if (mFixedUserNameDialog?.isShowing == true) return
            if (mFixedUserNameDialog == null) {
                mFixedUserNameDialog = MainPriorityDialog(this, 99).apply {
                    setOnClickListener(object : MainPriorityDialog.OnClickListener {
                        override fun leftBtnConfirm() {
                            this@BaseMainWithPermissionActivity.loginToFixedUserName = true
                            mFixedUserNameDialog?.dismiss()
                        }

                        override fun rightBtnConfirm() {
                            this@BaseMainWithPermissionActivity.loginToFixedUserName = true
                            mFixedUserNameDialog?.dismiss()
                            jumpToUpdateUserName()
                        }

                    })
                }
                mFixedUserNameDialog?.setContent(content ?: getString(R.string.string_common_duplicate_usernames_tips))
                mFixedUserNameDialog?.setRightBtn(getString(R.string.string_master_go_modify))
            }
            mFixedUserNameDialog?.show()
        } else {
            mFixedUserNameDialog?.dismiss()
            loginToFixedUserName = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These subscriptions use observe(this), so they end with this activity's lifecycle and
        // need no manual removal.
        LiveEventBus.get("app_language_change", Boolean::class.java)
            .observe(this) { notCopyAndNeedRecreate ->
                isNeedCreateByLanguage = notCopyAndNeedRecreate
            }
        LiveEventBus.get("alarm_num", Boolean::class.java)
            .observe(this) {
                updateAlarmNum()
            }
        LiveEventBus.get("user_push_add",
            UserPushBean::class.java)
            .observe(this) {
                // Only events with a non-empty pushId reach pushToken.
                if (it != null && !it.pushId.isNullOrEmpty()) {
                    pushToken(it)
                }
            }
        // observeForever is not bound to the lifecycle, so onDestroy removes both observers by the
        // same instances kept in fields.
        LiveEventBus.get("user_push_goto_list",
            Boolean::class.java)
            .observeForever(gotoListObserver)
        observer = Observer {
            logoutAndRemovePushToken(it)
        }
        LiveEventBus.get("user_token_logout",
            RemovePushBean::class.java).observeForever(observer)

        // This is the process-wide lifecycle. Its onResume fires when the whole app returns to the
        // foreground, not on each activity resume.
        ProcessLifecycleOwner.get().lifecycle.addObserver(mAppForegroundListener)
    }

    abstract fun updateAlarmNum()
    abstract fun gotoAlarmList()
    abstract fun pushToken(it: UserPushBean)
    abstract fun logoutAndRemovePushToken(it: RemovePushBean)

    /**
     * Assigned in onCreate and read in onDestroy.
     */
    private lateinit var observer: Observer<RemovePushBean>

    private val gotoListObserver = Observer<Boolean> {
        if (it) {
            gotoAlarmList()
        }
    }

    private val mAppForegroundListener = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            LogUtils.i("BaseMainWithPermissionActivity", "App is foreground")
            switchToForeground()
        }

        override fun onPause(owner: LifecycleOwner) {
            LogUtils.i("BaseMainWithPermissionActivity", "App is background")
        }
    }

    open fun switchToForeground() {

    }

    override fun onDestroy() {
        isInitUpgrade = false
        isInitOnCreateAfterReqUpdateApp = false
        updateAppManager?.onDestory()
        LiveEventBus.get("user_token_logout",
            RemovePushBean::class.java).removeObserver(observer)
        LiveEventBus.get("user_push_goto_list",
            Boolean::class.java).removeObserver(gotoListObserver)
        ProcessLifecycleOwner.get().lifecycle.removeObserver(mAppForegroundListener)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes the back key and moves the whole task to the background, so this activity
            // is not finished.
            moveTaskToBack(true)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only REQUEST_DEFAULT results are routed here. Other codes stop at the superclass call.
        when (requestCode) {
            REQUEST_DEFAULT -> {
                checkPermissionsFinished()
            }
        }
    }

    //检测权限请求完成
    abstract fun checkPermissionsFinished()

    //权限列表
    abstract val checkPermissionList: ArrayList<PermissionBean>

    //版本更新对话框首次取消后调用，检测权限
    open fun doInitOnCreateAfterReqUpdateApp() {
        checkPermissions()
    }

    override fun onResume() {
        super.onResume()
        // Example: a language-change event of true followed by a resume recreates the activity.
        // The new instance starts with the flag false, so it takes the normal path.
        if (isNeedCreateByLanguage) {
            recreate()
        } else {
            onResumeExceptRecreate()
            // onBackToFront runs only when ActivityManager reports a return from background, after
            // onResumeExceptRecreate.
            if (ActivityManager.isBackToFront) {
                onBackToFront()
            }
        }
    }

    open fun onResumeExceptRecreate() {

    }

    /**
     * app从后台返回到前台执行
     */
    private fun onBackToFront() {
        retryVersionUpdate()
    }

    fun onVersionUpdate(needDialog: Boolean) {
        // Example: the first cancel runs the permission step. A second cancel with
        // loginToFixedUserName true re-checks the name and refreshes alarms. Cancel or upgrade
        // both enable the foreground retries.
        updateAppManager = UpdateAppManager(needDialog, object : UpgradeAppDialog.OnUpgradeClick {
            override fun onCancel() {
                if (!isInitOnCreateAfterReqUpdateApp) {
                    isInitOnCreateAfterReqUpdateApp = true
                    doInitOnCreateAfterReqUpdateApp()
                } else if (loginToFixedUserName) {
                    //更新用户名
                    retryFixedUserNameWhenOnBackToFront()
                    updateAlarmNum()
                }
                isInitUpgrade = true
            }

            override fun onUpgrade() {
                isInitUpgrade = true
            }
        })
        updateAppManager!!.upgradeGet(true)
    }

    private fun checkPermissions() {
        checkPermissionsFinished()
    }

    companion object {
        const val REQUEST_DEFAULT = 34
        const val REQUEST_LOCATION_FOR_GO_TO_PLANT = 33 //定位权限设置请求码
    }
}
