package com.braritro.solaxhomestorage

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.braritro.solaxhomestorage.ui.fragment.HSHomeFragment
import com.braritro.solaxhomestorage.ui.fragment.HsFlowViewFragment
import com.braritro.solaxhomestorage.ui.fragment.HsHouseViewFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telvevel.starter.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCanvas
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.StandInServer

/**
 * Job 12: with a household login the app starts on the home tab with the server's site and battery
 * (its name above the battery ring's figures), its first page's house with the site's power figures
 * drawn where the screen shows it, and the message icon's dot shows the user's unread message; the
 * home scrolls to its last card under the site's name and switcher. The user's live
 * data is on, so the site comes with liveDataFlag 1: its refresh GIF is loaded (ShadowGifInfoHandle), the flow page,
 * swiped to, shows the site's flow, and the flow the cloud pushes over the app's socket redraws it.
 * The user's other site, switched to, has no meter: its tip, ignored, is kept away by the cloud.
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
        // a charging battery at 58 % with 5.8 kWh left; 37 trees' worth of savings
        server.table("hsSiteDetails")[0].asJsonObject.apply {
            add("batteryCard", JsonObject().apply {
                addProperty("hasBattery", 1); addProperty("batteryStatus", 3); addProperty("batterySoc", 58.0); addProperty("surplusEnergy", 5.8)
            })
            add("envirCard", JsonObject().apply { addProperty("treePlant", 37.0) })
        }
        val main = HouseholdStart.main(server)
        AppStart.waitFor(30_000) { main.supportFragmentManager.fragments.any { it is HSHomeFragment } }
        val home = main.supportFragmentManager.fragments.filterIsInstance<HSHomeFragment>().single()
        val ring = home.viewBinding.batteryEnergyLayout.batteryEnergyCircle
        AppStart.waitFor(30_000) { ring.isShown && ring.binding.tvRemainingPercentage.text.startsWith("58") }
        // the first page's house draws the site's power figures (solar, battery, grid, loads) on the screen
        val house = (home.childFragmentManager.findFragmentByTag("f0") as HsHouseViewFragment).viewBinding.houseChargingView
        var figures = emptyList<ShadowCanvas.TextHistoryEvent>()
        AppStart.waitFor(30_000) { figures = drawn(house); figures.any { it.text == "4.20" } }
        println("house view ${house.width}x${house.height} draws: ${figures.map { it.text }}")
        val houseShown = Rect().also { house.getLocalVisibleRect(it) }
        for (figure in listOf("4.20", "1.50", "1.10", "1.60")) {
            val at = figures.firstOrNull { it.text == figure }
            assertTrue("$figure at ${at?.x},${at?.y} in the house's shown $houseShown", at != null && houseShown.contains(at.x.toInt(), at.y.toInt()))
        }
        println("home: ${AppStart.texts(main.window.decorView)}")
        println("unmatched: ${server.unmatched}")
        assertEquals("Home on the hill", shownText(home.viewBinding.layoutToolsBar.tvPlantName))
        // the pull-to-refresh header waits above the home, out of sight, until pulled
        val pullText = main.getString(com.braritro.commonui.R.string.string_load_pull_down_refresh)
        assertFalse(AppStart.onScreen(main.window.decorView).toString(), pullText in AppStart.onScreen(main.window.decorView))
        assertEquals("58.0", shownText(ring.binding.tvRemainingPercentage))
        assertTrue(shownText(ring.binding.tvRemainingElectricityValue), shownText(ring.binding.tvRemainingElectricityValue).startsWith("5.80"))
        assertEquals("Main charging", shownText(home.viewBinding.batteryEnergyLayout.tvBatteryStatus))
        assertFalse("the ring's figures lie over each other",
            Rect.intersects(shown(ring.binding.tvRemainingPercentage), shown(ring.binding.tvRemainingElectricityValue)))
        assertTrue("ring ${ring.height} high", ring.height < main.window.decorView.height / 2)
        // the home scrolls down to its last card, under the site's name and switcher
        assertTrue(shownText(home.viewBinding.benefitLayout.tvTreePlant).startsWith("37"))
        assertTrue(onScreen(home.viewBinding.layoutToolsBar.tvPlantName) && onScreen(home.viewBinding.layoutToolsBar.ivSwitchPlant))
        AppStart.waitFor(30_000) { main.viewBinding.tvMsgRed.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, main.viewBinding.tvMsgRed.visibility)
        // the dot is a red point: red in its middle, clear at its corner
        val dot = (main.viewBinding.tvMsgRed.background as BitmapDrawable).bitmap
        assertEquals(listOf(0xFFE53935.toInt(), Color.TRANSPARENT), listOf(dot.getPixel(dot.width / 2, dot.height / 2), dot.getPixel(0, 0)))

        ShadowChoreographer.setPaused(true) // the flow page's arrows run for ever
        home.viewBinding.powerStatusPager.currentItem = 1
        val flow = { home.childFragmentManager.findFragmentByTag("f1") as? HsFlowViewFragment }
        AppStart.waitFor(30_000) { flow()?.isResumed == true }
        // the flow draws its solar, battery and grid boxes, each with its label, within the page
        val rect = flow()!!.viewBinding.powerFlowView.binding.powerFlowContent
        val labels = drawn(rect).filter { it.y in 0f..rect.height.toFloat() }.map { it.text }
        val res = rect.resources
        assertTrue("the flow ${rect.height} high draws $labels", listOf(com.braritro.solaxhomestorage.R.string.string_main_house_solar,
            com.braritro.solaxhomestorage.R.string.string_main_house_battery, com.braritro.solaxhomestorage.R.string.string_main_house_grid)
            .all { res.getString(it) in labels })
        // with no multi-load data and the smart schedule off, the loads' panel and the earning card stay hidden, words and all
        val flowWords = AppStart.texts(flow()!!.requireView())
        assertTrue("the flow page shows $flowWords", listOf(com.braritro.solaxhomestorage.R.string.earning, com.braritro.solaxhomestorage.R.string.content,
            com.braritro.solaxhomestorage.R.string.string_main_flow_others).none { res.getString(it) in flowWords } && "1.64" !in flowWords)
        val loads = HouseholdStart.rowTexts(flow()!!.viewBinding.loadsRecyclerView)
        println("flow page loads: $loads")
        assertTrue(loads.toString(), "1.64" in loads)
        // its arrows run along the lines, each with its picture
        val flowView = flow()!!.viewBinding.powerFlowView
        val arrows = { (0 until flowView.childCount).map(flowView::getChildAt).filter { it is ImageView && it.visibility == View.VISIBLE } }
        AppStart.waitFor(30_000) { arrows().isNotEmpty() }
        assertTrue(arrows().map { "${it.width}x${it.height}" }.toString(), arrows().isNotEmpty() && arrows().all { (it as ImageView).drawable != null && it.width > 0 })
        val socket = { server.received.any { it.path.startsWith("/websocket/u-1001/tok-u-1001-1/") } }
        AppStart.waitFor(30_000, socket)
        assertTrue(server.received.map { it.path }.toString(), socket())
        // the cloud's next push carries the site's new flow
        server.table("hsSiteDetails")[0].asJsonObject.getAsJsonObject("flowchart").addProperty("otherLoadPower", 2750.0)
        AppStart.waitFor(30_000) { "2.75" in HouseholdStart.rowTexts(flow()!!.viewBinding.loadsRecyclerView) }
        assertTrue("2.75" in HouseholdStart.rowTexts(flow()!!.viewBinding.loadsRecyclerView))
        // back on the house, scrolled to the top: the pager is as high as the house's page, and the battery ring shows whole above the tab bar
        home.viewBinding.powerStatusPager.currentItem = 0
        val pager = home.viewBinding.powerStatusPager
        pager.requestRectangleOnScreen(Rect(0, 0, pager.width, pager.height), true)
        val housePage = { home.childFragmentManager.findFragmentByTag("f0")!!.requireView() }
        AppStart.waitFor(3_000) { pager.height == housePage().height }
        assertEquals(housePage().height, pager.height)
        val tabs = shown(main.viewBinding.tabHome)
        assertTrue("the ring at ${shown(ring)}, the tab bar at $tabs", onScreen(ring) && shown(ring).bottom <= tabs.top)

        // the user's other site has no meter: its tip, once ignored, is kept away by the cloud
        val cabin = server.table("hsSiteDetails").map { it.asJsonObject }.single { it.get("siteId").asString == "1002" }.apply { addProperty("meterTips", 0) }
        AppStart.tapShown(home.viewBinding.layoutToolsBar.ivSwitchPlant)
        val sites = shadowOf(main.application).latestPopupWindow!!.contentView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_plant)
        AppStart.waitFor(30_000) { sites.childCount > 1 }
        AppStart.tapShown(com.braritro.solaxpower.CLStart.row(sites, "Lake cabin"))
        val tip = home.viewBinding.noMeterConnectedLayout.clNoMeter
        AppStart.waitFor(30_000) { tip.isShown }
        AppStart.tapShown(tip)
        val sheet = { home.childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().firstOrNull()?.view }
        AppStart.waitFor(30_000) { sheet() != null }
        AppStart.tapShown(sheet()!!.findViewById(R.id.tv_ignore))
        AppStart.waitFor(30_000) { cabin.get("meterTips").asInt == 1 && !tip.isShown }
        assertEquals(1, cabin.get("meterTips").asInt)
        assertTrue(home.viewBinding.layoutToolsBar.ivNoMeter.isShown && !tip.isShown)
    }

    /** The texts a view draws, each where it draws it. */
    private fun drawn(view: View): List<ShadowCanvas.TextHistoryEvent> {
        if (view.width == 0 || view.height == 0) return emptyList()
        val canvas = Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888))
        view.draw(canvas)
        val shadow = shadowOf(canvas)
        return (0 until shadow.textHistoryCount).map(shadow::getDrawnTextEvent)
    }

    /** The part of a view shown on its window. */
    private fun shown(view: View) = Rect().also { view.getGlobalVisibleRect(it) }

    /** A view lies on the screen, whole and not under the window's edge. */
    private fun onScreen(view: View): Boolean =
        view.isShown && shown(view).let { it.width() == view.width && it.height() == view.height }

    /** The text a user reads: its view lies on the screen (scrolled to). */
    private fun shownText(view: TextView): String {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        AppStart.waitFor(1_000) { onScreen(view) }
        assertTrue("${view.text} is not on the screen", onScreen(view))
        return view.text.toString()
    }
}
