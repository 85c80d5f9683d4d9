/*
 * Runs app-wide push setup at main-screen start and is registered through AutoService as an
 * IMainService. initInMainOnCreate starts an asynchronous Firebase token fetch, checks whether
 * notifications are enabled, and reads the launching intent's extras, in that order. The
 * permission dialog and the alarm-detail navigation therefore run before the token result arrives.
 * A push tap that carries an alarm id opens the alarm detail web page with parsed or default
 * values. autoLogOut and destroyInMainOnDestroy do nothing.
 */
package com.braritro.googlePushLib

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.google.auto.service.AutoService
import com.google.firebase.messaging.FirebaseMessaging
import com.braritro.application_import.IMainService
import com.braritro.baselib.utils.LogUtils
import com.braritro.common.BraritroApplication
import com.braritro.common.base.ui.dialog.MainPriorityDialog
import com.braritro.common.constants.IntentConstant
import com.braritro.common.data.user.bean.UserPushBean
import com.braritro.common.enu.PlatformPushType
import com.braritro.common.util.NotificationUtils
import com.braritro.commonui.R
import com.braritro.jscommonlib.bean.JsAlarmDetailBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.remoteweb.household.HSWebJumper
import com.braritro.remoteweb.household.startWebContainerActivity
import java.util.Objects

@AutoService(IMainService::class)
class GooglePushMainActivity : IMainService {

    override fun autoLogOut(context: Context) {

    }

    override fun initInMainOnCreate(context: Context) {

        //推送
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Objects.toString(task.exception)
                return@addOnCompleteListener
            }

            // A successful token fetch posts the token on the "user_push_add" channel, paired with
            // FIREBASE. A failed fetch posts nothing, so there is no retry here.
            task.result.let { token ->
                LiveEventBus.get(
                    "user_push_add",
                    UserPushBean::class.java
                ).post(UserPushBean(token, PlatformPushType.FIREBASE))
            }
        }

        // Notification permission uses the application context for the check but the passed
        // context for the dialog.
        requestPermission(context)

        // Reads the intent that launched the main screen, so a notification tap that started the
        // app is routed straight to the alarm detail.
        getNotifacationClick(context)
    }


    override fun destroyInMainOnDestroy(context: Context) {

    }

    private fun getNotifacationClick(context: Context) {
        // The context must be an Activity or null; any other Context type makes this cast throw
        // ClassCastException.
        val activity = context as Activity?
        val extras: Bundle? = activity?.intent?.getExtras()
        var alarmId: String? = null
        var alarmState: Int? = null
        var alarmSource: Int? = null
        if (extras != null && !extras.isEmpty) {                     //判断传值是否为空
            // Only the three push keys are read and other extras are ignored. State and source
            // may arrive as strings or ints; values that do not parse fall back to the defaults.
            for (key in extras.keySet()) {
                //获取key的值
                if (key == IntentConstant.GOOGLE_PUSH_ALARMID){
                    // A repeated key cannot occur in a Bundle, so each of the three values is set
                    // at most once.
                    alarmId = extras.getString(key)
                }else if(key == IntentConstant.GOOGLE_PUSH_ALARM_STATE){
                    // For example, the string "2 " trims to 2, while "abc" gives null and later
                    // falls back to state 1.
                    alarmState = extras.get(key)?.toString()?.trim()?.toIntOrNull()
                }else if(key == IntentConstant.GOOGLE_PUSH_ALARM_SOURE){
                    alarmSource = extras.get(key)?.toString()?.trim()?.toIntOrNull()
                }
            }
        }
        // TextUtils.isEmpty is true for both null and "", so a missing or blank alarm id leaves
        // the screen where it is.
        if (!TextUtils.isEmpty(alarmId)){
            gotoDetail(context, alarmId, alarmState, alarmSource)
        }
    }

    /**
     * 跳转到详情页面
     */
    private fun gotoDetail(
        context: Context?,
        alarmId: String?,
        alarmState: Int?,
        alarmSource: Int?
    ) {
        // Missing values get defaults: id "", state 1, source ALARM_SUB_COMMERCIAL_TYPE, and the
        // third field is always null.
        val alarmDetailBean = JsAlarmDetailBean(
            alarmId ?: "",
            alarmState ?: 1,
            null,
            alarmSource ?: IntentConstant.ALARM_SUB_COMMERCIAL_TYPE
        )
        // The detail page URL is built from the "h5_site_new" module, the "/alarm/detail" path and
        // the bean's fields.
        val gotoDetailUrl = HSWebJumper.getH5ModuleUrl(
            "h5_site_new",
            "/alarm/detail",
            alarmDetailBean
        )
        startWebContainerActivity(context, gotoDetailUrl, false)
    }


    /**
     * 通知权限如果没有允许就提示用户到设置页手动打开通知权限
     */
    private fun requestPermission(context: Context?) {
        // The dialog appears on every initInMainOnCreate call while notifications stay disabled;
        // nothing records that it was already shown.
        if (!NotificationUtils.isNotifyEnabled(BraritroApplication.context)) {
            showCheckDialog(context)
        }
    }


    /**
     * MainPriorityDialog打开通知权限
     */
    private fun showCheckDialog(context: Context?) {
        // With a null context nothing is shown, even when notifications are off.
        if (context != null) {
            try {
                val dialog = MainPriorityDialog(context, 100)
                dialog.setOnClickListener(object : MainPriorityDialog.OnClickListener {
                    // The right button dismisses the dialog first and then opens the system
                    // notification settings.
                    override fun rightBtnConfirm() {
                        dialog.dismiss()
                        NotificationUtils.gotoNotificationSetting(context)
                    }

                    override fun leftBtnConfirm() {
                        dialog.dismiss()
                    }
                })
                val title = context.resources.getString(R.string.string_push_title)
                dialog.setTitle(title)
                val contents = context.resources.getString(R.string.string_push_tips)
                dialog.setContent(contents)
                dialog.show()
            } catch (e: Exception) {
                // Any exception while building or showing the dialog is logged at info level and
                // swallowed, so startup continues without the prompt.
                LogUtils.i("GooglePushMainActivity", "error ${e.message}")
            }
        }
    }

}
