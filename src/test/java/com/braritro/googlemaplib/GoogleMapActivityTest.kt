package com.braritro.googlemaplib

import android.app.Activity
import android.widget.TextView
import com.braritro.common.constants.IntentConstant
import com.braritro.solaxhomestorage.HouseholdStart
import com.braritro.commonbusinesslib.plant.ui.fragment.AddPlantBasicMasterFragment
import com.braritro.googlemaplib.dialog.GoogleNosupportDialog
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
 * Job 22 (pick a location on a map), from a household login at the app's start: the new plant's
 * address opens the map; with no Play services on the host the map shows its own not-supported
 * dialog, and "got it" hands the form the not-supported flag, so the form asks for the country
 * by hand instead of the map's place.
 */
@RunWith(RobolectricTestRunner::class)
class GoogleMapActivityTest {
    @get:Rule
    val server = StandInServer()

    @Before
    fun setUp() {
        HouseholdStart.login(server)
    }

    @Test
    fun withoutPlayServicesThePlantFormAsksForTheCountryByHand() {
        val form = HouseholdStart.plantForm()
        AppStart.waitFor(30_000) { form.supportFragmentManager.fragments.any { it is AddPlantBasicMasterFragment } }
        val basic = form.supportFragmentManager.fragments.filterIsInstance<AddPlantBasicMasterFragment>().first()
        AppStart.tap(basic.viewBinding.tvAddressValue)
        val toMap = AppStart.nextScreen(form)
        val map = AppStart.open(toMap, GoogleMapActivity::class.java)

        var dialog: GoogleNosupportDialog? = null
        AppStart.waitFor(30_000) { dialog = map.supportFragmentManager.fragments.filterIsInstance<GoogleNosupportDialog>().firstOrNull(); dialog != null }
        val root = dialog!!.requireView()
        println("job 22 dialog: " + AppStart.texts(root))
        root.findViewById<TextView>(R.id.btn_got_it).performClick()
        AppStart.waitFor(30_000) { map.isFinishing }
        assertTrue(map.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(map).resultCode)
        assertTrue(shadowOf(map).resultIntent.getBooleanExtra(IntentConstant.MAP_NOT_SUPPORT, false))

        shadowOf(form).receiveResult(toMap, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        AppStart.waitFor(30_000) { basic.viewBinding.tvAddressValue.hint?.isNotEmpty() == true }
        println("the form shows: ${AppStart.texts(form.window.decorView)}")
        assertEquals(form.getString(com.braritro.commonui.R.string.string_plant_no_map_service), basic.viewBinding.tvAddressValue.hint.toString())
        assertEquals(form.getString(com.braritro.commonui.R.string.string_plant_please_choose), basic.viewBinding.tvCountryValue.hint.toString())
    }
}
