package com.braritro.plant

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.braritro.plant.ui.activity.device.ammeter.CLDeviceAmmeterDetailActivity
import com.braritro.plant.ui.activity.device.ems.CLDeviceEmsDetailActivity
import com.braritro.plant.ui.activity.device.evc.CLBatteryClusterActivity
import com.braritro.plant.ui.activity.device.evc.CLBatteryDetailActivity
import com.braritro.plant.ui.activity.device.evc.CLCellDetailsActivity
import com.braritro.plant.ui.activity.device.pcab.CLDevicePcabDetailActivity
import com.braritro.plant.ui.activity.device.pcs.CLDeviceDetailInterverActivity
import com.braritro.plant.ui.dialog.BatteryDialog
import com.braritro.plant.ui.fragment.evc.CLHistogramFragment
import com.braritro.remoteweb.household.HouseHoldActivity
import com.braritro.solaxpower.CLStart
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineDataSet
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telvevel.starter.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import stubs.server.StandInServer
import kotlin.math.abs

/**
 * Job 32 (devices): the plant detail's device tab lists the plant's devices by type; the PCS row
 * opens the inverter detail and the EMS row the EMS detail (by its register number), each
 * showing the stored device, and the charger row opens the charger's web page; a battery row opens
 * the battery's detail, whose menu opens its packs (a pack's figures, its cells in a window) and its
 * cell details (a bar and a sheet row each, and the temperatures' line in its colours). The PCS's energy report draws each day's charge and discharge bars over
 * the day's label; the month touched in its head asks the cloud for that device's report by month.
 * A ZT wireless meter's page shows the ZT wireless meter's picture.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceDetailTest {
    @get:Rule
    val server = StandInServer()

    @Test
    fun eachDeviceRowOpensItsDetail() {
        val main = CLStart.main(server)
        val detail = CLStart.plantDetail(main, "Harbour Logistics Centre")
        val devices = CLStart.deviceTab(detail, 0)
        println("CLDetailDeviceFragment shows: ${AppStart.texts(devices.requireView())}")
        CLStart.tapRow(devices.viewBinding.deviceList, "PCS1001B")
        val pcs = AppStart.open(AppStart.nextScreen(detail), CLDeviceDetailInterverActivity::class.java)
        AppStart.waitFor(30_000) { "PCS-100" in AppStart.texts(pcs.window.decorView) }
        println("CLDeviceDetailInterverActivity shows: ${AppStart.texts(pcs.window.decorView)}")
        assertTrue("PCS1001B" in AppStart.texts(pcs.window.decorView))
        // the serial number and the status show on the page's first screen, under the device's picture
        println("CLDeviceDetailInterverActivity's first screen shows: ${AppStart.onScreen(pcs.window.decorView)}")
        assertTrue(AppStart.onScreen(pcs.window.decorView).containsAll(listOf("PCS1001B", "Plant online")))
        // the energy report draws both days' charge and discharge bars on the chart, each day's label under its bars
        val energy = all(pcs.viewBinding.viewElectricityReport).filterIsInstance<BarChart>().single()
        AppStart.waitFor(30_000) { energy.data != null && barsByDay(energy).size == 2 }
        println("the energy report draws: ${barsByDay(energy)}")
        assertEquals(mapOf("12-12" to listOf(120f, 100f), "12-13" to listOf(110f, 95f)), barsByDay(energy))
        // the energy report's month, touched in its head, asks for the device's report by month (date type 2)
        val report = { server.received.filter { it.path.endsWith("/device/listElectricReport") } }
        val asked = report().size
        val month = pcs.viewBinding.viewElectricityReport.findViewById<TextView>(com.braritro.commonui.R.id.tv_month)
        AppStart.waitFor(30_000) { month.isShown }
        AppStart.tapShown(month)
        AppStart.waitFor(30_000) { report().drop(asked).any { it.param("dateType") == "2" } }
        println("the queries after the month's touch: ${report().drop(asked).map { it.bodyText }}")
        val byMonth = report().drop(asked).single { it.param("dateType") == "2" }
        assertEquals(listOf("PCS1001B", com.braritro.common.util.DateUtils.getCurrentDate()), listOf("sn", "time").map { byMonth.param(it) })
        pcs.finish()

        CLStart.deviceTab(detail, 2)
        CLStart.tapRow(devices.viewBinding.deviceList, "EMS 1")
        val ems = AppStart.open(AppStart.nextScreen(detail), CLDeviceEmsDetailActivity::class.java)
        AppStart.waitFor(30_000) { "EMS-C" in AppStart.texts(ems.window.decorView) }
        println("CLDeviceEmsDetailActivity shows: ${AppStart.texts(ems.window.decorView)}")
        assertTrue("REG1001A" in AppStart.texts(ems.window.decorView))
        ems.finish()

        CLStart.deviceTab(detail, 1)
        CLStart.tapRow(devices.viewBinding.deviceList, "EVC1001C")
        val charger = AppStart.nextScreen(detail)
        assertEquals(HouseHoldActivity::class.java.name, charger.component?.className)
        assertTrue(charger.getStringExtra("intent_container_webview_url")!!.contains("EVC1001C"))
    }

    @Test
    fun theBatteryRowOpensItsDetail() {
        val detail = CLStart.plantDetail(CLStart.main(server), "Valley Farm Storage")
        CLStart.tapRow(CLStart.deviceTab(detail, 0).viewBinding.deviceList, "BAT1002A")
        val battery = AppStart.open(AppStart.nextScreen(detail), CLBatteryDetailActivity::class.java)
        val soc = battery.viewBinding.tvBatteryValue
        AppStart.waitFor(30_000) { soc.text.startsWith("7") }
        println("CLBatteryDetailActivity shows: ${AppStart.texts(battery.window.decorView)}")
        assertEquals(listOf("72.0%", "97.0%"), listOf(soc, battery.viewBinding.tvBatteryStatus).map { it.text.toString() })

        // its menu's pack entry: the packs, the one in alarm shown first; a touch on pack 01 shows its figures
        val menu = { entry: Int -> AppStart.tapShown(battery.viewBinding.includePin.includeTitle.ivTitleMore)
            AppStart.tapShown(all(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).filterIsInstance<TextView>().first { it.text == battery.getString(entry) }) }
        menu(com.braritro.commonui.R.string.string_plant_pack)
        val packs = AppStart.open(AppStart.nextScreen(battery), CLBatteryClusterActivity::class.java)
        val packSn = packs.viewBinding.tvSnValue
        AppStart.waitFor(30_000) { packSn.text == "PK1002A02" }
        CLStart.tapRow(packs.viewBinding.rv, "01")
        println("CLBatteryClusterActivity shows: ${AppStart.texts(packs.window.decorView)}")
        assertEquals(listOf("PK1002A01", "73.0%"), listOf(packSn, packs.viewBinding.tvSocValue).map { it.text.toString() })
        // its cells: each one's voltage and temperature
        AppStart.tapShown(packs.viewBinding.tvCellGo)
        val cells = { packs.supportFragmentManager.fragments.filterIsInstance<BatteryDialog>().firstOrNull()?.view }
        AppStart.waitFor(30_000) { cells() != null }
        println("BatteryDialog shows: ${AppStart.texts(cells()!!)}")
        assertTrue(AppStart.texts(cells()!!).containsAll(listOf("1-2", "3.34v", "25.5℃")))
        packs.finish()

        // the cell details: every cell's voltage a bar, and in the sheet a row
        menu(com.braritro.commonui.R.string.string_plant_cells)
        val details = AppStart.open(AppStart.nextScreen(battery), CLCellDetailsActivity::class.java)
        val bars = { all(details.window.decorView).filterIsInstance<BarChart>().singleOrNull()?.data?.getDataSetByIndex(0) }
        AppStart.waitFor(30_000) { (bars()?.entryCount ?: 0) > 0 }
        assertEquals(listOf(3.31f, 3.34f, 3.30f, 3.32f, 3.29f, 3.33f, 3.31f, 3.30f), (0 until bars()!!.entryCount).map { bars()!!.getEntryForIndex(it).y })
        // the temperature tab's line: its fill and its axis line are the colours they name, not the black of a missing name
        AppStart.tapShown(details.supportFragmentManager.fragments.filterIsInstance<CLHistogramFragment>().first().viewBinding.temperature)
        val line = { all(details.window.decorView).filterIsInstance<LineChart>().singleOrNull() }
        AppStart.waitFor(30_000) { line()?.data != null }
        val fill = ((line()!!.data!!.getDataSetByIndex(0) as LineDataSet).fillDrawable as GradientDrawable).colors!!.first()
        assertTrue(listOf(fill, line()!!.xAxis.axisLineColor).none { it == Color.BLACK })
        AppStart.tapShown(details.viewBinding.tvSheet)
        val sheet = { all(details.window.decorView).firstOrNull { it.id == R.id.rv_sheet && it.isShown }?.let(AppStart::texts).orEmpty() }
        AppStart.waitFor(30_000) { sheet().isNotEmpty() }
        println("the cell sheet shows: ${sheet()}")
        assertTrue(sheet().containsAll(listOf("5", "22.0", "3.29")))
    }

    @Test
    fun theCellVoltagesKeepTheirScaleAfterTheTemperatureTab() {
        val details = cellDetails().get()
        val chart = { all(details.window.decorView).filterIsInstance<BarChart>().singleOrNull() }
        AppStart.waitFor(30_000) { (chart()?.data?.getDataSetByIndex(0)?.entryCount ?: 0) > 0 }
        // the axis tops the highest voltage (3.34 V) by a sixth, on the voltage tab's return too
        val tabs = details.supportFragmentManager.fragments.filterIsInstance<CLHistogramFragment>().first().viewBinding
        AppStart.tapShown(tabs.temperature)
        AppStart.waitFor(30_000) { all(details.window.decorView).filterIsInstance<LineChart>().singleOrNull()?.data != null }
        AppStart.tapShown(tabs.voltage)
        AppStart.waitFor(30_000) { chart() != null }
        assertEquals(3.34f * 7 / 6, chart()!!.axisLeft.axisMaximum, 0.001f)
    }

    /** The battery's cell details, opened from its menu, as a controller that can turn the screen. */
    private fun cellDetails(): ActivityController<CLCellDetailsActivity> {
        val detail = CLStart.plantDetail(CLStart.main(server), "Valley Farm Storage")
        CLStart.tapRow(CLStart.deviceTab(detail, 0).viewBinding.deviceList, "BAT1002A")
        val battery = AppStart.open(AppStart.nextScreen(detail), CLBatteryDetailActivity::class.java)
        AppStart.waitFor(30_000) { battery.viewBinding.tvBatteryValue.text.startsWith("7") }
        AppStart.tapShown(battery.viewBinding.includePin.includeTitle.ivTitleMore)
        AppStart.tapShown(all(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).filterIsInstance<TextView>().first { it.text == battery.getString(com.braritro.commonui.R.string.string_plant_cells) })
        return Robolectric.buildActivity(CLCellDetailsActivity::class.java, AppStart.nextScreen(battery)).setup().visible()
    }

    @Test
    fun theCellDetailsTurnedShowOneHistogramAgain() {
        val details = cellDetails()
        val bars = { all(details.get().window.decorView).filterIsInstance<BarChart>().singleOrNull()?.data?.getDataSetByIndex(0) }
        AppStart.waitFor(30_000) { (bars()?.entryCount ?: 0) > 0 }
        details.recreate()
        AppStart.waitFor(30_000) { (bars()?.entryCount ?: 0) > 0 }
        assertEquals(1, details.get().supportFragmentManager.fragments.filterIsInstance<CLHistogramFragment>().size)
        assertEquals(8, bars()!!.entryCount)
    }

    @Test
    fun theCellSheetTurnedShowsItsRowsAgain() {
        val details = cellDetails()
        AppStart.tapShown(details.get().viewBinding.tvSheet)
        val sheet = { all(details.get().window.decorView).firstOrNull { it.id == R.id.rv_sheet && it.isShown }?.let(AppStart::texts).orEmpty() }
        AppStart.waitFor(30_000) { sheet().isNotEmpty() }
        details.recreate()
        AppStart.waitFor(30_000) { sheet().isNotEmpty() }
        assertTrue(sheet().toString(), sheet().containsAll(listOf("5", "22.0", "3.29")))
        // the histogram tab still takes the sheet's place
        AppStart.tapShown(details.get().viewBinding.tvHistogram)
        assertTrue(sheet().isEmpty())
    }

    @Test
    fun twoColumnsOfPacksShowEveryPack() {
        // twelve packs in groups of eight: packs 01 to 08 in the first column, 09 to 12 in the second
        val packs = server.table("clDevices").map { it.asJsonObject }.first { it.get("sn").asString == "BAT1002A" }.getAsJsonObject("packs")
        val pack = packs.getAsJsonArray("resultList")[0].asJsonObject
        packs.addProperty("groupSize", 8)
        packs.add("resultList", JsonArray().apply { (1..12).forEach { n -> add(pack.deepCopy().apply { addProperty("index", n); addProperty("code", "$n") }) } })
        val detail = CLStart.plantDetail(CLStart.main(server), "Valley Farm Storage")
        CLStart.tapRow(CLStart.deviceTab(detail, 0).viewBinding.deviceList, "BAT1002A")
        val battery = AppStart.open(AppStart.nextScreen(detail), CLBatteryDetailActivity::class.java)
        AppStart.waitFor(30_000) { battery.viewBinding.tvBatteryValue.text.startsWith("7") }
        AppStart.tapShown(battery.viewBinding.includePin.includeTitle.ivTitleMore)
        AppStart.tapShown(all(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).filterIsInstance<TextView>()
            .first { it.text == battery.getString(com.braritro.commonui.R.string.string_plant_pack) })
        val list = AppStart.open(AppStart.nextScreen(battery), CLBatteryClusterActivity::class.java).viewBinding.rv
        AppStart.waitFor(30_000) { (list.adapter?.itemCount ?: 0) > 0 }
        println("CLBatteryClusterActivity's packs: ${CLStart.rows(list)}")
        assertEquals((1..12).map { "%02d".format(it) }, CLStart.rows(list).filter { it.isNotEmpty() }.sorted())
    }

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The values of the bars [chart] draws within its area, each set's in turn, by the x label nearest to each bar. */
    private fun barsByDay(chart: BarChart): Map<String, List<Float>> {
        val px = { x: Float -> chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(x, 0f).x.toFloat() }
        val axis = chart.xAxis
        val labels = (0 until axis.mEntryCount).map { px(axis.mEntries[it]) to axis.getFormattedLabel(it) }.filter { chart.viewPortHandler.isInBoundsX(it.first) }
        val bars = chart.data!!.dataSets.flatMap { set -> (0 until set.entryCount).map(set::getEntryForIndex) }.filter { chart.viewPortHandler.isInBoundsX(px(it.x)) }
        return bars.groupBy({ bar -> labels.minByOrNull { abs(it.first - px(bar.x)) }?.second ?: "" }, { it.y })
    }

    /** The values the analysis chart of [page] plots. */
    private fun plotted(page: View): List<Float> {
        val set = all(page).filterIsInstance<LineChart>().single().data?.getDataSetByIndex(0) ?: return emptyList()
        return (0 until set.entryCount).map { set.getEntryForIndex(it).y }
    }

    @Test
    fun theMeterAndPcabPagesShowTheirFigures() {
        // a meter and a PCAB of the harbour plant, and the plant's reading of today
        for ((sn, type, name) in listOf(Triple("MTR1001D", 3, "Meter 1"), Triple("PCB1001E", 8, "PCAB 1"))) {
            server.table("clDevices").add(JsonObject().apply {
                addProperty("stationId", "1001"); addProperty("sn", sn); addProperty("registerNo", "REG1001A"); addProperty("deviceType", type)
                addProperty("deviceName", name); addProperty("deviceModelName", "$name model"); addProperty("status", 1); addProperty("isConnectDongle", false)
            })
        }
        server.table("clReadings").add(JsonParser.parseString("""{"stationId": "1001", "date": "12-14", "pvEnergy": 265.5, "gridEnergy": 47.0, "chargeEnergy": 101.0,
            "dischargeEnergy": 88.0, "pvPower": 37.9, "gridPower": 2.4, "loadPower": 26.3, "batteryPower": -4.1, "soc": 71}"""))
        val detail = CLStart.plantDetail(CLStart.main(server), "Harbour Logistics Centre")
        // the plant's types in order: PCS 1, meter 3, EVC 4, PCAB 8, EMS 100
        val devices = CLStart.deviceTab(detail, 1)
        AppStart.tapShown(CLStart.row(devices.viewBinding.deviceList, "MTR1001D"))
        val meter = AppStart.open(AppStart.nextScreen(detail), CLDeviceAmmeterDetailActivity::class.java)
        // the figures and the device's own details come in apart
        AppStart.waitFor(30_000) { plotted(meter.window.decorView).isNotEmpty() && "MTR1001D" in AppStart.texts(meter.window.decorView) }
        println("CLDeviceAmmeterDetailActivity shows: ${AppStart.texts(meter.window.decorView)}, plots ${plotted(meter.window.decorView)}")
        assertTrue("MTR1001D" in AppStart.texts(meter.window.decorView))
        println("CLDeviceAmmeterDetailActivity's first screen shows: ${AppStart.onScreen(meter.window.decorView)}")
        assertTrue(AppStart.onScreen(meter.window.decorView).containsAll(listOf("MTR1001D", "Plant online")))
        // its first figure (the PV yield) of each reading
        assertEquals(listOf(310f, 280f, 265.5f), plotted(meter.window.decorView))
        meter.finish()

        CLStart.deviceTab(detail, 3)
        AppStart.tapShown(CLStart.row(devices.viewBinding.deviceList, "PCB1001E"))
        val pcab = AppStart.open(AppStart.nextScreen(detail), CLDevicePcabDetailActivity::class.java)
        // the figures and the device's own details come in apart
        AppStart.waitFor(30_000) { plotted(pcab.window.decorView).isNotEmpty() && "PCB1001E" in AppStart.texts(pcab.window.decorView) }
        println("CLDevicePcabDetailActivity shows: ${AppStart.texts(pcab.window.decorView)}, plots ${plotted(pcab.window.decorView)}")
        assertTrue("PCB1001E" in AppStart.texts(pcab.window.decorView))
        assertEquals(listOf(310f, 280f, 265.5f), plotted(pcab.window.decorView))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picture is drawn and read back
    fun aZtWirelessMetersPageShowsItsPicture() {
        server.table("clDevices").add(JsonObject().apply {
            addProperty("stationId", "1001"); addProperty("sn", "MTR1001Z"); addProperty("registerNo", "REG1001A"); addProperty("deviceType", 3)
            addProperty("deviceModel", 5); addProperty("deviceName", "ZT meter"); addProperty("status", 1); addProperty("isConnectDongle", false)
        })
        val detail = CLStart.plantDetail(CLStart.main(server), "Harbour Logistics Centre")
        val devices = CLStart.deviceTab(detail, 1)
        AppStart.tapShown(CLStart.row(devices.viewBinding.deviceList, "MTR1001Z"))
        val meter = AppStart.open(AppStart.nextScreen(detail), CLDeviceAmmeterDetailActivity::class.java)
        val icon = meter.viewBinding.includeParallax.ivPcsIcon
        fun colour() = icon.drawable?.constantState?.newDrawable()?.let { d ->
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).also { d.setBounds(0, 0, 4, 4); d.draw(Canvas(it)) }.getPixel(2, 2)
        }
        val wireless = BitmapFactory.decodeResource(meter.resources, com.braritro.deviceicon.R.drawable.cl_ammeter_zt_wireless).getPixel(0, 0)
        AppStart.waitFor(30_000) { colour() == wireless }
        assertEquals(wireless, colour())
    }
}
