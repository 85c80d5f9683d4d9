package com.telvevel.starter.login.activity

import com.telvevel.starter.AppStart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 5: from the login screen's sign-up link, an end user picks the country, then signs up by e-mail code; a wrong code is refused. */
@RunWith(RobolectricTestRunner::class)
class EndUserSignUpActivityTest : AccountJobTest() {
    @Test
    fun theEmailedCodeSignsUp() {
        val start = signUpScreen("Germany") { it.viewBinding.householdLayout }
        val signUp = AppStart.open(start, EndUserSignUpActivity::class.java)
        val screen = signUp.viewBinding
        screen.v.isSelected = true // the user agreement
        screen.o.setText("sun.newcomer")
        screen.l.setText("newcomer@example.com")
        tap(screen.y) // send the code
        waitFor("code") { server.table("issuedCodes").size() > 0 }
        screen.m.setText("Sun2026pw")
        screen.k.setText("Sun2026pw")
        screen.j.setText("000000")
        tap(screen.d)
        waitFor("refusal") { "Incorrect verification code" in toastTexts() }

        screen.j.setText(lastCode())
        Thread.sleep(1100)
        screen.d.performClick()
        assertEquals(SucceedBackLoginActivity::class.java.name, nextScreen(signUp).component?.className)
        val user = server.table("accountUsers").map { it.asJsonObject }.first { it.get("loginName").asString == "sun.newcomer" }
        assertEquals("Germany", user.get("country").asString)
    }
}
