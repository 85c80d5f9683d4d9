/*
 * Robolectric tests that open InstallMainActivity from the launcher with a stored login, tap the
 * alarm item and find the residential page by walking nested fragment managers. The first test
 * seeds one extra pending alarm, checks that it shows on one screen beside two others, handles it
 * through its dialog and then finds it among the handled ones. The second test holds back the
 * pending list's answer until the handled tab is open, then checks that the handled list shows
 * only its own alarms.
 */
package com.teltator.installer.warning

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.braritro.solaxpower.CLStart
import com.google.gson.JsonObject
import com.telvevel.starter.AppStart
import com.teltator.installer.InstallerStart
import com.teltator.installer.R
import com.teltator.installer.main.ui.activity.InstallMainActivity
import com.teltator.installer.main.ui.fragment.InstallWarningFragment
import com.teltator.installer.warning.ui.fragment.WarningProcessedDialogFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/**
 * Job 48, from an installer login at the app's start: the alarm tab's residential page lists the
 * pending alarms of the installer's sites; a handled one (confirmed in its dialog) leaves the
 * pending list and shows under the handled ones. Each card takes its rows' height, so one screen
 * shows several alarms.
 */
@RunWith(RobolectricTestRunner::class)
class InstallWarningFragmentTest {
    /**
     * A new server for each test, so an alarm seeded in one test never shows up in another.
     */
    @get:Rule
    val server = StandInServer()

    @Before
    fun setUp() {
        InstallerStart.storeLogin()
    }

    @Test
    fun aHandledAlarmMovesToTheHandledOnes() {
        // Seeded before launch with alarmStatus 1, so it is loaded into the pending list together
        // with the two alarms the server already holds.
        server.table("installerAlarms").add(JsonObject().apply {
            addProperty("id", "ra-9"); addProperty("siteId", "1001"); addProperty("siteName", "Harbour View Home"); addProperty("deviceSn", "MTR1001A")
            addProperty("categoryName", "Meter"); addProperty("errorCode", 412); addProperty("errorLevel", 3); addProperty("errorMessage", "Meter communication lost")
            addProperty("alarmStatus", 1); addProperty("reportTime", "2026-12-14 07:45:00")
        })
        val main = AppStart.fromLauncher(InstallMainActivity::class.java)
        AppStart.tapShown(main.findViewById(R.id.navigation_warning))
        // The page sits inside child fragment managers, so the tree is flattened with each
        // fragment listed before its children.
        fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }
        // The lambda searches again on every call, skipping fragments whose view is not yet
        // created.
        val page = { all(main.supportFragmentManager.fragments).filterIsInstance<InstallWarningFragment>().firstOrNull { it.view != null } }
        AppStart.waitFor(30_000) { page() != null }
        val view = page()!!.requireView()
        val pending = view.findViewById<RecyclerView>(R.id.rv_warning_pending)
        val alarms = listOf("Meter communication lost", "Grid lost", "Battery over-temperature")
        // All three must be visible together, which only holds while each card stays as tall as
        // its rows.
        AppStart.waitFor(30_000) { AppStart.onScreen(pending).containsAll(alarms) }
        println("one screen of pending alarms shows: ${AppStart.onScreen(pending)}")
        assertTrue(AppStart.onScreen(pending).containsAll(alarms))
        val card = CLStart.row(pending, "Meter communication lost")
        println("pending alarms: ${CLStart.rows(pending)}")
        AppStart.tapShown(card.findViewById(R.id.tv_processed))
        // The dialog is hosted by the page's child fragment manager, not the activity's.
        val dialog = { page()!!.childFragmentManager.fragments.filterIsInstance<WarningProcessedDialogFragment>().firstOrNull { it.view != null } }
        AppStart.waitFor(30_000) { dialog() != null }
        AppStart.tapShown(dialog()!!.requireView().findViewById<View>(R.id.button_confirm))
        // The pending list reloads after the confirm, so the wait lasts until the card is gone.
        AppStart.waitFor(30_000) { "Meter communication lost" !in CLStart.rows(pending) }
        println("pending alarms after handling: ${CLStart.rows(pending)}")
        assertFalse(CLStart.rows(pending).contains("Meter communication lost"))

        // Index 1 is the handled tab.
        AppStart.tapShown(view.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(1)!!.view)
        val handled = view.findViewById<RecyclerView>(R.id.rv_warning_resolved)
        CLStart.row(handled, "Meter communication lost")
        println("handled alarms: ${CLStart.rows(handled)}")
        assertTrue(CLStart.rows(handled).contains("Meter communication lost"))
    }

    @Test
    fun aLateListStaysOnItsOwnTab() {
        // the pending list answers late, once the handled tab is chosen
        val asked = InstallerStart.answerLate(server, "/zeus/v1/alarmRecord/page", "alarmStatus")
        val main = AppStart.fromLauncher(InstallMainActivity::class.java)
        AppStart.tapShown(main.findViewById(R.id.navigation_warning))
        fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }
        val page = { all(main.supportFragmentManager.fragments).filterIsInstance<InstallWarningFragment>().firstOrNull { it.view != null } }
        AppStart.waitFor(30_000) { page() != null && asked.count == 0L }
        val view = page()!!.requireView()
        AppStart.tapShown(view.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(1)!!.view)
        val handled = view.findViewById<RecyclerView>(R.id.rv_warning_resolved)
        CLStart.row(handled, "PV isolation fault")
        val pending = view.findViewById<RecyclerView>(R.id.rv_warning_pending)
        AppStart.waitFor(30_000) { (pending.adapter?.itemCount ?: 0) > 0 }
        println("handled alarms once the pending list came: ${CLStart.rows(handled)}")
        // Grid lost belongs to the pending list, so finding it here would mean the late answer
        // filled the wrong tab.
        assertFalse(CLStart.rows(handled).contains("Grid lost"))
        assertTrue(CLStart.rows(handled).contains("PV isolation fault"))
    }
}
