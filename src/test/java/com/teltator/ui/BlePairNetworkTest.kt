package com.teltator.ui

import android.bluetooth.BluetoothAdapter
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.ble.BleScanner
import com.teltator.ble.PowerBleSdk
import com.teltator.link.R
import com.teltator.ui.enums.PairingModeEnum
import com.teltator.ui.enums.PairingStatusEnum
import com.teltator.ui.model.PairDeviceConnectModel
import com.teltator.ui.ui.ConfigurationActivity
import com.teltator.ui.ui.DevicePairingActivity
import com.telvevel.starter.AppStart
import device.StandInDevice
import stubs.server.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Jobs 25 and 26 from a household login at the app's start: the dongle's registration number is
 * checked and bound by the cloud, its configuration page takes the Wi-Fi name and password (its Next waits for the name), and
 * the pairing page finds the stand-in dongle over BLE, opens the session (its SN is the password)
 * and sends the configuration with the data centre of the user's tag (Wi-Fi, or the 4G or LAN a
 * dongle offers); a dongle whose password is not its SN refuses the session.
 */
@RunWith(RobolectricTestRunner::class)
class BlePairNetworkTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(
            "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_WIFI_STATE"
        )
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        PowerBleSdk.init(app)
        // The scanner is made once a process, with the adapter of the first test's application
        BleScanner.Holder.INSTANCE.adapter = BluetoothAdapter.getDefaultAdapter()
    }

    private var server: StandInServer? = null

    @After
    fun tearDown() {
        server?.shutdown()
    }

    /**
     * From a household login at the app's start, the dongle [device] the cloud knows as a Wi-Fi V4
     * dongle with Bluetooth (moduleDeviceType 21), bound to nobody: its registration number is
     * checked and bound, its configuration takes the Wi-Fi, and the pairing page sends it over BLE.
     */
    private fun pairFromStart(server: StandInServer, device: StandInDevice, networkMode: String = "WIFI", moduleDeviceType: Int = 21,
                              connecting: ((DevicePairingActivity) -> Unit)? = null, configure: (ConfigurationActivity) -> Unit = ::wifi): TextView {
        server.table("isitesKnownSns").add(com.google.gson.JsonParser.parseString(
            "{\"sn\":\"${device.sn}\",\"networkMode\":\"$networkMode\",\"moduleCategory\":1,\"moduleDeviceType\":$moduleDeviceType,\"bluetoothCap\":true,\"businessType\":1}"))
        device.advertise()
        val next = PairStart.registeredFromStart(server, device.sn)
        assertTrue(server.table("hsDevices").any { it.asJsonObject.get("wsn")?.asString == device.sn })
        return PairStart.paired(next, connecting, configure)
    }

    private fun wifi(config: ConfigurationActivity) {
        config.findViewById<EditText>(R.id.et_net_configure_wifi_select).setText("HomeWifi")
        config.findViewById<EditText>(R.id.et_net_configure_password_input).setText("wifi-pass")
    }

    private val pendingMarks = listOf(R.id.fl_device_connect_circle_one, R.id.fl_device_connect_circle_two, R.id.fl_device_connect_circle_three, R.id.fl_device_connect_circle_four)

    /** How many steps, from the first, show their done mark with its picture (the rest show none). */
    private fun doneMarks(pairing: DevicePairingActivity): Int {
        val shown = listOf(R.id.iv_connect_status_one, R.id.iv_connect_status_two, R.id.iv_connect_status_three, R.id.iv_connect_status_four)
            .map { pairing.findViewById<ImageView>(it).let { mark -> mark.visibility == View.VISIBLE && mark.drawable != null } }
        return shown.indexOf(false).let { if (it < 0) 4 else if (shown.drop(it).any { s -> s }) -1 else it }
    }

    private val passed = mutableListOf<Pair<Int, Int>>()

    @Test
    fun householdAddsABleDongleThatGetsTheWifiOverItsSession() {
        val server = StandInServer().start().also { this.server = it }
        server.pointAppHere()
        val device = StandInDevice("00:11:22:33:44:77", "SWX4001C", "SWX4001C", 2)
        val tips = pairFromStart(server, device, connecting = { pairing ->
            // while the dongle connects, its steps, its SN and the countdown show on the screen
            val shown = AppStart.onScreen(pairing.window.decorView)
            println("Pairing page on screen: $shown")
            assertTrue(shown.toString(), shown.contains(app.getString(R.string.string_pair_connect_the_device_to_the_router)) && shown.contains("SWX4001C"))
            assertTrue(shown.toString(), shown.any { it.matches(Regex("0[23]:\\d\\d")) })
            // each step waits with its pending mark; none is marked done and Pair check is not there
            for (id in pendingMarks) pairing.findViewById<View>(id).let { assertTrue(it.isShown && it.width > 0 && it.background != null) }
            assertEquals(0, doneMarks(pairing))
            assertFalse(pairing.findViewById<View>(R.id.btn_check).isShown)
            // the dongle's Wi-Fi sign shows its picture
            pairing.findViewById<ImageView>(R.id.iv_wifi_sign).let { assertTrue(it.isShown && it.drawable != null && it.width > 0) }
            // then, as each step is reached, the marks of the steps before it show their picture
            ViewModelProvider(pairing)[PairDeviceConnectModel::class.java].stepData.observe(pairing) { passed.add(it.step to doneMarks(pairing)) }
        })
        println("Steps reached with their done marks: $passed")
        val steps = listOf(PairingStatusEnum.PAIRING_DEVICE_CHECKING, PairingStatusEnum.PAIRING_WIFI_CONNECTING,
            PairingStatusEnum.PAIRING_CLOUD_CONNECTING, PairingStatusEnum.PAIRING_SUCCESS).map { it.ordinal }
        assertTrue(passed.toString(), passed.map { it.first }.containsAll(steps))
        for ((step, marks) in passed) if (step in steps) assertEquals(passed.toString(), steps.indexOf(step) + 1, marks)
        val pairing = tips.context as DevicePairingActivity
        assertFalse(pairing.findViewById<View>(R.id.btn_check).isShown)
        assertTrue(pairing.findViewById<View>(R.id.btn_finish).isShown)
        println("Dongle got: ${device.lastConfig}")
        assertTrue(device.lastConfig, device.lastConfig!!.contains("HomeWifi"))
        // with the data centre the main screen fetched for the user's tag (the stand-in cloud)
        assertTrue(device.lastConfig, device.lastConfig!!.contains("\"idc\":{\"domains\":[{\"domain\":\"127.0.0.1\""))
        assertEquals(app.getString(R.string.string_pair_successfully_connected_to_telvevel), tips.text)
    }

    @Test
    fun lanDongleGetsTheStaticIpTypedAndIsRefusedWithoutAMask() {
        val server = StandInServer().start().also { this.server = it }
        server.pointAppHere()
        val device = StandInDevice("00:11:22:33:44:66", "SWX5002D", "SWX5002D", 2)
        val tips = pairFromStart(server, device, "WiFi_LAN", 18) { config ->
            pick(config, "LAN")
            // the LAN section's own "IP" row offers DHCP or a static IP
            val lan = config.includeLanBinding
            assertTrue(lan.clIpSelectWay.isShown)
            AppStart.tapShown(lan.clIpSelectWay)
            AppStart.tapShown(find(PairStart.dialog(config, "error").window!!.decorView, app.getString(R.string.string_pair_static_ip))!!.parent as View)
            assertTrue(lan.etSubNetmask.isShown)
            lan.etIpAddress.setText("192.168.7.20")
            lan.etDefaultGateway.setText("192.168.7.1")
            lan.etDefaultDns.setText("192.168.7.1")
            AppStart.tapShown(config.findViewById(R.id.btn_net_configure_next))
            assertEquals(app.getString(R.string.string_pair_please_enter_enter_subnetmask),
                ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.t_text).text.toString())
            assertEquals(null, shadowOf(config).peekNextStartedActivity())
            lan.etSubNetmask.setText("255.255.255.0")
        }
        println("Dongle got: ${device.lastConfig}")
        val sent = device.lastConfig!!
        assertTrue(sent, sent.startsWith("optType=cfgLan"))
        assertTrue(sent, sent.contains("\"gw\":\"192.168.7.1\",\"ip\":\"192.168.7.20\",\"netmask\":\"255.255.255.0\""))
        assertEquals(app.getString(R.string.string_pair_successfully_connected_to_telvevel), tips.text)
    }

    /** The network-mode row and its [mode]. */
    private fun pick(config: ConfigurationActivity, mode: String) {
        // it reads the mode whose section shows: Wi-Fi, the first the dongle offers
        assertEquals(listOf(PairingModeEnum.WIFI.displayName), AppStart.texts(config.findViewById(R.id.rl_net_configure_mode)))
        AppStart.tapShown(config.findViewById(R.id.rl_net_configure_mode))
        AppStart.tapShown(find(PairStart.dialog(config, "error").window!!.decorView, mode)!!.parent as View)
    }

    /** A Wi-Fi/4G dongle (moduleDeviceType 12) set to 4G gets the APN typed in its 4G row. */
    @Test
    fun dongleSetTo4gGetsTheApnTyped() {
        val server = StandInServer().start().also { this.server = it }
        server.pointAppHere()
        val device = StandInDevice("00:11:22:33:44:55", "SWX6001G", "SWX6001G", 2)
        val tips = pairFromStart(server, device, "WiFi_4G", 12) { config ->
            pick(config, "4G")
            // Next with no APN is refused on the toast's dark panel, in white words
            AppStart.tapShown(config.findViewById(R.id.btn_net_configure_next))
            val refusal = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.t_text)
            assertEquals(app.getString(R.string.string_pair_please_enter_apn), refusal.text.toString())
            assertTrue(refusal.currentTextColor == android.graphics.Color.WHITE && ((refusal.parent as View).background as? android.graphics.drawable.GradientDrawable)?.color?.defaultColor == 0xE61D2129.toInt())
            config.include4gBinding.rvConfig4g.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.et_net_config_4g_apn).setText("apn.home4g")
        }
        println("Dongle got: ${device.lastConfig}")
        assertTrue(device.lastConfig, device.lastConfig!!.contains("apn.home4g"))
        assertEquals(app.getString(R.string.string_pair_successfully_connected_to_telvevel), tips.text)
    }

    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** A Wi-Fi password that is not the router's: the dongle joins no router, and Pair check offers the Wi-Fi again. */
    @Test
    fun wrongRouterPasswordEndsInTheRouterErrorWithTheWifiFields() {
        val server = StandInServer().start().also { this.server = it }
        server.pointAppHere()
        val device = StandInDevice("00:11:22:33:44:88", "SWX4008C", "SWX4008C", 2).apply { routerPassword = "orchard-key-7" }
        val tips = pairFromStart(server, device) { config ->
            AppStart.typeShown(config.findViewById(R.id.et_net_configure_wifi_select), "OrchardNet")
            AppStart.typeShown(config.findViewById(R.id.et_net_configure_password_input), "orchard-key-8")
        }
        assertEquals(app.getString(R.string.string_pair_the_mobile_phone_access_device_is_abnormal), tips.text)
        AppStart.tapShown((tips.context as DevicePairingActivity).findViewById(R.id.btn_check))
        val details = PairStart.dialog(tips.context as DevicePairingActivity, "error")
        println("Error details on screen: ${AppStart.onScreen(details.window!!.decorView)}")
        assertEquals("104003", details.findViewById<TextView>(R.id.tv_error_code).text.toString())
        assertTrue(listOf(R.id.rl_dialog_wifi_select, R.id.rl_net_config_input_pwd).all { details.findViewById<View>(it).isShown })
    }

    @Test
    fun dongleWhosePasswordIsNotItsSnRefusesTheSession() {
        val server = StandInServer().start().also { this.server = it }
        server.pointAppHere()
        val other = StandInDevice("00:11:22:33:44:99", "SWX4009C", "other-pwd", 2)
        // while the dongle is reached, Pair check is not on the page
        val tips = pairFromStart(server, other, connecting = { assertFalse(it.findViewById<View>(R.id.btn_check).isShown) }) { config ->
            // Next waits for a Wi-Fi name
            assertFalse(config.findViewById<com.teltator.ui.base.view.PowerCustomButton>(R.id.btn_net_configure_next).isPowerEnabled())
            AppStart.typeShown(config.findViewById(R.id.et_net_configure_wifi_select), "GardenNet")
            AppStart.typeShown(config.findViewById(R.id.et_net_configure_password_input), "garden-key-42")
        }
        assertTrue("the dongle refused no session", other.refusedSession)
        assertEquals(null, other.lastConfig)
        assertEquals(app.getString(R.string.string_pair_the_mobile_phone_access_device_is_abnormal), tips.text)
        // "Pair check" opens the details of the error, with a retry
        val pairing = tips.context as DevicePairingActivity
        assertTrue(pairing.findViewById<View>(R.id.btn_check).isShown)
        assertFalse(pairing.findViewById<View>(R.id.btn_finish).isShown)
        // it stands below the steps, the last of which is the cloud
        val step = pairing.findViewById<View>(R.id.tv_step4)
        assertTrue(IntArray(2).also(pairing.findViewById<View>(R.id.btn_check)::getLocationInWindow)[1] >= IntArray(2).also(step::getLocationInWindow)[1] + step.height)
        AppStart.tapShown(pairing.findViewById(R.id.btn_check))
        val details = PairStart.dialog(pairing, "error")
        val shown = AppStart.onScreen(details.window!!.decorView)
        println("Error details on screen: $shown")
        assertTrue(shown.toString(), shown.contains(app.getString(R.string.string_pair_ble_device_connect_error_title)))
        assertTrue(details.findViewById<View>(R.id.btn_dialog_retry).isShown)
    }
}
