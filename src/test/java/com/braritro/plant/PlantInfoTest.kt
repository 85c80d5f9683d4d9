package com.braritro.plant

import com.braritro.plant.ui.activity.CLEnergyFlowActivity
import com.braritro.plant.ui.activity.CLPlantDetailActivity
import com.braritro.plant.ui.fragment.plantdetail.CLDetailDataFragment
import com.braritro.plant.ui.fragment.plantdetail.detaildata.CLSubDetailNewOverviewFragment
import com.braritro.plant.ui.fragment.plantdetail.detaildata.suboverview.CLSubRevenueAnalysisActivity
import com.braritro.solaxpower.CLStart
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis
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
 * Job 31 (plant detail): a plant of the plant tab opens its detail, whose overview names what it shows
 * (the whole plant at first) and shows its energy figures and weather from the stand-in; its menu opens the plant's information,
 * its energy flow card the flow's detail and its yield card the revenue analysis, whose chart is
 * drawn across the screen with each day's bar on it and changes its range by its tabs.
 * Each plant figure reads today's and the total amount under labels of its own.
 */
@RunWith(RobolectricTestRunner::class)
class PlantInfoTest {
    @get:Rule
    val server = StandInServer()

    @Test
    fun thePlantsDetailAndInformationAreShown() {
        val main = CLStart.main(server)
        val detail = CLStart.plantDetail(main, "Harbour Logistics Centre")
        val shows = { AppStart.texts(detail.window.decorView) }
        AppStart.waitFor(30_000) { shows().any { "Sunny" in it } && shows().any { "42.50" in it } }
        println("CLPlantDetailActivity shows: ${shows()}")
        assertTrue(shows().toString(), shows().any { "Sunny" in it })
        assertTrue(shows().toString(), shows().any { "42.50" in it })
        // the overview names what it shows, at first the whole plant (the system picker's first entry), above the energy flow
        val overview = detail.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<CLSubDetailNewOverviewFragment>().single()
        val name = overview.viewBinding.tvPlantName
        assertEquals(detail.getString(com.braritro.commonui.R.string.string_me_all), name.text.toString())
        assertTrue(AppStart.onScreen(detail.window.decorView).toString(), name.text.toString() in AppStart.onScreen(detail.window.decorView))
        val top = { v: View -> IntArray(2).also(v::getLocationOnScreen)[1] }
        val flow = overview.requireView().findViewById<View>(R.id.energy_flow_view)
        assertTrue("${top(name)} + ${name.height} over ${top(flow)}", top(name) + name.height <= top(flow))
        // the tab bar (all but the pages) and the data page's tabs, each word once; the second tab shows the statistics
        val root = detail.viewBinding.root as ViewGroup
        val bar = (0 until root.childCount).map(root::getChildAt).filter { it !== detail.viewBinding.viewPager }.flatMap(AppStart::texts)
        assertEquals(listOf(R.string.string_overview, R.string.string_device, R.string.string_alarm, R.string.string_plant_tab_system).map(detail::getString), bar)
        val data = detail.supportFragmentManager.fragments.filterIsInstance<CLDetailDataFragment>().single()
        assertEquals(listOf(R.string.string_overview, R.string.statistics).map(detail::getString), AppStart.texts(data.viewBinding.tabLayout))
        AppStart.tapShown(data.viewBinding.tabLayout.getTabAt(1)!!.view)
        assertEquals(1, data.viewBinding.plantDetailPage.currentItem)

        val info = CLStart.plantInfo(detail)
        AppStart.waitFor(30_000) { "Hamburg" in AppStart.texts(info.window.decorView) }
        println("CLPlantInfoActivity shows: ${AppStart.texts(info.window.decorView)}")
        assertTrue("Harbour Logistics Centre" in AppStart.texts(info.window.decorView))
        assertTrue("Hamburg" in AppStart.texts(info.window.decorView))
        // the plant has no installation pictures, and the page says so
        assertTrue(info.viewBinding.includeInformationPlant.tvNoPhoto.isShown)
    }

    /** Taps [id] on the detail's overview page, as a user does (past the double-tap guard). */
    private fun tapOverview(detail: CLPlantDetailActivity, id: Int) {
        val page = { detail.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<CLSubDetailNewOverviewFragment>().firstOrNull { it.isResumed } }
        AppStart.waitFor(30_000) { page() != null }
        AppStart.tapShown(page()!!.requireView().findViewById(id))
    }

    @Test
    fun theEnergyFlowDetailIsShown() {
        val detail = CLStart.plantDetail(CLStart.main(server), "Harbour Logistics Centre")
        tapOverview(detail, R.id.goto_energy_detail)
        val flow = AppStart.open(AppStart.nextScreen(detail, 30_000), CLEnergyFlowActivity::class.java)
        println("CLEnergyFlowActivity shows: ${AppStart.texts(flow.window.decorView)}")
        assertTrue(server.received.any { it.path.endsWith("/getPowerStatisticsV3") })
        assertTrue(AppStart.texts(flow.window.decorView).toString(), AppStart.texts(flow.window.decorView).isNotEmpty())
    }

    @Test
    fun theRevenueAnalysisIsShown() {
        val detail = CLStart.plantDetail(CLStart.main(server), "Harbour Logistics Centre")
        tapOverview(detail, R.id.cl_dailyPVYield)
        val revenue = AppStart.open(AppStart.nextScreen(detail, 30_000), CLSubRevenueAnalysisActivity::class.java)
        // the requests served so far (the server adds to them on its own thread)
        val asked = { synchronized(server.received) { server.received.filter { it.path.endsWith("/income/statistics/get") } } }
        AppStart.waitFor(30_000) { asked().isNotEmpty() }
        println("CLSubRevenueAnalysisActivity shows: ${AppStart.texts(revenue.window.decorView)}")
        // the chart, drawn across the screen, and its month tab
        val chart = revenue.viewBinding.revenueIndicator
        val bars = (0 until chart.childCount).map { chart.getChildAt(it) }.filterIsInstance<BarChart>().single()
        AppStart.waitFor(30_000) { bars.isShown }
        assertTrue("${bars.width} of ${chart.width}", bars.isShown && bars.width == chart.width && bars.width > 50)
        // each day's bar stands within the chart, today's (the last) too
        AppStart.waitFor(30_000) { bars.data != null }
        val days = bars.data!!.getDataSetByIndex(0)!!.let { set -> (0 until set.entryCount).map(set::getEntryForIndex) }
        val drawn = days.filter { bars.viewPortHandler.isInBoundsX(bars.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(it.x, 0f).x.toFloat()) }
        println("the revenue chart draws ${drawn.map { it.y }} of ${days.map { it.y }}")
        assertEquals(2, days.size)
        assertEquals(days, drawn)
        AppStart.tapShown(chart.findViewById(R.id.tv_month))
        AppStart.waitFor(30_000) { asked().last().param("dateType") == "2" }
        assertEquals("2", asked().last().param("dateType"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the boxes are measured with the fonts a phone draws
    fun theFlowShowsTheGridAndLoadPower() {
        // the harbour plant's reading of now
        server.table("clReadings").add(JsonParser.parseString("""{"stationId": "1001", "date": "12-14", "pvEnergy": 265.5, "gridEnergy": 47.0, "chargeEnergy": 101.0,
            "dischargeEnergy": 88.0, "pvPower": 37.9, "gridPower": 2.4, "loadPower": 26.3, "batteryPower": -4.1, "soc": 71}"""))
        val detail = CLStart.plantDetail(CLStart.main(server), "Harbour Logistics Centre")
        val page = { detail.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<CLSubDetailNewOverviewFragment>().firstOrNull { it.isResumed } }
        val shown = { id: Int -> page()?.view?.findViewById<TextView>(id)?.text?.toString() }
        AppStart.waitFor(30_000) { shown(R.id.tv_load_power_value) == "26.30" }
        println("CLPlantDetailActivity's flow shows: ${page()?.view?.let { AppStart.texts(it) }}")
        assertEquals(listOf("2.40", "26.30"), listOf(R.id.tv_grid_power_value, R.id.tv_load_power_value).map(shown))
        // the plant has a battery: its box shows beside the PV's; each box holds its figure and unit, within the flow, none over another
        AppStart.waitFor(30_000) { shown(R.id.tv_battery_value) == "-4.10" }
        assertEquals("-4.10", shown(R.id.tv_battery_value))
        val view = page()!!.requireView()
        fun box(id: Int) = view.findViewById<View>(id).let { v -> IntArray(2).also(v::getLocationOnScreen).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        val figures = mapOf(R.id.cl_pv to listOf(R.id.tv_pv_power_value, R.id.tv_pv_power_unit), R.id.cl_battery to listOf(R.id.tv_battery_value, R.id.tv_battery_unit),
            R.id.cl_grid to listOf(R.id.tv_grid_power_value, R.id.tv_grid_power_unit), R.id.cl_load to listOf(R.id.tv_load_power_value, R.id.tv_load_power_unit))
        for ((card, texts) in figures) {
            val shows = "${view.resources.getResourceEntryName(card)} at ${box(card)} in ${box(R.id.energy_flow_view)} holds ${texts.map(::box)}"
            assertTrue(shows, view.findViewById<View>(card).isShown && box(R.id.energy_flow_view).contains(box(card)) && texts.all { box(card).contains(box(it)) })
        }
        figures.keys.forEach { a -> figures.keys.filter { it != a }.forEach { b -> assertFalse("${box(a)} ${box(b)}", Rect.intersects(box(a), box(b))) } }
        // each plant figure reads Today and Total over its amounts: the PV yield's, the reading's 265.5 kWh and the plant's sum
        val list = view.findViewById<RecyclerView>(R.id.rl_plant_data)
        AppStart.waitFor(30_000) { list.childCount == 4 }
        val rows = (0 until list.childCount).map { AppStart.texts(list.getChildAt(it)) }
        val (today, total) = listOf(com.braritro.commonui.R.string.string_main_today, com.braritro.commonui.R.string.string_main_total).map(detail::getString)
        val pv = "%.2f".format(server.table("clReadings").map { it.asJsonObject }.filter { it.get("stationId").asString == "1001" }.sumOf { it.get("pvEnergy").asDouble })
        assertTrue(rows.toString(), rows.size == 4 && rows.all { it[1] == today && it[4] == total })
        assertEquals(listOf(detail.getString(com.braritro.commonui.R.string.string_home_pvYield), today, "265.50", "kWh", total, pv, "kWh"), rows[0])
    }
}
