package com.braritro.plant

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.braritro.baselib.BaseLib
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.common.BraritroApplication
import com.braritro.nethttplib.utils.NetConfigUtils
import com.braritro.plant.net.res.DeviceBean
import com.braritro.plant.ui.activity.maintenance.CLMaintenanceChargingActivity
import com.braritro.plant.ui.activity.maintenance.startCLMaintenanceChargingActivity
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
 * Job 33 (remote control): the charger's maintenance screen reads its buttons and the charging
 * switch's state from the stand-in, and a tap on the switch sends the opposite state, which the
 * stand-in records and the screen then shows. Nothing in the app starts this screen yet (device
 * maintenance opens a web page), so the test starts it with its own start function.
 */
@RunWith(RobolectricTestRunner::class)
class MaintenanceSwitchTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        BraritroApplication.context = RuntimeEnvironment.getApplication()
        BaseLib.init(RuntimeEnvironment.getApplication())
        NetConfigUtils.setSecurityOpen(true)
        server = StandInServer().start()
        server.pointAppHere()
        TokenManager.saveAuthToken("token-1")
    }

    @After
    fun tearDown() = server.shutdown()

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
        }
    }

    @Test
    fun theChargingSwitchIsReadAndSwitchedOn() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.braritro.common.R.style.Theme_Braritro)
        val host = controller.setup().get()
        val device = DeviceBean(deviceType = 4, sn = "EVC1001C", registerNo = "REG1001A", stationId = "1001")
        startCLMaintenanceChargingActivity(host, device, "1001")
        val started = shadowOf(host).nextStartedActivity
        val screen = Robolectric.buildActivity(CLMaintenanceChargingActivity::class.java, started).setup().visible().get()
        val panel = screen.viewBinding.includeCharging
        waitFor { panel.clChargingSwitch.visibility == View.VISIBLE && server.received.any { it.path.endsWith("getEvcSwitchState") } }
        assertEquals(View.VISIBLE, panel.clChargingSwitch.visibility)
        assertFalse(panel.clSwitchBtn.isSelected)

        panel.clSwitchBtn.performClick()
        waitFor { panel.clSwitchBtn.isSelected }
        val sent = server.table("clCommands").map { it.asJsonObject }.last { it.get("kind").asString == "evcSwitch" }
        assertEquals("EVC1001C", sent.get("deviceSn").asString)
        assertEquals(1, sent.get("startTime").asInt)
        assertTrue(panel.clSwitchBtn.isSelected)
    }
}
