package com.telvevel.starter.login.activity

import com.braritro.baselib.user.manager.TokenManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 9: a logged-in account adds an e-mail with the code sent to it; a wrong code is refused. */
@RunWith(RobolectricTestRunner::class)
class AddEmailMasterActivityTest : AccountJobTest() {
    @Test
    fun theCodeSentToTheAddressAddsIt() {
        val user = server.table("accountUsers").map { it.asJsonObject }.first { it.get("loginName").asString == "plant.owner" }
        user.addProperty("token", "tok-owner") // logged in
        TokenManager.saveAuthToken("tok-owner")

        val add = Robolectric.buildActivity(AddEmailMasterActivity::class.java).setup().get()
        add.viewBinding.etEnterYourEmail.setText("second@example.com")
        add.viewBinding.tvSendNum.performClick()
        waitFor("code") { server.table("issuedCodes").size() > 0 }
        add.viewBinding.etVerification.setText("000000")
        add.viewBinding.tvSendCode.performClick()
        waitFor("refusal") { "Incorrect verification code" in toastTexts() }

        add.viewBinding.etVerification.setText(lastCode())
        add.viewBinding.tvSendCode.performClick()
        assertEquals(SucceedBackLoginActivity::class.java.name, nextScreen(add).component?.className)
        assertEquals("second@example.com", user.get("email").asString)
    }
}
