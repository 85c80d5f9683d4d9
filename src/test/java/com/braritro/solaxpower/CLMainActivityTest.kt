package com.braritro.solaxpower

import android.widget.TextView
import com.telvevel.starter.AppStart
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/**
 * Job 28: the commercial main screen, started as the program starts with a stored commercial
 * login; its home tab shows the dashboard the stand-in works out from its plants and devices.
 */
@RunWith(RobolectricTestRunner::class)
class CLMainActivityTest {
    @get:Rule
    val server = StandInServer()

    @Test
    fun theHomeTabShowsThePlantsAndDevicesOfTheServer() {
        val main = CLStart.main(server)
        val total = main.findViewById<TextView>(com.braritro.home.R.id.chart_total_number)
        AppStart.waitFor(30_000) { total.text.toString() == server.table("clPlants").size().toString() }
        println("CLMainActivity (home) shows: ${AppStart.texts(main.window.decorView)}")
        assertEquals(server.table("clPlants").size().toString(), total.text.toString())
        assertEquals("1", main.findViewById<TextView>(com.braritro.home.R.id.tv_normal_value).text.toString())
        assertEquals(server.table("clDevices").size().toString(),
            main.findViewById<TextView>(com.braritro.home.R.id.tv_total_device_amount_value).text.toString())
    }
}
