package com.braritro.solaxpower

import android.view.View
import android.widget.TextView
import com.braritro.plant.ui.fragment.CLPlantFragment
import com.google.gson.JsonObject
import com.telvevel.starter.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/**
 * Job 28: the commercial main screen, started as the program starts with a stored commercial
 * login; its home tab shows the dashboard the stand-in works out from its plants and devices, and a
 * plant-status tile shows the plant tab with the plants of that status.
 */
@RunWith(RobolectricTestRunner::class)
class CLMainActivityTest {
    @get:Rule
    val server = StandInServer()

    @Test
    fun theHomeTabShowsThePlantsAndDevicesOfTheServer() {
        server.table("clPlants").add(JsonObject().apply {
            addProperty("stationId", "1003"); addProperty("userId", "u-1002"); addProperty("stationName", "Quarry Pumps"); addProperty("status", 3); addProperty("stationPower", 30.0)
        })
        val main = CLStart.main(server)
        val total = main.findViewById<TextView>(com.braritro.home.R.id.chart_total_number)
        AppStart.waitFor(30_000) { total.text.toString() == server.table("clPlants").size().toString() }
        println("CLMainActivity (home) shows: ${AppStart.texts(main.window.decorView)}")
        assertEquals(server.table("clPlants").size().toString(), total.text.toString())
        assertEquals("1", main.findViewById<TextView>(com.braritro.home.R.id.tv_normal_value).text.toString())
        assertEquals(server.table("clDevices").size().toString(),
            main.findViewById<TextView>(com.braritro.home.R.id.tv_total_device_amount_value).text.toString())

        // the warning tile (status 3)
        AppStart.tap(main.findViewById<View>(com.braritro.home.R.id.rl_warming_plant))
        val plants = { main.supportFragmentManager.fragments.filterIsInstance<CLPlantFragment>().firstOrNull { it.isResumed } }
        AppStart.waitFor(30_000) { plants()?.let { "Quarry Pumps" in CLStart.rows(it.viewBinding.rvPlant) } == true }
        val rows = plants()?.let { CLStart.rows(it.viewBinding.rvPlant) } ?: emptyList()
        println("warning tile shows the plants: $rows")
        assertTrue(rows.toString(), rows.contains("Quarry Pumps") && !rows.contains("Harbour Logistics Centre"))
        assertEquals("3", server.received.last { it.path.endsWith("/station/list") }.param("status"))
    }
}
