package com.braritro.commonbusinesslib

import android.widget.TextView
import com.braritro.alarm.ui.activity.CLAramAddUserActivity
import com.braritro.alarm.ui.fragement.CLAlarmFragment
import com.braritro.baselib.user.enu.SpBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.commonbusinesslib.alarm.ui.activity.AramSettingMasterActivity
import com.braritro.solaxhomestorage.ui.activity.mine.setting.HsAramAddPlantActivity
import com.braritro.solaxpower.CLMainActivity
import com.braritro.solaxpower.CLStart
import com.google.gson.JsonObject
import com.telvevel.starter.AppStart
import com.teltator.installer.InstallerStart
import com.teltator.installer.main.ui.fragment.AllWarningFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer

/**
 * Job 36 (alarm notification rules), from a commercial login (a main account) at the app's
 * start: the alarm tab's settings button shows the cloud's rule, and a level turned off is saved;
 * an account under the user, picked from the cloud's list of them, becomes a recipient and shows
 * (picked, then Cancel: the page is left unsaved). From an installer login, a commercial plant of
 * the installer's, picked from the cloud's list, is kept on the rule and ticked when the list opens again.
 */
@RunWith(RobolectricTestRunner::class)
class AlarmRuleTest {
    @get:Rule
    val server = StandInServer()

    @Before
    fun setUp() {
        // The second account carries the token stored as the login below and is marked as a main
        // account. settings() waits for that flag before it goes on.
        server.table("accountUsers")[1].asJsonObject.apply {
            addProperty("token", "token-4")
            addProperty("mainParent", true)
        }
        // The login is stored before any screen starts, so the app opens already signed in as that
        // account.
        AppStart.storeLogin("token-4", SpBusinessType.BUSINESS_TYPE_POWER)
        // ARouter keeps the application of its first start (one a process), while each test has its own
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        // The seeded rule has levels "1,2" turned on, which is why levels 1 and 2 show checked and
        // level 3 unchecked. Its daily count of 5 is checked again after a save.
        server.table("alarmRules").add(JsonObject().apply {
            addProperty("alarmPushType", 1)
            addProperty("alarmPushLevel", "1,2")
            addProperty("dailyPushNum", 5)
            addProperty("userId", "u-1002")
            // The business type is taken from the running app, so the rule matches the type the
            // app asks for.
            addProperty("businessType", AppTypeManager.getAppBusinessTye().toString())
        })
    }

    /** The alarm tab's settings button: the notification settings, once the cloud's rule shows. */
    private fun settings(): AramSettingMasterActivity {
        val main = AppStart.fromLauncher(CLMainActivity::class.java)
        // The main screen goes on (the user's details) once the upgrade offer is put off (it is
        // offered once a version: a second test finds it put off already).
        AppStart.waitFor(30_000) {
            // Each poll taps Cancel on any dialog that is showing, so the upgrade offer cannot
            // block the wait. The wait ends only once the user's details say main account.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(com.braritro.common.R.id.btn_cancel)?.let(AppStart::tapShown)
            CLUserManager.getUser()?.mainParent == true
        }
        // The alarm tab is opened only after the user is known, and its settings button is awaited
        // before it is tapped.
        val alarms = CLStart.tab<CLAlarmFragment>(main, main.viewBinding.tabAlarmLayout)
        AppStart.waitFor(30_000) { alarms.viewBinding.ivTitleBarAdd.isShown }
        println("the alarm tab shows: ${AppStart.texts(main.window.decorView)}")
        assertTrue(alarms.viewBinding.ivTitleBarAdd.isShown)
        AppStart.tapShown(alarms.viewBinding.ivTitleBarAdd)
        val screen = AppStart.open(AppStart.nextScreen(main, 30_000), AramSettingMasterActivity::class.java)
        // Level 2 is on only in the seeded rule, so its box being checked shows that the cloud's
        // rule has been applied to the screen.
        AppStart.waitFor(30_000) { screen.viewBinding.cbLeve2.isChecked }
        return screen
    }

    @Test
    fun theCloudsRuleIsShownAndALevelTurnedOffIsSaved() {
        val screen = settings()
        println("AramSettingMasterActivity shows: ${AppStart.texts(screen.window.decorView)}")
        assertTrue(screen.viewBinding.cbAllow.isChecked)
        assertTrue(screen.viewBinding.cbLeve1.isChecked)
        assertFalse(screen.viewBinding.cbLeve3.isChecked)

        // Turning level 2 off triggers the save; there is no separate save button here.
        AppStart.tapShown(screen.viewBinding.cbLeve2)
        // the saved rule, once the save has reached the cloud
        val rule = { server.table("alarmRules").lastOrNull()?.asJsonObject }
        AppStart.waitFor(30_000) { rule()?.get("alarmPushLevel")?.asString == "1" }
        assertEquals("1", rule()!!.get("alarmPushLevel").asString)
        // The daily count is unchanged, so the save keeps the rule's other fields while the level
        // changes.
        assertEquals(5, rule()!!.get("dailyPushNum").asInt)
    }

    @Test
    fun anAccountUnderTheUserAddedAsRecipientIsKeptAndShown() {
        // Its parentId matches the userId the seeded rule carries, which should make this account
        // appear in the recipient list.
        server.table("accountUsers").add(JsonObject().apply {
            addProperty("userId", "u-2001"); addProperty("loginName", "night.shift"); addProperty("userName", "Night Shift")
            addProperty("parentId", "u-1002"); addProperty("roleName", "Operator")
        })
        val screen = settings()
        // Cancel leaves the page unsaved, as the back arrow does
        AppStart.tapShown(screen.viewBinding.tvAddRecipient)
        val cancelled = AppStart.open(AppStart.nextScreen(screen, 30_000), CLAramAddUserActivity::class.java)
        // The list has more than one row only once the cloud's accounts have loaded, so the wait
        // avoids tapping before "Night Shift" is bound.
        AppStart.waitFor(30_000) { (cancelled.viewBinding.recipientList.adapter?.itemCount ?: 0) > 1 }
        AppStart.tapShown(CLStart.row(cancelled.viewBinding.recipientList, "Night Shift"))
        AppStart.tapShown(cancelled.viewBinding.cancelButton)
        assertTrue(cancelled.isFinishing)
        // After Cancel the last stored rule still has no recipient list, so nothing was saved.
        assertFalse(server.table("alarmRules").last().asJsonObject.has("pushUserIdList"))

        AppStart.tapShown(screen.viewBinding.tvAddRecipient)
        // The intent is kept so the picker's result can be handed back to the settings screen
        // below.
        val asked = AppStart.nextScreen(screen, 30_000)
        val add = AppStart.open(asked, CLAramAddUserActivity::class.java)
        AppStart.waitFor(30_000) { (add.viewBinding.recipientList.adapter?.itemCount ?: 0) > 1 }
        println("CLAramAddUserActivity lists: ${CLStart.rows(add.viewBinding.recipientList)}")
        AppStart.tapShown(CLStart.row(add.viewBinding.recipientList, "Night Shift"))
        AppStart.tapShown(add.viewBinding.confirmButton)
        AppStart.waitFor(30_000) { add.isFinishing }
        // The picker's Confirm saves the recipient to the cloud itself, before the settings screen
        // receives any result.
        val rule = server.table("alarmRules").last().asJsonObject
        assertEquals(listOf("u-2001"), rule.getAsJsonArray("pushUserIdList").map { it.asString })

        // The picker's own result code and intent are delivered, so the settings screen gets
        // exactly what the picker set.
        shadowOf(screen).receiveResult(asked, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        val tags = screen.viewBinding.rlAddRecipientNameList
        AppStart.waitFor(30_000) { "Night Shift" in CLStart.rows(tags) }
        println("AramSettingMasterActivity shows: ${AppStart.texts(screen.window.decorView)}")
        assertEquals(listOf("Night Shift"), CLStart.rows(tags))
        // the tag: its name, then its remove mark beside it
        val (name, mark) = listOf(R.id.tv_tag_name, R.id.iv_delete).map { CLStart.row(tags, "Night Shift").findViewById<android.view.View>(it) }
        // The mark's left x is at or past the name's right edge, so the mark sits to the right of
        // the name.
        assertTrue(IntArray(2).also(mark::getLocationOnScreen)[0] >= IntArray(2).also(name::getLocationOnScreen)[0] + name.width)
    }

    @Test
    fun aCommercialPlantPickedByAnInstallerIsKeptAndTickedAgain() {
        val screen = installersAlarmSettingsWithTwoPlants()
        // The helper opens the plant picker, waits until both plants are listed, and returns the
        // intent used, for routing the result back.
        fun picker(): Pair<android.content.Intent, HsAramAddPlantActivity> {
            AppStart.tapShown(screen.viewBinding.llBuPlant)
            val asked = AppStart.nextScreen(screen, 30_000)
            val pick = AppStart.open(asked, HsAramAddPlantActivity::class.java)
            AppStart.waitFor(30_000) { pick.viewBinding.recipientList.adapter?.itemCount == 2 }
            println("HsAramAddPlantActivity lists: ${CLStart.rows(pick.viewBinding.recipientList)}")
            return asked to pick
        }
        val (asked, pick) = picker()
        AppStart.tapShown(CLStart.row(pick.viewBinding.recipientList, "Harbour Depot"))
        AppStart.tapShown(pick.viewBinding.confirmButton)
        AppStart.waitFor(30_000) { pick.isFinishing }
        // Harbour Depot's station id is the only entry saved, under the commercial site list.
        assertEquals(listOf("2002"), server.table("alarmRules").last().asJsonObject.getAsJsonArray("commercialSiteIdList").map { it.asString })
        shadowOf(screen).receiveResult(asked, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)
        // The settings row shows the count of plants picked, one here.
        AppStart.waitFor(30_000) { screen.viewBinding.tvAramBuPush.text.toString() == "1" }

        val again = picker().second
        // A row counts as ticked when its checkbox view is selected.
        val ticked = { name: String -> CLStart.row(again.viewBinding.recipientList, name).findViewById<android.view.View>(R.id.cb_item_add_recipient).isSelected }
        assertTrue(ticked("Harbour Depot"))
        assertFalse(ticked("Depot Rooftop"))
        assertFalse(server.unmatched.toString(), server.unmatched.any { "powerStation/list" in it })
    }

    @Test
    fun aPlantPickedBeforeASearchIsKeptWithTheOnePickedAfterIt() {
        // Same start as the previous test, but this time a search comes between the two picks.
        val screen = installersAlarmSettingsWithTwoPlants()
        AppStart.tapShown(screen.viewBinding.llBuPlant)
        val pick = AppStart.open(AppStart.nextScreen(screen, 30_000), HsAramAddPlantActivity::class.java)
        AppStart.waitFor(30_000) { pick.viewBinding.recipientList.adapter?.itemCount == 2 }
        AppStart.tapShown(CLStart.row(pick.viewBinding.recipientList, "Harbour Depot"))
        // a search for the other plant lists it alone; it is picked too
        AppStart.typeShown(pick.viewBinding.searchBar.etSearchEdittext.getSearchEdit(), "Rooftop")
        AppStart.tapShown(pick.viewBinding.searchBar.tvSearch)
        // One row after the search shows the list now holds the search result alone.
        AppStart.waitFor(30_000) { pick.viewBinding.recipientList.adapter?.itemCount == 1 }
        AppStart.tapShown(CLStart.row(pick.viewBinding.recipientList, "Depot Rooftop"))
        AppStart.tapShown(pick.viewBinding.confirmButton)
        AppStart.waitFor(30_000) { pick.isFinishing }
        assertEquals(setOf("2001", "2002"), server.table("alarmRules").last().asJsonObject.getAsJsonArray("commercialSiteIdList").map { it.asString }.toSet())
    }

    /** The installer's alarm settings, with a second commercial plant (Harbour Depot) and a rule. */
    private fun installersAlarmSettingsWithTwoPlants(): AramSettingMasterActivity {
        // The installer login is stored before the tables are seeded and the app is launched.
        InstallerStart.storeLogin()
        server.table("isitesStations").add(JsonObject().apply {
            addProperty("stationId", "2002"); addProperty("relId", "firm-7"); addProperty("stationName", "Harbour Depot"); addProperty("userId", "u2")
        })
        // This rule belongs to the installer's user iu1 and has level 1 on.
        server.table("alarmRules").add(JsonObject().apply { addProperty("alarmPushType", 1); addProperty("alarmPushLevel", "1"); addProperty("userId", "iu1") })
        val main = InstallerStart.mainFromLauncher()
        val alarms = InstallerStart.tab(main, com.teltator.installer.R.id.navigation_warning, AllWarningFragment::class.java)
        AppStart.tapShown(alarms.requireView().findViewById(com.teltator.installer.R.id.tv_warning_setting))
        val screen = AppStart.open(AppStart.nextScreen(main, 30_000), AramSettingMasterActivity::class.java)
        // The commercial-plant row shows only once the screen has loaded for the installer, so the
        // wait keeps callers from tapping it too early.
        AppStart.waitFor(30_000) { screen.viewBinding.llBuPlant.isShown }
        return screen
    }
}
