/*
 * Finds the location service through the router, then checks that getLocation answers with the
 * phone's last fix and that fix's geocoded address. The router must be initialised before the
 * look-up, and the service before getLocation is called. The test seeds the shadow location
 * manager with one network fix and ShadowHostGeocoder with one address. It then starts the
 * suspending call on an unconfined coroutine and keeps pumping the main looper until the call
 * completes.
 */
package com.braritro.googlemaplib

import android.location.Address
import android.location.Location
import android.location.LocationManager
import com.alibaba.android.arouter.launcher.ARouter
import com.braritro.apiservice.ILocationService
import com.braritro.routerpath.RouterServicePath
import com.braritro.apiservice.bean.LocationAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import playservices.ShadowHostGeocoder
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/**
 * The web page's location request: the location service found through the router answers the
 * phone's last location (Play services' fused location, here the platform's) with the address the
 * phone's geocoder gives it.
 */
@RunWith(RobolectricTestRunner::class)
class GoogleLocationServiceTest {
    /**
     * Clears the address given to ShadowHostGeocoder.know, so a later test's geocoder look-up
     * cannot find it.
     */
    @After
    fun tearDown() = ShadowHostGeocoder.forget()

    /**
     * Deferred.getCompleted, used in the last assertion, is experimental coroutines API and needs
     * this opt-in.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun theLocationIsThePhonesWithItsAddress() {
        val app = RuntimeEnvironment.getApplication()
        val locations = app.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(locations).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = -33.8688; longitude = 151.2093; time = System.currentTimeMillis() })
        ShadowHostGeocoder.know(Address(Locale.ENGLISH).apply {
            setAddressLine(0, "Bridge Street, Sydney NSW 2000"); latitude = -33.8688; longitude = 151.2093 })
        // ARouter.init must come before build(...).navigation(); the cast fails with a
        // ClassCastException if the path resolves to anything else.
        ARouter.init(app)
        val service = ARouter.getInstance().build(RouterServicePath.LOCATION_SERVICE_PATH).navigation() as ILocationService
        service.init(app)
        // the fused location answers on the main thread, which the test thread runs
        val answer = CoroutineScope(Dispatchers.Unconfined).async { service.getLocation(true) }
        // Sets a ten-second deadline; each pass runs whatever is queued on the main looper, then
        // waits 20 ms.
        val end = System.currentTimeMillis() + 10_000
        while (!answer.isCompleted && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // Checked first because getCompleted throws IllegalStateException on a deferred that has
        // not completed.
        assertTrue(answer.isCompleted)
        assertEquals(LocationAddress("-33.8688", "151.2093", "Bridge Street, Sydney NSW 2000"), answer.getCompleted())
    }
}
