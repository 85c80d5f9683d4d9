package com.braritro.googlePushLib

import android.content.Intent
import android.os.Parcel
import android.widget.TextView
import com.braritro.baselib.user.enu.SpBusinessType
import com.braritro.alarm.ui.fragement.CLAlarmFragment
import com.braritro.common.base.ui.dialog.NotificationPlusDialog
import com.braritro.common.constants.IntentConstant
import com.braritro.remoteweb.household.HouseHoldActivity
import com.braritro.solaxpower.CLMainActivity
import com.telvevel.starter.AppStart
import com.telvevel.starter.SplashMasterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.server.StandInServer
import java.util.concurrent.TimeUnit

/**
 * Job 41 (push), with a stored commercial login: a tapped alarm notification (as the messaging
 * SDK shows it while the app is in the background) starts the launcher with the message's data,
 * which the launcher hands on to the main screen, which opens the alarm's detail page; the token
 * the SDK then hands the app is registered at the cloud. A level-1 alarm the host then delivers
 * while the app is in front shows the in-app alarm dialog, whose button opens the alarm's page; with
 * two alarms in the dialog the button shows the alarm tab.
 */
@RunWith(RobolectricTestRunner::class)
class PushTapOpensAlarmPageTest {
    @get:Rule
    val server = StandInServer()

    @Before
    fun setUp() {
        server.table("accountUsers")[1].asJsonObject.addProperty("token", "token-4")
        AppStart.storeLogin("token-4", SpBusinessType.BUSINESS_TYPE_POWER)
    }

    @Test
    fun alarmPushesOpenTheirDetailPageAndTheTokenIsRegistered() {
        val app = RuntimeEnvironment.getApplication()
        val tap = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .putExtra(IntentConstant.GOOGLE_PUSH_ALARMID, "alarm-7")
            .putExtra(IntentConstant.GOOGLE_PUSH_ALARM_STATE, 2).putExtra(IntentConstant.GOOGLE_PUSH_ALARM_SOURE, 1)
        val splash = Robolectric.buildActivity(SplashMasterActivity::class.java, tap).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val main = AppStart.open(shadowOf(splash).nextStartedActivity, CLMainActivity::class.java)
        // The main screen goes on once the upgrade offer is put off.
        AppStart.waitFor(30_000) { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<TextView>(com.braritro.common.R.id.btn_cancel) != null } == true }
        println("job 41 main shows: ${AppStart.texts(main.window.decorView)}, dialog: ${ShadowDialog.getLatestDialog()?.window?.decorView?.let { AppStart.texts(it) }}")
        AppStart.tapShown(ShadowDialog.getLatestDialog().findViewById(com.braritro.common.R.id.btn_cancel))
        val page = AppStart.nextScreen(main, 30_000)
        assertEquals(HouseHoldActivity::class.java.name, page.component?.className)
        val url = page.getStringExtra("intent_container_webview_url")!!
        println("job 41 tap opens: $url")
        assertTrue(url, url.contains("/alarm/detail") && url.contains("alarm-7"))

        val service = Robolectric.setupService(FCMMessagingService::class.java)
        service.onNewToken("fcm-token-1")
        AppStart.waitFor(30_000) { server.table("pushDevices").size() > 0 }
        val row = server.table("pushDevices").single().asJsonObject
        println("job 41 registered: $row")
        assertEquals("fcm-token-1", row.get("token").asString)

        // The host's message reaches the app as a parcel (its extras carry no class loader); the SDK hands it on.
        val sent = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "0:8")
            .putExtra("gcm.n.e", "1").putExtra("gcm.notification.title", "Grid lost").putExtra("gcm.notification.body", "Site A")
            .putExtra("pushType", "2").putExtra("alarmId", "alarm-8").putExtra("alarmLevel", "1").putExtra("alarmState", "1")
            .putExtra("source", "1").putExtra("title", "Grid lost").putExtra("content", "Site A: grid voltage lost")
        val parcel = Parcel.obtain().apply { sent.writeToParcel(this, 0); setDataPosition(0) }
        service.handleIntent(Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() })
        AppStart.waitFor(30_000) { (ShadowDialog.getLatestDialog() as? NotificationPlusDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as NotificationPlusDialog
        val shown = AppStart.texts(dialog.window!!.decorView)
        println("job 41 delivered alarm shows: $shown")
        // read from the top: the title, the level and status, the alarm's text, then the button
        assertEquals(listOf("Grid lost", "Alarm level1", "Tabbar alarm", "Site A: grid voltage lost", "View"), shown)
        AppStart.tapShown(dialog.findViewById(com.braritro.commonui.R.id.btn_action))
        val detail = AppStart.nextScreen(main, 30_000)
        assertEquals(HouseHoldActivity::class.java.name, detail.component?.className)
        val detailUrl = detail.getStringExtra("intent_container_webview_url")!!
        println("job 41 dialog opens: $detailUrl")
        assertTrue(detailUrl, detailUrl.contains("/alarm/detail") && detailUrl.contains("alarm-8"))

        // two alarms in one dialog: its button shows the alarm tab (job 28)
        listOf("alarm-9", "alarm-10").forEach { id ->
            val next = Intent(sent).putExtra("google.message_id", "0:$id").putExtra("alarmId", id)
            val p = Parcel.obtain().apply { next.writeToParcel(this, 0); setDataPosition(0) }
            service.handleIntent(Intent.CREATOR.createFromParcel(p).also { p.recycle() })
        }
        AppStart.waitFor(30_000) { (ShadowDialog.getLatestDialog() as? NotificationPlusDialog)?.run { isShowing && this != dialog } == true }
        AppStart.tapShown((ShadowDialog.getLatestDialog() as NotificationPlusDialog).findViewById(com.braritro.commonui.R.id.btn_action))
        AppStart.waitFor(30_000) { main.supportFragmentManager.fragments.any { it is CLAlarmFragment && it.isResumed } }
        assertTrue(main.supportFragmentManager.fragments.any { it is CLAlarmFragment && it.isResumed })
    }

    @Test
    fun aTappedAlarmWhoseDataCameAsTextOpensWithItsStateAndSource() {
        // the messaging SDK puts a background message's data on the launcher's intent as text; the app is up to date
        server.table("upgrades").run { while (size() > 0) remove(0) }
        val app = RuntimeEnvironment.getApplication()
        val tap = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .putExtra(IntentConstant.GOOGLE_PUSH_ALARMID, "alarm-7")
            .putExtra(IntentConstant.GOOGLE_PUSH_ALARM_STATE, "2").putExtra(IntentConstant.GOOGLE_PUSH_ALARM_SOURE, "1")
        val splash = Robolectric.buildActivity(SplashMasterActivity::class.java, tap).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val main = AppStart.open(shadowOf(splash).nextStartedActivity, CLMainActivity::class.java)
        val url = AppStart.nextScreen(main, 30_000).getStringExtra("intent_container_webview_url")!!
        println("job 41 tap with text data opens: $url")
        assertTrue(url, url.contains("alarmId=alarm-7&alarmState=2&") && url.contains("&appSubType=1&"))
    }
}
