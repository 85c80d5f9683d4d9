package com.telvevel.starter.login.activity

import android.widget.EditText
import com.solaryaan.R
import com.telvevel.starter.view.dialog.MasterEmailBottomDialog
import com.telvevel.starter.view.dialog.MasterModifyEmailBottomDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 9: an account's first login asks to confirm its e-mail; the user changes it to another
 * address, which the code sent there adds; a wrong code is refused.
 */
@RunWith(RobolectricTestRunner::class)
class AddEmailMasterActivityTest : AccountJobTest() {
    @Test
    fun theFirstLoginChangesTheEmailByTheCodeSentToIt() {
        val login = loginScreen()
        logIn(login, "first.login", "Sun2026pw")
        var ask: MasterEmailBottomDialog? = null
        waitFor("e-mail dialog") {
            ask = login.supportFragmentManager.fragments.filterIsInstance<MasterEmailBottomDialog>().firstOrNull()
            ask?.view != null
        }
        tap(ask!!.requireView().findViewById(R.id.tv_modyfiy))

        var change: MasterModifyEmailBottomDialog? = null
        waitFor("change dialog") {
            change = login.supportFragmentManager.fragments.filterIsInstance<MasterModifyEmailBottomDialog>().firstOrNull()
            change?.view != null
        }
        val sheet = change!!.requireView()
        sheet.findViewById<EditText>(R.id.et_email).setText("second@example.com")
        tap(sheet.findViewById(R.id.tv_action_send))
        waitFor("code") { server.table("issuedCodes").size() > 0 }
        sheet.findViewById<EditText>(R.id.et_code).setText("000000")
        tap(sheet.findViewById(R.id.tv_finish))
        waitFor("refusal") { "Incorrect verification code" in toastTexts() }

        sheet.findViewById<EditText>(R.id.et_code).setText(lastCode())
        tap(sheet.findViewById(R.id.tv_finish))
        val user = server.table("accountUsers").map { it.asJsonObject }.first { it.get("loginName").asString == "first.login" }
        waitFor("e-mail changed") { user.get("email").asString == "second@example.com" }
    }
}
