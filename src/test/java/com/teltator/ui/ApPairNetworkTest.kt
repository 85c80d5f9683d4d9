package com.teltator.ui

import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.teltator.link.R
import com.telvevel.starter.AppStart
import app.network.ThreadPoolManager
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.bean.PairDeviceInfo
import com.teltator.ui.protocol.enums.CommunicationCap
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.ui.ConfigurationActivity
import com.teltator.ui.ui.DevicePairingActivity
import device.StandInApDevice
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
import org.robolectric.shadows.ShadowWifiInfo
import java.time.Duration

/**
 * Job 26 in access-point mode: a Wi-Fi-only dongle's configuration page takes the router's name
 * and password; with the phone on the dongle's hotspot, the pairing page sends them to the
 * dongle's own web server.
 */
@RunWith(RobolectricTestRunner::class)
class ApPairNetworkTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var device: StandInApDevice

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_WIFI_STATE"
        )
        device = StandInApDevice().start()
    }

    @After
    fun tearDown() = device.stop()

    @Test
    fun dongleOnItsHotspotGetsTheRoutersNameAndPassword() {
        val sn = "SWX1234567"
        val hotspot = ShadowWifiInfo.newInstance()
        shadowOf(hotspot).setSSID("Wifi_$sn")
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(hotspot)

        val info = PairDeviceInfo(sn, DeviceModel(DeviceType.WIFI_V3, CommunicationCap.WIFI, PairConfigCap.WIFI))
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        SLPowerUiProtocolManager.INSTANCE.jumpToConfigPage(from, info, true)
        val config = Robolectric.buildActivity(ConfigurationActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        println("Configuration texts: " + texts(config.window.decorView))
        config.findViewById<EditText>(R.id.et_net_configure_wifi_select).setText("HomeWifi")
        config.findViewById<EditText>(R.id.et_net_configure_password_input).setText("wifi-pass")
        config.findViewById<android.view.ViewGroup>(R.id.btn_net_configure_next).getChildAt(0).performClick()
        val next = shadowOf(config).nextStartedActivity
        assertEquals(DevicePairingActivity::class.java.name, next.component!!.className)

        val pairing = Robolectric.buildActivity(DevicePairingActivity::class.java, next).setup().get()
        val success = app.getString(R.string.string_pair_successfully_connected_to_telvevel)
        val tips = pairing.findViewById<TextView>(R.id.tv_pairing_tips)
        // The app's clock runs on only while no request to the dongle is on its way, so its
        // time-outs never overtake a slow answer; done when the page shows its finished state.
        val requests = ThreadPoolManager.Holder.INSTANCE.executor
        val failure = app.getString(R.string.string_pair_the_mobile_phone_access_device_is_abnormal)
        AppStart.waitFor(30_000) {
            if (requests.activeCount == 0 && requests.queue.isEmpty()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            tips.text == success || tips.text == failure
        }
        println("AP device got: ${device.lastOptType} ${device.lastConfig}")
        println("DevicePairing texts: " + texts(pairing.window.decorView))
        assertTrue(device.lastConfig, device.lastConfig!!.contains("\"ssid\":\"HomeWifi\"") && device.lastConfig!!.contains("\"password\":\"wifi-pass\""))
        assertEquals(success, tips.text)
    }

    private fun texts(view: View): List<String> = when {
        view is TextView && view.isShown && view.text.isNotEmpty() -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
