package com.telvevel.starter.login.activity

import com.google.gson.JsonObject
import com.telvevel.starter.AppStart
import android.text.method.PasswordTransformationMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 7: forgotten password: the account gets a code by e-mail, a wrong code is refused, the right one
 * sets the new password; an account with an e-mail and a phone is asked which way (the chosen way marked),
 * and the code goes there. Two accounts on one phone: the named one gets its code, an unknown name is told so.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPwsMasterActivityTest : AccountJobTest() {
    @Test
    fun theIssuedCodeSetsANewPassword() {
        val login = loginScreen()
        tap(login.viewBinding.tvForgotPassword)
        val forgot = AppStart.open(nextScreen(login), ForgotPwsMasterActivity::class.java)
        forgot.viewBinding.accountInput.setText("plant.owner")
        tap(forgot.viewBinding.sendCodeText)

        val create = AppStart.open(nextScreen(forgot), CreatePwsMasterActivity::class.java)
        fun top(v: android.view.View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]
        assertTrue("the title bar stands above the code", top(create.viewBinding.titleBar.root) < top(create.viewBinding.codeInput))
        create.viewBinding.newPasswordInput.setText("Moon2027pw")
        // the new password is hidden as typed; its eye shows it
        assertTrue(create.viewBinding.newPasswordInput.transformationMethod is PasswordTransformationMethod)
        tap(create.viewBinding.createPasswordEyeIcon)
        assertFalse(create.viewBinding.newPasswordInput.transformationMethod is PasswordTransformationMethod)
        create.viewBinding.confirmPasswordInput.setText("Moon2027pw")
        create.viewBinding.codeInput.setText("999999")
        tap(create.viewBinding.resetPasswordText)
        waitFor("refusal") { "Incorrect verification code" in toastTexts() }

        create.viewBinding.codeInput.setText(lastCode())
        tap(create.viewBinding.resetPasswordText)
        assertEquals(SucceedBackLoginActivity::class.java.name, nextScreen(create).component?.className)
        val user = server.table("accountUsers").map { it.asJsonObject }.first { it.get("loginName").asString == "plant.owner" }
        // the app sends the new password as its MD5
        assertEquals("3b5c34c18e1ac4403a06ec518cf970fb", user.get("passwordMd5").asString)
    }

    @Test
    fun ofTwoAccountsOnOnePhoneTheNamedOneGetsTheCode() {
        listOf("kim.home", "lee.home").forEach { name ->
            server.table("accountUsers").add(JsonObject().apply {
                addProperty("userId", "u-$name"); addProperty("loginName", name); addProperty("userName", name)
                addProperty("phone", "1705550100"); addProperty("zoneCode", "49"); addProperty("userType", 1)
            })
        }
        val login = loginScreen()
        tap(login.viewBinding.tvForgotPassword)
        val forgot = AppStart.open(nextScreen(login), ForgotPwsMasterActivity::class.java)
        forgot.viewBinding.accountInput.setText("1705550100")
        tap(forgot.viewBinding.sendCodeText)
        waitFor("the user name field") { forgot.viewBinding.userNameInput.isShown }
        AppStart.typeShown(forgot.viewBinding.userNameInput, "lee.home")
        tap(forgot.viewBinding.sendCodeText)
        assertEquals(CreatePwsMasterActivity::class.java.name, nextScreen(forgot).component?.className)
        assertEquals("491705550100", server.table("issuedCodes").last().asJsonObject.get("target").asString)
        AppStart.typeShown(forgot.viewBinding.userNameInput, "lee.hom")
        tap(forgot.viewBinding.sendCodeText)
        waitFor("refusal") { "Master login username does not exist" in toastTexts() }
    }

    @Test
    fun theChosenWayGetsTheCode() {
        val user = server.table("accountUsers").map { it.asJsonObject }.first { it.get("loginName").asString == "plant.owner" }
        user.addProperty("phone", "1705550192"); user.addProperty("zoneCode", "49")
        val login = loginScreen()
        tap(login.viewBinding.tvForgotPassword)
        val forgot = AppStart.open(nextScreen(login), ForgotPwsMasterActivity::class.java)
        forgot.viewBinding.accountInput.setText("plant.owner")
        tap(forgot.viewBinding.sendCodeText)
        val ask = nextScreen(forgot)
        val choose = AppStart.open(ask, ChooseForgetPwdTypeActivity::class.java)
        // the back arrow above the cards; the way the screen starts with (e-mail) shows its check
        // mark, and a tap on the phone card moves the mark there
        val b = choose.viewBinding
        assertTrue(top(b.titleBarBackIcon) < top(b.emailLayout))
        assertTrue(b.emailChooseIcon.isShown && b.emailChooseIcon.drawable != null && !b.phoneChooseIcon.isShown)
        tap(b.phoneLayout)
        assertTrue(b.phoneChooseIcon.isShown && b.phoneChooseIcon.drawable != null && !b.emailChooseIcon.isShown)
        tap(choose.viewBinding.emailLayout)
        tap(choose.viewBinding.confirmText)
        shadowOf(forgot).receiveResult(ask, shadowOf(choose).resultCode, shadowOf(choose).resultIntent)
        val create = AppStart.open(nextScreen(forgot), CreatePwsMasterActivity::class.java)
        val sent = server.table("issuedCodes").last().asJsonObject
        assertEquals("owner@example.com", sent.get("target").asString)
        create.viewBinding.newPasswordInput.setText("Tide2027pw")
        create.viewBinding.confirmPasswordInput.setText("Tide2027pw")
        create.viewBinding.codeInput.setText(sent.get("code").asString)
        tap(create.viewBinding.resetPasswordText)
        assertEquals(SucceedBackLoginActivity::class.java.name, nextScreen(create).component?.className)
    }
}
