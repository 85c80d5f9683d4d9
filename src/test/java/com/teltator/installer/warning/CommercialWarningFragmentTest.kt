package com.teltator.installer.warning

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.telvevel.starter.AppStart
import com.teltator.installer.InstallerStart
import com.teltator.installer.R
import com.teltator.installer.main.ui.fragment.AllWarningFragment
import com.teltator.installer.warning.ui.activity.WarningSearchActivity
import com.teltator.installer.warning.ui.fragment.CommercialWarningFragment
import com.teltator.installer.warning.ui.fragment.WarningProcessedDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/**
 * Job 48, from an installer login at the app's start: the alarm tab's commercial page loads the
 * pending alarms the cloud holds for that installer and shows them as cards; handling one (confirmed
 * in its dialog) resolves it at the cloud and the reloaded list drops it; the search opens.
 */
@RunWith(RobolectricTestRunner::class)
class CommercialWarningFragmentTest {
    @get:Rule
    val server = StandInServer()

    @Before
    fun setUp() {
        InstallerStart.storeLogin()
    }

    private fun RecyclerView.drawn(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return this
    }

    @Test
    fun handlesAPendingAlarmAndOpensTheSearch() {
        val main = InstallerStart.mainFromLauncher()
        val alarms = InstallerStart.tab(main, R.id.navigation_warning, AllWarningFragment::class.java)
        val tabs = alarms.requireView().findViewById<TabLayout>(R.id.tab_layout)
        (tabs.getTabAt(1)!!.view as View).performClick()
        var fragment: CommercialWarningFragment? = null
        InstallerStart.waitFor(30_000) {
            fragment = alarms.childFragmentManager.fragments.filterIsInstance<CommercialWarningFragment>().firstOrNull()
            fragment?.view != null
        }
        val list = fragment!!.requireView().findViewById<RecyclerView>(R.id.rv_warning_pending)
        InstallerStart.waitFor(30_000) { (list.adapter?.itemCount ?: 0) > 0 }
        val card = list.drawn().getChildAt(0)
        println("Commercial alarm tab shows: " + AppStart.texts(card))
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("PCS insulation fault", card.findViewById<TextView>(R.id.text_error_message).text.toString())
        assertEquals("1", server.received.first { it.path.endsWith("/alarm/listAlarmInfo") }.param("alarmState"))

        card.findViewById<View>(R.id.tv_processed).performClick()
        InstallerStart.waitFor { fragment!!.childFragmentManager.fragments.any { it is WarningProcessedDialogFragment } }
        val dialog = fragment!!.childFragmentManager.fragments.filterIsInstance<WarningProcessedDialogFragment>().single()
        dialog.requireView().findViewById<View>(R.id.button_confirm).performClick()
        InstallerStart.waitFor(30_000) { server.received.any { it.path.endsWith("/alarm/removeAlarm") } && list.adapter!!.itemCount == 0 }
        assertEquals("ca-1", server.received.first { it.path.endsWith("/alarm/removeAlarm") }.param("alarmId"))
        assertEquals(0, list.adapter!!.itemCount)

        fragment!!.requireView().findViewById<View>(R.id.search_site_cards).performClick()
        AppStart.open(AppStart.nextScreen(main), WarningSearchActivity::class.java)
    }
}
