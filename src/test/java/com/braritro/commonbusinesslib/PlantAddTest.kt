package com.braritro.commonbusinesslib

import android.app.Activity
import android.content.Intent
import com.braritro.common.constants.IntentConstant
import com.braritro.commonbusinesslib.plant.ui.fragment.AddPlantBasicMasterFragment
import com.braritro.solaxhomestorage.HouseholdStart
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
 * dongle's SN (as the pairing SDK calls back), and the cloud stores the plant.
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
}
