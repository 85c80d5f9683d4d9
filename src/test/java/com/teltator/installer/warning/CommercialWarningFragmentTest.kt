/*
 * Robolectric tests that start from a stored installer login, open the alarm tab's commercial page
 * and check both what its lists show and which requests the server recorded. The page is reached
 * through the commercialAlarms helper, and list contents are read through shown, which polls the
 * attached cards' alarm names until they match. Filter and search checks read the parameters of
 * the last alarm listing request. The handling test follows a card through its dialog to the
 * removal request and the reloaded, empty list. The remaining tests cover paging on a swipe, a
 * late answer that must stay on its own tab, and the factory.
 */
package com.teltator.installer.warning

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braritro.solaxpower.CLStart
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.telvevel.starter.AppStart
import com.teltator.installer.InstallerStart
import com.teltator.installer.R
import com.teltator.installer.main.ui.fragment.AllWarningFragment
import com.teltator.installer.warning.ui.activity.WarningSearchActivity
import com.teltator.installer.warning.ui.fragment.CommercialWarningFragment
import com.teltator.installer.warning.ui.fragment.WarningProcessedDialogFragment
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.teltator.installer.main.ui.activity.InstallMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/**
 * Job 48, from an installer login at the app's start: the alarm tab's commercial page loads the
 * pending alarms the cloud holds for that installer and shows them as cards; handling one (confirmed
 * in its dialog, whose question stands above its buttons) resolves it at the cloud and the reloaded
 * list drops it; the search opens. The filter (a drawer at the page's end, its Apply and Clear under
 * the level toggles) lists the alarms of the levels chosen, and the search lists
 * the alarms that match its text. The list shows 10 alarms a page, several on one screen, the next
 * once swiped to its end.
 */
@RunWith(RobolectricTestRunner::class)
class CommercialWarningFragmentTest {
    /**
     * JUnit makes a new test instance for each test, so every test gets its own server; tables
     * seeded on it before the app starts are what the app receives, and server.received keeps each
     * request in arrival order.
     */
    @get:Rule
    val server = StandInServer()

    @Before
    fun setUp() {
        // Runs before any screen opens, so each test starts with an installer already logged in.
        InstallerStart.storeLogin()
    }

    /** The alarm tab's commercial page, from the app's start. */
    private fun commercialAlarms(main: InstallMainActivity): CommercialWarningFragment {
        // Selects the bottom navigation's alarm item and returns the AllWarningFragment that hosts
        // the pending and commercial pages.
        val alarms = InstallerStart.tab(main, R.id.navigation_warning, AllWarningFragment::class.java)
        val tabs = alarms.requireView().findViewById<TabLayout>(R.id.tab_layout)
        // The commercial page is added as a child fragment only after this tap, so it has to be
        // polled for below.
        AppStart.tapShown(tabs.getTabAt(1)!!.view)
        var fragment: CommercialWarningFragment? = null
        // The fragment is assigned inside the lambda so the last lookup survives the wait; the
        // loop stops only once the fragment has a view, because callers go straight to
        // requireView.
        InstallerStart.waitFor(30_000) {
            fragment = alarms.childFragmentManager.fragments.filterIsInstance<CommercialWarningFragment>().firstOrNull()
            fragment?.view != null
        }
        // If the wait ends without finding the fragment, this !! fails the test with a
        // NullPointerException rather than returning null.
        return fragment!!
    }

    /** The alarm names [list] shows, once it shows [expected] or the cloud has had its time. */
    private fun shown(list: RecyclerView, expected: List<String>): List<String> {
        // Only attached children are read, so cards scrolled out of view are not counted; every
        // row must contain text_error_message or this throws.
        fun names() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text_error_message).text.toString() }
        // The comparison is exact and ordered, so an extra card or a swapped pair keeps the wait
        // going; the final read is returned so the caller's assertion reports what was actually
        // shown.
        InstallerStart.waitFor(30_000) { names() == expected }
        return names()
    }

    @Test
    fun filterListsTheChosenLevels() {
        val fragment = commercialAlarms(InstallerStart.mainFromLauncher())
        val view = fragment.requireView()
        val list = view.findViewById<RecyclerView>(R.id.rv_warning_pending)
        assertEquals(listOf("PCS insulation fault"), shown(list, listOf("PCS insulation fault")))
        val drawer = view.findViewById<DrawerLayout>(R.id.drawer_layout)
        val filter = view.findViewById<View>(R.id.include_warning_filter)

        AppStart.tapShown(view.findViewById(R.id.iv_warning_filter))
        // Lets the drawer's slide finish, since isDrawerOpen is false mid-animation.
        AppStart.settle(drawer)
        assertTrue(drawer.isDrawerOpen(filter))
        println("the filter shows: " + AppStart.texts(filter))
        // the level heading, its toggles under it, Apply and Clear below them
        fun y(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        val heading = filter.findViewById<View>(R.id.tv_warning_level)
        listOf(R.id.toggle_button_critical, R.id.toggle_button_warning, R.id.toggle_button_notification).map { filter.findViewById<View>(it) }.forEach {
            assertTrue(y(it) >= y(heading) + heading.height)
            // Both Apply and Clear must sit under every toggle, not just the last one.
            listOf(R.id.button_apply, R.id.button_clear).forEach { b -> assertTrue(y(filter.findViewById(b)) >= y(it) + it.height) }
        }
        AppStart.tapShown(filter.findViewById(R.id.toggle_button_warning))
        AppStart.tapShown(filter.findViewById(R.id.button_apply))
        assertEquals(emptyList<String>(), shown(list, emptyList()))
        // The warning toggle on its own hides the insulation fault, and the listing request
        // carries the levels as a JSON array string, here ["2"].
        assertEquals("[\"2\"]", server.received.last { it.path.endsWith("/alarm/listAlarmInfo") }.param("errorLevelList"))

        // Apply is expected to close the drawer, so after settling the filter must not be visible
        // even partly.
        AppStart.settle(drawer)
        assertTrue(!drawer.isDrawerVisible(filter))

        AppStart.tapShown(view.findViewById(R.id.iv_warning_filter))
        AppStart.settle(drawer)
        // Only the critical toggle is tapped here, and the insulation fault must come back
        // whatever state the warning toggle kept.
        AppStart.tapShown(filter.findViewById(R.id.toggle_button_critical))
        AppStart.tapShown(filter.findViewById(R.id.button_apply))
        assertEquals(listOf("PCS insulation fault"), shown(list, listOf("PCS insulation fault")))
    }

    @Test
    fun searchListsTheMatchingAlarms() {
        val main = InstallerStart.mainFromLauncher()
        val fragment = commercialAlarms(main)
        AppStart.tapShown(fragment.requireView().findViewById(R.id.search_site_cards))
        // nextScreen reads the intent main started, which must resolve to WarningSearchActivity.
        val search = AppStart.open(AppStart.nextScreen(main), WarningSearchActivity::class.java)
        search.viewBinding.layoutTitle.etSearch.setText("Insulation")
        AppStart.tapShown(search.viewBinding.layoutTitle.tvSearch)
        val list = search.viewBinding.rvCommercialCards
        assertEquals(listOf("PCS insulation fault"), shown(list, listOf("PCS insulation fault")))
        println("WarningSearchActivity shows: " + AppStart.texts(search.window.decorView))
        // The query is sent as typed, with the same capitalisation.
        assertEquals("Insulation", server.received.last { it.path.endsWith("/alarm/listAlarmInfo") }.param("matchQuery"))
    }

    @Test
    fun handlesAPendingAlarmAndOpensTheSearch() {
        val main = InstallerStart.mainFromLauncher()
        val fragment = commercialAlarms(main)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_warning_pending)
        // The adapter is filled first and the cards are laid out later, so two waits are needed;
        // the second uses the default timeout.
        InstallerStart.waitFor(30_000) { (list.adapter?.itemCount ?: 0) > 0 }
        InstallerStart.waitFor { list.childCount > 0 }
        val card = list.getChildAt(0)
        println("Commercial alarm tab shows: " + AppStart.texts(card))
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("PCS insulation fault", card.findViewById<TextView>(R.id.text_error_message).text.toString())
        // The first listing request asks for alarmState "1", the state the pending list is loaded
        // with.
        assertEquals("1", server.received.first { it.path.endsWith("/alarm/listAlarmInfo") }.param("alarmState"))

        AppStart.tapShown(card.findViewById(R.id.tv_processed))
        InstallerStart.waitFor { fragment.childFragmentManager.fragments.any { it is WarningProcessedDialogFragment } }
        // single fails if a second tap had stacked another dialog.
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<WarningProcessedDialogFragment>().single()
        // the question first, Cancel and Confirm under it, on the dialog's own panel
        val panel = dialog.requireView()
        fun y(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        val question = panel.findViewById<TextView>(R.id.text_title)
        // Positions mean nothing until layout has given the title a height.
        InstallerStart.waitFor { question.height > 0 }
        println("the handle dialog shows: " + AppStart.texts(panel))
        listOf(R.id.button_cancel, R.id.button_confirm).forEach { assertTrue(y(panel.findViewById(it)) >= y(question) + question.height) }
        assertNotNull(panel.background)
        AppStart.tapShown(dialog.requireView().findViewById(R.id.button_confirm))
        // Both conditions are needed: the removal request comes first and the reload follows it,
        // so waiting on either one alone could assert too early.
        InstallerStart.waitFor(30_000) { server.received.any { it.path.endsWith("/alarm/removeAlarm") } && list.adapter!!.itemCount == 0 }
        assertEquals("ca-1", server.received.first { it.path.endsWith("/alarm/removeAlarm") }.param("alarmId"))
        assertEquals(0, list.adapter!!.itemCount)

        AppStart.tapShown(fragment.requireView().findViewById(R.id.search_site_cards))
        AppStart.open(AppStart.nextScreen(main), WarningSearchActivity::class.java)
    }

    @Test
    fun aSwipeToTheListsEndShowsItsNextPage() {
        (1..10).forEach { i ->
            server.table("installerCommercialAlarms").add(JsonObject().apply {
                addProperty("userId", "iu1"); addProperty("alarmId", "ca-s$i"); addProperty("alarmName", "Battery cell drift $i"); addProperty("alarmCode", "W3$i")
                addProperty("alarmLevel", 2); addProperty("alarmState", 1); addProperty("stationId", "st-9"); addProperty("stationName", "Harbour Depot")
                addProperty("deviceType", 1); addProperty("sn", "BAT40$i"); addProperty("startTime", "2026-12-02 ${10 + i}:20:00")
            })
        }
        val list = commercialAlarms(InstallerStart.mainFromLauncher()).requireView().findViewById<RecyclerView>(R.id.rv_warning_pending)
        InstallerStart.waitFor(30_000) { list.adapter?.itemCount == 10 }
        InstallerStart.waitFor { list.childCount > 0 }
        // each card takes its rows' height: one screen shows several alarms
        val onOneScreen = AppStart.onScreen(list).filter { it.startsWith("Battery cell drift") || it == "PCS insulation fault" }
        println("one screen of pending alarms shows: $onOneScreen")
        assertTrue(onOneScreen.toString(), onOneScreen.size >= 2)
        // The first page includes Battery cell drift 9 but not Battery cell drift 10, which must
        // come from the second page.
        assertTrue(CLStart.rows(list).let { "Battery cell drift 9" in it && "Battery cell drift 10" !in it })
        AppStart.swipeToEnd(list)
        InstallerStart.waitFor(30_000) { list.adapter?.itemCount == 11 }
        println("the pending alarms after a swipe to the end: " + CLStart.rows(list))
        assertTrue("Battery cell drift 10" in CLStart.rows(list))
        // The swipe's load asks for pageNo "2" and appends its one alarm, bringing the count to
        // 11.
        assertEquals("2", server.received.last { it.path.endsWith("/alarm/listAlarmInfo") }.param("pageNo"))
    }

    @Test
    fun aLateListStaysOnItsOwnTab() {
        // the pending list answers late, once the handled tab is chosen
        val asked = InstallerStart.answerLate(server, "/installerApp/v1/installerCenter/alarmCenter/alarm/listAlarmInfo", "alarmState")
        val view = commercialAlarms(InstallerStart.mainFromLauncher()).requireView()
        InstallerStart.waitFor(30_000) { asked.count == 0L }
        // Index 1 of the page's own tab layout is the handled tab, chosen while the pending answer
        // is still held.
        AppStart.tapShown(view.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view)
        val pending = view.findViewById<RecyclerView>(R.id.rv_warning_pending)
        InstallerStart.waitFor(30_000) { (pending.adapter?.itemCount ?: 0) > 0 }
        // The handled list shows only its own alarm, so the late pending answer did not land in
        // it, while the pending list gets its single alarm.
        assertEquals(listOf("Meter offline"), shown(view.findViewById(R.id.rv_warning_resolved), listOf("Meter offline")))
        assertEquals(1, pending.adapter!!.itemCount)
    }

    @Test
    fun theFactoryMakesTheCommercialPage() {
        // The factory must return this exact class, not a subclass.
        assertEquals(CommercialWarningFragment::class.java, CommercialWarningFragment.newInstance().javaClass)
    }
}
