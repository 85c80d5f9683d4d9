package com.braritro.plant

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.braritro.common.base.ui.dialog.StringBottomDialog
import com.braritro.plant.ui.activity.device.ammeter.CLAmmeterCtStatusActivity
import com.braritro.plant.ui.activity.maintenance.CLH5UpdateAndAmmeterActivity
import com.braritro.plant.ui.fragment.plantdetail.CLDetailSystemFragment
import com.braritro.remoteweb.household.HouseHoldActivity
import com.braritro.solaxpower.CLStart
import com.telvevel.starter.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/**
 * Job 33 (remote maintenance): the EMS row's maintenance entry opens the device's maintenance web
 * page; its meter CT check button (the page calls the app's bridge) opens the CT check, whose
 * check button sends the check to the device, and the result screen shows the wiring right. The
 * plant detail's system tab shows the settings the cloud's menu permits for the chosen system, and
 * the use mode that system keeps.
 */
@RunWith(RobolectricTestRunner::class)
class MaintenanceSwitchTest {
    @get:Rule
    val server = StandInServer()

    @Test
    fun theMeterCtCheckIsSentFromTheMaintenancePage() {
        val main = CLStart.main(server)
        val detail = CLStart.plantDetail(main, "Harbour Logistics Centre")
        val devices = CLStart.deviceTab(detail, 2)
        AppStart.tapShown(CLStart.row(devices.viewBinding.deviceList, "EMS 1").findViewById(R.id.tv_maintenance))
        val web = AppStart.open(AppStart.nextScreen(detail), HouseHoldActivity::class.java)
        CLStart.maintain(web, "EMS1001A", 12)
        val screen = AppStart.open(AppStart.nextScreen(web), CLH5UpdateAndAmmeterActivity::class.java)
        val dialog = { screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.view }
        AppStart.waitFor(30_000) { dialog()?.findViewById<View>(R.id.btn_ct_check)?.isShown == true }
        println("CT check shows: ${AppStart.texts(dialog()!!)}")
        AppStart.tapShown(dialog()!!.findViewById<TextView>(R.id.btn_ct_check))
        AppStart.waitFor(30_000) { server.table("clCommands").any { it.asJsonObject.get("kind").asString == "ctCheck" } }
        val sent = server.table("clCommands").map { it.asJsonObject }.single { it.get("kind").asString == "ctCheck" }
        assertEquals("EMS1001A", sent.get("sn").asString)
        // the wiring is right: the result screen shows the layout's own success state
        val result = AppStart.open(AppStart.nextScreen(screen, 30_000), CLAmmeterCtStatusActivity::class.java)
        println("CT check result shows: ${AppStart.texts(result.window.decorView)}")
        assertTrue(AppStart.texts(result.window.decorView).toString(), result.getString(R.string.string_plant_normal) in AppStart.texts(result.window.decorView))
    }

    @Test
    fun theSystemTabOpensTheSettingsTheCloudPermitsForTheChosenSystem() {
        // a second system of the plant, under its own registration number
        val ems = server.table("clDevices").map { it.asJsonObject }.first { it.get("sn").asString == "EMS1001A" }
        server.table("clDevices").add(ems.deepCopy().apply {
            addProperty("sn", "EMS1001Z"); addProperty("registerNo", "REG7001X"); addProperty("deviceName", "EMS 2")
            // whose own menu permits the mode too, and which keeps its use mode (4, peak and valley)
            addProperty("useMode", 4); add("menu", com.google.gson.JsonParser.parseString("""[{"permId": "1"}, {"permId": "2"}]"""))
        })
        val detail = CLStart.plantDetail(CLStart.main(server), "Harbour Logistics Centre")
        AppStart.waitFor(30_000) { detail.viewBinding.viewPager.adapter != null }
        AppStart.tapShown(detail.viewBinding.tab4)
        val page = { detail.supportFragmentManager.fragments.filterIsInstance<CLDetailSystemFragment>().firstOrNull { it.isResumed } }
        AppStart.waitFor(30_000) { page()?.viewBinding?.tvRegistrationNo?.text?.isNotEmpty() == true }
        val system = page()!!.viewBinding
        println("the system tab shows: ${AppStart.texts(system.root)}")
        assertEquals("REG1001A", system.tvRegistrationNo.text.toString())
        // the cloud's menu permits the parameter and anti-backflow settings, not the mode
        assertTrue(system.clParamSetting.isShown && system.clAntiBackflowControl.isShown)
        assertFalse(system.clModelSetting.isShown)
        // each reads its picture, then its word beside it
        for ((pic, word) in listOf(R.id.iv_param_setting to R.id.tv_param_setting, R.id.iv_limit_control to R.id.tv_limit_control)) {
            val (p, w) = listOf(pic, word).map { system.root.findViewById<View>(it) }
            val (pr, wr) = listOf(p, w).map { Rect().apply { it.getGlobalVisibleRect(this) } }
            assertTrue("picture at $pr, word at $wr", (p as ImageView).drawable != null && !wr.isEmpty && wr.left >= pr.right && pr.centerY() in wr.top..wr.bottom)
        }

        AppStart.tapShown(system.registrationNoSelector)
        val sheet = { page()!!.childFragmentManager.fragments.filterIsInstance<StringBottomDialog>().firstOrNull()?.view }
        AppStart.waitFor(30_000) { sheet() != null }
        val rows = sheet()!!.findViewById<RecyclerView>(R.id.rl_bottom_list)
        val second = { (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { "REG7001X" in AppStart.texts(it) } }
        AppStart.waitFor(30_000) { second() != null }
        AppStart.tapShown(second() ?: throw AssertionError("the systems listed: ${AppStart.texts(rows)}"))
        assertEquals("REG7001X", system.tvRegistrationNo.text.toString())
        AppStart.waitFor(30_000) { system.tvUseMode.text.isNotEmpty() }
        assertTrue(system.clModelSetting.isShown)
        assertEquals(detail.getString(com.braritro.commonui.R.string.string_plant_peak_and_valley), system.tvUseMode.text.toString())
        AppStart.tapShown(system.clParamSetting)
        val url = AppStart.nextScreen(detail).getStringExtra("intent_container_webview_url")!!
        println("the parameter settings open: $url")
        assertTrue(url, "/remote-setting/query" in url && "registerNo=REG7001X" in url)
    }
}
