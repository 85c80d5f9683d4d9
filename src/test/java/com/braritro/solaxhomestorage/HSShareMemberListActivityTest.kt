/*
 * Drives the household sharing screens end to end under Robolectric, with a StandInServer rule
 * whose tables the tests fill before the screen that reads them opens. Each test logs in through
 * HouseholdStart.main and opens "Me" and then plant sharing via sharing(). It moves on by tapping
 * a view, taking the started intent with AppStart.nextScreen and opening it with AppStart.open.
 * When a child screen finishes, the test hands its result code to the parent's shadow for the same
 * intent, then waits for the parent's list to change. HouseholdStart.end logs out after each test.
 */
package com.braritro.solaxhomestorage

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.braritro.solaxhomestorage.ui.activity.mine.share.HSJoinPlantActivity
import com.braritro.solaxhomestorage.ui.activity.mine.share.HSPlantListShareActivity
import com.braritro.solaxhomestorage.ui.activity.mine.share.HSShareMemberInfoActivity
import com.braritro.solaxhomestorage.ui.activity.mine.share.HSShareMemberListActivity
import com.braritro.solaxhomestorage.ui.dialog.HsPlantShareBottomDialog
import com.braritro.solaxhomestorage.ui.fragment.mine.HSMineFragment
import com.braritro.solaxpower.CLStart
import com.google.gson.JsonObject
import com.telvevel.starter.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer

/**
 * Job 17, shared plants: from a household login at the app's start, "Me", plant sharing, then a
 * plant of the list shows the members the cloud keeps for that plant; a share code joins a plant.
 */
@RunWith(RobolectricTestRunner::class)
class HSShareMemberListActivityTest {
    /**
     * As a JUnit rule the server is started and stopped around each test, so rows a test adds to
     * its tables do not reach the next test.
     */
    @get:Rule
    val server = StandInServer()

    /**
     * Clears the token, business type and both user records, so the next test's login starts from
     * nothing.
     */
    @After
    fun tearDown() = HouseholdStart.end()

    /** "Me", then plant sharing with its list loaded. */
    private fun sharing(): HSPlantListShareActivity {
        val main = HouseholdStart.main(server)
        AppStart.tapShown(HouseholdStart.tab<HSMineFragment>(main, main.viewBinding.tabMe).viewBinding.plantShareLayout)
        // The intent the tap started is awaited for up to 30 s, then opened as the sharing screen.
        val share = AppStart.open(AppStart.nextScreen(main, 30_000), HSPlantListShareActivity::class.java)
        // This returns only once the plant list has bound rows, so callers can tap a plant by name
        // right away.
        AppStart.waitFor(30_000) { HouseholdStart.rowTexts(share.viewBinding.plantList).isNotEmpty() }
        println("shared plants: ${AppStart.texts(share.window.decorView)} ${HouseholdStart.rowTexts(share.viewBinding.plantList)}")
        return share
    }

    @Test
    fun membersOfThePlantAreListed() {
        val share = sharing()
        AppStart.tapShown(CLStart.row(share.viewBinding.plantList, "Parents' house"))
        val members = AppStart.open(AppStart.nextScreen(share, 30_000), HSShareMemberListActivity::class.java)
        val memberList = members.viewBinding.memberList
        // rowTexts binds every row itself, so a member below the visible window still counts.
        AppStart.waitFor(30_000) { HouseholdStart.rowTexts(memberList).any { it.contains("Ben") } }
        // The plant's name and the member may come from the drawn views or from the bound rows, so
        // both are searched.
        val texts = AppStart.texts(members.window.decorView) + HouseholdStart.rowTexts(memberList)
        println("members: $texts")
        // Prints each siteShare request with its siteId, for reading when the assertion fails.
        println("asked: ${server.received.filter { it.path.contains("siteShare") }.map { it.path + " " + it.param("siteId") }}")
        assertTrue(texts.toString(), texts.contains("Parents' house") && texts.any { it.contains("Ben") })
    }

    @Test
    fun sharedPlantIsJoinedByItsCode() {
        // the code the owner of the beach house shared
        server.table("hsShareCodes").add(JsonObject().apply {
            // The code row is added before sharing() opens any screen, so it is in the table by
            // the time 100001 is entered for site 3001.
            addProperty("shareCode", "100001"); addProperty("siteId", "3001"); addProperty("siteName", "Beach house")
            addProperty("effectiveDay", 7); addProperty("status", 0)
        })
        val share = sharing()
        AppStart.tapShown(share.viewBinding.joinPlantsText)
        // The intent is kept because receiveResult at the end must be given the same intent the
        // join screen started with.
        val intent = AppStart.nextScreen(share, 30_000)
        val join = AppStart.open(intent, HSJoinPlantActivity::class.java)
        println("join: ${AppStart.texts(join.window.decorView)}")
        // A smaller top means higher on the screen.
        assertTrue("title bar above the code field", HouseholdStart.top(join.viewBinding.titleBar.root) < HouseholdStart.top(join.viewBinding.contentInput))
        join.viewBinding.contentInput.setText("100001")
        AppStart.tapShown(join.viewBinding.joinText)
        AppStart.waitFor(30_000) { join.isFinishing }
        // Robolectric does not pass a finished activity's result back on its own, so the join
        // screen's result code is handed to the sharing screen by hand. The test then waits for
        // Beach house to appear in the list.
        shadowOf(share).receiveResult(intent, shadowOf(join).resultCode, null)
        AppStart.waitFor(30_000) { "Beach house" in HouseholdStart.rowTexts(share.viewBinding.plantList) }
        println("shared plants after joining: ${HouseholdStart.rowTexts(share.viewBinding.plantList)}")
        assertTrue(HouseholdStart.rowTexts(share.viewBinding.plantList).contains("Beach house"))
    }

    /** A member who joined the plant [siteId]: an ordinary one (authType 0). */
    private fun joined(siteId: String, recordId: String, nick: String, userId: String) = server.table("hsMembers").add(JsonObject().apply {
        // loginName is the lowercased nick at example.org, which the info-page waits look for.
        // shareCode is "2" followed by recordId, so 7101 gives 27101.
        addProperty("siteId", siteId); addProperty("inviteRecordId", recordId); addProperty("loginName", "${nick.lowercase()}@example.org")
        addProperty("nick", nick); addProperty("authType", 0); addProperty("owenFlag", false); addProperty("shareCode", "2$recordId")
        addProperty("status", 2); addProperty("userId", userId); addProperty("userImageTag", 1)
    })

    /** The sharing list's plant [name] tapped: its members, once [member] is listed. */
    private fun members(share: HSPlantListShareActivity, name: String, member: String): HSShareMemberListActivity {
        AppStart.tapShown(CLStart.row(share.viewBinding.plantList, name))
        val members = AppStart.open(AppStart.nextScreen(share, 30_000), HSShareMemberListActivity::class.java)
        // The row is looked up only so the member is listed before the screen is returned; the
        // value is dropped.
        CLStart.row(members.viewBinding.memberList, member)
        println("members of $name: ${AppStart.texts(members.window.decorView)}")
        return members
    }

    /** The bottom sheet of [screen] now shown. */
    private fun sheet(screen: HSShareMemberListActivity): HsPlantShareBottomDialog {
        // Only a resumed sheet counts. The lambda is run afresh on each call, so every tap looks
        // the sheet up again.
        val shown = { screen.supportFragmentManager.fragments.filterIsInstance<HsPlantShareBottomDialog>().firstOrNull { it.isResumed } }
        AppStart.waitFor(30_000) { shown() != null }
        return shown()!!
    }

    @Test
    fun theOwnerInvitesAndRemovesAMember() {
        // Dora joins site 1002 as an ordinary member; that site id is checked against the issued
        // code below.
        joined("1002", "7101", "Dora", "5011")
        val members = members(sharing(), "Lake cabin", "Dora")
        // the owner's own row, and the invitation: an ordinary member's code for this plant
        assertTrue(CLStart.rows(members.viewBinding.memberList).contains("Home Owner"))
        AppStart.tapShown(members.viewBinding.inviteMembersText)
        // the sheet reads from its title: the two member types, then its buttons
        val tops = listOf(R.id.tv_bottom_title, R.id.cl_normal_members, R.id.cl_manager_members, R.id.tv_next)
            .map { HouseholdStart.top(sheet(members).requireView().findViewById(it)) }
        // zipWithNext pairs neighbours, so the tops must rise strictly, e.g. 100, 180, 260, 340.
        assertTrue(tops.toString(), tops.zipWithNext().all { (a, b) -> a < b })
        // Next on the sheet asks for a code; the waitFor that follows ends once the sheet shows
        // it.
        AppStart.tapShown(sheet(members).requireView().findViewById(R.id.tv_next))
        val code = { sheet(members).requireView().findViewById<TextView>(R.id.tv_share_code).text.toString() }
        AppStart.waitFor(30_000) { code().isNotEmpty() }
        println("invite sheet: ${AppStart.texts(sheet(members).requireView())}")
        // The last hsShareCodes row must carry the same code as the sheet, site 1002 and authType
        // 0, the ordinary member type.
        val issued = server.table("hsShareCodes").last().asJsonObject
        assertEquals(listOf(issued.get("shareCode").asString, "1002", "0"), listOf(code(), issued.get("siteId").asString, issued.get("authType").asString))
        // The sheet is closed before the member list is tapped.
        AppStart.tapShown(sheet(members).requireView().findViewById(R.id.tv_cancel))

        AppStart.tapShown(CLStart.row(members.viewBinding.memberList, "Dora"))
        // Kept for receiveResult once the info page finishes.
        val intent = AppStart.nextScreen(members, 30_000)
        val info = AppStart.open(intent, HSShareMemberInfoActivity::class.java)
        AppStart.waitFor(30_000) { "dora@example.org" in AppStart.texts(info.window.decorView) }
        println("Dora's page as the owner sees it: ${AppStart.texts(info.window.decorView)}")
        AppStart.tapShown(info.viewBinding.tvRemoveMember)
        // the question reads above its buttons, and its shown Cancel puts it off: Dora stays
        val question = ShadowDialog.getLatestDialog()
        val (title, cancel) = listOf(com.braritro.commonui.R.id.tv_line_title, com.braritro.commonui.R.id.tv_line_cancel).map { question.findViewById<TextView>(it) }
        assertTrue("the question above Cancel", HouseholdStart.top(title) < HouseholdStart.top(cancel))
        assertTrue("its picture beside the title", question.findViewById<ImageView>(com.braritro.commonui.R.id.iv_line_error).drawable != null)
        AppStart.tapShown(cancel)
        // Cancel must leave both the question closed and the info page open, so Dora stays a
        // member.
        assertFalse(question.isShowing || info.isFinishing)
        AppStart.tapShown(info.viewBinding.tvRemoveMember)
        // The second attempt confirms, which should finish the info page.
        AppStart.tapShown(ShadowDialog.getLatestDialog().findViewById(com.braritro.commonui.R.id.tv_line_confirm))
        AppStart.waitFor(30_000) { info.isFinishing }
        // The result is handed back by hand, as in the join test, before the list is awaited
        // without Dora.
        shadowOf(members).receiveResult(intent, shadowOf(info).resultCode, null)
        AppStart.waitFor(30_000) { "Dora" !in CLStart.rows(members.viewBinding.memberList) }
        println("members after removing Dora: ${CLStart.rows(members.viewBinding.memberList)}")
        assertEquals(Activity.RESULT_OK, shadowOf(info).resultCode)
        assertFalse(CLStart.rows(members.viewBinding.memberList).contains("Dora"))
    }

    @Test
    fun aMemberMayNeitherInviteNorRemove() {
        // Multi User's orchard cottage, where this user and Emil are ordinary members
        server.table("hsSites").add(JsonObject().apply {
            // Site 3002 belongs to u-1006, so the logged-in u-1001, who joins it below as Holly,
            // is only an ordinary member there.
            addProperty("siteId", "3002"); addProperty("siteName", "Orchard cottage"); addProperty("userId", "u-1006"); addProperty("userName", "Multi User")
        })
        joined("3002", "7102", "Holly", "u-1001")
        joined("3002", "7103", "Emil", "5012")
        val members = members(sharing(), "Orchard cottage", "Emil")
        assertTrue(CLStart.rows(members.viewBinding.memberList).contains("Multi User"))
        // Inviting is not offered to an ordinary member.
        assertFalse(members.viewBinding.inviteMembersText.isShown)
        AppStart.tapShown(CLStart.row(members.viewBinding.memberList, "Emil"))
        val info = AppStart.open(AppStart.nextScreen(members, 30_000), HSShareMemberInfoActivity::class.java)
        AppStart.waitFor(30_000) { "emil@example.org" in AppStart.texts(info.window.decorView) }
        println("Emil's page as a member sees it: ${AppStart.texts(info.window.decorView)}")
        assertTrue("title bar above the rows", HouseholdStart.top(info.viewBinding.layoutTitleBar.root) < HouseholdStart.top(info.viewBinding.clPlantPermission))
        assertTrue("emil@example.org" in AppStart.texts(info.window.decorView))
        // Removing another member is not offered to an ordinary member either.
        assertFalse(info.viewBinding.tvRemoveMember.isShown)
    }
}
