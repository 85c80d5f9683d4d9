package com.teltator.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.braritro.solaxhomestorage.ui.activity.main.HSMainActivity
import com.braritro.liveeventbus.LiveEventBus
import com.teltator.link.R
import com.telvevel.starter.AppStart
import com.braritro.baselib.user.enu.SpBusinessType
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.ui.PairResultFromCloudActivity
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
import java.time.Duration

/**
 * Job 27: with the household app open from its start (it hands the pairing screens its cloud status check), the
 * pair result of a LAN dongle polls the cloud and shows the dongle the cloud reports online.
 */
@RunWith(RobolectricTestRunner::class)
class PairResultFromCloudTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        server.pointAppHere()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun resultScreenShowsTheDongleTheCloudReportsOnline() {
        AppStart.storeLogin("tok-u-1001-1", SpBusinessType.BUSINESS_TYPE_END_USER)
        AppStart.fromLauncher(HSMainActivity::class.java)
        LiveEventBus.get("phone_verify_bind_sn", String::class.java).post("1")
        shadowOf(Looper.getMainLooper()).idle()

        val intent = Intent(app, PairResultFromCloudActivity::class.java)
            .putExtra("device_type", DeviceType.LAN_V3.type)
            .putExtra("SN_VALUE", "DGL0000001")
            .putExtra("PAIR_CONFIG_CAP_KEY", PairConfigCap.LAN.ordinal)
        val result = Robolectric.buildActivity(PairResultFromCloudActivity::class.java, intent).setup().get()
        val success = app.getString(R.string.string_pair_device_access_success)
        val until = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < until && !texts(result.window.decorView).contains(success)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
        val shown = texts(result.window.decorView)
        println("Pair result texts: $shown")
        println("unmatched: ${server.unmatched}")
        assertTrue(shown.toString(), shown.contains(success) && shown.contains("DGL0000001"))
    }

    private fun texts(view: View): List<String> = when {
        view is TextView && view.isShown && view.text.isNotEmpty() -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
