package com.telvevel.starter.login.activity

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 8: a login with a weak password is sent to change it; a wrong old password is refused. */
@RunWith(RobolectricTestRunner::class)
class MeshForceUpdatePwsActivityTest : AccountJobTest() {
    @Test
    fun aWeakPasswordMustBeChanged() {
        val login = Robolectric.buildActivity(MasterLoginActivity::class.java).setup().get()
        login.viewBinding.ivUserAgreementSelect.isSelected = true
        login.viewBinding.etAccount.setText("weak.pass")
        login.viewBinding.etPassword.setText("sun2026")
        login.viewBinding.etPassword.requestFocus()
        login.viewBinding.tvLogin.performClick()
        val force = nextScreen(login)
        assertEquals(MeshForceUpdatePwsActivity::class.java.name, force.component?.className)

        val change = Robolectric.buildActivity(MeshForceUpdatePwsActivity::class.java, force).setup().get()
        change.viewBinding.etOldPassword.setText("sun2025")
        change.viewBinding.etNewPassword.setText("Moon2027pw")
        change.viewBinding.etConfirmPassword.setText("Moon2027pw")
        change.viewBinding.tvResetPassword.performClick()
        waitFor("refusal") { "The old password is incorrect" in toastTexts() }

        change.viewBinding.etOldPassword.setText("sun2026")
        Thread.sleep(1100)
        change.viewBinding.tvResetPassword.performClick()
        assertEquals(SucceedBackLoginActivity::class.java.name, nextScreen(change).component?.className)
        val user = server.table("accountUsers").map { it.asJsonObject }.first { it.get("loginName").asString == "weak.pass" }
        assertEquals("3b5c34c18e1ac4403a06ec518cf970fb", user.get("passwordMd5").asString)
    }
}
