package com.teltator.ui

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.integration.android.IntentIntegrator
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.telvevel.starter.AppStart
import com.teltator.link.R
import com.teltator.ui.protocol.enums.DeviceType
import androidx.test.platform.app.InstrumentationRegistry
import com.braritro.common.base.ui.dialog.UpgradeAppDialog
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.commonbusinesslib.deviceconfig.DeviceGuideActivity
import com.teltator.ui.ui.AddRegistrationNumActivity
import com.teltator.ui.ui.ConfigurationActivity
import com.teltator.ui.ui.DeviceTypeSelectActivity
import com.teltator.ui.ui.ScanQRCodeActivity
import com.teltator.ui.ui.passedDeviceType
import com.teltator.ui.view.BottomShowBleDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer

/**
 * Job 24 from a household login at the app's start: the device tab's "add device" opens the
 * device types; a dongle type leads on to the registration number, whose scan opens the QR scan,
 * and a dongle's QR code there is checked and bound.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceTypeSelectTest {
    @get:Rule
    val server = StandInServer()

    @Before
    fun setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA")
    }

    @Test
    fun householdAddDeviceChoosesTheDongleTypeAndScansItsQrCode() {
        val registration = PairStart.registrationFromStart(server)
        assertEquals(DeviceType.WIFI_V3, passedDeviceType)
        println("AddRegistrationNum texts: " + AppStart.texts(registration.window.decorView))
        AppStart.tapShown(registration.findViewById(R.id.cl_scan))
        val scan = AppStart.open(AppStart.nextScreen(registration), ScanQRCodeActivity::class.java)
        println("ScanQRCode texts: " + AppStart.texts(scan.window.decorView))
        // The camera shows the QR code of a Wi-Fi dongle the cloud knows: what the scanner hands the
        // screen once its decoder has read it (after a beep, a sound this host can't play)
        server.table("isitesKnownSns").add(JsonParser.parseString(
            "{\"sn\":\"QRW7002B\",\"networkMode\":\"WIFI\",\"moduleCategory\":1,\"moduleDeviceType\":21,\"bluetoothCap\":false,\"businessType\":1}"))
        scan.capture!!.callback!!.callBack(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK,
            CaptureManager.resultIntent(BarcodeResult(Result("QRW7002B", null, null, BarcodeFormat.QR_CODE), null), null))
        val verified = PairStart.dialog(scan, "deviceVerifyResult")
        println("Verify dialog texts: " + AppStart.texts(verified.window!!.decorView))
        AppStart.tapShown(verified.findViewById(R.id.tv_next))
        assertEquals(ConfigurationActivity::class.java.name, PairStart.nextScreen(scan).component?.className)
        assertTrue(server.table("hsDevices").any { it.asJsonObject.get("wsn")?.asString == "QRW7002B" })
    }

    /** The LAN dongle tile shows on the device types (scrolled to, as a user would) and a tap on it picks the LAN dongle. */
    @Test
    fun theLanDongleTileShowsAndATouchOnItPicksTheLanDongle() {
        val types = AppStart.open(PairStart.addDeviceFromStart(server), DeviceTypeSelectActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val lan = types.findViewById<RecyclerView>(R.id.rv_dangle).findViewHolderForAdapterPosition(3)!!.itemView
        assertEquals(types.getString(R.string.string_pair_pocket_lan_version_three), lan.findViewById<TextView>(R.id.tv_device_type).text.toString())
        AppStart.tapShown(lan)
        assertEquals(DeviceType.LAN_V3, passedDeviceType)
        assertEquals(AddRegistrationNumActivity::class.java.name, AppStart.nextScreen(types).component?.className)
    }

    /** Job 25: with Bluetooth off, the device types say so in the Bluetooth row, whose touch opens the sheet that turns it on. */
    @Test
    fun withBluetoothOffItsRowOpensThePermissionSheet() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        val types = AppStart.open(PairStart.addDeviceFromStart(server), DeviceTypeSelectActivity::class.java)
        val row = types.findViewById<android.view.View>(R.id.cl_ble)
        assertTrue(AppStart.texts(row).toString(), app.getString(R.string.string_pair_open_ble) in AppStart.texts(row))
        AppStart.tapShown(row)
        val sheet = PairStart.dialog(types, "BottomShowPermissionDialog")
        assertTrue(sheet.isShowing && types.supportFragmentManager.findFragmentByTag("BottomShowPermissionDialog") is BottomShowBleDialog)
    }

    /** Job 27: with the user's device guide on, "add device" opens the guide, whose own "add device" opens the types. */
    @Test
    fun withTheDeviceGuideOnAddDeviceOpensTheGuideFirst() {
        server.table("accountUsers")[0].asJsonObject.getAsJsonObject("tips").addProperty("device", true)
        val guide = AppStart.open(PairStart.addDeviceFromStart(server), DeviceGuideActivity::class.java)
        println("DeviceGuide texts: " + AppStart.texts(guide.window.decorView))
        // the tabs show at the top, and only the selected tab's guide: Wi-Fi at the start, LAN after its tab
        val tabs = listOf(guide.viewBinding.tvTabFirst, guide.viewBinding.tvTabSecond, guide.viewBinding.tvTabThird).map { it.text.toString() }
        val shown = AppStart.onScreen(guide.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(tabs))
        val guides = { with(guide.viewBinding) { listOf(layoutGuideFirst, layoutGuideSecond, layoutGuideThird).map { it.root.isShown } } }
        assertEquals(listOf(true, false, false), guides())
        AppStart.tapShown(guide.viewBinding.tvTabSecond)
        assertEquals(listOf(false, true, false), guides())
        AppStart.tapShown(guide.viewBinding.tvAddDevice)
        val types = AppStart.nextScreen(guide)
        assertEquals(DeviceTypeSelectActivity::class.java.name, types.component?.className)
        assertEquals(AddRegistrationNumActivity::class.java, PairStart.registrationFromTypes(types).javaClass)
    }

    /** Job 27: a touch on the guide's "don't show again" box itself turns the user's device guide off at the cloud too. */
    @Test
    fun theIgnoreBoxItselfTurnsTheDeviceGuideOff() {
        val tips = server.table("accountUsers")[0].asJsonObject.getAsJsonObject("tips")
        tips.addProperty("device", true)
        val guide = AppStart.open(PairStart.addDeviceFromStart(server), DeviceGuideActivity::class.java)
        AppStart.tapShown(guide.viewBinding.cbIgnoreGuide)
        AppStart.waitFor(30_000) { !tips.get("device").asBoolean }
        assertTrue(guide.viewBinding.cbIgnoreGuide.isChecked)
        assertEquals(false, tips.get("device").asBoolean)
    }

    /** Job 27: the guide's "don't show again" turns the user's device guide off at the cloud; back on the main screen, "add device" opens the types. */
    @Test
    fun ignoringTheDeviceGuideLetsTheNextAddDeviceGoStraightOn() {
        val tips = server.table("accountUsers")[0].asJsonObject.getAsJsonObject("tips")
        tips.addProperty("device", true)
        PairStart.start(server)
        // the app's update offer at the start is put off ("later"), as the start's user checks follow it
        val offer = { ShadowDialog.getShownDialogs().filterIsInstance<UpgradeAppDialog>().firstOrNull { it.isShowing } }
        AppStart.waitFor(30_000) { offer() != null }
        AppStart.tapShown(offer()!!.findViewById(com.braritro.common.R.id.btn_cancel))
        val guide = AppStart.open(PairStart.addDevice(), DeviceGuideActivity::class.java)
        // the guide covers the main screen, which shows again when the guide closes
        val system = InstrumentationRegistry.getInstrumentation()
        system.callActivityOnPause(PairStart.main)
        AppStart.tapShown(guide.viewBinding.layoutIgnoreGuide)
        AppStart.waitFor(30_000) { !tips.get("device").asBoolean }
        assertTrue(guide.viewBinding.cbIgnoreGuide.isChecked)
        assertEquals(false, tips.get("device").asBoolean)
        AppStart.tapShown(guide.viewBinding.includeTitleBar.ivTitleBarBack)
        assertTrue(guide.isFinishing)
        system.callActivityOnResume(PairStart.main)
        AppStart.waitFor(30_000) { HSLocalUserManager.getUserGuide()?.device == false }
        assertEquals(DeviceTypeSelectActivity::class.java.name, PairStart.addDevice().component?.className)
    }
}
