/*
 * Receives Firebase Cloud Messaging traffic and routes it. Incoming notification messages are
 * round-tripped through Gson into NotificationGoogleRes and dispatched by pushType, and each new
 * registration token is posted on the event bus. On the main thread, the alarm path checks login,
 * posts a list refresh, and then opens the alarm detail page or shows or refreshes a single
 * dialog. That dialog is kept in the companion object, so one instance is shared by every service
 * instance.
 */
package com.braritro.googlePushLib

import android.content.Intent
import android.text.TextUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.baselib.utils.ActivityManager
import com.braritro.baselib.utils.GsonUtil
import com.braritro.common.base.ui.dialog.NotificationPlusDialog
import com.braritro.common.base.ui.dialog.TYPE_GOOGLE_PUSH
import com.braritro.common.constants.IntentConstant
import com.braritro.common.data.user.bean.UserPushBean
import com.braritro.common.enu.PlatformPushType
import com.braritro.common.util.JumpActivityUtils
import com.braritro.commonui.bean.DisplayConfig
import com.braritro.commonui.bean.MMap
import com.braritro.commonui.bean.NotificationGoogleRes
import com.braritro.commonui.bean.PushContent
import com.braritro.event.EventKey
import com.braritro.jscommonlib.bean.JsAlarmDetailBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.remoteweb.household.HSWebJumper
import com.braritro.remoteweb.household.startWebContainerActivityWithFlag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class FCMMessagingService : FirebaseMessagingService() {

    private val mMainScope: CoroutineScope by lazy {
        MainScope()
    }

    companion object {
        /**
         * Shared by every instance of the service. A non-null value means a dialog is showing, so
         * later alarms refresh it instead of opening another.
         */
        private var notificationDialog: NotificationPlusDialog? = null
    }



    /**
     * 是否是Push 消息
     */
    private fun dealPushMessageIsMessageOpened(isMessageOpened: Boolean, res: NotificationGoogleRes?) {
        res?.bundle?.mMap?.let {

            // Only pushType 1 is a normal push; any other value takes the alarm path.
            if (it.pushType == 1) {
                gotoNormalPush(isMessageOpened, res, it)
            } else {
                gotoAlarmPush(isMessageOpened, res, it)
            }

        }
    }

    private fun gotoAlarmPush(isMessageOpened: Boolean, res: NotificationGoogleRes?, map: MMap?) {
        // A missing map and a missing alarm id both become an empty string and are dropped by the
        // next check, so an alarm without an id shows nothing.
        val alarmId = map?.alarmId ?: ""
        if (TextUtils.isEmpty(alarmId)) {
            return
        }
        mMainScope.launch(Dispatchers.Main) {
            // TextUtils.isEmpty is true for null as well as for an empty string, so a missing
            // token counts as logged out.
            if (TextUtils.isEmpty(TokenManager.getAuthToken())) {
                //说明当前没有登录
                if (isMessageOpened) {
                    //goto login
                    JumpActivityUtils.jumpToARouterLoginActivity(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK, null)
                } else {
                    //dismiss dialog
                    if (notificationDialog != null) {
                        notificationDialog?.dismiss()
                        notificationDialog = null
                    }
                }
                return@launch
            }
            //其他状态  相当于在push list 中刷新了数据
            LiveEventBus.get(EventKey.SUBSCRIBE_PUSH_NEW, String::class.java).post("")
            if (isMessageOpened) {
                gotoDetail(map?.alarmId, map?.alarmState, map?.source)
            } else {
                if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_POWER_APP) {
                    refreshMessageAndCenterDialog(res)
                }
            }
        }
    }

    /**
     * Parses the pushContent JSON and, when present, the displayConfig JSON, and only logs their
     * fields; no notification or page is produced.
     */
    private fun gotoNormalPush(isMessageOpened: Boolean, res: NotificationGoogleRes?, map: MMap?) {
        map?.pushContent?.let { pContent ->

            val pushContent = GsonUtil.fromJson2Object(pContent, PushContent::class.java)
            com.braritro.baselib.utils.LogUtils.i("dd", pushContent.content ?: "--")
            com.braritro.baselib.utils.LogUtils.i("dd", pushContent.title ?: "--")
            com.braritro.baselib.utils.LogUtils.i("dd", pushContent.action?.type?.toString())
            com.braritro.baselib.utils.LogUtils.i("dd", pushContent.action?.url ?: "--")

            map.displayConfig?.let {
                val displayConfig = GsonUtil.fromJson2Object(it, DisplayConfig::class.java)
                com.braritro.baselib.utils.LogUtils.i("dd", displayConfig.priority.toString())
                com.braritro.baselib.utils.LogUtils.i("dd", displayConfig.styleType.toString())
            }

        }
    }

    private fun refreshMessageAndCenterDialog(res: NotificationGoogleRes?) {
        // Only the string level "1" opens a dialog. Other levels end here, after the caller has
        // already posted the refresh event.
        if (res?.bundle?.mMap?.alarmLevel == "1") {
            if (notificationDialog == null) {
                // With no activity on top, the function returns before the assignment. The field
                // stays null, so the next alarm tries again.
                notificationDialog = NotificationPlusDialog(ActivityManager.getTopActivity() ?: return,
                        TYPE_GOOGLE_PUSH, contentGoogle = res?.bundle?.mMap)
                notificationDialog?.setOnNotificationClickListener(object : NotificationPlusDialog.OnNotificationClick {

                    override fun onClick(level: Int, alarmId: String?, alarmState: Int?, source: Int?) {
                        notificationDialog = null
                        // For example, level 1 opens the alarm detail page, while level 2 posts
                        // true on SUBSCRIBE_PUSH_GO_TO_LIST.
                        if (level <= 1) {
                            gotoDetail(alarmId, alarmState, source)
                        } else {
                            LiveEventBus.get(EventKey.SUBSCRIBE_PUSH_GO_TO_LIST, Boolean::class.java).post(true)
                        }
                    }

                    override fun onCancle() {
                        notificationDialog = null
                    }
                })

                notificationDialog?.showDialog()

            } else {
                notificationDialog?.refreshGoogleContent(res?.bundle?.mMap)
            }
        }
    }


    /**
     * Builds the H5 alarm detail URL from a JsAlarmDetailBean, filling in defaults for missing
     * values: (null, null, null) gives an empty id, state 1 and the commercial sub type.
     */
    internal fun gotoDetail(alarmId: String?, alarmState: Int?, source: Int?) {

        val path = HSWebJumper.getH5ModuleUrl("h5_site_new", "/alarm/detail", JsAlarmDetailBean(alarmId
                ?: "", alarmState
                ?: 1, appSubType = source ?: IntentConstant.ALARM_SUB_COMMERCIAL_TYPE))

        // A service is no activity: the page starts in a task of its own.
        startWebContainerActivityWithFlag(path, Intent.FLAG_ACTIVITY_NEW_TASK, false)
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val toJson = GsonUtil.toJson(remoteMessage)
        // Only messages with a notification payload are handled; data-only messages are ignored
        // here.
        if (remoteMessage.notification != null) {

            // Serializing RemoteMessage with Gson and reading it back maps its fields onto
            // NotificationGoogleRes, so that class's field names must match the serialized form.
            // Messages arriving here are marked as not opened.
            dealPushMessageIsMessageOpened(false, GsonUtil.fromJson2Object(GsonUtil.toJson(remoteMessage), NotificationGoogleRes::class.java))

        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Each refreshed token is posted with the Firebase platform to observers of
        // SUBSCRIBE_PUSH_ADD.
        LiveEventBus.get(EventKey.SUBSCRIBE_PUSH_ADD, UserPushBean::class.java).post(UserPushBean(pushId = token, platform = PlatformPushType.FIREBASE))
    }
}
