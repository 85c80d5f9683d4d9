package com.braritro.alarm

import com.braritro.alarm.ui.activity.CLAlarmSearchActivity
import com.braritro.alarm.ui.fragement.CLAlarmFragment
import com.braritro.remoteweb.household.HouseHoldActivity
import com.braritro.solaxpower.CLStart
import com.telvevel.starter.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/**
 * Job 35: the alarm tab lists the active alarms the stand-in holds, a row opens the alarm's detail
 * page, the filter drawer narrows them by level, the status tab shows the resolved ones and the
 * search screen finds one by name.
 */
@RunWith(RobolectricTestRunner::class)
class CLAlarmTest {
    @get:Rule
    val server = StandInServer()

    @Test
    fun alarmsAreListedFilteredSearchedAndOpened() {
        val main = CLStart.main(server)
        val alarms = CLStart.tab<CLAlarmFragment>(main, main.viewBinding.tabAlarmLayout)
        val shows = { CLStart.rows(alarms.viewBinding.rvAlarm) }
        AppStart.waitFor(30_000) { "Grid voltage high" in shows() && "Battery over temperature" in shows() }
        println("CLAlarmFragment shows: ${shows()}")
        assertTrue(shows().toString(), "Grid voltage high" in shows() && "Battery over temperature" in shows())
        // the tab's title bar
        assertEquals(alarms.getString(com.braritro.commonui.R.string.string_alarm), AppStart.texts(alarms.requireView()).first())

        val b = alarms.viewBinding
        CLStart.tapRow(b.rvAlarm, "Grid voltage high")
        val detail = AppStart.nextScreen(main)
        assertEquals(HouseHoldActivity::class.java.name, detail.component?.className)
        assertTrue(detail.getStringExtra("intent_container_webview_url")!!.contains("/alarm/detail"))

        AppStart.tapShown(b.ivPlantStatus)
        AppStart.settle(b.dlFragment)
        // the drawer's panel paints the page out behind its tags
        assertTrue(alarms.requireView().findViewById<android.view.View>(com.braritro.commonui.R.id.sift_container).background != null)
        AppStart.waitFor { b.rlDrawerLevelList.childCount > 1 }
        AppStart.tapShown(CLStart.row(b.rlDrawerLevelList, alarms.resources.getStringArray(com.braritro.commonui.R.array.array_alarm_level_tab)[1]))
        AppStart.tapShown(b.btnDrawerConfirm)
        AppStart.settle(b.dlFragment)
        AppStart.waitFor(30_000) { "Grid voltage high" in shows() && "Battery over temperature" !in shows() }
        println("filtered by ${AppStart.texts(b.rlDrawerLevelList)[1]}: ${shows()}")
        assertTrue(shows().toString(), "Grid voltage high" in shows() && "Battery over temperature" !in shows())

        // the status tabs: the second lists the resolved alarms
        AppStart.tapShown(b.tabLayout.getTabAt(1)!!.view)
        AppStart.waitFor(30_000) { "Meter communication lost" in shows() && "Grid voltage high" !in shows() }
        println("resolved: ${shows()}")
        assertTrue(shows().toString(), "Meter communication lost" in shows() && "Grid voltage high" !in shows())

        AppStart.tapShown(b.ivSearchEditText)
        val search = AppStart.open(AppStart.nextScreen(main), CLAlarmSearchActivity::class.java)
        AppStart.typeShown(search.viewBinding.titleBarSearch.ivSearchEdittext.getSearchEdit(), "battery")
        AppStart.tapShown(search.viewBinding.titleBarSearch.tvSearch)
        AppStart.waitFor(30_000) { "Battery over temperature" in AppStart.texts(search.window.decorView) }
        println("CLAlarmSearchActivity shows: ${AppStart.texts(search.window.decorView)}")
        assertTrue("Battery over temperature" in AppStart.texts(search.window.decorView))
        assertEquals("battery", server.received.last { it.path.endsWith("listAlarmInfo") }.param("matchQuery"))

    }
}
