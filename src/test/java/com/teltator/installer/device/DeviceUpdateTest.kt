package com.teltator.installer.device

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.teltator.installer.InstallerStart
import com.teltator.installer.R
import com.teltator.installer.device.ui.activity.DeviceUpdateActivity
import com.teltator.installer.device.ui.fragment.SelectEquipmentClassificationFragment
import com.teltator.installer.device.ui.fragment.SelectUpdateVersionFragment
import com.teltator.ui.view.wheelview.WheelView
import android.view.ViewGroup
import android.webkit.WebView
import com.braritro.remoteweb.household.jsInTurn.HouseholdJsMethod
import com.telvevel.starter.AppStart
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
import org.robolectric.annotation.GraphicsMode
import stubs.server.StandInServer

/**
 * Job 34 (installer side): the upgrade screen shows the device's current firmware from the
 * stand-in cloud; the installer picks the component on its sheet's wheel and a newer version on
 * the version sheet, and the upgrade button sends that version's task to the cloud, which starts
 * the device's upgrade. From the app's start the page is reached as the device's page opens it:
 * its bridge call (the page's JavaScript does not run under Robolectric, so the test makes it); each
 * current version shows on its label's row, and a failed upgrade is reset there; each picker is a sheet at
 * the screen's foot over the dimmed page; its back arrow leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceUpdateTest {
    @get:Rule
    val server = StandInServer()

    @Before
    fun setUp() {
        InstallerStart.storeLogin()
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        if (!check()) throw AssertionError("timed out waiting for $what")
    }

    /** Where [view], scrolled to, shows on the screen. */
    private fun shownAt(view: View) = Rect().also {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        assertTrue(view.isShown && view.getGlobalVisibleRect(it))
    }

    /** [sheet] lies at the screen's foot, its window painting nothing over [page] above it, which shows dimmed. */
    private fun atFoot(sheet: DialogFragment, page: View) {
        val window = sheet.dialog!!.window!!
        val screen = window.decorView
        val box = Rect().also { screen.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet).getGlobalVisibleRect(it) }
        val behind = shownAt(page)
        val drawn = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888).also { screen.draw(Canvas(it)) }
        assertTrue("${sheet.javaClass.simpleName} at $box, the page's ${screen.resources.getResourceEntryName(page.id)} at $behind",
            box.top > screen.height / 2 && box.bottom == screen.height && behind.bottom <= box.top &&
                Color.alpha(drawn.getPixel(behind.centerX(), behind.centerY())) == 0 && window.attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
    }

    private fun textView(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /** The upgrade screen of the inverter SWX1001A, once its current version shows. */
    private fun upgradeScreen(): DeviceUpdateActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DeviceUpdateActivity::class.java)
            .putExtra("sn", "INV1001A").putExtra("wifi_sn", "SWX1001A")
            .putExtra("module_type", 1).putExtra("device_type_code", 1).putExtra("online_status", 1)
        val screen = Robolectric.buildActivity(DeviceUpdateActivity::class.java, intent)
            .also { it.get().setTheme(com.braritro.common.R.style.Theme_Braritro) }.setup().visible().get()
        val dsp = screen.findViewById<TextView>(R.id.value_dsp_version)
        // The first status poll ends the polling; the version picker is enabled again after it.
        waitFor("the current version") { dsp.text.toString() == "1.05" && screen.findViewById<View>(R.id.dialog_version).isEnabled }
        println("DeviceUpdateActivity shows: DSP " + dsp.text + ", ARM " + screen.findViewById<TextView>(R.id.value_arm_version).text)
        return screen
    }

    /** Picks the component on row [row] of the component sheet's wheel. */
    private fun pickComponent(screen: DeviceUpdateActivity, row: Int) {
        AppStart.tapShown(screen.findViewById(R.id.dialog_device_category))
        val components = screen.supportFragmentManager.fragments.filterIsInstance<SelectEquipmentClassificationFragment>().single()
        val wheel = components.requireView().findViewById<WheelView>(R.id.wheel)
        // The placeholder wheel has one row; turning to the second row holds once the list is in.
        waitFor("the component list") { wheel.setCurrentItem(1); wheel.getCurrentItem() == 1 }
        wheel.setCurrentItem(row)
        AppStart.tapShown(components.requireView().findViewById(R.id.toolbar_subtitle))
    }

    /** Picks the first version the version sheet lists. */
    private fun pickVersion(screen: DeviceUpdateActivity) {
        AppStart.tapShown(screen.findViewById(R.id.dialog_version))
        val versions = screen.supportFragmentManager.fragments.filterIsInstance<SelectUpdateVersionFragment>().single()
        val list = versions.requireView().findViewById<RecyclerView>(R.id.rv_version_list)
        waitFor("the version list") { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        AppStart.tapShown(InstallerStart.rows(list, 1).first())
        AppStart.tapShown(versions.requireView().findViewById(R.id.button_save))
    }

    @Test
    fun pickedVersionIsSentToTheDevice() {
        val screen = upgradeScreen()
        pickComponent(screen, 1)
        assertEquals("DSP", screen.findViewById<TextView>(R.id.value_device_category).text.toString())
        pickVersion(screen)
        assertEquals("V1.07.0", screen.findViewById<TextView>(R.id.value_version).text.toString())

        AppStart.tapShown(screen.findViewById(R.id.button_reset))
        val device = { server.table("isitesDevices").map { it.asJsonObject }.first { it.get("wsn").asString == "SWX1001A" } }
        waitFor("the upgrade at the cloud") { device().get("upgradeTaskId") != null }
        assertEquals("task-dsp-107", device().get("upgradeTaskId").asString)
    }

    @Test
    fun anotherComponentDropsTheVersionPickedBefore() {
        val screen = upgradeScreen()
        pickComponent(screen, 1)
        pickVersion(screen)
        // the installer turns to the ARM component: DSP's version is no longer offered for it
        pickComponent(screen, 0)
        assertEquals("ARM", screen.findViewById<TextView>(R.id.value_device_category).text.toString())
        assertEquals("", screen.findViewById<TextView>(R.id.value_version).text.toString())
        AppStart.tapShown(screen.findViewById(R.id.button_reset))
        val upgrades = { server.received.filter { it.path == "/installerApp/v1/update/upgradeVersion" }.map { it.param("taskId") } }
        InstallerStart.waitFor(3_000) { upgrades().isNotEmpty() }
        assertEquals(listOf<String?>(), upgrades())
        pickVersion(screen)
        AppStart.tapShown(screen.findViewById(R.id.button_reset))
        waitFor("the upgrade at the cloud") { upgrades().isNotEmpty() }
        assertEquals(listOf("task-arm-112"), upgrades())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sheets' windows are drawn
    fun devicePageOpensTheFirmwarePage() {
        // the device's last upgrade failed
        val device = server.table("isitesDevices").map { it.asJsonObject }.first { it.get("wsn").asString == "SWX1001A" }
        device.addProperty("upgradeStatus", 2)
        val main = InstallerStart.mainFromLauncher()
        val page = InstallerStart.devicePage(main)
        val web = page.findViewById<ViewGroup>(com.braritro.remoteweb.R.id.frame_container).getChildAt(0) as WebView
        (shadowOf(web).getJavascriptInterface("nativeJSObject") as HouseholdJsMethod).postMessage(
            """{"event":"jumpToDeviceUpdatePage","data":{"sn":"INV1001A","wifiSn":"SWX1001A","moduleType":1,"deviceTypeCode":1}}"""
        )
        val screen = AppStart.open(AppStart.nextScreen(page), DeviceUpdateActivity::class.java)
        val dsp = screen.findViewById<TextView>(R.id.value_dsp_version)
        waitFor("the current version") { dsp.text.toString() == "1.05" }
        println("DeviceUpdateActivity from the device page shows: " + AppStart.texts(screen.window.decorView))
        assertEquals("1.10", screen.findViewById<TextView>(R.id.value_arm_version).text.toString())
        // each value stands on its label's row, after the label
        for ((label, value) in listOf(R.string.string_common_device_sn to R.id.value_device_sn, R.string.Device_update_registrationNo to R.id.value_registration_number,
                R.string.Device_model_version to R.id.value_model_version, R.string.Device_arm_version to R.id.value_arm_version, R.string.Device_dsp_version to R.id.value_dsp_version)) {
            val name = shownAt(textView(screen.window.decorView, screen.getString(label)) ?: throw AssertionError("no label ${screen.getString(label)}"))
            val figure = shownAt(screen.findViewById(value))
            assertTrue("${screen.getString(label)} $name, its value $figure", figure.top < name.bottom && name.top < figure.bottom && figure.left >= name.right)
        }
        // a failed upgrade is reset first: the cloud resets the device, and the page offers an upgrade again once a version is picked
        val button = screen.findViewById<TextView>(R.id.button_reset)
        waitFor("the reset button") { button.text.toString() == screen.getString(R.string.Device_update_reset) }
        AppStart.tapShown(button)
        waitFor("the reset at the cloud") { button.text.toString() == screen.getString(R.string.Device_list_update) }
        assertEquals(0, device.get("upgradeStatus").asInt)
        // the component and version pickers
        AppStart.tapShown(screen.findViewById(R.id.dialog_device_category))
        val components = screen.supportFragmentManager.fragments.filterIsInstance<SelectEquipmentClassificationFragment>().single()
        val wheel = components.requireView().findViewById<WheelView>(R.id.wheel)
        waitFor("the component list") { wheel.setCurrentItem(1); wheel.getCurrentItem() == 1 }
        atFoot(components, dsp)
        val dp = screen.resources.displayMetrics.density
        assertTrue(shownAt(components.requireView().findViewById(R.id.toolbar_subtitle)).right <= screen.window.decorView.width - 16 * dp)
        AppStart.tapShown(components.requireView().findViewById(R.id.toolbar_subtitle))
        AppStart.tapShown(screen.findViewById(R.id.dialog_version))
        val versions = screen.supportFragmentManager.fragments.filterIsInstance<SelectUpdateVersionFragment>().single()
        val list = versions.requireView().findViewById<RecyclerView>(R.id.rv_version_list)
        waitFor("the version list") { list.childCount > 0 }
        atFoot(versions, screen.findViewById(R.id.value_device_category))
        assertTrue(shownAt(versions.requireView().findViewById(R.id.text_version)).left >= 16 * dp)
        AppStart.tapShown(versions.requireView().findViewById(R.id.back_button))
        InstallerStart.back(screen)
    }
}
