package com.braritro.solaxhomestorage

import android.view.View
import com.braritro.solaxhomestorage.net.ws.HsWebSocket
import com.braritro.solaxhomestorage.net.ws.HsWebSocketMessageListener
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telvevel.starter.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/**
 * Job 12: with a household login the app starts on the home tab with the server's site and battery,
 * and the message icon's dot shows the user's unread message; the live power flow of a site is
 * pushed over the app's socket once it asks for that site.
 */
@RunWith(RobolectricTestRunner::class)
class HsHomeTest {
    @get:Rule
    val server = StandInServer()

    @After
    fun tearDown() = HouseholdStart.end()

    @Test
    fun homeShowsTheSiteOfTheServer() {
        server.table("installerMessages").add(JsonObject().apply {
            addProperty("userId", "u-1001"); addProperty("title", "Battery full"); addProperty("read", false)
        })
        val main = HouseholdStart.main(server)
        AppStart.waitFor(30_000) { "Home on the hill" in AppStart.texts(main.window.decorView) }
        val shown = AppStart.texts(main.window.decorView)
        println("home: $shown")
        println("unmatched: ${server.unmatched}")
        assertTrue(shown.toString(), shown.contains("Home on the hill"))
        AppStart.waitFor(30_000) { main.viewBinding.tvMsgRed.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, main.viewBinding.tvMsgRed.visibility)
    }

    @Test
    fun theSocketPushesTheLiveFlowOfTheAskedSite() {
        HouseholdStart.login(server)
        server.table("hsSiteDetails")[0].asJsonObject.getAsJsonObject("flowchart").addProperty("pvPower", 5.7)
        val pushed = mutableListOf<String>()
        val listener = object : HsWebSocketMessageListener {
            override fun onMessageReceived(message: String) { pushed += message }
        }
        HsWebSocket.registerMessageListener("PUSH_DATA", listener)
        try {
            HsWebSocket.requestStartFlowData("1001")
            HsWebSocket.connect()
            AppStart.waitFor(30_000) { pushed.isNotEmpty() }
            println("pushed: $pushed")
            val flow = JsonParser.parseString(pushed.first()).asJsonObject.getAsJsonObject("result")
            assertEquals("1001", flow.get("siteId").asString)
            assertEquals(5.7, flow.get("pvPower").asDouble, 0.0)
        } finally {
            HsWebSocket.unregisterMessageListener("PUSH_DATA", listener)
            HsWebSocket.disconnect()
            AppStart.waitFor(1_000) { false } // the socket's close is answered before the server stops
        }
    }
}
