package com.braritro.solaxhomestorage

import android.view.View
import com.braritro.remoteweb.household.HouseHoldActivity
import com.braritro.solaxhomestorage.ui.activity.main.GuideActivity
import com.braritro.solaxhomestorage.ui.activity.main.HSMainActivity
import com.braritro.solaxhomestorage.ui.fragment.HSGuideSecondFragment
import com.braritro.solaxhomestorage.ui.fragment.HSServiceFragment
import com.telvevel.starter.AppStart
import com.telvevel.starter.login.activity.MasterLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/**
 * Job 13, the first-login guide: a household account's first login opens the guide, whose last
 * page's "try it now" goes on to the household main screen. Job 19, the service tab of the main
 * screen: a card opens its web page in the H5 container, and each card's page exists.
 */
@RunWith(RobolectricTestRunner::class)
class HsGuideAndServiceTest {
    @get:Rule
    val server = StandInServer()

    @After
    fun tearDown() = HouseholdStart.end()

    @Test
    fun firstLoginOpensTheGuideWhichGoesOnToTheMainScreen() {
        val login = AppStart.fromLauncher(MasterLoginActivity::class.java)
        if (!login.viewBinding.ivUserAgreementSelect.isSelected) AppStart.tapShown(login.viewBinding.clUserAgreement)
        login.viewBinding.etAccount.setText("home@example.com")
        login.viewBinding.etPassword.setText("Sun2026pw")
        Thread.sleep(1100) // the app drops a tap within a second of the last one as a double click
        AppStart.tapShown(login.viewBinding.tvLogin)
        val guide = AppStart.open(AppStart.nextScreen(login, 30_000), GuideActivity::class.java)
        println("guide: ${AppStart.texts(guide.window.decorView)}")
        // the second page sets up its button when it is first shown
        guide.viewBinding.viewPager.setCurrentItem(1, false)
        AppStart.waitFor(30_000) { guide.supportFragmentManager.fragments.any { it is HSGuideSecondFragment } }
        val second = guide.supportFragmentManager.fragments.filterIsInstance<HSGuideSecondFragment>().single()
        AppStart.tapShown(second.viewBinding.tvTryItNow)
        assertEquals(HSMainActivity::class.java.name, AppStart.nextScreen(guide, 30_000).component?.className)
    }

    @Test
    fun serviceCardOpensItsWebPage() {
        val main = HouseholdStart.main(server)
        val service = HouseholdStart.tab<HSServiceFragment>(main, main.viewBinding.tabService)
        println("service: ${AppStart.texts(service.requireView())}")
        // each heading stands above its own tiles: the applications under "Application", the help center's under its heading
        with(service.viewBinding) {
            val helpHeading = root.findViewById<View>(R.id.tv_help_center)
            val tops = listOf(warrantyManagementLayout, applicationText, localLoginLayout, helpHeading, userHandbookLayout, servicePlanLayout).map(HouseholdStart::top)
            assertTrue(tops.toString(), tops.zipWithNext().all { (a, b) -> a < b })
        }
        AppStart.tapShown(service.viewBinding.servicePlanLayout)
        val next = AppStart.nextScreen(main, 30_000)
        assertEquals(HouseHoldActivity::class.java.name, next.component?.className)
        val url = next.getStringExtra("intent_container_webview_url")!!
        println("service plan opens: $url")
        assertTrue(url, url.contains("/service-plan"))
        assertTrue(url, HouseholdStart.page(url).isNotBlank())
        // each card of the web container opens a page that exists (before the bundle is downloaded, a built-in one)
        with(service.viewBinding) {
            listOf(warrantyManagementLayout, ecosystemLayout, emailSubscriptionLayout, localLoginLayout, liveDataLayout,
                evChargerLayout, serverFeedbackLayout, serviceHotLineLayout)
        }.filter { it.visibility == View.VISIBLE }.forEach { card ->
            AppStart.tapShown(card)
            val page = AppStart.nextScreen(main, 30_000).getStringExtra("intent_container_webview_url")!!
            println("card opens: $page")
            assertTrue(page, HouseholdStart.page(page).isNotBlank())
        }
    }
}
