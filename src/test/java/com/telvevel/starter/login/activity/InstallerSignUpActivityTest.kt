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

/** Job 6: an installer company signs up with the code sent to its e-mail, then goes on to log in. */
@RunWith(RobolectricTestRunner::class)
class InstallerSignUpActivityTest : AccountJobTest() {
    @Test
    fun theCompanySignsUpAndGoesOnToLogIn() {
        val start = Intent(RuntimeEnvironment.getApplication(), InstallerSignUpActivity::class.java)
            .putExtra("countryResp", GsonUtil.toJson(CountryListResp(enName = "Germany")))
        val signUp = Robolectric.buildActivity(InstallerSignUpActivity::class.java, start).setup().get()
        val screen = signUp.viewBinding
        screen.A.isSelected = true // the user agreement
        screen.s.setText("solar.crew")
        screen.l.setText("Solar Crew GmbH")
        screen.o.setText("crew@example.com")
        screen.z0.performClick() // send the code
        waitFor("code") { server.table("issuedCodes").size() > 0 }
        screen.p.setText("Sun2026pw")
        screen.m.setText("Sun2026pw")
        screen.k.setText(lastCode())
        screen.d.performClick()

        val congratulations = nextScreen(signUp)
        assertEquals(CongratulationsMasterActivity::class.java.name, congratulations.component?.className)
        val user = server.table("accountUsers").map { it.asJsonObject }.first { it.get("loginName").asString == "solar.crew" }
        assertEquals("crew@example.com", user.get("email").asString)
        val next = Robolectric.buildActivity(CongratulationsMasterActivity::class.java, congratulations).setup().get()
        next.viewBinding.loginText.performClick()
        assertEquals(MasterLoginActivity::class.java.name, nextScreen(next).component?.className)
    }
}
