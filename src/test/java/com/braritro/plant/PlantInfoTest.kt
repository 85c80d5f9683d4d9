package com.braritro.plant

import com.braritro.solaxpower.CLStart
import com.telvevel.starter.AppStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/**
 * Job 31 (plant detail): a plant of the plant tab opens its detail, whose data page shows the
 * plant's energy figures and weather from the stand-in; its menu opens the plant's information.
 */
@RunWith(RobolectricTestRunner::class)
class PlantInfoTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        server.pointAppHere()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun thePlantsDetailAndInformationAreShown() {
        val main = CLStart.main(server)
        val detail = CLStart.plantDetail(main, "Harbour Logistics Centre")
        val shows = { AppStart.texts(detail.window.decorView) }
        AppStart.waitFor(30_000) { shows().any { "Sunny" in it } && shows().any { "42.50" in it } }
        println("CLPlantDetailActivity shows: ${shows()}")
        assertTrue(shows().toString(), shows().any { "Sunny" in it })
        assertTrue(shows().toString(), shows().any { "42.50" in it })

        val info = CLStart.plantInfo(detail)
        AppStart.waitFor(30_000) { "Hamburg" in AppStart.texts(info.window.decorView) }
        println("CLPlantInfoActivity shows: ${AppStart.texts(info.window.decorView)}")
        assertTrue("Harbour Logistics Centre" in AppStart.texts(info.window.decorView))
        assertTrue("Hamburg" in AppStart.texts(info.window.decorView))
    }
}
