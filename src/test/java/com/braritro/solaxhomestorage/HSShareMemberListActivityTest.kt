package com.braritro.solaxhomestorage

import androidx.recyclerview.widget.RecyclerView
import com.braritro.baselib.user.enu.SpBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.solaxhomestorage.ui.activity.main.HSMainActivity
import com.braritro.solaxhomestorage.ui.activity.mine.share.HSPlantListShareActivity
import com.braritro.solaxhomestorage.ui.activity.mine.share.HSShareMemberListActivity
import com.braritro.solaxhomestorage.ui.fragment.mine.HSMineFragment
import com.telvevel.starter.AppStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/**
 * Job 17, a shared plant's members: from a household login at the app's start, "Me", plant
 * sharing, then a plant of the list shows the members the cloud keeps for that plant.
 */
@RunWith(RobolectricTestRunner::class)
class HSShareMemberListActivityTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        server.pointAppHere()
    }

    @After
    fun tearDown() {
        TokenManager.clearAuthToken()
        AppTypeManager.clearAppBusinessType()
        server.shutdown()
    }

    /** The texts of the list's rows, each bound as the list binds it. */
    private fun rowTexts(list: RecyclerView): List<String> {
        val adapter = list.adapter ?: return emptyList()
        return (0 until adapter.itemCount).flatMap { i ->
            val row = adapter.createViewHolder(list, adapter.getItemViewType(i))
            adapter.bindViewHolder(row, i)
            AppStart.texts(row.itemView)
        }
    }

    @Test
    fun membersOfThePlantAreListed() {
        AppStart.storeLogin("tok-u-1001-1", SpBusinessType.BUSINESS_TYPE_END_USER)
        // the stand-in keeps the session of that login
        server.table("accountUsers").map { it.asJsonObject }.first { it.get("userId").asString == "u-1001" }.addProperty("token", "tok-u-1001-1")
        val main = AppStart.fromLauncher(HSMainActivity::class.java)
        main.viewBinding.tabMe.performClick()
        AppStart.waitFor(30_000) { main.supportFragmentManager.fragments.any { it is HSMineFragment && it.isResumed } }
        main.supportFragmentManager.fragments.filterIsInstance<HSMineFragment>().single().viewBinding.plantShareLayout.performClick()
        val share = AppStart.open(AppStart.nextScreen(main, 30_000), HSPlantListShareActivity::class.java)
        val list = share.viewBinding.plantList
        AppStart.waitFor(30_000) { list.findViewHolderForAdapterPosition(0) != null }
        println("shared plants: ${AppStart.texts(share.window.decorView)}")
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val members = AppStart.open(AppStart.nextScreen(share, 30_000), HSShareMemberListActivity::class.java)
        val memberList = members.viewBinding.memberList
        AppStart.waitFor(30_000) { rowTexts(memberList).any { it.contains("Ben") } }
        val texts = AppStart.texts(members.window.decorView) + rowTexts(memberList)
        println("members: $texts")
        println("asked: ${server.received.filter { it.path.contains("siteShare") }.map { it.path + " " + it.param("siteId") }}")
        assertTrue(texts.toString(), texts.contains("Parents' house") && texts.any { it.contains("Ben") })
    }
}
