package com.braritro.plant

import com.braritro.plant.ui.activity.CLEnergyFlowActivity
import com.braritro.plant.ui.activity.CLPlantDetailActivity
import com.braritro.plant.ui.fragment.plantdetail.CLDetailDataFragment
import com.braritro.plant.ui.fragment.plantdetail.detaildata.CLSubDetailNewOverviewFragment
import com.braritro.plant.ui.fragment.plantdetail.detaildata.suboverview.CLSubRevenueAnalysisActivity
import com.braritro.solaxpower.CLStart
import android.view.ViewGroup
import android.widget.TextView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis
import com.google.gson.JsonParser
import com.telvevel.starter.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/**
 * Job 31 (plant detail): a plant of the plant tab opens its detail, whose data page shows the
 * plant's name, energy figures and weather from the stand-in; its menu opens the plant's information,
 * its energy flow card the flow's detail and its yield card the revenue analysis, whose chart is
 * drawn across the screen with each day's bar on it and changes its range by its tabs.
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
        // the data tab's title bar names the plant
        assertTrue(AppStart.onScreen(detail.window.decorView).toString(), "Harbour Logistics Centre" in AppStart.onScreen(detail.window.decorView))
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
    }
}
