package com.braritro.plant

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.braritro.baselib.BaseLib
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.common.BraritroApplication
import com.braritro.nethttplib.utils.NetConfigUtils
import com.braritro.plant.net.res.DeviceBean
import com.braritro.plant.ui.activity.device.pcs.CLDeviceDetailInterverActivity
import com.braritro.plant.ui.activity.util.CLDeviceJumpUtil
import org.junit.After
import org.junit.Assert.assertEquals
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
 * Job 32 (device detail): a PCS row of a plant's device list, routed as the list routes it
 * (CLDeviceJumpUtil by device type), opens the inverter detail, which shows the device the
 * stand-in stores.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceDetailTest {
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

    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun theInverterDetailShowsTheStoredDevice() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.braritro.common.R.style.Theme_Braritro)
        val host = controller.setup().get()
        val row = DeviceBean(deviceType = 1, sn = "PCS1001B", registerNo = "REG1001A", stationId = "1001")
        CLDeviceJumpUtil.gotoCLDeviceActivity(host, row, row.deviceType)
        val started = shadowOf(host).nextStartedActivity
        assertEquals(CLDeviceDetailInterverActivity::class.java.name, started.component!!.className)

        val screen = Robolectric.buildActivity(CLDeviceDetailInterverActivity::class.java, started).setup().visible().get()
        var shown = emptyList<String>()
        for (i in 0 until 100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            shown = texts(screen.window.decorView)
            if ("PCS-100" in shown) break
        }
        println("CLDeviceDetailInterverActivity shows: $shown")
        assertTrue(shown.toString(), "PCS-100" in shown)
        assertTrue(shown.toString(), "PCS1001B" in shown)
        screen.finish()
    }
}
