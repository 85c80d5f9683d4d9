package com.braritro.commonbusinesslib

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.braritro.baselib.BaseLib
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.common.BraritroApplication
import com.braritro.common.constants.IntentConstant
import com.braritro.commonbusinesslib.plant.ui.activity.PlantAddMasterActivity
import com.braritro.commonbusinesslib.plant.ui.fragment.AddPlantBasicMasterFragment
import com.braritro.nethttplib.utils.NetConfigUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * Job 21 (create a plant): the basic page takes the place picked on the map and the time zone
 * picked from the list (the results those screens return), the device page hands over the bound
 * dongle's SN, and the cloud stores the plant. Started directly with a login's state, as the
 * Application does not run yet.
 */
@RunWith(RobolectricTestRunner::class)
class PlantAddTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        BraritroApplication.context = RuntimeEnvironment.getApplication()
        BaseLib.init(RuntimeEnvironment.getApplication())
        NetConfigUtils.setSecurityOpen(true)
        server = StandInServer().start()
        server.pointAppHere()
        TokenManager.saveAuthToken("token-1")
    }

    @After
    fun tearDown() = server.shutdown()

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 60) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) break
        }
    }

    @Test
    fun aPlantWithItsDongleIsStoredAtTheCloud() {
        val screen = Robolectric.buildActivity(PlantAddMasterActivity::class.java).setup().visible().get()
        idleUntil { screen.supportFragmentManager.fragments.any { it is AddPlantBasicMasterFragment } }
        val basic = screen.supportFragmentManager.fragments.filterIsInstance<AddPlantBasicMasterFragment>().first()

        basic.onActivityResult(257, Activity.RESULT_OK, Intent()
            .putExtra(IntentConstant.MAP_ADDRESS, "1 Main Street, Berlin")
            .putExtra(IntentConstant.COUNTRY_ACTIVITY_CODE, "DE")
            .putExtra(IntentConstant.MAP_LAT, 52.5)
            .putExtra(IntentConstant.MAP_LONG, 13.4))
        idleUntil { basic.viewBinding.tvCountryValue.text.isNotEmpty() }
        basic.onActivityResult(24, Activity.RESULT_OK, Intent()
            .putExtra(IntentConstant.MINE_EDIT_ADDRESS_TYPE, "Europe/Berlin")
            .putExtra(IntentConstant.TIMEZONG_ID, "Europe/Berlin")
            .putExtra(IntentConstant.TIMEZONG_VALUE, "+01:00"))
        basic.viewBinding.etHsPlantNameValue.setText("Plant Berlin")
        basic.viewBinding.btnNext.performClick()
        idleUntil { screen.viewBinding.vgContainer.currentItem == 1 }
        assertEquals(1, screen.viewBinding.vgContainer.currentItem)

        screen.onDeviceFinished(listOf("DGL0000001"), emptyList())
        idleUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
        val plant = server.table("stations")[0].asJsonObject
        assertEquals("Plant Berlin", plant.get("stationName").asString)
        assertEquals("DE", plant.get("countryCode").asString)
        assertEquals("DGL0000001", plant.getAsJsonArray("deviceSnList")[0].asString)
    }
}
