package com.braritro.commonbusinesslib

import android.os.Looper
import com.braritro.baselib.BaseLib
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.common.BraritroApplication
import com.braritro.commonbusinesslib.alarm.ui.activity.AramSettingMasterActivity
import com.braritro.nethttplib.utils.NetConfigUtils
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * Job 36 (alarm notification rules): the screen shows the rule the cloud holds and saves each
 * change there. Started directly with a login's state, as the Application does not run yet.
 */
@RunWith(RobolectricTestRunner::class)
class AlarmRuleTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        BraritroApplication.context = RuntimeEnvironment.getApplication()
        BaseLib.init(RuntimeEnvironment.getApplication())
        NetConfigUtils.setSecurityOpen(true)
        server = StandInServer().start()
        server.pointAppHere()
        TokenManager.saveAuthToken("token-1")
        server.table("alarmRules").add(JsonObject().apply {
            addProperty("alarmPushType", 1)
            addProperty("alarmPushLevel", "1,2")
            addProperty("dailyPushNum", 5)
            addProperty("userId", "u-1")
        })
    }

    @After
    fun tearDown() = server.shutdown()

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 60) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) break
        }
    }

    @Test
    fun theCloudsRuleIsShownAndALevelTurnedOffIsSaved() {
        val screen = Robolectric.buildActivity(AramSettingMasterActivity::class.java).setup().get()
        idleUntil { screen.viewBinding.cbLeve2.isChecked }
        assertTrue(screen.viewBinding.cbAllow.isChecked)
        assertTrue(screen.viewBinding.cbLeve1.isChecked)
        assertFalse(screen.viewBinding.cbLeve3.isChecked)

        screen.viewBinding.cbLeve2.performClick()
        val rule = { server.table("alarmRules")[0].asJsonObject }
        idleUntil { rule().get("alarmPushLevel").asString == "1" }
        assertEquals("1", rule().get("alarmPushLevel").asString)
        assertEquals(5, rule().get("dailyPushNum").asInt)
    }
}
