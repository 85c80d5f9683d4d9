package com.braritro.plant

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.braritro.baselib.BaseLib
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.common.BraritroApplication
import com.braritro.common.constants.IntentConstant
import com.braritro.nethttplib.utils.NetConfigUtils
import com.braritro.plant.ui.activity.CLPlantInfoActivity
import org.junit.After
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
 * Job 31 (plant detail): the plant's information page, opened for a plant of the list, shows what
 * the cloud stores for it. Started directly with a login's state (the Application does not run
 * yet, and the detail screen that opens this page still waits for the device screens).
 */
@RunWith(RobolectricTestRunner::class)
class PlantInfoTest {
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

    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun thePlantsStoredInformationIsShown() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CLPlantInfoActivity::class.java)
            .putExtra(IntentConstant.STATION_ID_TAG, "1001")
        val screen = Robolectric.buildActivity(CLPlantInfoActivity::class.java, intent).setup().visible().get()
        var shown = emptyList<String>()
        for (i in 0 until 60) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            shown = texts(screen.window.decorView)
            if ("Harbour Logistics Centre" in shown) break
        }
        println("CLPlantInfoActivity shows: $shown")
        assertTrue(shown.toString(), "Harbour Logistics Centre" in shown)
        assertTrue(shown.toString(), "Hamburg" in shown)
    }
}
