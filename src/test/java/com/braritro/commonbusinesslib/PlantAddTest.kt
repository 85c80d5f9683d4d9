package com.braritro.commonbusinesslib

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.braritro.common.base.ui.dialog.JapanRegionBottomDialog
import com.braritro.common.constants.IntentConstant
import com.braritro.commonbusinesslib.plant.ui.fragment.AddPlantBasicMasterFragment
import com.braritro.commonbusinesslib.plant.ui.activity.PlantAddMasterActivity
import com.braritro.solaxhomestorage.HouseholdStart
import com.google.gson.JsonObject
import com.telvevel.starter.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * Job 21 (create a plant), from a household login at the app's start: "me", the plant list's add
 * button; on the form the address tap opens the map and the time zone tap the zone list (their
 * answers are handed back as those screens return them), the device page hands over the bound
 * dongle's SN (as the pairing SDK calls back), and the cloud stores the plant. An Australian
 * plant's NMI gets the check digit the cloud works out; a Japanese plant's area is picked from the
 * cloud's areas.
 */
@RunWith(RobolectricTestRunner::class)
class PlantAddTest {
    @get:Rule
    val server = StandInServer()

    @Before
    fun setUp() {
        HouseholdStart.login(server)
    }

    @Test
    fun aPlantWithItsDongleIsStoredAtTheCloud() {
        val screen = HouseholdStart.plantForm()
        AppStart.waitFor(30_000) { screen.supportFragmentManager.fragments.any { it is AddPlantBasicMasterFragment } }
        val basic = screen.supportFragmentManager.fragments.filterIsInstance<AddPlantBasicMasterFragment>().first()
        println("PlantAddMasterActivity shows: ${AppStart.texts(screen.window.decorView)}")

        AppStart.tap(basic.viewBinding.tvAddressValue)
        shadowOf(screen).receiveResult(AppStart.nextScreen(screen), Activity.RESULT_OK, Intent()
            .putExtra(IntentConstant.MAP_ADDRESS, "1 Main Street, Berlin")
            .putExtra(IntentConstant.COUNTRY_ACTIVITY_CODE, "DE")
            .putExtra(IntentConstant.MAP_LAT, 52.5)
            .putExtra(IntentConstant.MAP_LONG, 13.4))
        AppStart.waitFor(30_000) { basic.viewBinding.tvCountryValue.text.isNotEmpty() }
        AppStart.tap(basic.viewBinding.tvTimeZoneValue)
        shadowOf(screen).receiveResult(AppStart.nextScreen(screen), Activity.RESULT_OK, Intent()
            .putExtra(IntentConstant.MINE_EDIT_ADDRESS_TYPE, "Europe/Berlin")
            .putExtra(IntentConstant.TIMEZONG_ID, "Europe/Berlin")
            .putExtra(IntentConstant.TIMEZONG_VALUE, "+01:00"))
        basic.viewBinding.etHsPlantNameValue.setText("Plant Berlin")
        AppStart.tap(basic.viewBinding.btnNext)
        AppStart.waitFor(30_000) { screen.viewBinding.vgContainer.currentItem == 1 }
        println("the form shows: ${AppStart.texts(screen.window.decorView)}")
        assertEquals(1, screen.viewBinding.vgContainer.currentItem)

        screen.onDeviceFinished(listOf("DGL0000001"), emptyList())
        AppStart.waitFor(30_000) { screen.isFinishing }
        assertTrue(screen.isFinishing)
        val plant = server.table("stations")[0].asJsonObject
        assertEquals("Plant Berlin", plant.get("stationName").asString)
        assertEquals("DE", plant.get("countryCode").asString)
        assertEquals("DGL0000001", plant.getAsJsonArray("deviceSnList")[0].asString)
    }

    /** The plant form's basic page, with the map's pick of [address] in [country] handed back. */
    private fun basicPageIn(country: String, address: String, lat: Double, lon: Double): Pair<PlantAddMasterActivity, AddPlantBasicMasterFragment> {
        val screen = HouseholdStart.plantForm()
        AppStart.waitFor(30_000) { screen.supportFragmentManager.fragments.any { it is AddPlantBasicMasterFragment } }
        val basic = screen.supportFragmentManager.fragments.filterIsInstance<AddPlantBasicMasterFragment>().first()
        AppStart.tap(basic.viewBinding.tvAddressValue)
        shadowOf(screen).receiveResult(AppStart.nextScreen(screen), Activity.RESULT_OK, Intent()
            .putExtra(IntentConstant.MAP_ADDRESS, address)
            .putExtra(IntentConstant.COUNTRY_ACTIVITY_CODE, country)
            .putExtra(IntentConstant.MAP_LAT, lat)
            .putExtra(IntentConstant.MAP_LONG, lon))
        AppStart.waitFor(30_000) { basic.viewBinding.tvCountryValue.text.isNotEmpty() }
        return screen to basic
    }

    @Test
    fun anAustralianPlantsNmiShowsTheCheckDigitTheCloudWorksOut() {
        val (screen, basic) = basicPageIn("AU", "4 Harbour Road, Sydney", -33.86, 151.21)
        val nmi = basic.viewBinding.etNmiValue
        assertTrue(nmi.isShown)
        // typed with a wrong check digit as its eleventh character: the field keeps ten, and the
        // digit shown beside it is the one the cloud works out
        "VKTS7861509".forEach { nmi.append(it.toString()) }
        AppStart.waitFor(30_000) { basic.viewBinding.tvCheckNum.text.isNotEmpty() }
        println("the NMI row shows: ${AppStart.texts(screen.window.decorView)}")
        assertEquals("VKTS786150", nmi.text.toString())
        assertTrue(basic.viewBinding.tvCheckNum.isShown)
        assertEquals("2", basic.viewBinding.tvCheckNum.text.toString())
    }

    @Test
    fun aJapanesePlantsAreaIsPickedFromTheCloudsAreas() {
        server.table("countries").add(JsonObject().apply {
            addProperty("countryCode", "JP"); addProperty("countryName", "Japan"); addProperty("enName", "Japan"); addProperty("currencyCode", "JPY")
        })
        listOf(Triple("01", "Hokkaido", "0"), Triple("01100", "Sapporo", "01"), Triple("0110101", "Chuo", "01100")).forEach { (code, name, pid) ->
            server.table("jpAreaTree").add(JsonObject().apply { addProperty("code", code); addProperty("name", name); addProperty("pid", pid) })
        }
        val (_, basic) = basicPageIn("JP", "1 Kita 1-jo, Sapporo", 43.06, 141.35)
        val region = basic.viewBinding.tvRegionValue
        assertTrue(region.isShown && region.width > 0)
        AppStart.tap(region)
        val dialog = { basic.childFragmentManager.fragments.filterIsInstance<JapanRegionBottomDialog>().firstOrNull()?.view }
        AppStart.waitFor(30_000) { dialog() != null }
        val list = dialog()!!.findViewById<RecyclerView>(com.braritro.common.R.id.rl_bottom_list)
        fun row(name: String) = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { name in AppStart.texts(it) }
        for (name in listOf("Hokkaido", "Sapporo")) {
            AppStart.waitFor(30_000) { row(name) != null }
            println("the area list shows: ${AppStart.texts(list)}")
            AppStart.tapShown(row(name) ?: throw AssertionError("no $name in ${AppStart.texts(list)}"))
        }
        AppStart.tapShown(dialog()!!.findViewById(com.braritro.common.R.id.tv_confirm))
        println("the form shows: ${AppStart.texts(basic.requireView())}")
        assertEquals("Hokkaido/Sapporo/Chuo", region.text.toString())
    }
}
