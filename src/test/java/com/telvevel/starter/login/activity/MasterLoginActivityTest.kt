package com.telvevel.starter.login.activity

import com.braritro.common.manager.user.cl.CLUserManager
import com.telvevel.login.activity.CLCheckEmailOrActiveActivity
import com.telvevel.starter.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Job 2: the launcher opens the login screen, reading its welcome above the fields and no error
 * tip before anything is typed; a wrong password is refused with the server's
 * message, the right one logs in (the account remembered) and, for a commercial account not yet
 * active, goes on to its activation screen. A household login whose refresh the household cloud
 * refuses stays on the login screen, usable, with the refusal's words. An account typed with a
 * trailing space (as autocomplete leaves it) logs in. On a short phone the form
 * scrolls above the data centre and More, so a touch on Sign up opens sign-up.
 */
@RunWith(RobolectricTestRunner::class)
class MasterLoginActivityTest : AccountJobTest() {
    @Test
    fun wrongPasswordIsRefusedAndTheRightOneLogsIn() {
        val login = loginScreen()
        val b = login.viewBinding
        // the screen shows its fields' hints and its buttons' words
        listOf(b.etAccount.hint, b.etPassword.hint, b.tvForgotPassword.text, b.tvMore.text).forEach { assertTrue("$it", !it.isNullOrBlank()) }
        // before anything is typed no error tip shows, and the welcome heading stands above the account field
        assertTrue(AppStart.texts(login.window.decorView).toString(), !b.tvAccountTips.isShown && !b.tvPasswordTips.isShown)
        assertTrue(top(login.findViewById(com.solaryaan.R.id.tv_welcome)) < top(b.etAccount))
        AppStart.tapShown(b.clRememberMe)
        logIn(login, "new.plant", "guess")
        waitFor("refusal") { "Incorrect account or password" in toastTexts() }

        logIn(login, "new.plant", "Sun2026pw")
        val next = nextScreen(login)
        // A commercial account not yet active goes on to activation by e-mail code (job 10).
        assertEquals(CLCheckEmailOrActiveActivity::class.java.name, next.component?.className)
        assertEquals("fresh@example.com", next.getStringExtra("email_tag"))
        assertEquals("new.plant", CLUserManager.getLastUserName())
    }

    @Test
    fun anAccountTypedWithATrailingSpaceLogsIn() {
        val login = loginScreen()
        logIn(login, "new.plant ", "Sun2026pw")
        assertEquals(CLCheckEmailOrActiveActivity::class.java.name, nextScreen(login).component?.className)
    }

    @Test
    fun aHouseholdLoginWhoseRefreshIsRefusedStaysOnTheLoginScreen() {
        server.table("accountUsers")[0].asJsonObject.addProperty("frozen", true)
        val login = loginScreen()
        logIn(login, "home@example.com", "Sun2026pw")
        waitFor("refusal") { "This household account is frozen" in toastTexts() }
        // the loading box is gone and the login screen stays
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(login.isFinishing)
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun onAShortPhoneSignUpOpensSignUp() {
        assertEquals(IdcActivity::class.java.name, signUp(loginScreen()).component?.className)
    }
}
