/*
 * Drives the household app's "Me" tab under Robolectric, with each test starting from a logged-in
 * main screen built against the server rule and ended after the test. A test moves from screen to
 * screen by tapping a shown view, taking the intent that tap started and opening it as the
 * expected activity, then polling with waitFor until text or state appears. Results from a child
 * screen reach its caller only through receiveResult, which is called by hand with the same intent
 * the caller started. Assertions also read the server's tables (accountUsers, issuedCodes), so a
 * change is checked where it was sent, not only on screen.
 */
package com.braritro.solaxhomestorage

import com.braritro.solaxpower.CLStart
import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.common.constants.IntentConstant
import com.braritro.commonbusinesslib.country.activity.UnionUserCountryGroupActivity
import com.braritro.commonbusinesslib.plant.ui.activity.PlantAddMasterActivity
import com.braritro.commonbusinesslib.plant.ui.fragment.AddPlantBasicMasterFragment
import com.braritro.commonbusinesslib.settings.setting.activity.MeshAccountSecurityActivity
import com.braritro.commonbusinesslib.settings.setting.activity.MeshSettingActivity
import com.braritro.solaxhomestorage.ui.activity.mine.account.HSMineAccountInfoActivity
import com.braritro.solaxhomestorage.ui.activity.mine.account.HSSwitchCommercialActivity
import com.braritro.solaxhomestorage.ui.activity.mine.account.HsAccountCancellationActivity
import com.braritro.solaxhomestorage.ui.activity.mine.plant.HSPlantListActivity
import com.braritro.solaxhomestorage.ui.activity.mine.plant.MasterTimeZoneActivity
import com.braritro.solaxhomestorage.ui.fragment.mine.HSMineFragment
import com.braritro.solaxpower.CLMainActivity
import com.google.gson.JsonArray
import com.telvevel.starter.AppStart
import com.telvevel.starter.login.activity.MasterLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.StandInServer
import java.util.concurrent.TimeUnit

/**
 * Job 18, the household "Me" tab: from a household login at the app's start, the account, its
 * country, the time zone picked for a new plant, deleting the account, switching to commercial.
 */
@RunWith(RobolectricTestRunner::class)
class HsMeTest {
    /**
     * The server's tables are what the app loads, so tests that need special account data edit a
     * row before calling me().
     */
    @get:Rule
    val server = StandInServer()

    @After
    fun tearDown() = HouseholdStart.end()

    /**
     * Logs in as userId (u-1001 unless given) and switches to the Me tab by its tab button,
     * returning that tab's fragment.
     */
    private fun me(userId: String = "u-1001"): HSMineFragment {
        val main = HouseholdStart.main(server, userId)
        return HouseholdStart.tab<HSMineFragment>(main, main.viewBinding.tabMe)
    }

    /**
     * Finds the accountUsers row with this userId, or null when none matches;
     * accountIsDeletedWithTheEmailedCode relies on that null to see the row gone.
     */
    private fun user(userId: String) = server.table("accountUsers").map { it.asJsonObject }.firstOrNull { it.get("userId").asString == userId }

    /**
     * Checks the email and the row icons, then changes the region from Australia to Germany
     * through the country list and expects the account screen to show the new country.
     */
    @Test
    fun meTabShowsTheAccountWhoseCountryIsChanged() {
        val me = me()
        // The tab's text is filled only once the account is loaded, so the email check below would
        // otherwise read an empty view.
        AppStart.waitFor(30_000) { me.viewBinding.accountText.text.isNotEmpty() }
        println("me: ${AppStart.texts(me.requireView())}")
        assertEquals("home@example.com", me.viewBinding.emailText.text.toString())
        // every row shows its icon at its start, beside its word
        with(me.viewBinding) { listOf(plantManagerLayout, plantShareLayout, messageCenterLayout, evcCardLayout, localAccessLayout, settingLayout, aboutLayout) }
            .filter { it.isShown }.forEach { row ->
                val kids = (0 until row.childCount).map(row::getChildAt)
                // first throws when a shown row has no visible, non-blank TextView, so such a row
                // fails here instead of at the assertion.
                val word = kids.filterIsInstance<TextView>().first { it.isShown && it.text.isNotBlank() }
                // The icon needs a drawable and a laid-out width above zero; a row without one
                // gives null and fails the assertion below, named by its word.
                val icon = kids.filterIsInstance<ImageView>().firstOrNull { it.isShown && it.drawable != null && it.width > 0 }
                // The icon must end at or left of the word's start and overlap it vertically: icon
                // top 10 and bottom 58 against word top 20 and bottom 50 passes, as 10 < 50 and 58
                // > 20.
                assertTrue("${word.text} has no icon beside it", icon != null && icon.right <= word.left && icon.top < word.bottom && icon.bottom > word.top)
            }
        AppStart.tapShown(me.viewBinding.accountLayout)
        // The tap only records an intent; opening it as HSMineAccountInfoActivity gives the test
        // that screen to drive.
        val info = AppStart.open(AppStart.nextScreen(me.requireActivity(), 30_000), HSMineAccountInfoActivity::class.java)
        // Australia is the account's country before the change, so its showing means the account
        // data is in.
        AppStart.waitFor(30_000) { "Australia" in AppStart.texts(info.window.decorView) }
        println("account: ${AppStart.texts(info.window.decorView)}")
        AppStart.tapShown(info.viewBinding.clRegionValue)
        // Kept so the result at receiveResult below is matched to the request the account screen
        // made.
        val intent = AppStart.nextScreen(info, 30_000)
        val countries = AppStart.open(intent, UnionUserCountryGroupActivity::class.java)
        AppStart.waitFor(30_000) { "Germany" in HouseholdStart.rowTexts(countries.viewBinding.countryList) }
        AppStart.tapShown(CLStart.row(countries.viewBinding.countryList, "Germany"))
        // Picking a country finishes the list; its result code and intent are read only after
        // that.
        AppStart.waitFor(30_000) { countries.isFinishing }
        // The partial words match paths whether their first letter is capital or not.
        println("asked: ${server.received.map { it.path }.filter { it.contains("ountry") || it.contains("rea") }}")
        // Hands the country list's result back to the account screen, which then shows Germany.
        shadowOf(info).receiveResult(intent, shadowOf(countries).resultCode, shadowOf(countries).resultIntent)
        AppStart.waitFor(30_000) { "Germany" in AppStart.texts(info.window.decorView) }
        println("account after: ${AppStart.texts(info.window.decorView)}")
        assertTrue(AppStart.texts(info.window.decorView).toString(), "Germany" in AppStart.texts(info.window.decorView))
    }

    @Test
    fun accountShowsThePresetIconTheUserPicked() {
        // Sets userImageTag to 3 on the row before login, so the account loads with a picked icon.
        user("u-1001")!!.addProperty("userImageTag", 3)
        val me = me()
        AppStart.waitFor(30_000) { me.viewBinding.accountText.text.isNotEmpty() }
        AppStart.tapShown(me.viewBinding.accountLayout)
        val info = AppStart.open(AppStart.nextScreen(me.requireActivity(), 30_000), HSMineAccountInfoActivity::class.java)
        // Waiting for the loaded account keeps the check below from passing on a screen not yet
        // filled.
        AppStart.waitFor(30_000) { "Australia" in AppStart.texts(info.window.decorView) }
        // the picked icon shows, not the name's initial on the default picture
        assertFalse(info.viewBinding.tvUserFirst.isShown)
    }

    /** The account's region row opens the country list, which is waited for. */
    private fun countries(): UnionUserCountryGroupActivity {
        val me = me()
        AppStart.tapShown(me.viewBinding.accountLayout)
        val info = AppStart.open(AppStart.nextScreen(me.requireActivity(), 30_000), HSMineAccountInfoActivity::class.java)
        // The region row is tapped only after the account is loaded.
        AppStart.waitFor(30_000) { "Australia" in AppStart.texts(info.window.decorView) }
        AppStart.tapShown(info.viewBinding.clRegionValue)
        val countries = AppStart.open(AppStart.nextScreen(info, 30_000), UnionUserCountryGroupActivity::class.java)
        // Searches in the tests below start on the full, loaded list.
        AppStart.waitFor(30_000) { "Germany" in HouseholdStart.rowTexts(countries.viewBinding.countryList) }
        return countries
    }

    @Test
    fun countryIsFoundByPartOfItsName() {
        val countries = countries()
        // The lowercase fragment must find Germany and drop Australia, so the test expects
        // matching on part of the name whatever its case.
        AppStart.typeShown(countries.viewBinding.searchEditText, "germ")
        val found = HouseholdStart.rowTexts(countries.viewBinding.countryList)
        assertTrue(found.toString(), "Germany" in found && "Australia" !in found)
    }

    @Test
    fun countryTypedQuicklyIsFoundByAllItsLetters() {
        val countries = countries()
        // "a", then at once "u": the list comes to what "au" finds
        AppStart.typeShown(countries.viewBinding.searchEditText, "a")
        // Commits u through an input connection at once after a, with no wait between the two
        // letters.
        countries.viewBinding.searchEditText.onCreateInputConnection(EditorInfo())!!.commitText("u", 1)
        Thread.sleep(600) // ClickUtils reads the wall clock
        // Runs on the main looper whatever was posted to run within the next second, so the list
        // shows the result for the whole text.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val found = HouseholdStart.rowTexts(countries.viewBinding.countryList)
        // A list filtered by a alone would still hold Germany, so its absence shows the u was used
        // too.
        assertTrue(found.toString(), "Australia" in found && "Germany" !in found)
    }

    @Test
    fun timeZoneOfANewPlantIsPickedFromTheCloudsList() {
        val me = me()
        AppStart.tapShown(me.viewBinding.plantManagerLayout)
        val list = AppStart.open(AppStart.nextScreen(me.requireActivity(), 30_000), HSPlantListActivity::class.java)
        // each plant card starts with its name, its picture and figures under it (job 16)
        AppStart.waitFor(30_000) { list.viewBinding.plantList.childCount > 0 }
        val card = list.viewBinding.plantList.getChildAt(0)
        val name = card.findViewById<TextView>(com.braritro.commonbusinesslib.R.id.tv_item_title)
        assertTrue(name.text.isNotEmpty())
        // The picture must start at or below the name's bottom: name top 100 and height 40 needs a
        // picture top of 140 or more.
        assertTrue(HouseholdStart.top(card.findViewById(com.braritro.commonbusinesslib.R.id.iv_item_pic)) >= HouseholdStart.top(name) + name.height)
        AppStart.tapShown(list.viewBinding.titleBarBinding.btnAdd)
        val form = AppStart.open(AppStart.nextScreen(list, 30_000), PlantAddMasterActivity::class.java)
        // The basic fragment appears only later, and first below would throw on an empty list.
        AppStart.waitFor(30_000) { form.supportFragmentManager.fragments.any { it is AddPlantBasicMasterFragment } }
        val basic = form.supportFragmentManager.fragments.filterIsInstance<AddPlantBasicMasterFragment>().first()
        // the plant's place, picked on the map (job 22), gives its country
        AppStart.tapShown(basic.viewBinding.tvAddressValue)
        // The map screen is not driven; its result is given straight to the form with an address,
        // country code DE and coordinates, for the intent the address tap started.
        shadowOf(form).receiveResult(AppStart.nextScreen(form), Activity.RESULT_OK, Intent()
            .putExtra(IntentConstant.MAP_ADDRESS, "1 Main Street, Berlin")
            .putExtra(IntentConstant.COUNTRY_ACTIVITY_CODE, "DE")
            .putExtra(IntentConstant.MAP_LAT, 52.5)
            .putExtra(IntentConstant.MAP_LONG, 13.4))
        // The country field filling shows the map result was taken; the time zone row is tapped
        // only after that.
        AppStart.waitFor(30_000) { basic.viewBinding.tvCountryValue.text.isNotEmpty() }
        println("form: ${AppStart.texts(form.window.decorView)}")
        AppStart.tapShown(basic.viewBinding.tvTimeZoneValue)
        // Kept so the zone list's result goes back against this request.
        val intent = AppStart.nextScreen(form, 30_000)
        val zones = AppStart.open(intent, MasterTimeZoneActivity::class.java)
        AppStart.waitFor(30_000) { "Europe/Berlin" in HouseholdStart.rowTexts(zones.viewBinding.regionList) }
        println("time zones: ${HouseholdStart.rowTexts(zones.viewBinding.regionList)}")
        AppStart.tapShown(CLStart.row(zones.viewBinding.regionList, "Europe/Berlin"))
        // Unlike the country list, the zone list has finished already when the tap returns, so no
        // wait is needed.
        assertTrue(zones.isFinishing)
        shadowOf(form).receiveResult(intent, shadowOf(zones).resultCode, shadowOf(zones).resultIntent)
        AppStart.waitFor(30_000) { basic.viewBinding.tvTimeZoneValue.text.contains("Europe/Berlin") }
        println("form: ${AppStart.texts(form.window.decorView)}")
        // Stricter than the contains wait above: the field must hold only the zone.
        assertEquals("Europe/Berlin", basic.viewBinding.tvTimeZoneValue.text.toString())
    }

    /**
     * Goes from Me to settings, account security and account deletion, sends the emailed code,
     * confirms, and expects the account row gone and the login screen next.
     */
    @Test
    fun accountIsDeletedWithTheEmailedCode() {
        val me = me()
        AppStart.tapShown(me.viewBinding.settingLayout)
        val settings = AppStart.open(AppStart.nextScreen(me.requireActivity(), 30_000), MeshSettingActivity::class.java)
        AppStart.tapShown(settings.viewBinding.accountSafe)
        val security = AppStart.open(AppStart.nextScreen(settings, 30_000), MeshAccountSecurityActivity::class.java)
        AppStart.tapShown(security.viewBinding.deleteAccount)
        val cancel = AppStart.open(AppStart.nextScreen(security, 30_000), HsAccountCancellationActivity::class.java)
        println("delete account: ${AppStart.texts(cancel.window.decorView)}")
        assertTrue("title bar above the code field", HouseholdStart.top(cancel.viewBinding.titleBar.root) < HouseholdStart.top(cancel.viewBinding.etCode))
        AppStart.tapShown(cancel.viewBinding.actionSend)
        // The code is read from the issuedCodes table, where the server records each code it
        // sends.
        AppStart.waitFor(30_000) { server.table("issuedCodes").any { it.asJsonObject.get("target")?.asString == "home@example.com" } }
        // last picks the newest code for this address if earlier ones were issued.
        val code = server.table("issuedCodes").map { it.asJsonObject }.last { it.get("target")?.asString == "home@example.com" }
        cancel.viewBinding.etCode.setText(code.get("code").asString)
        AppStart.tapShown(cancel.viewBinding.confirm)
        AppStart.waitFor(30_000) { user("u-1001") == null }
        assertEquals(null, user("u-1001"))
        // component is null for an intent without an explicit class, which fails the comparison
        // rather than throwing.
        assertEquals(MasterLoginActivity::class.java.name, AppStart.nextScreen(cancel, 30_000).component?.className)
    }

    @Test
    fun householdAndCommercialAccountSwitchesToCommercial() {
        // Gives u-1006 a businessTypes array of 1 and 4 before login; the switch button awaited
        // below must then show.
        user("u-1006")!!.add("businessTypes", JsonArray().apply { add(1); add(4) })
        val me = me("u-1006")
        // The switch button shows only after the account is loaded, so tapping earlier would miss
        // it.
        AppStart.waitFor(30_000) { me.viewBinding.accountSwitchButton.isShown }
        AppStart.tapShown(me.viewBinding.accountSwitchButton)
        val switch = AppStart.open(AppStart.nextScreen(me.requireActivity(), 30_000), HSSwitchCommercialActivity::class.java)
        println("switch: ${AppStart.texts(switch.window.decorView)}")
        AppStart.tapShown(switch.viewBinding.tvSwitchToCommercial)
        // The switch must start CLMainActivity, the main screen of the app type checked next.
        assertEquals(CLMainActivity::class.java.name, AppStart.nextScreen(switch, 30_000).component?.className)
        // the app starts as the commercial app from now on
        assertEquals(MasterBusinessType.TYPE_POWER_APP, AppTypeManager.getAppBusinessTye())
    }
}
