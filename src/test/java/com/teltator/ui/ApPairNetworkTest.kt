package com.teltator.ui

import android.net.wifi.WifiManager
import android.os.Looper
import android.widget.EditText
import android.widget.ImageView
import app.network.ThreadPoolManager
import com.google.gson.JsonParser
import com.teltator.link.R
import com.teltator.ui.ui.ConfigurationActivity
import com.teltator.ui.ui.DevicePairingActivity
import com.telvevel.starter.AppStart
import device.StandInApDevice
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWifiInfo
import stubs.server.StandInServer
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Job 26 in access-point mode, from a household login at the app's start: the registration number
 * of a Wi-Fi dongle without Bluetooth is checked and bound, its configuration page takes the
 * router's name and password; with the phone on the dongle's hotspot, the pairing page sends them
 * to the dongle's own web server.
 */
@RunWith(RobolectricTestRunner::class)
class ApPairNetworkTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var device: StandInApDevice
    @get:Rule
    val server = StandInServer()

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

    /** The dongle [sn] the cloud knows as a Wi-Fi dongle without Bluetooth, with the phone on its hotspot. */
    private fun onItsHotspot(sn: String) {
        server.table("isitesKnownSns").add(JsonParser.parseString(
            "{\"sn\":\"$sn\",\"networkMode\":\"WIFI\",\"moduleCategory\":1,\"moduleDeviceType\":21,\"bluetoothCap\":false,\"businessType\":1}"))
        val hotspot = ShadowWifiInfo.newInstance()
        shadowOf(hotspot).setSSID("Wifi_$sn")
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(hotspot)
    }

    private fun wifi(config: ConfigurationActivity) {
        config.findViewById<EditText>(R.id.et_net_configure_wifi_select).setText("HomeWifi")
        config.findViewById<EditText>(R.id.et_net_configure_password_input).setText("wifi-pass")
    }

    @Test
    fun dongleOnItsHotspotGetsTheRoutersNameAndPassword() {
        val sn = "SWX1234567"
        onItsHotspot(sn)
        val tips = PairStart.paired(PairStart.registeredFromStart(server, sn), configure = ::wifi)
        println("AP device got: ${device.lastOptType} ${device.lastConfig}")
        assertTrue(device.lastConfig, device.lastConfig!!.contains("\"ssid\":\"HomeWifi\"") && device.lastConfig!!.contains("\"password\":\"wifi-pass\""))
        assertEquals(app.getString(R.string.string_pair_successfully_connected_to_telvevel), tips.text)
        // every step shows its done mark with its picture, and no Pair check, on the page that reads success
        val pairing = tips.context as DevicePairingActivity
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        for (id in listOf(R.id.iv_connect_status_one, R.id.iv_connect_status_two, R.id.iv_connect_status_three, R.id.iv_connect_status_four))
            pairing.findViewById<ImageView>(id).let { assertTrue(it.isShown && it.drawable != null && it.width > 0) }
        assertFalse(AppStart.onScreen(pairing.window.decorView).contains(app.getString(R.string.string_pair_check)))
        assertTrue("close is a finger's target", pairing.findViewById<ImageView>(R.id.iv_cancel).height >= 48 * app.resources.displayMetrics.density)
    }

    /** The dongle's web server is told which configuration a post holds: the router's Wi-Fi. */
    @Test
    fun dongleOnItsHotspotIsToldItGetsTheWifi() {
        val sn = "SWX1234569"
        onItsHotspot(sn)
        val types = mutableListOf<String?>()
        device.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = device.dispatch(request).also { types.add(device.lastOptType) }
        }
        PairStart.paired(PairStart.registeredFromStart(server, sn), configure = ::wifi)
        assertTrue(types.toString(), "cfgWiFi" in types)
    }

    /** The user leaves the pairing while the dongle's answer to the configuration is on its way: the answer ends quietly. */
    @Test
    fun leavingThePairingBeforeTheDongleAnswersEndsIt() {
        val sn = "SWX1234570"
        onItsHotspot(sn)
        val reached = CountDownLatch(1)
        val answer = CountDownLatch(1)
        device.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                reached.countDown()
                answer.await(60, TimeUnit.SECONDS)
                return device.dispatch(request)
            }
        }
        val next = PairStart.toPairing(PairStart.registeredFromStart(server, sn), ::wifi)
        // its loading dots run for ever: the clock runs a frame at a time
        ShadowChoreographer.setPaused(true)
        val pairing = AppStart.open(next, DevicePairingActivity::class.java)
        assertTrue("the dongle got no configuration", AppStart.waitFor(30_000) { reached.count == 0L })
        // the phone's back key, which asks to leave as the close mark does
        pairing.onBackPressed()
        try {
            AppStart.tapShown(ShadowDialog.getLatestDialog().findViewById(R.id.fl_exit))
        } finally {
            answer.countDown()
        }
        val requests = ThreadPoolManager.Holder.INSTANCE.executor
        AppStart.waitFor(90_000) { requests.activeCount == 0 && requests.queue.isEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        ShadowChoreographer.setPaused(false)
        // the pairing asks the dongle nothing more
        assertNotEquals("ssidAndPwd", device.lastOptType)
    }

    /** The configuration page turned (recreated) with its Wi-Fi IP pop-up open comes back without it, and the IP row opens it again. */
    @Test
    fun configurationTurnedWithItsIpPopUpOpenComesBack() {
        val sn = "SWX1234568"
        server.table("isitesKnownSns").add(JsonParser.parseString(
            "{\"sn\":\"$sn\",\"networkMode\":\"WIFI\",\"moduleCategory\":1,\"moduleDeviceType\":21,\"bluetoothCap\":false,\"businessType\":1}"))
        val page = Robolectric.buildActivity(ConfigurationActivity::class.java, PairStart.registeredFromStart(server, sn)).setup().visible()
        AppStart.tapShown(page.get().includeWifiBinding.clIpSelectWay)
        PairStart.dialog(page.get(), "error")
        val turned = page.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, turned.supportFragmentManager.findFragmentByTag("error"))
        AppStart.tapShown(turned.includeWifiBinding.clIpSelectWay)
        assertTrue(PairStart.dialog(turned, "error").isShowing)
    }
}
