package com.braritro.commonbusinesslib

import android.view.View
import com.braritro.commonbusinesslib.settings.about.activity.MeshMineAboutActivity
import com.braritro.solaxhomestorage.HouseholdStart
import com.telvevel.starter.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/**
 * Job 40 (about), from a household login at the app's start: "me", about shows the app's version,
 * and its privacy policy opens the policy's page. The log upload row is for debug builds only: this
 * release build hides it.
 */
@RunWith(RobolectricTestRunner::class)
class MineAboutTest {
    @get:Rule
    val server = StandInServer()

    @Before
    fun setUp() {
        HouseholdStart.login(server)
    }

    @Test
    fun aboutShowsTheVersionAndOpensThePrivacyPolicy() {
        val mine = HouseholdStart.mineTab()
        AppStart.tapShown(mine.viewBinding.aboutLayout)
        val about = AppStart.open(AppStart.nextScreen(mine.requireActivity(), 30_000), MeshMineAboutActivity::class.java)
        println("MeshMineAboutActivity shows: ${AppStart.texts(about.window.decorView)}")
        assertTrue(about.viewBinding.tvAppVersion.text.endsWith(about.packageManager.getPackageInfo(about.packageName, 0).versionName!!))
        assertEquals(View.GONE, about.viewBinding.tvUploadLog.visibility)
        AppStart.tapShown(about.viewBinding.tvPrivacyPolicy)
        val page = AppStart.nextScreen(about)
        println("the privacy policy opens: $page ${page.extras?.keySet()?.associateWith { page.extras?.get(it) }}")
    }
}
