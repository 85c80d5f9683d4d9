package com.braritro.applications

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.braritro.applications.ui.fragment.CLServiceFragment
import com.braritro.baselib.BaseLib
import com.braritro.common.BraritroApplication
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.view.CommonWebActivity
import com.braritro.mine.ui.fragment.CLMineFragmentNew
import com.braritro.remoteweb.household.HouseHoldActivity
import com.braritro.solaxpower.CLStart
import com.telvevel.starter.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * Job 38: the commercial services tab, reached from a commercial login at the app's start, lists
 * its services and each row opens its page: the web container for the H5 services, the plain web
 * screen for the instructions. A demo account (the tab hosted on its own) gets none of them.
 */
@RunWith(RobolectricTestRunner::class)
class CLServiceFragmentTest {
    private lateinit var server: StandInServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        BraritroApplication.context = app
        BaseLib.init(app)
        server = StandInServer().start()
        server.pointAppHere()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun openTab(): CLServiceFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CLServiceFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun open(row: View): Pair<String?, String?> {
        AppStart.tapShown(row)
        val intent = shadowOf(app).nextStartedActivity
        return intent?.component?.className to intent?.getStringExtra("intent_container_webview_url")
    }

    @Test
    fun eachServiceOpensItsPage() {
        CLUserManager.isDemo = false
        // the e-mail subscription row shows to a main account, once its details are in (the Me tab loads them)
        server.table("accountUsers")[1].asJsonObject.addProperty("mainParent", true)
        val main = CLStart.main(server)
        CLStart.tab<CLMineFragmentNew>(main, main.viewBinding.tabMeLayout)
        AppStart.waitFor(30_000) { CLUserManager.user != null }
        val b = CLStart.tab<CLServiceFragment>(main, main.viewBinding.tabServiceLayout).viewBinding
        println("CLServiceFragment shows: ${AppStart.texts(b.root)}")
        // the title, the section heads and the rows stand inside the page's 16dp margins
        for (v in listOf(b.root.findViewById<View>(R.id.tv_application), b.root.findViewById(R.id.tv_elect), b.priceRow))
            assertEquals((16 * v.resources.displayMetrics.density).toInt(), IntArray(2).also(v::getLocationInWindow)[0])
        for ((row, path) in listOf(b.priceRow to "/bu-eprice/index", b.emailAboardRow to "/email-subscription",
                b.secondDataRow to "/site-live-data-business/index", b.serviceRow to "/feedback/index", b.warrantyRow to "/warranty/index")) {
            AppStart.tapShown(row)
            val page = AppStart.nextScreen(main)
            assertEquals(HouseHoldActivity::class.java.name, page.component?.className)
            assertTrue("$path in $page", page.getStringExtra("intent_container_webview_url")!!.contains(path))
        }
        AppStart.tapShown(b.helpRow)
        assertEquals(CommonWebActivity::class.java.name, AppStart.nextScreen(main).component?.className)
    }

    @Test
    fun demoAccountOpensNoService() {
        CLUserManager.isDemo = true
        val b = openTab().viewBinding
        assertEquals(View.INVISIBLE, b.serviceRow.visibility)
        assertNull(open(b.priceRow).first)
        assertNull(open(b.warrantyRow).first)
    }
}
