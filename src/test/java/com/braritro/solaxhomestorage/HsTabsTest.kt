package com.braritro.solaxhomestorage

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.braritro.baselib.user.enu.SpBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.remoteweb.household.HouseHoldActivity
import com.braritro.solaxhomestorage.ui.activity.main.HSMainActivity
import com.braritro.solaxhomestorage.ui.activity.mine.plant.HSPlantListActivity
import com.braritro.solaxhomestorage.ui.fragment.HSSmartFragment
import com.braritro.solaxhomestorage.ui.fragment.mine.HSMineFragment
import com.telvevel.starter.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/**
 * Jobs 14 (devices), 15 (smart scenes), 16 (plants) and 18 ("Me") of the household app: from a
 * household login at the app's start, the main screen's tab is tapped and the screen goes on.
 */
@RunWith(RobolectricTestRunner::class)
class HsTabsTest {
    private lateinit var server: StandInServer
    private lateinit var main: HSMainActivity

    @Before
    fun setUp() {
        server = StandInServer().start()
        server.pointAppHere()
        AppStart.storeLogin("tok-u-1001-1", SpBusinessType.BUSINESS_TYPE_END_USER)
        // the stand-in keeps the session of that login
        server.table("accountUsers").map { it.asJsonObject }.first { it.get("userId").asString == "u-1001" }.addProperty("token", "tok-u-1001-1")
        main = AppStart.fromLauncher(HSMainActivity::class.java)
    }

    @After
    fun tearDown() {
        TokenManager.clearAuthToken()
        AppTypeManager.clearAppBusinessType()
        server.shutdown()
    }

    private fun shows(text: String) = AppStart.waitFor(30_000) { AppStart.texts(main.window.decorView).any { it == text } }

    private inline fun <reified F : Fragment> tab(): F {
        AppStart.waitFor(30_000) { main.supportFragmentManager.fragments.any { it is F && it.isResumed } }
        return main.supportFragmentManager.fragments.filterIsInstance<F>().single()
    }

    private fun rowTexts(list: RecyclerView): List<String> {
        val adapter = list.adapter ?: return emptyList()
        return (0 until adapter.itemCount).flatMap { i ->
            val row = adapter.createViewHolder(list, adapter.getItemViewType(i))
            adapter.bindViewHolder(row, i)
            AppStart.texts(row.itemView)
        }
    }

    @Test
    fun deviceTabListsTheDevicesOfTheSite() {
        main.viewBinding.tabDevice.performClick()
        // The cloud's /zeus/v1/devAccess/list is one route for both apps (InstallerSitesRoutes)
        assertTrue(AppStart.texts(main.window.decorView).toString(), shows("INV1001A"))
        println("devices: ${AppStart.texts(main.window.decorView)}")
    }

    @Test
    fun smartTabListsTheScenesAndOpensTheExecutionLog() {
        main.viewBinding.tabIntelligent.performClick()
        val smart = tab<HSSmartFragment>()
        assertTrue(AppStart.texts(main.window.decorView).toString(), shows("Charge at night"))
        println("smart: ${AppStart.texts(smart.requireView())}")
        smart.viewBinding.layoutToolsBar.ivExecutionLog.performClick()
        val next = AppStart.nextScreen(main, 30_000)
        assertEquals(HouseHoldActivity::class.java.name, next.component?.className)
        val url = next.getStringExtra("intent_container_webview_url")!!
        println("execution log opens: $url")
        assertTrue(url, url.contains("/intelligent-scene/execution-log") && url.contains("1001"))
    }

    @Test
    fun plantListShowsTheUsersPlants() {
        main.viewBinding.tabMe.performClick()
        tab<HSMineFragment>().viewBinding.plantManagerLayout.performClick()
        val plants = AppStart.open(AppStart.nextScreen(main, 30_000), HSPlantListActivity::class.java)
        // rows past the window's height are not laid out: each is bound as the list binds it
        AppStart.waitFor(30_000) { "Lake cabin" in rowTexts(plants.viewBinding.plantList) }
        val texts = rowTexts(plants.viewBinding.plantList)
        println("plants: $texts")
        assertTrue(texts.toString(), texts.contains("Home on the hill") && texts.contains("Lake cabin"))
    }

    @Test
    fun meTabShowsTheAccount() {
        main.viewBinding.tabMe.performClick()
        val me = tab<HSMineFragment>()
        AppStart.waitFor(30_000) { me.viewBinding.accountText.text.isNotEmpty() }
        println("me: ${AppStart.texts(me.requireView())}")
        assertEquals("hs_user", me.viewBinding.accountText.text.toString())
        assertEquals("hs_user@example.com", me.viewBinding.emailText.text.toString())
    }
}
