package com.telvevel.starter.login.activity

import com.telvevel.starter.AppStart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 6: from the login screen's sign-up link and the country picked, an installer company signs up with the code sent to its e-mail, then goes on to log in. */
@RunWith(RobolectricTestRunner::class)
class InstallerSignUpActivityTest : AccountJobTest() {
    @Test
    fun theCompanySignsUpAndGoesOnToLogIn() {
        val start = signUpScreen("Germany") { it.viewBinding.installLayout }
        val signUp = AppStart.open(start, InstallerSignUpActivity::class.java)
        val screen = signUp.viewBinding
        screen.A.isSelected = true // the user agreement
        screen.s.setText("solar.crew")
        screen.l.setText("Solar Crew GmbH")
        screen.o.setText("crew@example.com")
        tap(screen.z0) // send the code
        waitFor("code") { server.table("issuedCodes").size() > 0 }
        screen.p.setText("Sun2026pw")
        screen.m.setText("Sun2026pw")
        screen.k.setText(lastCode())
        tap(screen.d)

        val congratulations = nextScreen(signUp)
        assertEquals(CongratulationsMasterActivity::class.java.name, congratulations.component?.className)
        val user = server.table("accountUsers").map { it.asJsonObject }.first { it.get("loginName").asString == "solar.crew" }
        assertEquals("crew@example.com", user.get("email").asString)
        val next = Robolectric.buildActivity(CongratulationsMasterActivity::class.java, congratulations).setup().get()
        next.viewBinding.loginText.performClick()
        assertEquals(MasterLoginActivity::class.java.name, nextScreen(next).component?.className)
    }
}
