/*
 * Logs in through the login screen as a household, a commercial and an installer user and checks
 * that each main screen shows none of the names listed in others. The household and commercial
 * tests first add a new account to the server's accountUsers table; the installer test logs in as
 * installer.one without adding one. Each test waits until the server has received the list request
 * for its main screen, lets a further pause pass, and then reads all texts under the window's
 * decor view. The After hook calls HouseholdStart.end after every test, whichever app it logged
 * into.
 */
package com.telvevel.starter.login.activity

import androidx.recyclerview.widget.RecyclerView
import com.braritro.plant.ui.fragment.CLPlantFragment
import com.braritro.solaxhomestorage.HouseholdStart
import com.braritro.solaxhomestorage.ui.activity.main.GuideActivity
import com.braritro.solaxhomestorage.ui.activity.main.HSMainActivity
import com.braritro.solaxhomestorage.ui.fragment.HSGuideSecondFragment
import com.braritro.solaxpower.CLMainActivity
import com.braritro.solaxpower.CLStart
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.telvevel.starter.AppStart
import com.teltator.installer.R
import com.teltator.installer.main.ui.activity.InstallMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A new user of each app, logged in through the login screen, sees only their own records: none
 * of the plants and sites the cloud holds for others.
 */
@RunWith(RobolectricTestRunner::class)
class NewUserLoginTest : AccountJobTest() {
    /**
     * A name counts only when a whole text equals it, since `it in others` tests list membership,
     * not substrings.
     */
    private val others = listOf("Home on the hill", "Lake cabin", "Harbour View Home", "Hill Farm", "Harbour Logistics Centre", "Valley Farm Storage")

    /** A new account of [businessType] (password Sun2026pw), as a sign-up leaves it. */
    private fun newAccount(loginName: String, businessType: Int) = server.table("accountUsers").add(JsonObject().apply {
        // The ids differ by type: businessType 1 gives userId "u-41" and 4 gives "u-44"; the
        // e-mail is the login name at example.org.
        addProperty("userId", "u-4$businessType"); addProperty("loginName", loginName); addProperty("email", "$loginName@example.org")
        addProperty("userName", loginName); addProperty("passwordMd5", "93d0cfb53df14a4c9a396ec7b88f06b4")
        // businessType 1 gives userType 5 and any other gives 1, so new.home is stored with 5 and
        // new.business with 1.
        add("businessTypes", JsonArray().apply { add(businessType) }); addProperty("userType", if (businessType == 1) 5 else 1)
        // Country DE is what the commercial test relies on when it expects revenue in €.
        addProperty("country", "Germany"); addProperty("countryCode", "DE"); addProperty("activeFlag", 1); addProperty("limitStatus", 0)
    })

    @After
    fun logOut() = HouseholdStart.end()

    private fun logInAs(login: MasterLoginActivity, account: String) = logIn(login, account, "Sun2026pw")

    /**
     * This waits until the server has logged a request whose path equals the given one exactly;
     * the path also serves as the wait's label.
     */
    private fun answered(path: String) = waitFor(path) { server.received.any { it.path == path } }

    @Test
    fun aNewHouseholdUserSeesNoSites() {
        newAccount("new.home", 1)
        val login = loginScreen()
        logInAs(login, "new.home")
        // a first login: the guide, whose last page goes on to the main screen
        val guide = AppStart.open(nextScreen(login), GuideActivity::class.java)
        // false moves the pager to page 1 without animation; the page's fragment is attached
        // afterwards, hence the wait below.
        guide.viewBinding.viewPager.setCurrentItem(1, false)
        waitFor("the guide's last page") { guide.supportFragmentManager.fragments.any { it is HSGuideSecondFragment } }
        // single() throws if there is no HSGuideSecondFragment or more than one.
        tap(guide.supportFragmentManager.fragments.filterIsInstance<HSGuideSecondFragment>().single().viewBinding.tvTryItNow)
        val main = AppStart.open(nextScreen(guide), HSMainActivity::class.java)
        answered("/zeus/v1/overview/siteList")
        // The condition never holds, so this only lets the full wait pass, giving the site list's
        // answer time to be drawn; the request having been sent does not mean it has been shown.
        AppStart.waitFor(2_000) { false }
        val shown = AppStart.texts(main.window.decorView)
        // The texts are printed to the test log, so a failing run shows what the screen held.
        println("a new household user's home: $shown")
        assertTrue(shown.toString(), shown.none { it in others })
    }

    @Test
    fun aNewCommercialUserSeesNoPlants() {
        newAccount("new.business", 4)
        val login = loginScreen()
        logInAs(login, "new.business")
        val main = AppStart.open(nextScreen(login), CLMainActivity::class.java)
        val plants = CLStart.tab<CLPlantFragment>(main, main.viewBinding.tabPlantLayout)
        answered("/ess/app/v2/powerStation/station/list")
        AppStart.waitFor(2_000) { false }
        val shown = AppStart.texts(main.window.decorView)
        println("a new commercial user's plants: $shown")
        // A missing adapter counts as an empty list through the ?: 0.
        assertEquals(0, plants.viewBinding.rvPlant.adapter?.itemCount ?: 0)
        // the ranking's revenue is in the currency of the user's country
        assertTrue(shown.toString(), "Home revenue(€)" in shown)
        assertTrue(shown.toString(), shown.none { it in others })
    }

    @Test
    fun anInstallerLogsInThroughTheLoginScreen() {
        val login = loginScreen()
        logInAs(login, "installer.one")
        // installer.one is not added by this class, so it has to exist already in the server's
        // table.
        val main = AppStart.open(nextScreen(login), InstallMainActivity::class.java)
        answered("/installerApp/v1/siteMng/list")
        answered("/mesh/app/v1/alarm/getInstallerAlarm")
        AppStart.waitFor(2_000) { false }
        println("the installer's main screen: ${AppStart.texts(main.window.decorView)}; toasts ${toastTexts()}")
        // Toasts and screen texts are checked together, and contains with ignoreCase true catches
        // "token error" in any letter case.
        val said = toastTexts() + AppStart.texts(main.window.decorView)
        assertFalse(said.toString(), said.any { it.contains("token error", true) })
        assertEquals(0, main.findViewById<RecyclerView>(R.id.rv_site_cards).adapter?.itemCount ?: 0)
        assertTrue(AppStart.texts(main.window.decorView).none { it in others })
    }
}
