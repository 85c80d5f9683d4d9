package com.teltator.installer.site

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltator.installer.InstallerStart
import com.teltator.installer.R
import com.teltator.installer.site.ui.activity.ResidentialSiteDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * Jobs 44 and 45: the installer's main screen opens on the site list, which loads the first page of
 * sites from the cloud and lists each site's name; tapping a site opens its detail screen for that site.
 */
@RunWith(RobolectricTestRunner::class)
class SiteListTest {
    @get:Rule
    val server = StandInServer()

    @Before
    fun setUp() {
        InstallerStart.storeLogin()
    }

    @Test
    fun listsTheSitesAndOpensOnesDetail() {
        val main = InstallerStart.mainFromLauncher()
        val list = main.findViewById<RecyclerView>(R.id.rv_site_cards)
        InstallerStart.waitFor { (list.adapter?.itemCount ?: 0) >= 2 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val names = (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(com.braritro.commonbusinesslib.R.id.tv_item_title).text.toString()
        }
        println("site list shows: $names")
        assertEquals(listOf("Harbour View Home", "Hill Farm"), names)
        assertEquals(InstallerStart.TOKEN, server.received.first { it.path == "/installerApp/v1/siteMng/list" }.header("token"))

        list.getChildAt(1).findViewById<View>(R.id.cl_item_site).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ResidentialSiteDetailActivity::class.java.name, next.component?.className)
        assertEquals("1002", next.getStringExtra("site_id"))
        // the detail opens its fragment routes through ARouter
        assertFalse(Robolectric.buildActivity(ResidentialSiteDetailActivity::class.java, next).setup().get().isFinishing)
    }
}
