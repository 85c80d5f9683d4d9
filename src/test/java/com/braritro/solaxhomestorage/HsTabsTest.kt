package com.braritro.solaxhomestorage

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.braritro.baselib.BaseLib
import com.braritro.common.BraritroApplication
import com.braritro.nethttplib.utils.NetConfigUtils
import com.braritro.solaxhomestorage.ui.activity.mine.plant.HSPlantListActivity
import com.braritro.solaxhomestorage.ui.fragment.HSDeviceFragment
import com.braritro.solaxhomestorage.ui.fragment.mine.HSMineFragment
import org.junit.After
import org.junit.Assert.assertEquals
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
 * Jobs 14 (devices), 16 (plants) and 18 ("Me") of the household app, each screen started directly
 * (the app's Application and HSMainActivity are not built yet) against the stand-in cloud.
 */
@RunWith(RobolectricTestRunner::class)
class HsTabsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        BraritroApplication.context = app
        BaseLib.init(app)
        NetConfigUtils.setSecurityOpen(true)
        server = StandInServer().start()
        server.pointAppHere()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun host(fragment: Fragment) {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(com.braritro.common.R.style.Theme_Braritro)
        }.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    private fun rowTexts(list: RecyclerView): List<String> {
        val adapter = list.adapter ?: return emptyList()
        return (0 until adapter.itemCount).flatMap { i ->
            val row = adapter.createViewHolder(list, adapter.getItemViewType(i))
            adapter.bindViewHolder(row, i)
            textsOf(row.itemView)
        }
    }

    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun plantListShowsTheUsersPlants() {
        val activity = Robolectric.buildActivity(HSPlantListActivity::class.java).also {
            it.get().setTheme(com.braritro.common.R.style.Theme_Braritro)
        }.setup().get()
        val list = activity.viewBinding.plantList
        waitFor { rowTexts(list).any { it == "Lake cabin" } }
        val texts = rowTexts(list)
        println("plant rows: $texts")
        assertTrue(texts.toString(), texts.contains("Home on the hill") && texts.contains("Lake cabin"))
    }

    @Test
    fun deviceTabListsTheDevicesOfTheSite() {
        val fragment = HSDeviceFragment()
        host(fragment)
        waitFor { rowTexts(fragment.viewBinding.deviceRecyclerView).isNotEmpty() }
        val texts = rowTexts(fragment.viewBinding.deviceRecyclerView)
        println("device rows: $texts")
        // The cloud's /zeus/v1/devAccess/list is one route for both apps (InstallerSitesRoutes)
        assertTrue(texts.toString(), texts.contains("INV1001A"))
    }

    @Test
    fun meTabShowsTheAccount() {
        val fragment = HSMineFragment()
        host(fragment)
        waitFor { fragment.viewBinding.accountText.text.isNotEmpty() }
        println("me: ${fragment.viewBinding.accountText.text} / ${fragment.viewBinding.emailText.text}")
        assertEquals("hs_user", fragment.viewBinding.accountText.text.toString())
        assertEquals("hs_user@example.com", fragment.viewBinding.emailText.text.toString())
    }
}
