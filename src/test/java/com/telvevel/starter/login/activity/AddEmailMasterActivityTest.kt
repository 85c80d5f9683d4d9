package com.telvevel.starter.login.activity

import android.widget.EditText
import com.braritro.solaxpower.CLMainActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solaryaan.R
import com.telvevel.starter.AppStart
import com.telvevel.starter.view.dialog.MasterEmailBottomDialog
import com.telvevel.starter.view.dialog.MasterModifyEmailBottomDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 9: an account's first login asks to confirm its e-mail (Confirm below the address); the user
 * changes it to another address, which the code sent there adds; a wrong code is refused.
 */
@RunWith(RobolectricTestRunner::class)
class AddEmailMasterActivityTest : AccountJobTest() {
    @Test
    fun theFirstLoginChangesTheEmailByTheCodeSentToIt() {
        val login = loginScreen()
        logIn(login, "first.login", "Sun2026pw")
        var ask: MasterEmailBottomDialog? = null
        // Each poll reassigns ask; the wait ends only once the dialog is attached and its view is
        // inflated, so requireView below cannot fail.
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
        // Waits until the server has issued a code before any code is typed, so the refusal comes
        // from checking a code rather than from a missing one.
        waitFor("code") { server.table("issuedCodes").size() > 0 }
        sheet.findViewById<EditText>(R.id.et_code).setText("000000")
        tap(sheet.findViewById(R.id.tv_finish))
        waitFor("refusal") { "Incorrect verification code" in toastTexts() }

        // lastCode reads the newest issuedCodes row, which is the code sent to the new address.
        sheet.findViewById<EditText>(R.id.et_code).setText(lastCode())
        tap(sheet.findViewById(R.id.tv_finish))
        // The wait below re-reads email from this row's JsonObject on every poll.
        val user = server.table("accountUsers").map { it.asJsonObject }.first { it.get("loginName").asString == "first.login" }
        waitFor("e-mail changed") { user.get("email").asString == "second@example.com" }
    }

    @Test
    fun afterTheEmailStepTheNextLoginReachesTheApp() {
        // a new commercial account, not logged in before
        server.table("accountUsers").add(JsonObject().apply {
            addProperty("userId", "u-4702"); addProperty("loginName", "first.again"); addProperty("email", "again@example.org")
            addProperty("userName", "First Again"); addProperty("passwordMd5", "93d0cfb53df14a4c9a396ec7b88f06b4")
            add("businessTypes", JsonArray().apply { add(4) }); addProperty("userType", 1); addProperty("firstFlag", 1)
            addProperty("country", "Germany"); addProperty("countryCode", "DE"); addProperty("activeFlag", 1); addProperty("limitStatus", 0)
        })
        val login = loginScreen()
        logIn(login, "first.again", "Sun2026pw")
        var ask: MasterEmailBottomDialog? = null
        // The dialog shows only after the login reply, so its fragment is polled until its view
        // exists.
        waitFor("e-mail dialog") {
            ask = login.supportFragmentManager.fragments.filterIsInstance<MasterEmailBottomDialog>().firstOrNull()
            ask?.view != null
        }
        println("first login asks: ${AppStart.texts(ask!!.requireView())}")
        // Confirm stands below the address it confirms
        assertTrue(top(ask!!.requireView().findViewById(R.id.tv_confirm)) > top(ask!!.requireView().findViewById(R.id.tv_email)))
        AppStart.tapShown(ask!!.requireView().findViewById(R.id.tv_confirm))
        var confirm: MasterModifyEmailBottomDialog? = null
        waitFor("confirm dialog") {
            confirm = login.supportFragmentManager.fragments.filterIsInstance<MasterModifyEmailBottomDialog>().firstOrNull()
            confirm?.view != null
        }
        val sheet = confirm!!.requireView()
        tap(sheet.findViewById(R.id.tv_action_send))
        // No address is typed on this sheet, so the code must go to the account's stored e-mail.
        waitFor("code") { server.table("issuedCodes").any { it.asJsonObject.get("target").asString == "again@example.org" } }
        sheet.findViewById<EditText>(R.id.et_code).setText(lastCode())
        AppStart.tapShown(sheet.findViewById(R.id.tv_finish))
        // The sheet leaving the fragment manager marks the code as accepted.
        waitFor("e-mail confirmed") { !confirm!!.isAdded }

        // The agreement is still ticked, so logIn only retypes the fields and taps log in after
        // its one-second pause.
        logIn(login, "first.again", "Sun2026pw")
        val main = AppStart.open(nextScreen(login), CLMainActivity::class.java)
        println("the next login reaches: ${AppStart.texts(main.window.decorView)}")
        // Only dialogs still added count, so a dismissed one from the first login does not fail
        // the check.
        assertEquals(0, login.supportFragmentManager.fragments.filterIsInstance<MasterEmailBottomDialog>().count { it.isAdded })
    }
}
