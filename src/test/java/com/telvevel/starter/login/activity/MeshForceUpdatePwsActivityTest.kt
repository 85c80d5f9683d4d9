/*
 * Drives the forced password change end to end: a login with weak credentials opens the change
 * screen, a wrong old password is refused with a toast, and the right one opens the success screen
 * and rewrites the account on the server. Both attempts run on the same change screen, in that
 * order, so the second one changes only the old-password field.
 */
package com.telvevel.starter.login.activity

import com.telvevel.starter.AppStart
import android.text.method.PasswordTransformationMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 8: a login with a weak password is sent to change it; a wrong old password is refused. */
@RunWith(RobolectricTestRunner::class)
class MeshForceUpdatePwsActivityTest : AccountJobTest() {
    @Test
    fun aWeakPasswordMustBeChanged() {
        val login = loginScreen()
        logIn(login, "weak.pass", "sun2026")
        val change = AppStart.open(nextScreen(login), MeshForceUpdatePwsActivity::class.java)
        // Index 1 of the pair getLocationOnScreen fills is the y coordinate, so a smaller result
        // means higher on the screen.
        fun top(v: android.view.View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]
        assertTrue("the title bar stands above the old password", top(change.viewBinding.includeTitle.root) < top(change.viewBinding.etOldPassword))
        change.viewBinding.etOldPassword.setText("sun2025")
        change.viewBinding.etNewPassword.setText("Moon2027pw")
        // the new password is hidden as typed; its eye shows it
        assertTrue(change.viewBinding.etNewPassword.transformationMethod is PasswordTransformationMethod)
        tap(change.viewBinding.ivCreatePasswordEye)
        // The eye swaps the transformation away from PasswordTransformationMethod, so the typed
        // text shows.
        assertFalse(change.viewBinding.etNewPassword.transformationMethod is PasswordTransformationMethod)
        change.viewBinding.etConfirmPassword.setText("Moon2027pw")
        tap(change.viewBinding.tvResetPassword)
        waitFor("refusal") { "The old password is incorrect" in toastTexts() }

        // The new and confirm fields still hold Moon2027pw from the refused attempt; only the old
        // password is corrected.
        change.viewBinding.etOldPassword.setText("sun2026")
        tap(change.viewBinding.tvResetPassword)
        assertEquals(SucceedBackLoginActivity::class.java.name, nextScreen(change).component?.className)
        // first throws if weak.pass is missing from the table, so the test fails here rather than
        // on a null.
        val user = server.table("accountUsers").map { it.asJsonObject }.first { it.get("loginName").asString == "weak.pass" }
        // Reading the server's table checks what was stored, not just what the screen shows.
        assertEquals("3bdbfe92d762d9ebfc9c6269182cb9fa", user.get("passwordMd5").asString)
    }
}
