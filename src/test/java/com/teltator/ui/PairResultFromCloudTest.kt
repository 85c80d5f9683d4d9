package com.teltator.ui

import android.os.Looper
import com.google.gson.JsonParser
import com.teltator.link.R
import com.teltator.ui.protocol.SLPairConfigManager
import com.teltator.ui.ui.PairResultFromCloudActivity
import com.telvevel.starter.AppStart
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer
import java.time.Duration

/**
 * Job 27 from a household login at the app's start: the registration number of a LAN dongle is
 * checked and bound by the cloud, which needs no network set-up, so the pair result opens and shows
 * the dongle the cloud reports online; the main screen has fetched the data centre of the user's
 * tag for the dongles paired from it.
 */
@RunWith(RobolectricTestRunner::class)
class PairResultFromCloudTest {
    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val server = StandInServer()

    @Test
    fun lanDongleRegistrationNumberLeadsToThePairResultFromTheCloud() {
        // A LAN V3 dongle (moduleDeviceType 9) the cloud knows, bound to nobody and not yet online
        val dongle = JsonParser.parseString(
            "{\"sn\":\"LAN9001A\",\"networkMode\":\"LAN\",\"moduleCategory\":1,\"moduleDeviceType\":9,\"bluetoothCap\":false,\"businessType\":1,\"online\":false}")
        server.table("isitesKnownSns").add(dongle)
        server.table("devices").add(dongle)
        val result = AppStart.open(PairStart.registeredFromStart(server, "LAN9001A"), PairResultFromCloudActivity::class.java)
        // while the cloud waits for the dongle, its SN and the countdown show on the screen
        val waiting = AppStart.onScreen(result.window.decorView)
        println("Pair result on screen while waiting: $waiting")
        assertTrue(waiting.toString(), waiting.contains("LAN9001A") && waiting.contains(app.getString(R.string.string_pair_device_accessing)))
        assertTrue(waiting.toString(), waiting.any { it.matches(Regex("0[45]:\\d\\d")) })
        // Pair check (a retry) waits for a failure
        assertFalse(waiting.toString(), waiting.contains(app.getString(R.string.string_pair_check)))
        dongle.asJsonObject.addProperty("online", true)
        val success = app.getString(R.string.string_pair_device_access_success)
        AppStart.waitFor(30_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            AppStart.texts(result.window.decorView).contains(success)
        }
        val shown = AppStart.texts(result.window.decorView)
        println("Pair result texts: $shown")
        assertTrue(server.table("hsDevices").any { it.asJsonObject.get("wsn")?.asString == "LAN9001A" })
        assertTrue(shown.toString(), shown.contains(success) && shown.contains("LAN9001A"))
        assertFalse(shown.toString(), shown.contains(app.getString(R.string.string_pair_check)))
        // The data centre of the user's tag, asked for by the main screen, waits for the pairing
        val asked = server.received.filter { it.path == "/mesh/app/v1/iot/domain/list" }.map { it.bodyText }
        println("Data centre asked: $asked; held: ${SLPairConfigManager.INSTANCE.getIdcInfo().map { it.domain + ":" + it.port }}")
        assertTrue(asked.toString(), asked.any { it.contains("\"eu\"") })
        assertTrue(SLPairConfigManager.INSTANCE.getIdcInfo().any { it.domain == "127.0.0.1" })
    }
}
