package com.telvevel.starter.login.activity

import com.google.gson.JsonObject
import com.telvevel.starter.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 6: from the login screen's sign-up link and the country picked, an Australian installer
 * company signs up with the code sent to its e-mail and its 11-digit ABN (a 10-digit one is
 * refused; a password against the rule and a confirmation that differs each show their tip under
 * the field), then goes on to log in, or activates its account by a device's serial number first;
 * each field is found by the hint it shows, the title bar above
 * them, Send on the code's row and Sign up below the last.
 */
@RunWith(RobolectricTestRunner::class)
class InstallerSignUpActivityTest : AccountJobTest() {
    @Test
    fun anAustralianCompanySignsUpWithItsAbnAndGoesOnToLogIn() {
        val start = signUpScreen("Australia") { it.viewBinding.installLayout }
        val signUp = AppStart.open(start, InstallerSignUpActivity::class.java)
        val screen = signUp.viewBinding
        println("InstallerSignUpActivity shows: ${AppStart.texts(signUp.window.decorView)}")
        assertTrue("the title bar stands above the fields", top(screen.z) < top(screen.s))
        tap(screen.i) // the user agreement
        val abn = AppStart.hinted(screen.root, "Abn")
        AppStart.typeShown(abn, "5100000000") // one digit short
        AppStart.typeShown(AppStart.hinted(screen.root, "Master enter user name"), "solar.crew")
        AppStart.typeShown(AppStart.hinted(screen.root, "Master company name"), "Solar Crew Pty Ltd")
        AppStart.typeShown(AppStart.hinted(screen.root, "Master enter email"), "crew@example.com")
        tap(screen.z0) // send the code
        waitFor("code") { server.table("issuedCodes").size() > 0 }
        val password = AppStart.hinted(screen.root, "Master password")
        val confirm = AppStart.hinted(screen.root, "Master confirm password")
        AppStart.typeShown(password, "SUNSHINE") // capitals only: the rule asks for three kinds
        AppStart.typeShown(confirm, "Sun2026pw")
        assertTip(password, "Master the password format is wrong")
        AppStart.typeShown(password, "Sun2026px")
        val code = AppStart.hinted(screen.root, "Master enter verification code")
        AppStart.typeShown(code, lastCode())
        // Send on the code's row, Sign up below the last field
        assertTrue(top(screen.z0) >= top(code) && top(screen.z0) < top(code) + code.height)
        assertTrue(top(screen.d) > top(confirm))
        tap(screen.d)
        waitFor("refusal") { "Master the abn format is wrong" in toastTexts() }

        AppStart.typeShown(abn, "51000000001")
        tap(screen.d)
        assertTip(confirm, "Master passwords do not match")
        assertNull(server.received.firstOrNull { it.path.endsWith("/installer/register") })

        AppStart.typeShown(password, "Sun2026pw")
        tap(screen.d)
        val congratulations = nextScreen(signUp)
        assertEquals(CongratulationsMasterActivity::class.java.name, congratulations.component?.className)
        assertEquals("51000000001", server.received.last { it.path.endsWith("/installer/register") }.param("abn"))
        val user = server.table("accountUsers").map { it.asJsonObject }.first { it.get("loginName").asString == "solar.crew" }
        assertEquals("crew@example.com", user.get("email").asString)
        assertEquals("Australia", user.get("country").asString)
        val next = Robolectric.buildActivity(CongratulationsMasterActivity::class.java, congratulations).setup().visible().get()
        tap(next.viewBinding.loginText)
        assertEquals(MasterLoginActivity::class.java.name, nextScreen(next).component?.className)
        // or the company activates its account there by the serial number of a device it installed
        server.table("isitesKnownSns").add(JsonObject().apply { addProperty("sn", "SWX7301C") })
        val activate = Robolectric.buildActivity(CongratulationsMasterActivity::class.java, congratulations).setup().visible().get()
        AppStart.typeShown(activate.viewBinding.registrationNoInput, "SWX7301C")
        tap(activate.viewBinding.completeText)
        assertEquals(MasterLoginActivity::class.java.name, nextScreen(activate).component?.className)
        assertEquals(1, user.get("activeFlag").asInt)
    }
}
