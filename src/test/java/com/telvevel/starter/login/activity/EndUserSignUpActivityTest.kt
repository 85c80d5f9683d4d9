package com.telvevel.starter.login.activity

import android.content.Intent
import com.braritro.baselib.utils.GsonUtil
import com.braritro.commonbusinesslib.phonenum.net.res.CountryListResp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 5: an end user signs up by e-mail code in the country chosen before; a wrong code is refused. */
@RunWith(RobolectricTestRunner::class)
class EndUserSignUpActivityTest : AccountJobTest() {
    @Test
    fun theEmailedCodeSignsUp() {
        val start = Intent(RuntimeEnvironment.getApplication(), EndUserSignUpActivity::class.java)
            .putExtra("countryResp", GsonUtil.toJson(CountryListResp(enName = "Germany")))
        val signUp = Robolectric.buildActivity(EndUserSignUpActivity::class.java, start).setup().get()
        val screen = signUp.viewBinding
        screen.v.isSelected = true // the user agreement
        screen.o.setText("sun.newcomer")
        screen.l.setText("newcomer@example.com")
        screen.y.performClick() // send the code
        waitFor("code") { server.table("issuedCodes").size() > 0 }
        screen.m.setText("Sun2026pw")
        screen.k.setText("Sun2026pw")
        screen.j.setText("000000")
        screen.d.performClick()
        waitFor("refusal") { "Incorrect verification code" in toastTexts() }

        screen.j.setText(lastCode())
        Thread.sleep(1100)
        screen.d.performClick()
        assertEquals(SucceedBackLoginActivity::class.java.name, nextScreen(signUp).component?.className)
        val user = server.table("accountUsers").map { it.asJsonObject }.first { it.get("loginName").asString == "sun.newcomer" }
        assertEquals("Germany", user.get("country").asString)
    }
}
