package com.braritro.commonbusinesslib

import com.braritro.common.util.MD5Utils
import com.braritro.commonbusinesslib.mine.ui.activity.HsBindEmailActivity
import com.braritro.commonbusinesslib.mine.ui.activity.HsEditEmailActivity
import com.braritro.commonbusinesslib.mine.ui.activity.HsEmailCodeActivity
import com.braritro.commonbusinesslib.settings.setting.activity.MeshAccountSecurityActivity
import com.braritro.commonbusinesslib.settings.setting.activity.MeshSettingActivity
import com.braritro.solaxhomestorage.HouseholdStart
import com.telvevel.starter.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/**
 * Job 39 (change the e-mail address), from a household login at the app's start: "me", settings,
 * account security, the e-mail row; the account's password (its field hinted so, under the title
 * bar), then the new address, which gets a code from the cloud; the code screen sends it back as
 * soon as six digits are typed. A wrong code is refused and the screen stays.
 */
@RunWith(RobolectricTestRunner::class)
class EmailChangeTest {
    @get:Rule
    val server = StandInServer()

    @After
    fun tearDown() = HouseholdStart.end()

    @Test
    fun inTheSettingsTheCodeSentToTheNewAddressChangesIt() {
        HouseholdStart.login(server)
        val user = server.table("accountUsers")[0].asJsonObject.apply { addProperty("passwordMd5", MD5Utils.md5("Secret77")) }
        val mine = HouseholdStart.mineTab()
        AppStart.tapShown(mine.viewBinding.settingLayout)
        val settings = AppStart.open(AppStart.nextScreen(mine.requireActivity(), 30_000), MeshSettingActivity::class.java)
        AppStart.tapShown(settings.viewBinding.accountSafe)
        val security = AppStart.open(AppStart.nextScreen(settings, 30_000), MeshAccountSecurityActivity::class.java)
        AppStart.tapShown(security.viewBinding.mineEmail)
        val check = AppStart.open(AppStart.nextScreen(security, 30_000), HsEditEmailActivity::class.java)
        println("HsEditEmailActivity shows: ${AppStart.texts(check.window.decorView)}")
        // the title bar, the field's label, then the field (places on the screen)
        val bar = check.viewBinding.titleBar.root
        val label = check.viewBinding.accountPasswordText
        assertTrue(HouseholdStart.top(bar) + bar.height <= HouseholdStart.top(label))
        assertTrue(HouseholdStart.top(label) + label.height <= HouseholdStart.top(check.viewBinding.emailInput))
        AppStart.typeShown(AppStart.hinted(check.viewBinding.root, "Me account password"), "Secret77")
        AppStart.tapShown(check.viewBinding.nextText)

        val bind = AppStart.open(AppStart.nextScreen(check, 30_000), HsBindEmailActivity::class.java)
        println("HsBindEmailActivity shows: ${AppStart.texts(bind.window.decorView)}")
        AppStart.typeShown(AppStart.hinted(bind.viewBinding.root, "Me new email address"), "new@example.com")
        AppStart.tapShown(bind.viewBinding.nextText)
        val screen = AppStart.open(AppStart.nextScreen(bind, 30_000), HsEmailCodeActivity::class.java)
        println("HsEmailCodeActivity shows: ${AppStart.texts(screen.window.decorView)}")
        val code = server.table("issuedCodes").last().asJsonObject.get("code").asString
        AppStart.typeShown(screen.viewBinding.tvCode, "999999")
        AppStart.waitFor(30_000) { server.received.any { it.path.endsWith("/updateEmail") } }
        AppStart.waitFor(1_000) { screen.isFinishing }
        assertFalse(screen.isFinishing)
        assertFalse(user.get("email").asString == "new@example.com")

        AppStart.typeShown(screen.viewBinding.tvCode, code)
        AppStart.waitFor(30_000) { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals("new@example.com", user.get("email").asString)
    }
}
