package com.braritro.solaxpower

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.braritro.baselib.user.enu.SpBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.user.manager.TokenManager
import com.telvevel.starter.SplashMasterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.StandInServer
import java.util.concurrent.TimeUnit

/**
 * Job 28: the commercial main screen, started as the program starts with a stored commercial
 * login; its home tab shows the dashboard the stand-in works out from its plants and devices.
 */
@RunWith(RobolectricTestRunner::class)
class CLMainActivityTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        server.pointAppHere()
        server.table("accountUsers")[1].asJsonObject.addProperty("token", "token-4")
        TokenManager.saveAuthToken("token-4")
        AppTypeManager.putAppBusinessType(SpBusinessType.BUSINESS_TYPE_POWER)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
        }
    }

    private fun startFromSplash(): CLMainActivity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashMasterActivity::class.java, launch).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(CLMainActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(CLMainActivity::class.java, next).setup().visible().get()
    }

    @Test
    fun theHomeTabShowsThePlantsAndDevicesOfTheServer() {
        val main = startFromSplash()
        val total = main.findViewById<TextView>(com.braritro.home.R.id.chart_total_number)
        waitFor { total.text.toString() == server.table("clPlants").size().toString() }
        println("CLMainActivity (home) shows: ${texts(main.window.decorView)}")
        println("unmatched: ${server.unmatched}")
        assertEquals(server.table("clPlants").size().toString(), total.text.toString())
        assertEquals("1", main.findViewById<TextView>(com.braritro.home.R.id.tv_normal_value).text.toString())
        assertEquals(server.table("clDevices").size().toString(),
            main.findViewById<TextView>(com.braritro.home.R.id.tv_total_device_amount_value).text.toString())
    }
}
