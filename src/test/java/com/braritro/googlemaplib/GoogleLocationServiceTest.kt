package com.braritro.googlemaplib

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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The web page's location request: the location service found through the router answers the
 * zero default when the host has no Play services, instead of never answering.
 */
@RunWith(RobolectricTestRunner::class)
class GoogleLocationServiceTest {

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun withoutPlayServicesTheLocationIsTheZeroDefault() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.init(app)
        val service = ARouter.getInstance().build(RouterServicePath.LOCATION_SERVICE_PATH).navigation() as ILocationService
        service.init(app)
        // Play services answer on the main thread, which the test thread runs.
        val answer = CoroutineScope(Dispatchers.Unconfined).async { service.getLocation(true) }
        val end = System.currentTimeMillis() + 10_000
        while (!answer.isCompleted && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(answer.isCompleted)
        assertEquals(LocationAddress("0", "0", ""), answer.getCompleted())
    }
}
