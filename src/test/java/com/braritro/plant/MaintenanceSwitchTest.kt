package com.braritro.plant

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.braritro.plant.ui.activity.device.ammeter.CLAmmeterCtStatusActivity
import com.braritro.plant.ui.activity.maintenance.CLH5UpdateAndAmmeterActivity
import com.braritro.remoteweb.household.HouseHoldActivity
import com.braritro.solaxpower.CLStart
import com.telvevel.starter.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/**
 * Job 33 (remote maintenance): the EMS row's maintenance entry opens the device's maintenance web
 * page; its meter CT check button (the page calls the app's bridge) opens the CT check, whose
 * check button sends the check to the device, and the result screen shows the wiring right.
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
}
