package com.braritro.solaxhomestorage

import android.view.View
import com.braritro.solaxhomestorage.ui.fragment.HSHomeFragment
import com.braritro.solaxhomestorage.ui.fragment.HsFlowViewFragment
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
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.StandInServer

/**
 * Job 12: with a household login the app starts on the home tab with the server's site and battery,
 * and the message icon's dot shows the user's unread message. The user's live data is on, so the
 * site comes with liveDataFlag 1: its refresh GIF is loaded (ShadowGifInfoHandle), the flow page,
 * swiped to, shows the site's flow, and the flow the cloud pushes over the app's socket redraws it.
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
        server.table("hsSiteDetails")[0].asJsonObject.getAsJsonObject("flowchart").addProperty("otherLoadPower", 1640.0)
        server.table("accountUsers").map { it.asJsonObject }.single { it.get("userId").asString == "u-1001" }
            .addProperty("livaDataFlag", true)
        val main = HouseholdStart.main(server)
        AppStart.waitFor(30_000) { "Home on the hill" in AppStart.texts(main.window.decorView) }
        val shown = AppStart.texts(main.window.decorView)
        println("home: $shown")
        println("unmatched: ${server.unmatched}")
        assertTrue(shown.toString(), shown.contains("Home on the hill"))
        AppStart.waitFor(30_000) { main.viewBinding.tvMsgRed.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, main.viewBinding.tvMsgRed.visibility)

        val home = main.supportFragmentManager.fragments.filterIsInstance<HSHomeFragment>().single()
        ShadowChoreographer.setPaused(true) // the flow page's arrows run for ever
        home.viewBinding.powerStatusPager.currentItem = 1
        val flow = { home.childFragmentManager.findFragmentByTag("f1") as? HsFlowViewFragment }
        AppStart.waitFor(30_000) { flow()?.isResumed == true }
        val loads = HouseholdStart.rowTexts(flow()!!.viewBinding.loadsRecyclerView)
        println("flow page loads: $loads")
        assertTrue(loads.toString(), "1.64" in loads)
        val socket = { server.received.any { it.path.startsWith("/websocket/u-1001/tok-u-1001-1/") } }
        AppStart.waitFor(30_000, socket)
        assertTrue(server.received.map { it.path }.toString(), socket())
        // the cloud's next push carries the site's new flow
        server.table("hsSiteDetails")[0].asJsonObject.getAsJsonObject("flowchart").addProperty("otherLoadPower", 2750.0)
        AppStart.waitFor(30_000) { "2.75" in HouseholdStart.rowTexts(flow()!!.viewBinding.loadsRecyclerView) }
        assertTrue("2.75" in HouseholdStart.rowTexts(flow()!!.viewBinding.loadsRecyclerView))
    }
}
