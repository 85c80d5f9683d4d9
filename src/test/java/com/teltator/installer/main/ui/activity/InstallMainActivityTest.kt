package com.teltator.installer.main.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.teltator.installer.InstallerStart
import com.teltator.installer.R
import com.teltator.installer.support.ui.fragment.ServiceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/**
 * Job 43: with an installer login stored, the program opens the installer's main screen. It shows
 * the sites tab, and its figures come from the cloud: the alarm tab's badge counts the installer's
 * open alarms and the message tab shows a dot while a message is unread.
 */
@RunWith(RobolectricTestRunner::class)
class InstallMainActivityTest {
    @get:Rule
    val server = StandInServer()

    @Before
    fun setUp() {
        InstallerStart.storeLogin()
    }

    @Test
    fun showsTheSitesTabAndTheAlarmAndMessageFigures() {
        val activity = InstallerStart.mainFromLauncher()
        val badge = activity.findViewById<TextView>(com.braritro.commonbusinesslib.R.id.tv_item_badge)
        val dot = activity.findViewById<TextView>(com.braritro.commonbusinesslib.R.id.tv_msg_red)
        InstallerStart.waitFor { badge.visibility == View.VISIBLE && dot.visibility == View.VISIBLE }

        assertEquals(R.id.navigation_plant, activity.findViewById<BottomNavigationView>(R.id.nav_menu).selectedItemId)
        assertEquals("2", badge.text.toString())
        assertEquals(View.VISIBLE, dot.visibility)
        // a dot: a small plain shape, no word
        assertTrue(dot.text.isEmpty() && dot.background != null && dot.width in 1..dot.resources.displayMetrics.density.toInt() * 8)
    }

    @Test
    fun aMainScreenMadeAgainShowsItsTabAlone() {
        val main = InstallerStart.mainFromLauncher()
        InstallerStart.tab(main, R.id.navigation_service, ServiceFragment::class.java)
        // the system keeps the screen's state and makes it again from it (the phone turned, or the process restarted)
        val state = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, it) }
        val again = Robolectric.buildActivity(InstallMainActivity::class.java, main.intent).setup(state).visible().get()
        assertEquals(R.id.navigation_service, again.findViewById<BottomNavigationView>(R.id.nav_menu).selectedItemId)
        assertEquals(listOf(ServiceFragment::class.java), again.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass })
    }
}
