package com.telvevel.starter.login.activity

import com.google.gson.JsonObject
import com.telvevel.starter.AppStart
import android.view.View
import android.view.inputmethod.EditorInfo
import com.telvevel.starter.login.adapter.IdcCountryAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Job 5: from the login screen's sign-up link, an end user picks the country, then signs up by
 * e-mail code (a password against the rule and a confirmation that differs each show their tip
 * under the field; a wrong code is refused), or, in a country whose sign-up is by SMS, by the code
 * sent to the phone once the SMS terms are agreed; each field is found by the hint it shows, the
 * title bar above them, Send on the code's row and Sign up below the last.
 */
@RunWith(RobolectricTestRunner::class)
class EndUserSignUpActivityTest : AccountJobTest() {
    private fun user(loginName: String) = server.table("accountUsers").map { it.asJsonObject }.first { it.get("loginName").asString == loginName }

    @Test
    fun theEmailedCodeSignsUp() {
        val start = signUpScreen("Germany") { it.viewBinding.householdLayout }
        val signUp = AppStart.open(start, EndUserSignUpActivity::class.java)
        val screen = signUp.viewBinding
        println("EndUserSignUpActivity shows: ${AppStart.texts(signUp.window.decorView)}")
        assertTrue("the title bar stands above the fields", top(screen.u) < top(screen.o))
        tap(screen.i) // the user agreement
        AppStart.typeShown(AppStart.hinted(screen.root, "Master enter user name"), "sun.newcomer")
        AppStart.typeShown(AppStart.hinted(screen.root, "Master enter email"), "newcomer@example.com")
        tap(screen.y) // send the code
        waitFor("code") { server.table("issuedCodes").size() > 0 }
        val password = AppStart.hinted(screen.root, "Master password")
        val confirm = AppStart.hinted(screen.root, "Master confirm password")
        AppStart.typeShown(password, "sunshine") // small letters only: the rule asks for three kinds
        AppStart.typeShown(confirm, "Sun2026px")
        assertTip(password, "Master the password format is wrong")
        AppStart.typeShown(password, "Sun2026pw")
        val code = AppStart.hinted(screen.root, "Master enter verification code")
        AppStart.typeShown(code, "000000")
        // Send on the code's row, Sign up below the last field
        assertTrue(top(screen.y) >= top(code) && top(screen.y) < top(code) + code.height)
        assertTrue(top(screen.d) > top(confirm))
        tap(screen.d)
        assertTip(confirm, "Master passwords do not match")
        assertTrue(server.table("accountUsers").none { it.asJsonObject.get("loginName").asString == "sun.newcomer" })
        AppStart.typeShown(confirm, "Sun2026pw")
        assertTrue(AppStart.texts(screen.root).none { it == "Master the password format is wrong" || it == "Master passwords do not match" })
        tap(screen.d)
        waitFor("refusal") { "Incorrect verification code" in toastTexts() }
        // the refusal lies on its own panel, not bare over the fields
        val panel = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.last().view!!.findViewById<View>(com.braritro.commonui.R.id.t_text).parent as View
        assertNotNull(panel.background)

        AppStart.typeShown(code, lastCode())
        tap(screen.d)
        assertEquals(SucceedBackLoginActivity::class.java.name, nextScreen(signUp).component?.className)
        assertEquals("Germany", user("sun.newcomer").get("country").asString)
    }

    @Test
    fun inACountryOfSmsSignUpThePhonesCodeSignsUp() {
        server.table("isitesCountries").add(JsonObject().apply {
            addProperty("id", "3"); addProperty("code", "NZ"); addProperty("name", "New Zealand"); addProperty("enName", "New Zealand")
            addProperty("enShort", "NZ"); addProperty("countryCode", "64"); addProperty("smsEnable", true)
        })
        val signUp = AppStart.open(signUpScreen("New Zealand") { it.viewBinding.householdLayout }, EndUserSignUpActivity::class.java)
        val screen = signUp.viewBinding
        println("EndUserSignUpActivity shows: ${AppStart.texts(signUp.window.decorView)}")
        assertEquals("+64", screen.C.text.toString())
        tap(screen.i) // the user agreement
        AppStart.typeShown(AppStart.hinted(screen.root, "Master enter user name"), "kiwi.home")
        AppStart.typeShown(AppStart.hinted(screen.root, "Master phone number"), "211234567")
        tap(screen.h) // the SMS terms
        tap(screen.y) // send the code
        waitFor("code") { server.table("issuedCodes").size() > 0 }
        assertEquals("64211234567", server.table("issuedCodes").last().asJsonObject.get("target").asString)
        AppStart.typeShown(AppStart.hinted(screen.root, "Master password"), "Sun2026pw")
        AppStart.typeShown(AppStart.hinted(screen.root, "Master confirm password"), "Sun2026pw")
        AppStart.typeShown(AppStart.hinted(screen.root, "Master enter verification code"), lastCode())
        tap(screen.d)
        assertEquals(SucceedBackLoginActivity::class.java.name, nextScreen(signUp).component?.className)
        assertEquals("211234567", user("kiwi.home").get("phone").asString)
        assertEquals("New Zealand", user("kiwi.home").get("country").asString)
    }

    @Test
    fun aCountryTypedQuicklyIsFoundByAllItsLetters() {
        val idc = AppStart.open(signUp(loginScreen()), IdcActivity::class.java)
        tap(idc.viewBinding.idcTvCountry)
        val countries = AppStart.open(nextScreen(idc), IdcCountryActivity::class.java)
        val names = { (countries.viewBinding.countryList.adapter as IdcCountryAdapter).listData.map { it.enName } }
        waitFor("country list") { "Germany" in names() }
        // "a", then at once "u": the list comes to what "au" finds
        AppStart.typeShown(countries.viewBinding.searchEditText, "a")
        countries.viewBinding.searchEditText.onCreateInputConnection(EditorInfo())!!.commitText("u", 1)
        Thread.sleep(600) // ClickUtils reads the wall clock
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(names().toString(), "Australia" in names() && "Germany" !in names())
    }
}
