package com.telvevel.login.activity

import com.telvevel.starter.AppStart
import com.telvevel.starter.login.activity.AccountJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 10: a commercial account that is not active yet logs in at the app's start and is sent to
 * the activation screen, which asks for an e-mail code as it opens; a wrong code is refused with
 * the server's message and the right one activates the account.
 */
@RunWith(RobolectricTestRunner::class)
class CLCheckEmailOrActiveActivityTest : AccountJobTest() {
    private fun user() = server.table("accountUsers").map { it.asJsonObject }
        .first { it.get("email")?.asString == "fresh@example.com" }

    @Test
    fun emailCodeActivatesTheAccountAndAWrongCodeIsRefused() {
        val login = loginScreen()
        logIn(login, "new.plant", "Sun2026pw")
        val activity = AppStart.open(nextScreen(login), CLCheckEmailOrActiveActivity::class.java)
        val screen = activity.viewBinding
        assertTrue(screen.tvCheckEmailTip.text.contains("fresh@example.com"))

        waitFor("code sent") { !screen.tvResend.isEnabled && server.table("issuedCodes").size() > 0 }
        screen.codeInputView.setText("000000")
        waitFor("refusal") { "Incorrect verification code" in toastTexts() }
        assertEquals(0, user().get("activeFlag").asInt)

        screen.codeInputView.setText(lastCode())
        waitFor("activation") { user().get("activeFlag").asInt == 1 }
        assertFalse(server.unmatched.any { it.contains("activate") })
    }
}
