/*
 * Drives the alarm tab under Robolectric against the StandInServer rule, whose tables supply the
 * alarm and device data and whose received list records each request. The first test dismisses the
 * update dialog, checks the badge and layout, opens a detail page, filters by level and date,
 * resets, switches to resolved alarms and searches; the second checks that a device-type filter is
 * dropped once a refresh returns fewer types. Most UI waits use AppStart.waitFor and then repeat
 * the condition in an assertion, so a failure prints the rows shown.
 */
package com.braritro.alarm

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.braritro.alarm.ui.activity.CLAlarmSearchActivity
import com.braritro.alarm.ui.fragement.CLAlarmFragment
import com.braritro.common.base.ui.dialog.UpgradeAppDialog
import com.braritro.remoteweb.household.HouseHoldActivity
import com.braritro.solaxpower.CLStart
import com.google.gson.JsonParser
import com.telvevel.starter.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer

/**
 * Job 35: the alarm tab lists the active alarms the stand-in holds, a row opens the alarm's detail
 * page, the filter drawer narrows them by level and by the dates picked on touching its time fields,
 * the status tab shows the resolved ones and the search screen finds one by name.
 */
@RunWith(RobolectricTestRunner::class)
class CLAlarmTest {
    /**
     * JUnit builds a new instance of the class for each test, so each test gets its own server
     * object.
     */
    @get:Rule
    val server = StandInServer()

    @Test
    fun alarmsAreListedFilteredSearchedAndOpened() {
        val main = CLStart.main(server)
        // once the app's update offer is put off, the tab's badge counts the alarms still on, at its icon's top-right corner
        val offer = { ShadowDialog.getShownDialogs().filterIsInstance<UpgradeAppDialog>().firstOrNull { it.isShowing } }
        // offer looks up the showing UpgradeAppDialog anew on each call, so the wait ends once it
        // appears and the tap reaches the live dialog.
        AppStart.waitFor(30_000) { offer() != null }
        AppStart.tapShown(offer()!!.findViewById(com.braritro.common.R.id.btn_cancel))
        val badge = main.viewBinding.itemBadge
        AppStart.waitFor(30_000) { badge.isShown }
        assertEquals("2", badge.text.toString())
        val icon = main.findViewById<View>(com.braritro.commonui.R.id.tab_iv_alarm)
        // Compares window x positions: with a 48px-wide icon, the badge's left edge must lie more
        // than 32px right of the icon's.
        assertTrue("the badge covers the icon's right third", left(badge) - left(icon) > icon.width * 2 / 3)
        val alarms = CLStart.tab<CLAlarmFragment>(main, main.viewBinding.tabAlarmLayout)
        val shows = { CLStart.rows(alarms.viewBinding.rvAlarm) }
        AppStart.waitFor(30_000) { "Grid voltage high" in shows() && "Battery over temperature" in shows() }
        println("CLAlarmFragment shows: ${shows()}")
        // Repeats the wait condition so that, after a timeout, the failure message lists the rows
        // shown.
        assertTrue(shows().toString(), "Grid voltage high" in shows() && "Battery over temperature" in shows())
        // the tab's title bar
        assertEquals(alarms.getString(com.braritro.commonui.R.string.string_alarm), AppStart.texts(alarms.requireView()).first())
        // inside the page's 16dp margin
        assertEquals((16 * badge.resources.displayMetrics.density).toInt(), left(alarms.requireView().findViewById(com.braritro.commonui.R.id.tv_title_bar)))

        val b = alarms.viewBinding
        // The intent read by nextScreen must name HouseHoldActivity and carry a URL extra pointing
        // at the alarm detail page.
        CLStart.tapRow(b.rvAlarm, "Grid voltage high")
        val detail = AppStart.nextScreen(main)
        assertEquals(HouseHoldActivity::class.java.name, detail.component?.className)
        assertTrue(detail.getStringExtra("intent_container_webview_url")!!.contains("/alarm/detail"))

        AppStart.tapShown(b.ivPlantStatus)
        AppStart.settle(b.dlFragment)
        // the drawer's panel paints the page out behind its tags
        assertTrue(alarms.requireView().findViewById<android.view.View>(com.braritro.commonui.R.id.sift_container).background != null)
        // Waits for more than one level row, since the tap below uses the second entry of
        // array_alarm_level_tab.
        AppStart.waitFor { b.rlDrawerLevelList.childCount > 1 }
        AppStart.tapShown(CLStart.row(b.rlDrawerLevelList, alarms.resources.getStringArray(com.braritro.commonui.R.array.array_alarm_level_tab)[1]))
        AppStart.tapShown(b.btnDrawerConfirm)
        AppStart.settle(b.dlFragment)
        // The picked level keeps Grid voltage high and removes Battery over temperature from the
        // list.
        AppStart.waitFor(30_000) { "Grid voltage high" in shows() && "Battery over temperature" !in shows() }
        println("filtered by ${AppStart.texts(b.rlDrawerLevelList)[1]}: ${shows()}")
        assertTrue(shows().toString(), "Grid voltage high" in shows() && "Battery over temperature" !in shows())
        // the time fields pick from and to (today, where the pickers start), which leaves today's alarm alone
        AppStart.tapShown(b.ivPlantStatus)
        AppStart.settle(b.dlFragment)
        // Each time field opens a date dialog; confirming it without changes takes the date the
        // picker starts on.
        for (field in listOf(b.etStartTimeDate, b.etEndTimeDate)) {
            AppStart.tapShown(field)
            AppStart.tapShown(find(ShadowDialog.getLatestDialog().window!!.decorView, alarms.getString(com.braritro.commonui.R.string.string_action_confirm))!!)
        }
        val today = b.etStartTimeDate.text.toString()
        assertEquals(today, b.etEndTimeDate.text.toString())
        // The new active alarm starts at 06:40 on the picked date, so it must appear under the
        // date filter, while Grid voltage high must drop out.
        server.table("clAlarms").add(JsonParser.parseString("{\"alarmId\":\"al-9\",\"alarmName\":\"Inverter fan stalled\",\"alarmLevel\":2,\"alarmState\":1," +
            "\"deviceType\":1,\"sn\":\"PCS1001B\",\"stationId\":\"1001\",\"stationName\":\"Harbour Logistics Centre\",\"startTime\":\"$today 06:40:00\"}"))
        AppStart.tapShown(b.btnDrawerConfirm)
        AppStart.settle(b.dlFragment)
        AppStart.waitFor(30_000) { "Inverter fan stalled" in shows() && "Grid voltage high" !in shows() }
        println("alarms of $today: ${shows()}")
        assertTrue(shows().toString(), "Inverter fan stalled" in shows() && "Grid voltage high" !in shows())
        // The filter reaches the server: the latest listAlarmInfo request carries the picked date
        // as endTime.
        assertEquals(today, server.received.last { it.path.endsWith("listAlarmInfo") }.param("endTime"))
        // reset clears the filters again
        AppStart.tapShown(b.ivPlantStatus)
        AppStart.settle(b.dlFragment)
        // Reset followed by confirm must bring back the alarm the level filter had hidden.
        AppStart.tapShown(b.btnDrawerReset)
        AppStart.tapShown(b.btnDrawerConfirm)
        AppStart.settle(b.dlFragment)
        AppStart.waitFor(30_000) { "Battery over temperature" in shows() }

        // the status tabs: the second lists the resolved alarms
        AppStart.tapShown(b.tabLayout.getTabAt(1)!!.view)
        AppStart.waitFor(30_000) { "Meter communication lost" in shows() && "Grid voltage high" !in shows() }
        println("resolved: ${shows()}")
        assertTrue(shows().toString(), "Meter communication lost" in shows() && "Grid voltage high" !in shows())

        AppStart.tapShown(b.ivSearchEditText)
        // The intent from the search field must open CLAlarmSearchActivity, whose title bar search
        // field and search button are then used.
        val search = AppStart.open(AppStart.nextScreen(main), CLAlarmSearchActivity::class.java)
        AppStart.typeShown(search.viewBinding.titleBarSearch.ivSearchEdittext.getSearchEdit(), "battery")
        AppStart.tapShown(search.viewBinding.titleBarSearch.tvSearch)
        AppStart.waitFor(30_000) { "Battery over temperature" in AppStart.texts(search.window.decorView) }
        println("CLAlarmSearchActivity shows: ${AppStart.texts(search.window.decorView)}")
        assertTrue("Battery over temperature" in AppStart.texts(search.window.decorView))
        // The typed text reaches the server unchanged as matchQuery.
        assertEquals("battery", server.received.last { it.path.endsWith("listAlarmInfo") }.param("matchQuery"))

    }

    /** Job 35: a device type picked in the drawer, then a pull that brings fewer types: the drawer's next confirm lists all the alarms again. */
    @Test
    fun aPullThatBringsFewerDeviceTypesDropsThePickedType() {
        val main = CLStart.main(server)
        val alarms = CLStart.tab<CLAlarmFragment>(main, main.viewBinding.tabAlarmLayout)
        val shows = { CLStart.rows(alarms.viewBinding.rvAlarm) }
        AppStart.waitFor(30_000) { "Grid voltage high" in shows() }
        val b = alarms.viewBinding
        AppStart.tapShown(b.ivPlantStatus)
        AppStart.settle(b.dlFragment)
        // Picks the EMS device type, which hides Grid voltage high and keeps Battery over
        // temperature.
        AppStart.tapShown(CLStart.row(b.rlDrawerList, "EMS"))
        AppStart.tapShown(b.btnDrawerConfirm)
        AppStart.settle(b.dlFragment)
        AppStart.waitFor(30_000) { "Grid voltage high" !in shows() }
        assertTrue(shows().toString(), "Battery over temperature" in shows() && "Grid voltage high" !in shows())
        // the plants now hold their PCS only; the pull brings that one type
        server.table("clDevices").removeAll { it.asJsonObject.get("deviceType").asInt != 1 }
        // beginRefreshing starts a pull that reloads the device types from the trimmed table; the
        // drawer list then holds one type.
        b.bgaAlarmRefreshLayout.beginRefreshing()
        AppStart.waitFor(30_000) { "Grid voltage high" in shows() }
        assertEquals(1, b.rlDrawerList.adapter!!.itemCount)
        val asked = { server.received.filter { it.path.endsWith("listAlarmInfo") } }
        // Counting requests first lets the wait below tell a new listAlarmInfo request from
        // earlier ones; asked filters received afresh on each call.
        val before = asked().size
        AppStart.tapShown(b.ivPlantStatus)
        AppStart.settle(b.dlFragment)
        AppStart.tapShown(b.btnDrawerConfirm)
        AppStart.settle(b.dlFragment)
        AppStart.waitFor(30_000) { asked().size > before }
        assertTrue("the confirm asks for the alarms again", asked().size > before)
        // A null deviceType parameter shows the EMS pick was dropped, so all alarms come back.
        assertEquals(null, asked().last().param("deviceType"))
        assertTrue(shows().toString(), "Grid voltage high" in shows() && "Battery over temperature" in shows())
    }

    /**
     * getLocationInWindow fills x then y; only x is used.
     */
    private fun left(view: View) = IntArray(2).also(view::getLocationInWindow)[0]

    /**
     * Depth-first search returning the first TextView whose text equals text exactly, or null when
     * none does.
     */
    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
