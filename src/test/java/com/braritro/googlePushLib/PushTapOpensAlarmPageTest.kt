package com.braritro.googlePushLib

import android.app.Activity
import android.content.Intent
import com.braritro.application_import.IApplicationService
import com.braritro.application_import.ILauncherService
import com.braritro.application_import.IMainService
import com.braritro.baselib.BaseLib
import com.braritro.common.BraritroApplication
import com.braritro.common.constants.IntentConstant
import com.braritro.common.util.ServiceLoaderHelper
import com.braritro.remoteweb.household.HouseHoldActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 41 (tapping a push): the alarm extras the notification starts the launcher with are handed
 * on by the launcher service to the main screen, whose main service (both found by service
 * lookup, as the app finds them) opens the alarm's detail page in the web container.
 */
@RunWith(RobolectricTestRunner::class)
class PushTapOpensAlarmPageTest {

    @Test
    fun tappedAlarmOpensItsDetailPage() {
        val app = RuntimeEnvironment.getApplication()
        BraritroApplication.context = app
        BaseLib.init(app)
        ServiceLoaderHelper.loadServices(IApplicationService::class.java)!!.forEach { it.initInApplicationOnCreate(app) }

        val tap = Intent().putExtra(IntentConstant.GOOGLE_PUSH_ALARMID, "alarm-7")
            .putExtra(IntentConstant.GOOGLE_PUSH_ALARM_STATE, 2).putExtra(IntentConstant.GOOGLE_PUSH_ALARM_SOURE, 1)
        val launcher = Robolectric.buildActivity(Activity::class.java, tap).setup().get()
        val toMain = ServiceLoaderHelper.loadServices(ILauncherService::class.java)!!.single().ifInLauncherWhenLoginWithOtherPath(launcher)
        val main = Robolectric.buildActivity(Activity::class.java, toMain).setup().get()
        ServiceLoaderHelper.loadServices(IMainService::class.java)!!.forEach { it.initInMainOnCreate(main) }

        val page = shadowOf(main).nextStartedActivity
        assertEquals(HouseHoldActivity::class.java.name, page.component?.className)
        val url = page.getStringExtra("intent_container_webview_url")!!
        println("job 41 tap opens: $url")
        assertTrue(url, url.contains("/alarm/detail") && url.contains("alarm-7"))
    }
}
