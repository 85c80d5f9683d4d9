package com.braritro.plant

import com.braritro.plant.ui.activity.device.ems.CLDeviceEmsDetailActivity
import com.braritro.plant.ui.activity.device.evc.CLBatteryDetailActivity
import com.braritro.plant.ui.activity.device.pcs.CLDeviceDetailInterverActivity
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
 * Job 32 (devices): the plant detail's device tab lists the plant's devices by type; the PCS row
 * opens the inverter detail and the EMS row the EMS detail (by its register number), each
 * showing the stored device, and the charger row opens the charger's web page; a battery row opens
 * the battery's detail.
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
    }
}
