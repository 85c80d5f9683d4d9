package com.braritro.solaxpower

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braritro.commonui.ArcProgressBar
import com.braritro.plant.ui.fragment.CLPlantFragment
import com.github.mikephil.charting.charts.BarChart
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telvevel.starter.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.StandInServer

/**
 * Job 28: the commercial main screen, started as the program starts with a stored commercial
 * login; its home tab, scrolled as a user does, shows the dashboard's figures and the plant-status tiles
 * the stand-in works out from its plants and devices, the energy chart, unfolded, the days of its
 * readings, and a tapped tile shows the plant tab with the plants of that status.
 * The alarm arc draws the count of the user's alarmed devices inside itself.
 */
@RunWith(RobolectricTestRunner::class)
class CLMainActivityTest {
    @get:Rule
    val server = StandInServer()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the alarm arc is drawn and read back
    fun theHomeTabShowsThePlantsAndDevicesOfTheServer() {
        server.table("clPlants").add(JsonObject().apply {
            addProperty("stationId", "1003"); addProperty("userId", "u-1002"); addProperty("stationName", "Quarry Pumps"); addProperty("status", 3); addProperty("stationPower", 30.0)
        })
        // its pump's alarm is on
        server.table("clDevices").add(JsonParser.parseString("""{"stationId": "1003", "sn": "PCS1003A", "registerNo": "REG1003A", "deviceType": 1, "deviceName": "PCS 1",
            "deviceModelName": "PCS-100", "status": 1, "isConnectDongle": false, "maintain": [], "buttons": [], "versions": []}"""))
        server.table("clAlarms").add(JsonParser.parseString("""{"alarmId": "al-9", "alarmName": "Pump overload", "alarmCode": "W415", "alarmLevel": 2, "alarmState": 1,
            "deviceType": 1, "deviceName": "PCS 1", "sn": "PCS1003A", "registerNo": "REG1003A", "stationId": "1003", "stationName": "Quarry Pumps", "startTime": "2026-12-14 06:40:00", "endTime": ""}"""))
        val main = CLStart.main(server)
        val total = main.findViewById<TextView>(com.braritro.home.R.id.chart_total_number)
        AppStart.waitFor(30_000) { total.text.toString() == server.table("clPlants").size().toString() }
        println("CLMainActivity (home) shows: ${AppStart.texts(main.window.decorView)}")
        assertEquals(server.table("clPlants").size().toString(), total.text.toString())
        // the device ring has a chart's size and shows the total, over its label, in it; the titles stand inside the margins
        fun at(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        fun box(id: Int) = at(main.findViewById(id))
        val ring = box(com.braritro.home.R.id.chart_all_devices)
        val dp = main.resources.displayMetrics.density
        assertTrue("$ring", ring.width() >= 120 * dp && ring.contains(box(total.id)) && ring.contains(box(com.braritro.home.R.id.tv_circle_total)))
        assertTrue(listOf(com.braritro.home.R.id.tv_data_overview, com.braritro.home.R.id.tv_plant_overview, com.braritro.home.R.id.tv_total_device_amount).all { box(it).left >= 16 * dp })
        // the user's devices: those of its plants (the seed's other devices are an installer's commercial plant's)
        val plantIds = server.table("clPlants").map { it.asJsonObject.get("stationId").asString }
        assertEquals(server.table("clDevices").count { it.asJsonObject.get("stationId").asString in plantIds }.toString(),
            main.findViewById<TextView>(com.braritro.home.R.id.tv_total_device_amount_value).text.toString())
        // the alarm arc, a square centred in the overview, draws the count of those whose alarm is on in its foot, its title under it
        val alarmed = server.table("clAlarms").map { it.asJsonObject }.filter { it.get("stationId").asString in plantIds && it.get("alarmState").asInt == 1 }.map { it.get("sn").asString }.toSet().size
        val arc = main.findViewById<ArcProgressBar>(com.braritro.home.R.id.pb_device_amount)
        val count = { ArcProgressBar::class.java.getDeclaredField("chartName").apply { isAccessible = true }.get(arc) }
        AppStart.waitFor(30_000) { count() == alarmed.toString() }
        assertEquals(alarmed.toString(), count())
        val drawn = Bitmap.createBitmap(arc.width, arc.height, Bitmap.Config.ARGB_8888).also { arc.draw(Canvas(it)) }
        val ink = (0 until arc.height).flatMap { y -> (0 until arc.width).filter { drawn.getPixel(it, y) == arc.chartTitleColor }.map { x -> x to y } }
        val title = main.findViewById<TextView>(com.braritro.home.R.id.tv_pb_title)
        assertTrue("${box(arc.id)} ${box(title.id)} ${ink.size}", ink.isNotEmpty() && ink.all { it.second > arc.height / 2 } && Math.abs(ink.map { it.first }.average() - arc.width / 2) < 8 * dp
            && Math.abs(box(arc.id).centerX() - main.window.decorView.width / 2) <= 1 && box(arc.id).bottom <= box(title.id).top && Math.abs(box(title.id).centerX() - box(arc.id).centerX()) <= 1)
        assertEquals(main.getString(com.braritro.home.R.string.string_home_alarm_device), title.text.toString())
        // no empty chart row between the overview and the revenue
        assertFalse(main.findViewById<View>(com.braritro.home.R.id.alarm_indicator_view).isShown)
        // the title bar: the user's name and the message icon, with their height
        val name = main.findViewById<TextView>(com.braritro.home.R.id.tv_name)
        val message = main.findViewById<View>(com.braritro.home.R.id.iv_message)
        assertTrue("${name.height} ${message.height}", name.text.toString() == "Plant Owner" && name.isShown && name.height > 0 && message.isShown && message.height > 0)
        // the dashboard's first figure, the installed PV power: 120 + 60 + the new plant's 30 kWp
        val dashboard = main.findViewById<RecyclerView>(com.braritro.home.R.id.rv_dashboard)
        AppStart.waitFor(30_000) { dashboard.childCount > 0 }
        val figure = AppStart.texts(dashboard.getChildAt(0))
        println("the dashboard's first figure: $figure")
        assertTrue(figure.toString(), figure.any { it.startsWith("210") } && dashboard.getChildAt(0).isShown && dashboard.height > 0)
        // the energy chart, unfolded, shows the days of the user's plants, the highest bar their best day's 310 kWh PV yield
        val energy = main.findViewById<View>(com.braritro.commonui.R.id.yield_indicator_view)
        AppStart.tapShown(energy.findViewById(com.braritro.commonui.R.id.iv_fold))
        val bars = energy.findViewById<BarChart>(com.braritro.commonui.R.id.bar)
        AppStart.waitFor(30_000) { bars.barData?.yMax == 310f }
        assertTrue(bars.isShown)
        assertEquals(310f, bars.barData?.yMax)
        // its head names it, its first time tab reads, each legend word stands once (beside its switch)
        val words = AppStart.texts(energy)
        assertTrue(words.toString(), words.containsAll(listOf("Energy", "Day")) && words.count { it == "Charge" } == 1)
        // below the overview the heads, time tabs, switches and unit stand inside the margins too, the ranking's column heads on one row
        val ranks = main.findViewById<View>(com.braritro.home.R.id.home_rank_view)
        val heads = listOf(com.braritro.home.R.id.tv_rank, com.braritro.home.R.id.tv_plant, com.braritro.home.R.id.tv_rank_hint).map { at(ranks.findViewById(it)) }
        assertTrue((listOf(com.braritro.commonui.R.id.rl_plant_overview, com.braritro.commonui.R.id.tv_day, com.braritro.commonui.R.id.sw_charge, com.braritro.commonui.R.id.tv_unit).map { at(energy.findViewById(it)) } +
            at(main.findViewById<View>(com.braritro.commonui.R.id.revenue_indicator_view).findViewById(com.braritro.commonui.R.id.rl_plant_overview)) + at(ranks.findViewById(com.braritro.home.R.id.tv_ranking_title)) + heads[0]).all { it.left >= 16 * dp }
            && heads.all { it.top == heads[0].top } && heads[0].right < heads[1].left && heads[1].right <= heads[2].left)
        // the ranking's head on one row: its title and trophy, then the chosen rank type on its control, and more
        val head = listOf(com.braritro.home.R.id.tv_ranking_title, com.braritro.home.R.id.iv_trophy, com.braritro.home.R.id.tv_rank_type, com.braritro.home.R.id.iv_rank_more).map { at(ranks.findViewById(it)) }
        val type = ranks.findViewById<TextView>(com.braritro.home.R.id.tv_rank_type)
        assertTrue("$head", head.zipWithNext().all { (a, b) -> a.right <= b.left } && head.all { Math.abs(it.centerY() - head[0].centerY()) <= 1 }
            && at(ranks.findViewById(com.braritro.home.R.id.cl_rank_type_next)).contains(head[2]) && type.text.startsWith(main.getString(com.braritro.home.R.string.string_home_revenue)))
        // the status tiles read their counts: one warning plant, the new one
        val warning = main.findViewById<View>(com.braritro.home.R.id.rl_warming_plant)
        println("the warning tile shows: ${AppStart.texts(warning)}")
        assertEquals(listOf("Warning", "1"), AppStart.texts(warning))

        // the warning tile (status 3)
        AppStart.tapShown(warning)
        val plants = { main.supportFragmentManager.fragments.filterIsInstance<CLPlantFragment>().firstOrNull { it.isResumed } }
        AppStart.waitFor(30_000) { plants()?.let { "Quarry Pumps" in CLStart.rows(it.viewBinding.rvPlant) } == true }
        val rows = plants()?.let { CLStart.rows(it.viewBinding.rvPlant) } ?: emptyList()
        println("warning tile shows the plants: $rows")
        assertTrue(rows.toString(), rows.contains("Quarry Pumps") && !rows.contains("Harbour Logistics Centre"))
        assertEquals("3", server.received.last { it.path.endsWith("/station/list") }.param("status"))
    }
}
