package com.braritro.commonbusinesslib

import com.braritro.common.util.MD5Utils
import com.braritro.commonbusinesslib.mine.ui.activity.ChangePasswordActivity
import com.braritro.commonbusinesslib.settings.setting.activity.MeshAccountSecurityActivity
import com.braritro.commonbusinesslib.settings.setting.activity.MeshSettingActivity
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
 * Job 39 (account settings: password), from a household login at the app's start: "me",
 * settings, account security, change password; the cloud keeps the new password (a wrong old
 * password is refused in MineProfileTest).
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    @get:Rule
    val server = StandInServer()

    @Before
    fun setUp() {
        HouseholdStart.login(server)
        // The stored hash is the MD5 of the old password that the test types, so the screen's old
        // password matches what the cloud holds.
        server.table("accountUsers")[0].asJsonObject.addProperty("passwordMd5", MD5Utils.md5("OldPass1"))
    }

    /**
     * Fills in the old password, the new one and its confirmation, then taps Save and waits.
     */
    private fun change(activity: ChangePasswordActivity, old: String) {
        activity.viewBinding.etOriginalPassword.setText(old)
        activity.viewBinding.etNewPassword.setText("NewPass2")
        activity.viewBinding.etConfirmPasswordEmail.setText("NewPass2")
        AppStart.tapShown(activity.viewBinding.tvSave)
        AppStart.waitFor(30_000) { activity.isFinishing || server.received.any { it.path.contains("assword") } }
        // A request seen before the finish leaves the screen a short time to close once the reply
        // arrives.
        AppStart.waitFor(2_000) { activity.isFinishing }
    }

    @Test
    fun fromSettingsTheNewPasswordIsSaved() {
        val mine = HouseholdStart.mineTab()
        AppStart.tapShown(mine.viewBinding.settingLayout)
        val settings = AppStart.open(AppStart.nextScreen(mine.requireActivity(), 30_000), MeshSettingActivity::class.java)
        println("MeshSettingActivity shows: ${AppStart.texts(settings.window.decorView)}")
        AppStart.tapShown(settings.viewBinding.accountSafe)
        val security = AppStart.open(AppStart.nextScreen(settings, 30_000), MeshAccountSecurityActivity::class.java)
        println("MeshAccountSecurityActivity shows: ${AppStart.texts(security.window.decorView)}")
        AppStart.tapShown(security.viewBinding.changePassword)
        val screen = AppStart.open(AppStart.nextScreen(security, 30_000), ChangePasswordActivity::class.java)
        // Reads the view's y position on screen, so views inside different parents can be
        // compared.
        fun top(v: android.view.View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]
        assertTrue("the title bar stands above the original password", top(screen.viewBinding.includeTitle.root) < top(screen.viewBinding.etOriginalPassword))
        change(screen, "OldPass1")
        assertTrue(screen.isFinishing)
        // The cloud now keeps the MD5 of the new password in place of the old hash.
        assertEquals(MD5Utils.md5("NewPass2"), server.table("accountUsers")[0].asJsonObject.get("passwordMd5").asString)
    }
}
