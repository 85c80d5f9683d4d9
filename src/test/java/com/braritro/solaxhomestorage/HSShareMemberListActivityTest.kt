package com.braritro.solaxhomestorage

import com.braritro.solaxhomestorage.ui.activity.mine.share.HSJoinPlantActivity
import com.braritro.solaxhomestorage.ui.activity.mine.share.HSPlantListShareActivity
import com.braritro.solaxhomestorage.ui.activity.mine.share.HSShareMemberListActivity
import com.braritro.solaxhomestorage.ui.fragment.mine.HSMineFragment
import com.google.gson.JsonObject
import com.telvevel.starter.AppStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * Job 17, shared plants: from a household login at the app's start, "Me", plant sharing, then a
 * plant of the list shows the members the cloud keeps for that plant; a share code joins a plant.
 */
@RunWith(RobolectricTestRunner::class)
class HSShareMemberListActivityTest {
    @get:Rule
    val server = StandInServer()

    @After
    fun tearDown() = HouseholdStart.end()

    /** "Me", then plant sharing with its list loaded. */
    private fun sharing(): HSPlantListShareActivity {
        val main = HouseholdStart.main(server)
        AppStart.tapShown(HouseholdStart.tab<HSMineFragment>(main, main.viewBinding.tabMe).viewBinding.plantShareLayout)
        val share = AppStart.open(AppStart.nextScreen(main, 30_000), HSPlantListShareActivity::class.java)
        AppStart.waitFor(30_000) { HouseholdStart.rowTexts(share.viewBinding.plantList).isNotEmpty() }
        println("shared plants: ${AppStart.texts(share.window.decorView)} ${HouseholdStart.rowTexts(share.viewBinding.plantList)}")
        return share
    }

    @Test
    fun membersOfThePlantAreListed() {
        val share = sharing()
        AppStart.tapShown(shownRow(share.viewBinding.plantList, "Parents' house"))
        val members = AppStart.open(AppStart.nextScreen(share, 30_000), HSShareMemberListActivity::class.java)
        val memberList = members.viewBinding.memberList
        AppStart.waitFor(30_000) { HouseholdStart.rowTexts(memberList).any { it.contains("Ben") } }
        val texts = AppStart.texts(members.window.decorView) + HouseholdStart.rowTexts(memberList)
        println("members: $texts")
        println("asked: ${server.received.filter { it.path.contains("siteShare") }.map { it.path + " " + it.param("siteId") }}")
        assertTrue(texts.toString(), texts.contains("Parents' house") && texts.any { it.contains("Ben") })
    }

    @Test
    fun sharedPlantIsJoinedByItsCode() {
        // the code the owner of the beach house shared
        server.table("hsShareCodes").add(JsonObject().apply {
            addProperty("shareCode", "100001"); addProperty("siteId", "3001"); addProperty("siteName", "Beach house")
            addProperty("effectiveDay", 7); addProperty("status", 0)
        })
        val share = sharing()
        AppStart.tapShown(share.viewBinding.joinPlantsText)
        val intent = AppStart.nextScreen(share, 30_000)
        val join = AppStart.open(intent, HSJoinPlantActivity::class.java)
        println("join: ${AppStart.texts(join.window.decorView)}")
        join.viewBinding.contentInput.setText("100001")
        AppStart.tapShown(join.viewBinding.joinText)
        AppStart.waitFor(30_000) { join.isFinishing }
        shadowOf(share).receiveResult(intent, shadowOf(join).resultCode, null)
        AppStart.waitFor(30_000) { "Beach house" in HouseholdStart.rowTexts(share.viewBinding.plantList) }
        println("shared plants after joining: ${HouseholdStart.rowTexts(share.viewBinding.plantList)}")
        assertTrue(HouseholdStart.rowTexts(share.viewBinding.plantList).contains("Beach house"))
    }
}
