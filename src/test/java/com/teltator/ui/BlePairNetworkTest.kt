package com.teltator.ui

import android.bluetooth.BluetoothAdapter
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.teltator.ble.PowerBleSdk
import com.teltator.link.R
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.bean.PairDeviceInfo
import com.teltator.ui.protocol.enums.CommunicationCap
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.ui.ConfigurationActivity
import com.teltator.ui.ui.DevicePairingActivity
import androidx.fragment.app.DialogFragment
import com.telvevel.starter.AppStart
import com.teltator.ui.ui.InputRegistrationNumActivity
import device.StandInDevice
import stubs.server.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Jobs 25 and 26 from a household login at the app's start: the dongle's registration number is
 * checked and bound by the cloud, its configuration page takes the Wi-Fi name and password, and
 * the pairing page finds the stand-in dongle over BLE, opens the session (its SN is the password)
 * and sends the configuration; a dongle whose password is not its SN refuses the session.
 */
@RunWith(RobolectricTestRunner::class)
class BlePairNetworkTest {
    private val app = RuntimeEnvironment.getApplication()
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(
            "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_WIFI_STATE"
        )
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        PowerBleSdk.init(app)
    }

    private var server: StandInServer? = null

    @After
    fun tearDown() {
        controllers.reversed().forEach { it.pause().stop().destroy() }
        server?.shutdown()
    }

    private fun pairWith(device: StandInDevice): DevicePairingActivity {
        device.advertise()
        val info = PairDeviceInfo(device.sn, DeviceModel(DeviceType.WIFI_V4, CommunicationCap.BLE_WIFI, PairConfigCap.WIFI))
        SLPowerUiProtocolManager.INSTANCE.jumpToConfigPage(app, info, false)
        val configController = Robolectric.buildActivity(ConfigurationActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        controllers += configController
        val config = configController.get()
        println("Configuration texts: " + texts(config.window.decorView))
        config.findViewById<EditText>(R.id.et_net_configure_wifi_select).setText("HomeWifi")
        config.findViewById<EditText>(R.id.et_net_configure_password_input).setText("wifi-pass")
        config.findViewById<android.view.ViewGroup>(R.id.btn_net_configure_next).getChildAt(0).performClick()
        val next = shadowOf(config).nextStartedActivity
        assertEquals(DevicePairingActivity::class.java.name, next.component!!.className)
        val controller = Robolectric.buildActivity(DevicePairingActivity::class.java, next).setup()
        controllers += controller
        val pairing = controller.get()
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        println("DevicePairing texts: " + texts(pairing.window.decorView))
        return pairing
    }

    /** The dialog of [activity] tagged [tag], once it shows. */
    private fun dialog(activity: androidx.fragment.app.FragmentActivity, tag: String): android.app.Dialog {
        AppStart.waitFor(30_000) { (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        return (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog
            ?: throw AssertionError("no $tag dialog; the screen shows ${AppStart.texts(activity.window.decorView)}")
    }

    @Test
    fun householdAddsABleDongleThatGetsTheWifiOverItsSession() {
        val server = StandInServer().start().also { this.server = it }
        server.pointAppHere()
        // The cloud knows a Wi-Fi V4 dongle with Bluetooth (moduleDeviceType 21), bound to nobody
        server.table("isitesKnownSns").add(com.google.gson.JsonParser.parseString(
            "{\"sn\":\"SWX4001C\",\"networkMode\":\"WIFI\",\"moduleCategory\":1,\"moduleDeviceType\":21,\"bluetoothCap\":true,\"businessType\":1}"))
        val device = StandInDevice("00:11:22:33:44:77", "SWX4001C", "SWX4001C", 2)
        device.advertise()
        val registration = PairStart.registrationFromStart()
        registration.findViewById<View>(R.id.btn_registration_next).performClick()
        val input = AppStart.open(AppStart.nextScreen(registration), InputRegistrationNumActivity::class.java)
        input.findViewById<EditText>(R.id.et_enter_your_registration_number).setText("SWX4001C")
        input.findViewById<android.view.ViewGroup>(R.id.btn_confirm).getChildAt(0).performClick()
        val verified = dialog(input, "deviceVerifyResult")
        println("Verify dialog texts: " + AppStart.texts(verified.window!!.decorView))
        verified.findViewById<View>(R.id.tv_next).performClick()

        val config = AppStart.open(PairStart.nextScreen(input), ConfigurationActivity::class.java)
        println("Configuration texts: " + AppStart.texts(config.window.decorView))
        assertTrue(server.table("isitesDevices").any { it.asJsonObject.get("wifiSn")?.asString == "SWX4001C" })
        config.findViewById<EditText>(R.id.et_net_configure_wifi_select).setText("HomeWifi")
        config.findViewById<EditText>(R.id.et_net_configure_password_input).setText("wifi-pass")
        config.findViewById<android.view.ViewGroup>(R.id.btn_net_configure_next).getChildAt(0).performClick()
        val pairing = AppStart.open(AppStart.nextScreen(config), DevicePairingActivity::class.java)
        val tips = pairing.findViewById<TextView>(R.id.tv_pairing_tips)
        val success = app.getString(R.string.string_pair_successfully_connected_to_telvevel)
        val failure = app.getString(R.string.string_pair_the_mobile_phone_access_device_is_abnormal)
        AppStart.waitFor(30_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            tips.text == success || tips.text == failure
        }
        println("DevicePairing texts: " + AppStart.texts(pairing.window.decorView))
        assertTrue(device.lastConfig, device.lastConfig!!.contains("HomeWifi"))
        assertEquals(success, tips.text)
    }

    @Test
    fun dongleWhosePasswordIsNotItsSnRefusesTheSession() {
        val other = StandInDevice("00:11:22:33:44:99", "H3BS12399", "other-pwd", 2)
        val refused = pairWith(other)
        assertEquals(null, other.lastConfig)
        assertEquals(app.getString(R.string.string_pair_the_mobile_phone_access_device_is_abnormal), refused.findViewById<TextView>(R.id.tv_pairing_tips).text)
    }

    private fun texts(view: View): List<String> = when {
        view is TextView && view.isShown && view.text.isNotEmpty() -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
