package com.braritro.googlemaplib

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braritro.commonui.edittext.EditTextSearch
import com.google.android.gms.common.ConnectionResult
import com.braritro.solaxpower.CLStart
import com.braritro.solaxhomestorage.ui.activity.mine.plant.MasterTimeZoneActivity
import org.junit.After
import org.robolectric.RuntimeEnvironment
import playservices.ShadowHostGeocoder
import playservices.ShadowGoogleApiAvailability
import java.util.Locale
import com.braritro.common.constants.IntentConstant
import com.braritro.solaxhomestorage.HouseholdStart
import com.braritro.commonbusinesslib.plant.ui.fragment.AddPlantBasicMasterFragment
import com.braritro.commonbusinesslib.plant.ui.activity.PlantAddMasterActivity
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
 * Jobs 22 and 21 (pick a location on a map, create a plant), from a household login at the app's
 * start: the new plant's address opens the map, which centres on the phone's location; a place
 * searched for and picked comes back to the form as its address and coordinates, and the plant
 * created with it is stored at the cloud. On a phone without Play services the map
 * shows its own not-supported dialog, and "got it" hands the form the not-supported flag, so the
 * form asks for the country by hand instead of the map's place.
 */
@RunWith(RobolectricTestRunner::class)
class GoogleMapActivityTest {
    @get:Rule
    val server = StandInServer()

    @Before
    fun setUp() {
        HouseholdStart.login(server)
    }

    @After
    fun tearDown() {
        ShadowGoogleApiAvailability.setStatus(ConnectionResult.SUCCESS)
        ShadowHostGeocoder.forget()
        listOf("https.proxyHost", "https.proxyPort").forEach { System.clearProperty(it) }
        // the tunnel to the map's host, which the stand-in leaves unanswered, is no route of the cloud's
        synchronized(server.unmatched) { server.unmatched.removeAll { it.startsWith("CONNECT ") } }
    }

    /** The household plant form, its basic page, and the map screen its address row starts. */
    private fun addressTapped(): Triple<PlantAddMasterActivity, AddPlantBasicMasterFragment, Intent> {
        val form = HouseholdStart.plantForm()
        AppStart.waitFor(30_000) { form.supportFragmentManager.fragments.any { it is AddPlantBasicMasterFragment } }
        val basic = form.supportFragmentManager.fragments.filterIsInstance<AddPlantBasicMasterFragment>().first()
        AppStart.tapShown(basic.viewBinding.tvAddressValue)
        return Triple(form, basic, AppStart.nextScreen(form))
    }

    @Test
    fun aPlantIsCreatedWithThePlaceSearchedAndPickedOnTheMap() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // the phone is in Vienna; the map's own address look-up of its centre goes to the stand-in, never out
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", server.url.substringAfterLast(':'))
        val locations = app.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.2082; longitude = 16.3738; time = System.currentTimeMillis() })
        // a place the phone's geocoder knows
        ShadowHostGeocoder.know(Address(Locale.GERMANY).apply {
            featureName = "Brandenburger Tor"; setAddressLine(0, "Pariser Platz, 10117 Berlin")
            latitude = 52.5163; longitude = 13.3777; locality = "Berlin"; countryCode = "DE"; countryName = "Germany" })

        val (form, basic, toMap) = addressTapped()
        val map = AppStart.open(toMap, GoogleMapActivity::class.java)
        AppStart.waitFor(30_000) { map.mGoogleMap?.cameraPosition?.target?.latitude == 48.2082 }
        assertEquals(16.3738, map.mGoogleMap!!.cameraPosition.target.longitude, 1e-9)

        val search = map.findViewById<EditTextSearch>(R.id.ed_search_edittext).getSearchEdit()
        AppStart.typeShown(search, "brandenburger")
        assertTrue("field ${search.width} px wide", search.width > map.window.decorView.width / 2)
        // the keyboard's action key, the one the field asks for
        val keys = EditorInfo()
        search.onCreateInputConnection(keys)!!.performEditorAction(keys.imeOptions and EditorInfo.IME_MASK_ACTION)
        val results = map.findViewById<RecyclerView>(R.id.rl_bottom_list)
        AppStart.waitFor(30_000) { results.adapter?.itemCount == 1 }
        println("job 22 map shows: " + AppStart.texts(map.window.decorView))
        AppStart.tapShown(CLStart.row(results, "Brandenburger Tor"))
        AppStart.waitFor(30_000) { map.mGoogleMap!!.cameraPosition.target.latitude == 52.5163 }
        assertEquals("Brandenburger Tor", map.findViewById<TextView>(R.id.tv_location_title).text.toString())
        AppStart.tapShown(map.findViewById(R.id.tv_map_confirm))
        assertTrue(map.isFinishing)
        val picked = shadowOf(map).resultIntent
        assertEquals("Brandenburger Tor", picked.getStringExtra(IntentConstant.MAP_ADDRESS))
        assertEquals(52.5163, picked.getDoubleExtra(IntentConstant.MAP_LAT, 0.0), 1e-9)
        assertEquals(13.3777, picked.getDoubleExtra(IntentConstant.MAP_LONG, 0.0), 1e-9)

        shadowOf(form).receiveResult(toMap, shadowOf(map).resultCode, picked)
        AppStart.waitFor(30_000) { basic.viewBinding.tvCountryValue.text.isNotEmpty() }
        println("the form shows: ${AppStart.texts(form.window.decorView)}")
        assertEquals("Brandenburger Tor", basic.viewBinding.tvAddressValue.text.toString())
        assertEquals("Germany", basic.viewBinding.tvCountryValue.text.toString())

        // job 21 goes on: the time zone, the name, Next; the device page hands over the bound
        // dongle's SN (as the pairing SDK calls back), and the cloud stores the plant
        AppStart.tapShown(basic.viewBinding.tvTimeZoneValue)
        val toZones = AppStart.nextScreen(form, 30_000)
        val zones = AppStart.open(toZones, MasterTimeZoneActivity::class.java)
        AppStart.tapShown(CLStart.row(zones.viewBinding.regionList, "Europe/Berlin"))
        shadowOf(form).receiveResult(toZones, shadowOf(zones).resultCode, shadowOf(zones).resultIntent)
        AppStart.waitFor(30_000) { basic.viewBinding.tvTimeZoneValue.text.isNotEmpty() }
        basic.viewBinding.etHsPlantNameValue.setText("Plant Berlin")
        AppStart.tapShown(basic.viewBinding.btnNext)
        AppStart.waitFor(30_000) { form.viewBinding.vgContainer.currentItem == 1 }
        println("the form shows: ${AppStart.texts(form.window.decorView)}")
        assertEquals(1, form.viewBinding.vgContainer.currentItem)
        form.onDeviceFinished(listOf("DGL0000001"), emptyList())
        AppStart.waitFor(30_000) { form.isFinishing }
        assertTrue(form.isFinishing)
        val plant = server.table("stations")[0].asJsonObject
        println("the cloud stores: $plant")
        assertEquals("Plant Berlin", plant.get("stationName").asString)
        assertEquals("Brandenburger Tor", plant.get("address").asString)
        assertEquals(52.5163, plant.get("latitude").asDouble, 1e-9)
        assertEquals("DE", plant.get("countryCode").asString)
        assertEquals("DGL0000001", plant.getAsJsonArray("deviceSnList")[0].asString)
    }

    @Test
    fun withoutPlayServicesThePlantFormAsksForTheCountryByHand() {
        ShadowGoogleApiAvailability.setStatus(ConnectionResult.SERVICE_MISSING)
        val (form, basic, toMap) = addressTapped()
        val map = AppStart.open(toMap, GoogleMapActivity::class.java)

        var dialog: GoogleNosupportDialog? = null
        AppStart.waitFor(30_000) { dialog = map.supportFragmentManager.fragments.filterIsInstance<GoogleNosupportDialog>().firstOrNull(); dialog != null }
        val root = dialog!!.requireView()
        println("job 22 dialog: " + AppStart.texts(root))
        AppStart.tapShown(root.findViewById<TextView>(R.id.btn_got_it))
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
