/*
 * Walks the app from the main screen through the plant's device tab to the EMS's maintenance web
 * page. It has that page ask the bridge for the upgrade, then works the upgrade dialog on the next
 * screen. The dialog is looked up afresh on each read through lambdas, because it joins the
 * screen's fragment manager only after the versions arrive. Sent commands are checked in the
 * server's clCommands table.
 */
package com.braritro.plant

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braritro.plant.ui.activity.maintenance.CLH5UpdateAndAmmeterActivity
import com.braritro.plant.ui.activity.maintenance.upgrade.DeviceUpgradeRemarkActivity
import com.braritro.plant.ui.dialog.DeviceUpgradeDialogPlus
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
 * Job 34 (firmware upgrade, commercial side): the EMS's maintenance web page's upgrade button
 * (the page calls the app's bridge) opens the upgrade dialog with the versions the stand-in
 * holds; confirming sends the upgrade, and the remark link opens the remark screen.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceUpgradeTest {
    @get:Rule
    val server = StandInServer()

    @Test
    fun confirmingSendsTheUpgradeAndTheRemarkOpens() {
        val main = CLStart.main(server)
        val detail = CLStart.plantDetail(main, "Harbour Logistics Centre")
        val devices = CLStart.deviceTab(detail, 2)
        AppStart.tapShown(CLStart.row(devices.viewBinding.deviceList, "EMS 1").findViewById(R.id.tv_maintenance))
        val web = AppStart.open(AppStart.nextScreen(detail), HouseHoldActivity::class.java)
        CLStart.maintain(web, "EMS1001A", 1)
        val screen = AppStart.open(AppStart.nextScreen(web), CLH5UpdateAndAmmeterActivity::class.java)
        // Both are lambdas, not values: each call searches the fragments again and yields null
        // until the dialog exists.
        val dialog = { screen.supportFragmentManager.fragments.filterIsInstance<DeviceUpgradeDialogPlus>().firstOrNull()?.view }
        val list = { dialog()?.findViewById<RecyclerView>(R.id.rl_upgrade_content) }
        // A bound holder at position 0 means the version list has loaded; the !! reads below rely
        // on this wait.
        AppStart.waitFor(30_000) { list()?.findViewHolderForAdapterPosition(0) != null }
        println("DeviceUpgradeDialogPlus shows: ${AppStart.texts(dialog()!!)}")
        val row = list()!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("ARM", row.findViewById<TextView>(R.id.tv_arm_title).text.toString())

        AppStart.tapShown(dialog()!!.findViewById(R.id.btn_upgrade_confirm))
        AppStart.waitFor(30_000) { server.table("clCommands").any { it.asJsonObject.get("kind").asString == "upgrade" } }
        // single fails on zero or several upgrade commands, so one confirm must send exactly one.
        val sent = server.table("clCommands").map { it.asJsonObject }.single { it.get("kind").asString == "upgrade" }
        assertEquals("EMS1001A", sent.get("sn").asString)

        // Reuses the row held from before the confirm; its fix-content link opens the remark
        // screen.
        AppStart.tapShown(row.findViewById(R.id.tv_fix_content))
        val remark = AppStart.open(AppStart.nextScreen(screen), DeviceUpgradeRemarkActivity::class.java)
        assertTrue(remark.findViewById<TextView>(R.id.tv_new_version).text.endsWith(":V1.05"))
        assertEquals("Fixes the meter reading.", remark.findViewById<TextView>(R.id.tv_content).text.toString())
    }
}
